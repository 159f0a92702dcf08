/*
 * Steps every unfinished child with the same full elapsed time and reports the most time any child
 * used; it finishes only when all children have, so an empty set is finished at once.
 */
package org.andengine.c.a;

// ParallelEntityModifier: runs its modifiers all at once.
public class k implements f {
    private final f[] a;

    public k(f... pModifiers) {
        a = pModifiers;
    }

    public float a(float pSecondsElapsed, org.andengine.c.d pEntity) {
        float r = 0;
        for (f m : a) if (!m.a()) r = Math.max(r, m.a(pSecondsElapsed, pEntity));
        return r;
    }

    public boolean a() {
        for (f m : a) if (!m.a()) return false;
        return true;
    }

    public void b() {
        for (f m : a) m.b();
    }
}
