/*
 * Sets the entity's red h, green i and blue j, each interpolated straight from its own start to
 * its own end value at the share of the duration elapsed, so all three arrive together.
 */
package org.andengine.c.a;

// ColorModifier: red, green and blue from one colour to another.
public class b extends c {
    private final float[] a;

    public b(float pDuration, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
        super(pDuration);
        // Channel n keeps its from value at 2n and its to value at 2n + 1.
        a = new float[] {pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue};
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        pEntity.h = a[0] + (a[1] - a[0]) * pPercentage;
        pEntity.i = a[2] + (a[3] - a[2]) * pPercentage;
        pEntity.j = a[4] + (a[5] - a[4]) * pPercentage;
    }
}
