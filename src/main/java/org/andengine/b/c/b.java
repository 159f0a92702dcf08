/*
 * Bundles fullscreen, orientation, resolution policy and camera, all fixed at construction; only
 * the camera is read back, through a(), and the engine's constructor takes it as its camera.
 */
package org.andengine.b.c;

import org.andengine.b.a.a_2;
import org.andengine.b.c.a.c;

// EngineOptions: fullscreen, orientation, resolution policy and camera.
public class b {

    private final boolean a;
    private final e b;
    private final c c;
    private final a_2 d;

    public b(final boolean pFullscreen, final e pScreenOrientation, final c pResolutionPolicy, final a_2 pCamera) {
        this.a = pFullscreen;
        this.b = pScreenOrientation;
        this.c = pResolutionPolicy;
        this.d = pCamera;
    }

    // The camera.
    public a_2 a() {
        return this.d;
    }
}
