/*
 * Index b walks the children; a child is left only when it finishes, and its leftover time flows
 * into the next one in the same step, so with children of 1 and 2 seconds a 1.5 second step ends
 * the first and runs the second for 0.5.
 */
package org.andengine.c.a;

// SequenceEntityModifier: runs its modifiers one after another.
public class o implements f {
    private final f[] a;
    // the running one
    private int b;

    public o(f... pModifiers) {
        a = pModifiers;
    }

    public float a(float pSecondsElapsed, org.andengine.c.d pEntity) {
        float t = pSecondsElapsed;
        for (; b < a.length; b++) {
            t -= a[b].a(t, pEntity);
            if (!a[b].a()) break;
        }
        return pSecondsElapsed - t;
    }

    public boolean a() {
        return b >= a.length;
    }

    public void b() {
        // Every child is rewound too, so the sequence can run again from the start.
        b = 0;
        for (f m : a) m.b();
    }
}
