/*
 * Sets the entity's rotation e by straight interpolation from the start to the end angle at the
 * share of the duration elapsed.
 */
package org.andengine.c.a;

// RotationModifier: rotation from one angle to another.
public class m extends c {
    private final float a, b;

    public m(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration);
        a = pFromRotation;
        b = pToRotation;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        pEntity.e = a + (b - a) * pPercentage;
    }
}
