package org.andengine.c.b.c;

// Base of the modifiers: from, to pairs moving across the ages a to b.
abstract class b implements g {

    private final float a, b;
    private final float[] c;
    // d: the share of the way from a to b.
    private float d;

    b(float pFromTime, float pToTime, float... pFromTo) {
        a = pFromTime;
        b = pToTime;
        c = pFromTo;
    }

    public void a(org.andengine.c.b.d pParticle) {
        // At birth the share is 0, so the entity starts at the from values.
        d = 0;
        d(pParticle.a);
    }

    public void b(org.andengine.c.b.d pParticle) {
        float age = pParticle.f;
        // Before age a nothing changes; from b on the values hold at to.
        if (age >= a) {
            // Ages 1 to 3 at age 2 give share 0.5; if a equals b, the share jumps straight to 1.
            d = age < b ? (age - a) / (b - a) : 1;
            d(pParticle.a);
        }
    }

    // c: value pIndex, at the share d.
    float c(int pIndex) {
        return c[2 * pIndex] + d * (c[2 * pIndex + 1] - c[2 * pIndex]);
    }

    // d: sets the values c(0).. on the entity.
    abstract void d(org.andengine.c.d pEntity);
}
