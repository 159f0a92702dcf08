/*
 * Counts elapsed time b against duration a, with e marking the end; each step consumes at most
 * what remains and passes c the finished share, and b() rewinds the modifier for reuse.
 */
package org.andengine.c.a;

// BaseDurationEntityModifier: runs for a duration, handing c the share of it elapsed.
public abstract class c implements f {
    private final float a;
    private float b;
    private boolean e;

    public c(float pDuration) {
        a = pDuration;
    }

    public float a(float pSecondsElapsed, org.andengine.c.d pEntity) {
        // Once finished it consumes nothing and leaves the entity alone.
        if (e) return 0;
        // r is the time left and u the time this step uses; with duration 2, b at 1.5 and a step
        // of 1, u is 0.5, the modifier finishes, b snaps to 2 and c gets share 1.
        float r = a - b, u = pSecondsElapsed < r ? pSecondsElapsed : r;
        b = (e = u >= r) ? a : b + u;
        // A zero duration reports share 1 at once, avoiding a division by zero.
        c(pEntity, a == 0 ? 1 : b / a);
        return u;
    }

    public boolean a() {
        return e;
    }

    public void b() {
        b = 0;
        e = false;
    }

    abstract void c(org.andengine.c.d pEntity, float pPercentage);
}
