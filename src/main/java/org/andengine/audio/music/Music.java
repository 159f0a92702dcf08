/*
 * A music track whose b() always throws IllegalStateException, saying it was already released.
 */
package org.andengine.audio.music;

// Music: a music track.
public class Music extends org.andengine.a.a_2 {

    @Override
    protected void b() {
        throw new IllegalStateException("This Music was already released.");
    }
}
