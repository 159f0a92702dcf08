package org.andengine.c.b.a;

// CircleParticleEmitter: births inside radius c around the centre.
public class e extends g {

    final float c;

    public e(float pCenterX, float pCenterY, float pRadius) {
        super(pCenterX, pCenterY);
        c = pRadius;
    }

    public void a(float[] pOffset) {
        // The square root spreads births evenly over the area; a plain random radius would crowd
        // the centre.
        b(pOffset, c * (float) Math.sqrt(Math.random()));
    }

    // b: a point that far from the centre.
    void b(float[] pOffset, float pDistance) {
        double angle = 2 * Math.PI * Math.random();
        pOffset[0] = a + pDistance * (float) Math.cos(angle);
        pOffset[1] = b + pDistance * (float) Math.sin(angle);
    }
}
