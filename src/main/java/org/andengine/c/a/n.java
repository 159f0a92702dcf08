package org.andengine.c.a;

// ScaleModifier: x and y scale from one pair to another.
public class n extends c {
    private final float a, b, c, d;

    public n(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
        super(pDuration);
        a = pFromScaleX;
        b = pToScaleX;
        c = pFromScaleY;
        d = pToScaleY;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        // x and y follow their own pairs; share 0.5 from 1 to 3 gives 2.
        pEntity.c = a + (b - a) * pPercentage;
        pEntity.d = c + (d - c) * pPercentage;
    }
}
