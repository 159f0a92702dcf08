package org.andengine.c.b.a;

// RectangleParticleEmitter: births inside width c, height d around the centre.
public class i extends g {

    final float c, d;

    public i(float pCenterX, float pCenterY, float pWidth, float pHeight) {
        super(pCenterX, pCenterY);
        c = pWidth;
        d = pHeight;
    }

    public void a(float[] pOffset) {
        // Offsets run from minus half to plus half the size: width 100 at x 50 gives 0 to 100.
        pOffset[0] = a + c * ((float) Math.random() - 0.5f);
        pOffset[1] = b + d * ((float) Math.random() - 0.5f);
    }
}
