/*
 * Runs the engine as a live wallpaper: onCreate builds the engine from a(), each wallpaper engine
 * turns on touches and forwards them, the first surface creation runs the resource, scene and
 * populate callbacks in that order once, and visibility starts or stops a main-thread loop that
 * steps the engine about every 16 ms. The offset and surface hooks are left for subclasses;
 * nothing here draws.
 */
package org.andengine.d.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

// BaseLiveWallpaperService: drives the engine as the phone calls the wallpaper; steps it while visible, draws nothing.
public abstract class a extends WallpaperService implements org.andengine.opengl.d.e {

    /**
     * The engine, built in onCreate and stepped by k.
     */
    protected org.andengine.b.b f;
    private final org.andengine.opengl.c.e g = new org.andengine.opengl.c.e();
    /**
     * Every step runs on the main thread, posted through this handler.
     */
    private final Handler h = new Handler(Looper.getMainLooper());
    /**
     * Uptime of the last step, in milliseconds.
     */
    private long i;
    /**
     * Set once the scene chain has run; shared by every wallpaper engine this service makes.
     */
    private boolean j;
    private final Runnable k = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            // Elapsed seconds from uptime milliseconds: 32 ms since the last step gives 0.032.
            a.this.f.a((now - a.this.i) / 1000f);
            a.this.i = now;
            // Reposting itself keeps the loop going until removed; steps use measured time, so a
            // late post only makes the next step longer.
            a.this.h.postDelayed(this, 16);
        }
    };

    // The engine options.
    public abstract org.andengine.b.c.b a();

    public abstract void a(org.andengine.e.b pOnCreateResourcesCallback);

    public abstract void a(org.andengine.e.c pOnCreateSceneCallback);

    public abstract void a(org.andengine.c.c.e pScene, org.andengine.e.d pOnPopulateSceneCallback);

    // Offsets changed.
    public void a(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
    }

    // Surface changed.
    public void a(final org.andengine.opengl.util.e pGLState, final int pWidth, final int pHeight) {
    }

    // Resume: starts stepping.
    protected synchronized void b() {
        // Removing first keeps repeated visibility changes from running two loops at once.
        this.h.removeCallbacks(this.k);
        // Resetting the start time keeps the paused span out of the first step.
        this.i = SystemClock.uptimeMillis();
        this.h.postDelayed(this.k, 16);
    }

    // Pause: stops stepping.
    protected synchronized void c() {
        this.h.removeCallbacks(this.k);
    }

    // The service as its context.
    public Context l() {
        return this;
    }

    // The texture manager.
    public org.andengine.opengl.c.e m() {
        return this.g;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before any wallpaper engine exists, since the platform creates engines only after
        // the service's onCreate.
        this.f = new org.andengine.b.b(this.a());
    }

    @Override
    public void onDestroy() {
        // Stops the loop so no step runs after the service is gone.
        this.c();
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onCreate(final SurfaceHolder pSurfaceHolder) {
                super.onCreate(pSurfaceHolder);
                // Without this the platform sends no touch events to onTouchEvent.
                this.setTouchEventsEnabled(true);
            }

            @Override
            public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
                super.onSurfaceCreated(pSurfaceHolder);
                // Later surfaces, such as a second wallpaper engine's, skip the chain so the scene
                // is built once.
                if (a.this.j) {
                    return;
                }
                a.this.j = true;
                a.this.a(new org.andengine.e.b() {
                    @Override
                    public void a() {
                        a.this.a(new org.andengine.e.c() {
                            @Override
                            public void a(final org.andengine.c.c.e pScene) {
                                // The scene is set on the engine before the subclass populates it,
                                // so steps and touches reach it from then on.
                                a.this.f.a(pScene);
                                a.this.a(pScene, new org.andengine.e.d() {
                                    @Override
                                    public void a() {
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void onSurfaceChanged(final SurfaceHolder pSurfaceHolder, final int pFormat, final int pWidth, final int pHeight) {
                super.onSurfaceChanged(pSurfaceHolder, pFormat, pWidth, pHeight);
                // Passes a fresh GL state object and the new size to the subclass hook.
                a.this.a(new org.andengine.opengl.util.e(), pWidth, pHeight);
            }

            @Override
            public void onVisibilityChanged(final boolean pVisible) {
                super.onVisibilityChanged(pVisible);
                if (pVisible) {
                    // Visible starts stepping, hidden stops it.
                    a.this.b();
                } else {
                    a.this.c();
                }
            }

            @Override
            public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
                super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
                a.this.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
            }

            @Override
            public void onTouchEvent(final MotionEvent pEvent) {
                super.onTouchEvent(pEvent);
                // The engine returns false while it has no scene; the result is not used here.
                a.this.f.a(pEvent);
            }
        };
    }
}
