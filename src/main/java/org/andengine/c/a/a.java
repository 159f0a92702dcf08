/*
 * Sets the entity's alpha k by straight interpolation from a to b at the share of the duration
 * elapsed; from 0 to 1 at share 0.25 gives 0.25.
 */
package org.andengine.c.a;

// AlphaModifier: alpha from one value to another.
public class a extends c {
    private final float a, b;

    public a(float pDuration, float pFromAlpha, float pToAlpha) {
        super(pDuration);
        a = pFromAlpha;
        b = pToAlpha;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        pEntity.k = a + (b - a) * pPercentage;
    }
}
