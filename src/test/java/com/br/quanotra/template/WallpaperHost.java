/*
 * Runs the service as a phone would, inside one JUnit test. It creates the service, creates and
 * sizes the surface, makes it visible, then runs two seconds of main-looper time through
 * Robolectric's shadow before reading the loaded scene. A line is printed at each step. The
 * asserts check four scene children with a particle system at index 3, the camera centre after
 * offsets 0 and 1, and the tapped sprite's tile and position after one more second.
 */
package com.br.quanotra.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.br.quanotra.SceneLoader;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.c.b.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the wallpaper with Robolectric as the phone: drives its engine as the phone would and prints a line a step.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

	@Test
	public void run() throws Exception {
		LWService service = Robolectric.buildService(LWService.class).create().get();
		Field field = org.andengine.d.b.a.a.class.getDeclaredField("f");
		field.setAccessible(true);
		// The camera is taken before the engine exists, from the same private field f that
		// WallpaperTest reads.
		org.andengine.b.a.a_2 camera = ((org.andengine.b.b) field.get(service)).e();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 800, 1280);
		engine.onVisibilityChanged(true);
		// Idling the main looper lets posted work run, so particles have been emitted before they
		// are counted; the check allows any count from 1 to 50.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		org.andengine.c.e.a_2 clicker = (org.andengine.c.e.a_2) SceneLoader.getInstance().sprites.get("clicker.png");
		org.andengine.c.d scene = clicker.m;
		b_2 particles = (b_2) scene.n.get(3);
		System.out.println("scene children: " + scene.n.size() + ", live particles: " + particles.p.size());
		assertEquals(4, scene.n.size());
		assertTrue(particles.p.size() > 0 && particles.p.size() <= 50);
		for (float offset : new float[] { 0, 1 }) {
			engine.onOffsetsChanged(offset, 0, 0.25f, 0, 0, 0);
			System.out.println("offset " + offset + ": camera centre " + camera.g() + "," + camera.h());
		}
		assertEquals(1200, camera.g(), 0);
		// This tap pair is at 224,704 and comes after offset 1. The idle second that follows is
		// expected to leave tile 1 and a b of 540.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 224, 704, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 224, 704, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("tapped sprite: tile " + clicker.s + " at " + clicker.a + "," + clicker.b);
		assertEquals(1, clicker.s);
		assertEquals(540, clicker.b, 0.01);
	}
}
