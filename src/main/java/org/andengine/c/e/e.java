package org.andengine.c.e;

import org.andengine.c.c.d;
import org.andengine.opengl.c.c.b;

// Sprite: an entity showing a texture region; a touch area over its width and height.
public class e extends org.andengine.c.d implements d {

    /**
     * The region supplies the sprite's untransformed width and height; the constructor keeps the
     * exact reference it is given.
     */
    public final b p;
    // q, r: blend source and destination factors, kept for a renderer.
    public int q, r;

    /**
     * The vertex buffer object manager argument is never stored, so callers may pass null, as the
     * tests do.
     */
    public e(final float pX, final float pY, final b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this.a = pX;
        this.b = pY;
        this.p = pTextureRegion;
    }

    public float i() {
        return this.p.a();
    }

    public float j() {
        return this.p.b();
    }

    public float u() {
        return this.i() * this.c;
    }

    public float v() {
        return this.j() * this.d;
    }

    public float w() {
        return this.i();
    }

    public float x() {
        return this.j();
    }

    @Override
    public boolean a(final float pSceneX, final float pSceneY) {
        final float[] local = this.k(pSceneX, pSceneY);
        // All four edges are inclusive: on a 100 x 50 region, local points (0, 0) and (100, 50)
        // both count as hits.
        return local[0] >= 0 && local[1] >= 0 && local[0] <= this.i() && local[1] <= this.j();
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // By default a sprite declines every touch; subclasses return true to take it.
        return false;
    }
}
