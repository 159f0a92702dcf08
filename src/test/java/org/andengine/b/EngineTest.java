/*
 * Tests touch mapping from surface to scene, entity stepping and child ordering, tile animation on
 * a sprite, and region sizing from assets, all without a renderer. Touch areas are sprites over a
 * 100 by 100 single-tile region. Their overridden a logs the area name with the local point and
 * returns true, so the log shows which area took each tap and where.
 */
package org.andengine.b;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.b.a.a_2;
import org.andengine.c.c.e;
import org.andengine.opengl.c.c.f;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /**
     * Filled in tap order by the overridden handlers and compared once at the end.
     */
    private final List<String> touched = new ArrayList<String>();

    private org.andengine.c.e.e area(final String pName, final float pX, final float pY) {
        return new org.andengine.c.e.e(pX, pY, new f(null, 0, 0, 100, 100, 1, 1), null) {
            @Override
            public boolean a(final org.andengine.input.a.a_2 pEvent, final float pLocalX, final float pLocalY) {
                touched.add(pName + " " + pLocalX + "," + pLocalY);
                return true;
            }
        };
    }

    private boolean tap(final b pEngine, final float pX, final float pY) {
        return pEngine.a(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pX, pY, 0));
    }

    @Test
    public void cameraMapsSurfaceToSceneAndLastAreaHoldingThePointTakesTheTouch() {
        // The camera is 800 wide and centred at 1200,640, so it spans scene x 800 to 1600 and y 0
        // to 1280. Against the 400 by 640 surface given to engine.a, one surface unit is two scene
        // units. Tap 100,50 therefore lands at scene 1000,100, which is 200,100 from first's
        // position.
        final a_2 camera = new a_2(0, 0, 800, 1280);
        camera.a(1200, 640);
        assertEquals(1200, camera.g(), 0);
        assertEquals(640, camera.h(), 0);
        final b engine = new b(new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED, null, camera));
        engine.a(400, 640);
        final e scene = new e();
        final org.andengine.c.e.e parent = area("first", 800, 0);
        parent.e(2);
        scene.b(parent);
        parent.b(area("second", 50, 50));
        // second is passed to scene.a after first; the expected log relies on the later area
        // taking a point that both hold.
        scene.a(parent);
        scene.a((org.andengine.c.c.d) parent.n.get(0));
        engine.a(scene);
        assertTrue(tap(engine, 100, 50));
        assertTrue(tap(engine, 5, 5));
        // 300,600 lands 600,1200 from first's position, far outside either 100 by 100 area, so
        // nothing is logged and the call returns false.
        assertFalse(tap(engine, 300, 600));
        assertEquals(Arrays.asList("second 50.0,0.0", "first 5.0,5.0"), touched);
    }

    @Test
    public void entityDropsFinishedModifiersStepsChildrenAndSortsByZIndex() {
        final org.andengine.c.d root = new org.andengine.c.d();
        final org.andengine.c.d child = new org.andengine.c.d();
        root.b(child);
        // The child has one modifier. Two 0.5 steps passed to root's h expect k to be 0.5 and then
        // o to be empty, so stepping the root reaches the child.
        child.a(new org.andengine.c.a.a(1, 0, 1));
        root.h(0.5f);
        assertEquals(0.5f, child.k, 1e-4);
        assertEquals(1, child.o.size());
        root.h(0.5f);
        assertTrue(child.o.isEmpty());
        final org.andengine.c.d high = new org.andengine.c.d(), equal = new org.andengine.c.d();
        // high gets a(2) and equal gets nothing. After m() the expected order is child, equal,
        // high, so equal keys keep their insertion order.
        high.a(2);
        root.b(high);
        root.b(equal);
        root.m();
        assertEquals(Arrays.asList(child, equal, high), root.n);
    }

    @Test
    public void animatedSpriteLoopsOrStopsOnItsLastTileAndCallsBackOnce() {
        final org.andengine.c.e.a_2 sprite = new org.andengine.c.e.a_2(0, 0, new f(null, 0, 0, 300, 100, 3, 1), null);
        // Three tiles at 100 per tile: a step of 0.25 reaches tile 2, and 0.1 more, 0.35 in all,
        // wraps to tile 0 when looping.
        sprite.a(100, true, null);
        sprite.h(0.25f);
        assertEquals(2, sprite.s);
        sprite.h(0.1f);
        assertEquals(0, sprite.s);
        final int[] calls = new int[1];
        // Without looping, two whole steps end on the last tile, 2, and the Runnable runs once,
        // not on each later step.
        sprite.a(100, false, new Runnable() {
            public void run() {
                calls[0]++;
            }
        });
        sprite.h(1);
        sprite.h(1);
        assertEquals(2, sprite.s);
        assertEquals(1, calls[0]);
    }

    @Test
    public void regionTakesItsImageSizeAndAMissingAssetIsNamed() {
        // gfx/ is put in front of each asset name. clicker.png split into 2 columns and 1 row
        // gives 128 by 128 tiles, so the image is 256 by 128.
        org.andengine.opengl.c.a.a.b.a("gfx/");
        final f region = org.andengine.opengl.c.a.a.b.a(null, RuntimeEnvironment.getApplication(), "clicker.png", 0, 0, 2, 1);
        assertEquals(128, region.a(), 0);
        assertEquals(128, region.b(), 0);
        try {
            org.andengine.opengl.c.a.a.b.a(null, RuntimeEnvironment.getApplication(), "none.png", 0, 0);
            fail();
        } catch (final IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("gfx/none.png"));
        }
    }
}
