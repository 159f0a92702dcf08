/*
 * The distance is always the full radius, so each birth point lands exactly on the circle.
 */
package org.andengine.c.b.a;

// CircleOutlineParticleEmitter: births on the circle.
public class d extends e {

    public d(float pCenterX, float pCenterY, float pRadius) {
        super(pCenterX, pCenterY, pRadius);
    }

    public void a(float[] pOffset) {
        b(pOffset, c);
    }
}
