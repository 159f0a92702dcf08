package org.andengine.b;

import android.view.MotionEvent;

import org.andengine.b.a.a_2;

// Engine: holds the camera and the scene, steps the scene and hands it touches.
public class b {

    private final a_2 a;
    private org.andengine.c.c.e b;
    /**
     * Surface size; zero until a(int, int) is called.
     */
    private int c, d;

    public b(final org.andengine.b.c.b pEngineOptions) {
        this.a = pEngineOptions.a();
    }

    // The camera.
    public a_2 e() {
        return this.a;
    }

    public void a(final int pSurfaceWidth, final int pSurfaceHeight) {
        this.c = pSurfaceWidth;
        this.d = pSurfaceHeight;
    }

    public void a(final org.andengine.c.c.e pScene) {
        this.b = pScene;
    }

    public void a(final float pSecondsElapsed) {
        // Stepping does nothing until a scene is set.
        if (this.b != null) {
            this.b.h(pSecondsElapsed);
        }
    }

    // Turns the surface point into a scene point through the camera and hands the touch to the scene.
    public boolean a(final MotionEvent pEvent) {
        // With no scene, touches are left unhandled.
        if (this.b == null) {
            return false;
        }
        // Before a(int, int) the surface size is zero, and the division gives infinite or NaN
        // points.
        final float[] point = this.a.a(pEvent.getX(), pEvent.getY(), this.c, this.d);
        return this.b.a(new org.andengine.input.a.a_2(pEvent.getAction(), point[0], point[1]));
    }
}
