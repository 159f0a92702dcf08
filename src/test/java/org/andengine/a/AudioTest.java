/*
 * Checks sound registration and load callbacks on c, music registration on b, and the XOR stream
 * wrapper org.andengine.a_2.a. A shadowed SoundPool records its release, so releasing all sounds
 * can be seen without a device. The first test adds three sounds by id, reports load results,
 * removes one, releases all and expects every later use to throw. The second wraps a stream once
 * and twice.
 */
package org.andengine.a;

import static org.junit.Assert.*;

import android.media.SoundPool;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.andengine.a.b.b;
import org.andengine.a.c.a.a;
import org.andengine.a.c.a_2;
import org.andengine.a.c.c;
import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

// AudioTest: the sound and music managers, and the XOR stream decoder.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioTest.RecordingSoundPool.class)
public class AudioTest {

    // A sound pool that records its release.
    @Implements(SoundPool.class)
    public static class RecordingSoundPool extends ShadowSoundPool {
        /**
         * It is static, so it is reset just before the release call rather than per test.
         */
        static boolean released;

        @Implementation
        protected void release() {
            released = true;
        }
    }

    @Test
    public void managersLoadRemoveAndReleaseAll() {
        c sounds = new c();
        a_2 loaded = new a_2(1), failed = new a_2(2), removed = new a_2(3);
        sounds.b(loaded);
        sounds.b(failed);
        sounds.b(removed);
        // Id 1 reports status 0 and id 2 reports status 1; only the first is expected to answer
        // g() with true.
        sounds.onLoadComplete(null, 1, 0);
        sounds.onLoadComplete(null, 2, 1);
        assertTrue(loaded.g());
        assertFalse(failed.g());
        assertTrue(sounds.a(removed));
        // Id 3 was removed and id 9 was never added, so a load callback for either must throw a.
        for (int id : new int[] {3, 9}) {
            try {
                sounds.onLoadComplete(null, id, 0);
                fail();
            } catch (a e) {
            }
        }
        RecordingSoundPool.released = false;
        sounds.a();
        assertTrue(RecordingSoundPool.released);
        // After the release, c() on either remaining sound must throw a.
        for (a_2 sound : new a_2[] {loaded, failed}) {
            try {
                sound.c();
                fail();
            } catch (a e) {
            }
        }

        b musics = new b();
        Music one = new Music(), two = new Music();
        musics.b(one);
        musics.b(two);
        musics.a();
        // After the music manager's a(), c() on each registered Music throws
        // IllegalStateException.
        for (Music music : new Music[] {one, two}) {
            try {
                music.c();
                fail();
            } catch (IllegalStateException e) {
            }
        }
    }

    @Test
    public void xorDecodesAndTwiceGivesInputBack() throws Exception {
        // The inputs cover zero, a small value, 0x99 itself and all bits set. Wrapping once gives
        // each byte XOR 0x99 as an unsigned value, so 0x99 gives 0 and 0xff gives 0x66. Wrapping
        // twice gives the input back, and both streams then end with -1.
        byte[] input = {0, 1, 42, (byte) 0x99, (byte) 0xff};
        InputStream once = org.andengine.a_2.a(new ByteArrayInputStream(input));
        InputStream twice = org.andengine.a_2.a(org.andengine.a_2.a(new ByteArrayInputStream(input)));
        for (byte value : input) {
            assertEquals((value ^ 0x99) & 0xff, once.read());
            assertEquals(value & 0xff, twice.read());
        }
        assertEquals(-1, once.read());
        assertEquals(-1, twice.read());
    }
}
