/*
 * Draws the particle entity's alpha k uniformly between min and max.
 */
package org.andengine.c.b.b;

// AlphaParticleInitializer: the alpha.
public class b extends c {

    public b(float pMin, float pMax) {
        super(pMin, pMax);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.a.k = c(0);
    }
}
