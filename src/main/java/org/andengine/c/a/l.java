/*
 * Writes the rotation centre x, y into the entity's f and g on each step, then lets the parent
 * class set the angle.
 */
package org.andengine.c.a;

// RotationAtModifier: a rotation about a given centre.
public class l extends m {
    private final float a, b;

    public l(float pDuration, float pFromRotation, float pToRotation, float pRotationCenterX, float pRotationCenterY) {
        super(pDuration, pFromRotation, pToRotation);
        a = pRotationCenterX;
        b = pRotationCenterY;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        pEntity.f = a;
        pEntity.g = b;
        super.c(pEntity, pPercentage);
    }
}
