package org.andengine.c.b.a;

// PointParticleEmitter: births at a, b (the shaped emitters' centre).
public class g implements f {

    final float a, b;

    public g(float pX, float pY) {
        a = pX;
        b = pY;
    }

    public void a(float[] pOffset) {
        // Every birth lands on the same point.
        pOffset[0] = a;
        pOffset[1] = b;
    }
}
