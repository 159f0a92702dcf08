/*
 * Makes each particle a new sprite of region y at 0, 0; the system then moves it to the emitter's
 * point.
 */
package org.andengine.c.b;

// SpriteParticleSystem: particles are sprites of one region.
public class c_2 extends b_2 {

    /**
     * The region every particle sprite shows, and the manager passed to each new sprite.
     */
    private final org.andengine.opengl.c.c.b y;
    private final org.andengine.opengl.d.e z;

    public c_2(float pX, float pY, org.andengine.c.b.a.f pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pParticleEmitter, pRateMinimum, pRateMaximum, pParticlesMaximum);
        y = pTextureRegion;
        z = pVertexBufferObjectManager;
    }

    protected org.andengine.c.d q() {
        return new org.andengine.c.e.e(0, 0, y, z);
    }
}
