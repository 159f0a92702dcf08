/*
 * Draws x velocity into b and y velocity into c, each uniformly from its own range.
 */
package org.andengine.c.b.b;

// VelocityParticleInitializer: the x, y velocity.
public class l extends c {

    public l(float pMinX, float pMaxX, float pMinY, float pMaxY) {
        super(pMinX, pMaxX, pMinY, pMaxY);
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.b = c(0);
        pParticle.c = c(1);
    }
}
