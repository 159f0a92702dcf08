package org.andengine.opengl.c.c;

// ITiledTextureRegion: a region split into tiles; a() and b() give one tile's size.
public interface c extends b {

    // The tile count.
    int c();
}
