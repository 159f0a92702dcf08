/*
 * Configures a fixed 800x1280 portrait engine whose content comes from the SceneLoader singleton,
 * and moves the camera horizontally in the six-argument a callback. The engine-options method a()
 * must run first: it hands the loader the screen size and this object, loads the template and sets
 * scaledWidth, which the pan formula reads. The resource and scene methods delegate to the loader
 * before calling their callbacks.
 */
package com.br.quanotra;

import android.util.Log;

import org.andengine.b.a.a_2;

public class LiveWallpaperBase extends org.andengine.d.b.a.a {
	private org.andengine.c.c.e mainScene;

	private static int screenWidth;
	private static int screenHeight;
	private static int scaledWidth;

	private a_2 camera;
	boolean firstFrame = true;
	boolean screenChanged = false;
	float scale = 1.0f;
	boolean scrollDisabled = false;

	@Override
	public org.andengine.b.c.b a() {
		// Screen size is fixed at 800x1280 whatever the display metrics report. The scene size,
		// the camera and the pan maths all use these values.
		screenWidth = 800;
		screenHeight = 1280;
		System.out.println("-------live--onCreateEngineOptions()");
		SceneLoader.getInstance().setScreenSize(screenWidth, screenHeight);
		SceneLoader.getInstance().setBufferManager(this);
		SceneLoader.getInstance().loadTemplate(l());

		firstFrame = true;
		// Truncated to int before the integer halving below.
		scaledWidth = (int) SceneLoader.getInstance().getScaledWidth();
		Log.e("hello", scaledWidth + ":" + screenWidth + ":" + scale);
		camera = new a_2(0f, 0f, screenWidth, screenHeight);
		// Integer division, so a scaledWidth of 1601 yields 800.
		camera.a(scaledWidth / 2, camera.h());

		scrollDisabled = SceneLoader.getInstance().isFixed();

		return new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.c(screenWidth, screenHeight), camera);
	}

	@Override
	public void a(float pX, float pY, float offsetX, float offsetY, int pixelsX, int pixelsY) {

		super.a(pX, pY, offsetX, offsetY, pixelsX, pixelsY);

		// Pan the camera across the scaled scene following the home screen offset
		if (!firstFrame) {
			if (!scrollDisabled && (f.e() != null)) {
				f.e().a(((scaledWidth - screenWidth) * pX) + (screenWidth / 2),
						camera.h());
			}
		}

		firstFrame = false;
	}

	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.e.d pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.a();
		System.out.println("-------live-- onPopulateScene");
	}

	@Override
	public void a(org.andengine.e.b pOnCreateResourcesCallback) {
		System.out.println("-------live-- onCreateResources");
		SceneLoader.getInstance().loadTextures(this, m());
		pOnCreateResourcesCallback.a();
	}

	@Override
	public void a(org.andengine.e.c pOnCreateSceneCallback) {
		mainScene = new org.andengine.c.c.e();
		System.out.println("-------live-- onCreateSense");
		SceneLoader.getInstance().loadScene(this, mainScene);
		pOnCreateSceneCallback.a(mainScene);
	}

	@Override
	public void a(org.andengine.opengl.util.e pGLState, int pWidth, int pHeight) {
		super.a(pGLState, pWidth, pHeight);
		System.out.println("-------live--onSurfaceChange width:" + pWidth + "  height:" + pHeight);
		if (f.e() != null)
			f.a(pWidth, pHeight);

		// Any surface width other than 800 marks the screen as changed; b() only logs it.
		if (pWidth != screenWidth)
			this.screenChanged = true;
		else
			this.screenChanged = false;
	}

	@Override
	protected synchronized void b() {

		super.b();

		System.out.println("-------live--OnResume");
		firstFrame = true;

		if (this.screenChanged) {
			System.out.println("-------live--OnResume---isScreenChange=true");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
