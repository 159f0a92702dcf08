package org.andengine.c.a;

// MoveByModifier: moves the entity by x, y over the duration.
public class i extends c {
    private final float a, b;
    // the share already moved
    private float c;

    public i(float pDuration, float pX, float pY) {
        super(pDuration);
        a = pX;
        b = pY;
    }

    void c(org.andengine.c.d pEntity, float pPercentage) {
        // Moves by the share gained since the last step, keeping other position changes: shares
        // 0.3 then 0.5 of x 100 add 30, then 20.
        pEntity.a += (pPercentage - c) * a;
        pEntity.b += (pPercentage - c) * b;
        c = pPercentage;
    }

    public void b() {
        super.b();
        // Clearing the moved share lets a restart cover the full distance again.
        c = 0;
    }
}
