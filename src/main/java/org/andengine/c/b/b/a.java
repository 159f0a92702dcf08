/*
 * Draws x acceleration d and y acceleration e, each uniformly from its own min to max range.
 */
package org.andengine.c.b.b;

// AccelerationParticleInitializer: the x, y acceleration.
public class a extends c {

    public a(float pMinX, float pMaxX, float pMinY, float pMaxY) {
        super(pMinX, pMaxX, pMinY, pMaxY);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.d = c(0);
        pParticle.e = c(1);
    }
}
