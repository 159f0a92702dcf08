package org.andengine.opengl.c;

// TextureOptions: the three option sets the templates choose from; filtering is the renderer's.
public class f {

    /**
     * The three instances hold no fields and differ only by identity.
     */
    public static final f a = new f(), b = new f(), f = new f();
}
