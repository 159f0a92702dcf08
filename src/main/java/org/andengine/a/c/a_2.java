/*
 * Holds a sound pool id, returned by f(), and a loaded flag that a(boolean) sets and g() reads;
 * b() always throws the sound exception saying the sound was already released.
 */
package org.andengine.a.c;

import org.andengine.a.c.a.a;

// Sound: a sound pool id and whether it has loaded.
public class a_2 extends org.andengine.a.a_2 {

    private final int a;

    private boolean b;

    public a_2(final int pSoundID) {
        this.a = pSoundID;
    }

    public int f() {
        return this.a;
    }

    public void a(final boolean pLoaded) {
        this.b = pLoaded;
    }

    public boolean g() {
        return this.b;
    }

    @Override
    protected void b() {
        throw new a("This Sound was already released.");
    }
}
