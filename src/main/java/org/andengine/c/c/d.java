package org.andengine.c.c;

import org.andengine.input.a.a_2;

// ITouchArea: something in the scene that can take a touch.
public interface d {

    // Holds the scene point.
    boolean a(float pSceneX, float pSceneY);

    /**
     * Returning true stops the scene from offering the touch to the areas below.
     */
    boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
