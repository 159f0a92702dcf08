package org.andengine.e;

// OnPopulateSceneCallback: the scene is populated.
public interface d {
    /**
     * Called when populating ends; the service's own callback does nothing.
     */
    void a();
}
