package org.andengine.e;

// OnCreateSceneCallback: the scene is created.
public interface c {
    /**
     * Receives the new scene, which the service sets on the engine before populating.
     */
    void a(org.andengine.c.c.e pScene);
}
