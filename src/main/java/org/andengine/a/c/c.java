/*
 * Collection of a_2 objects backed by a SoundPool on the music stream, also indexed in a
 * SparseArray by each object's f() id. Adding or removing keeps the list and the index in step,
 * and a() runs the base pass over every entry, then releases the pool. When the pool reports a
 * load with status 0, the entry under that id gets a(true); an id missing from the index throws a.
 */
package org.andengine.a.c;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import org.andengine.a.b_2;
import org.andengine.a.c.a.a;

public class c extends b_2<a_2> implements SoundPool.OnLoadCompleteListener {


    private final SoundPool c;
    private final SparseArray<a_2> d = new SparseArray<a_2>();

    public c() {
        // Defaults to 5 simultaneous streams.
        this(5);
    }

    public c(final int pMaxSimultaneousStreams) {


        this.c = new SoundPool(pMaxSimultaneousStreams, AudioManager.STREAM_MUSIC, 0);

        this.c.setOnLoadCompleteListener(this);
    }


    
    @Override
    public void a() {
        super.a();
        this.c.release();
    }

    @Override
    public boolean a(final a_2 pSound) {

        final boolean success = super.a(pSound);

        if (success) {
            // The index entry is dropped only if list removal succeeded.
            this.d.remove(pSound.f());
        }

        return success;
    }

    @Override
    public void b(final a_2 pSound) {
        super.b(pSound);
        this.d.put(pSound.f(), pSound);
    }

    SoundPool b() {
        return this.c;
    }

    @Override
    public synchronized void onLoadComplete(final SoundPool soundPool, final int soundID, final int status) {
        if (status == 0) {
            final a_2 sound = this.d.get(soundID);

            if (sound == null) {
                throw new a("Unexpected soundID: '" + soundID + "'.");
            }

            sound.a(true);
        }
    }

}
