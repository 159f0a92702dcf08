package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.e;
import org.andengine.opengl.c.f;

// BitmapTextureAtlas: a texture of a given size that its regions are placed on.
public class a_2 {

    private final e a;

    /**
     * Width, height and options are not stored; only the texture manager is kept.
     */
    public a_2(final e pTextureManager, final int pWidth, final int pHeight, final f pTextureOptions) {
        this.a = pTextureManager;
    }

    // Loads it: hands it to the texture manager.
    public void i() {
        // Appends every time it is called, so loading twice lists the atlas twice.
        this.a.a.add(this);
    }
}
