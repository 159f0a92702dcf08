/*
 * Keeps the width and height it was built with and returns them unchanged from a() and b(); the
 * tiled subclass divides these into tile sizes.
 */
package org.andengine.opengl.c.c;

import org.andengine.opengl.c.a.a.a_2;

// TextureRegion: a rectangle of a texture atlas.
public class d implements b {

    private final float a, b;

    public d(final a_2 pTextureAtlas, final float pX, final float pY, final float pWidth, final float pHeight) {
        this.a = pWidth;
        this.b = pHeight;
    }

    @Override
    public float a() {
        return this.a;
    }

    @Override
    public float b() {
        return this.b;
    }
}
