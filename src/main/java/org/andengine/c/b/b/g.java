/*
 * Draws the particle entity's red h, green i and blue j, each uniformly within its own min to max
 * range.
 */
package org.andengine.c.b.b;

// ColorParticleInitializer: the red, green and blue.
public class g extends c {

    public g(float pMinRed, float pMaxRed, float pMinGreen, float pMaxGreen, float pMinBlue, float pMaxBlue) {
        super(pMinRed, pMaxRed, pMinGreen, pMaxGreen, pMinBlue, pMaxBlue);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.a.h = c(0);
        pParticle.a.i = c(1);
        pParticle.a.j = c(2);
    }
}
