/*
 * Drives the shipped wallpaper service under Robolectric. Setup creates its engine, gives it an
 * 800 by 1280 surface and takes the sprite loaded from clicker.png out of the loader's map. The
 * tests then send touches, wallpaper offsets and a rotation modifier built from XML. They check
 * tile indexes, positions, the camera centre and fields reached directly or by reflection.
 */
package com.br.quanotra;

import static org.junit.Assert.assertEquals;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.br.quanotra.template.LWService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.andengine.c.e.a_2;
import org.jdom2.Element;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	LWService service;
	WallpaperService.Engine engine;
	a_2 clicker;

	@Before
	public void buildShippedScene() {
		service = Robolectric.buildService(LWService.class).create().get();
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 800, 1280);
		clicker = (a_2) SceneLoader.getInstance().sprites.get("clicker.png");
	}

	void tap(int action) {
		// Every tap uses the same surface point, 624,704, and the first test expects it to reach
		// the clicker sprite.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, 624, 704, 0));
	}

	@Test
	public void tapRunsTheAnimationThenTheNestedOneAndRegistersTheModifierOnce() {
		org.andengine.c.d scene = clicker.m;
		// Before the tap, passing 0.26 to h leaves tile 1. The tap gives tile 0 with one entry in
		// o. Further steps of 0.15, 0.1 and 0.3 then expect tiles 1, 0 and 1, a b of 540 and o
		// empty again.
		scene.h(0.26f);
		assertEquals(1, clicker.s);
		tap(MotionEvent.ACTION_DOWN);
		tap(MotionEvent.ACTION_UP);
		assertEquals(0, clicker.s);
		assertEquals(1, clicker.o.size());
		scene.h(0.15f);
		assertEquals(1, clicker.s);
		scene.h(0.1f);
		assertEquals(0, clicker.s);
		scene.h(0.3f);
		assertEquals(1, clicker.s);
		assertEquals(540, clicker.b, 0.01);
		assertEquals(0, clicker.o.size());
	}

	@Test
	public void offsetsPanTheCameraAcrossTheScaledWidth() throws Exception {
		// The service keeps its engine in a private field f, so reflection is used to reach the
		// camera.
		Field field = org.andengine.d.b.a.a.class.getDeclaredField("f");
		field.setAccessible(true);
		org.andengine.b.a.a_2 camera = ((org.andengine.b.b) field.get(service)).e();
		assertEquals(800, camera.g(), 0);
		// Offset 0 is sent twice and gives a centre of 400; offset 1 gives 1200, so the whole
		// offset range moves the centre by 800.
		engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
		engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
		assertEquals(400, camera.g(), 0);
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		assertEquals(1200, camera.g(), 0);
	}

	@Test
	public void rotationCentreOfAScaledWideSpriteFollowsItsOwnAxes() throws Exception {
		org.andengine.c.e.e wide = new org.andengine.c.e.e(0, 0, new org.andengine.opengl.c.c.b() {
			public float a() { return 256; }
			public float b() { return 128; }
		}, null);
		// Uses the 256 by 128 region after e(2). Rotation centre fractions 0.5,0.5 are expected to
		// land at 256 and 128 in f and g, half of twice each side.
		wide.e(2);
		Element modify = new Element("modify").setAttribute("type", "RotationAtModifier")
				.setAttribute("pDuration", "1").setAttribute("pFromRotation", "0").setAttribute("pToRotation", "90")
				.setAttribute("pRotationCenterX", "0.5").setAttribute("pRotationCenterY", "0.5");
		// createModifier is private, so it is looked up by reflection and invoked on the loader
		// singleton.
		Method create = SceneLoader.class.getDeclaredMethod("createModifier", Element.class, org.andengine.c.e.e.class);
		create.setAccessible(true);
		((org.andengine.c.a.f) create.invoke(SceneLoader.getInstance(), modify, wide)).a(0.5f, wide);
		assertEquals(256, wide.f, 0);
		assertEquals(128, wide.g, 0);
	}
}
