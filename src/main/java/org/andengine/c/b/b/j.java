/*
 * Draws the particle entity's rotation e uniformly between min and max.
 */
package org.andengine.c.b.b;

// RotationParticleInitializer: the rotation.
public class j extends c {

    public j(float pMin, float pMax) {
        super(pMin, pMax);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.a.e = c(0);
    }
}
