/*
 * Sets the entity's position a, b outright by straight interpolation between the two points,
 * replacing whatever position it had each step.
 */
package org.andengine.c.a;

// MoveModifier: position from one point to another.
public class j extends c {
    private final float a, b, c, d;

    public j(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        super(pDuration);
        a = pFromX;
        b = pToX;
        c = pFromY;
        d = pToY;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        pEntity.a = a + (b - a) * pPercentage;
        pEntity.b = c + (d - c) * pPercentage;
    }
}
