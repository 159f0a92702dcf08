package org.andengine.opengl.c;

import java.util.ArrayList;

import org.andengine.opengl.c.a.a.a_2;

// TextureManager: the loaded texture atlases, in load order.
public class e {

    /**
     * Atlases are appended on load, with no removal or duplicate check here.
     */
    public final ArrayList<a_2> a = new ArrayList<a_2>();
}
