/*
 * a() starts a run at tile 0; each step, after the entity's own stepping, adds the elapsed
 * milliseconds to x and turns each full frame duration t into one tile advance, wrapping to the
 * first tile when u is set, or else clearing v and calling w once.
 */
package org.andengine.c.e;

import org.andengine.opengl.c.c.c;

// AnimatedSprite: a sprite that steps through its region's tiles.
public class a_2 extends e {

    // s: the current tile.
    public int s;
    private long t;
    private boolean u, v;
    private Runnable w;
    private float x;

    public a_2(final float pX, final float pY, final c pTiledTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * Restarts from the first tile even mid-run, replacing any earlier finish callback.
     */
    public void a(final long pFrameDurationEach, final boolean pLoop, final Runnable pOnFinished) {
        this.s = 0;
        this.t = pFrameDurationEach;
        this.u = pLoop;
        this.w = pOnFinished;
        this.x = 0;
        this.v = true;
    }

    @Override
    public void h(final float pSecondsElapsed) {
        super.h(pSecondsElapsed);
        if (!this.v) {
            return;
        }
        this.x += pSecondsElapsed * 1000;
        // Several tiles can pass in one step: with t at 100, a 0.25 second step advances two tiles
        // and keeps 50.
        while (this.v && this.x >= this.t) {
            this.x -= this.t;
            // The tile count comes from the tiled region the sprite was built with.
            if (this.s + 1 < ((c) this.p).c()) {
                this.s++;
            } else if (this.u) {
                this.s = 0;
            } else {
                // Cleared before the callback, so a callback that restarts the run through a() is
                // not undone.
                this.v = false;
                if (this.w != null) {
                    this.w.run();
                }
            }
        }
    }
}
