/*
 * Draws one value between min and max and sets it as both scales, so particles keep their
 * proportions.
 */
package org.andengine.c.b.b;

// ScaleParticleInitializer: both scales.
public class k extends c {

    public k(float pMin, float pMax) {
        super(pMin, pMax);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.a.e(c(0));
    }
}
