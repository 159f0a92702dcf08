package org.andengine.c.b.b;

// Base of the initializers drawing values between min, max pairs.
abstract class c implements i {

    private final float[] a;

    c(float... pMinMax) {
        a = pMinMax;
    }

    // c: value pIndex, drawn between its pair.
    float c(int pIndex) {
        // Index k reads entries 2k and 2k+1: pair 1 of 0, 1, 10, 20 draws between 10 and 20.
        return a[2 * pIndex] + (float) Math.random() * (a[2 * pIndex + 1] - a[2 * pIndex]);
    }
}
