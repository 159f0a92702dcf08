package org.andengine.opengl.c.c;

// ITextureRegion: a part of a texture atlas.
public interface b {

    // Width.
    float a();

    // Height.
    float b();
}
