/*
 * Builds one sprite per case from an XML snippet through the loader singleton, with screen size 0
 * by 2560, the loaded template and a 64 by 64 single-tile region registered as t. Each case passes
 * time to the sprite's h and compares fields with values worked out by hand. The expected
 * positions imply a placement scale of 3200 across and 2560 down, less 32, half the tile. For
 * example, x 0.5 gives 1568 and y 0.25 gives 608.
 */
package org.andengine.c.a;

import static org.junit.Assert.*;

import com.br.quanotra.SceneLoader;
import java.io.StringReader;
import org.andengine.c.e.e;
import org.jdom2.input.SAXBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// ModifierTest: modifiers as SceneLoader builds them (template scale 2: 1280 high background, 2560 high screen).
@RunWith(RobolectricTestRunner.class)
public class ModifierTest {

    private e sprite(String pModify) throws Exception {
        SceneLoader loader = SceneLoader.getInstance();
        loader.setScreenSize(0, 2560);
        loader.loadTemplate(RuntimeEnvironment.getApplication());
        loader.textures.put("t", new org.andengine.opengl.c.c.f(null, 0, 0, 64, 64, 1, 1));
        // The loader is a shared singleton, so every call re-sets the screen, reloads the template
        // and re-registers t before building.
        return loader.createSprite(new SAXBuilder().build(new StringReader("<sprite type='S' src='t' x='0.5' y='0.25'>" + pModify + "</sprite>")).getRootElement(), null, new org.andengine.c.c.e(), false);
    }

    private static void near(float pExpected, float pActual) {
        assertEquals(pExpected, pActual, 1e-3f);
    }

    @Test
    public void composites() throws Exception {
        e loop = sprite("<modify type='LoopEntityModifier'><modify type='RotationModifier' pDuration='4' pFromRotation='0' pToRotation='360'/></modify>");
        e sequence = sprite("<modify type='SequenceEntityModifier'><modify type='AlphaModifier' pDuration='1' pFromAlpha='1' pToAlpha='0'/><modify type='RotationAtModifier' reverse='1' pDuration='2' pFromRotation='0' pToRotation='90' pRotationCenterX='0.5' pRotationCenterY='0.25'/></modify>");
        e parallel = sprite("<modify type='ParallelEntityModifier'><modify type='MoveByModifier' pDuration='1' pX='10' pY='0'/><modify type='AlphaModifier' pDuration='4' pFromAlpha='1' pToAlpha='0'/></modify>");
        // After 2 seconds, the 4-second loop rotation is at 180. In the sequence, the 1-second
        // fade has ended, so k is 0, and the rotation is one second in, at 45. The parallel move
        // of 10 has finished at 1578, while its 4-second fade keeps one modifier in o.
        for (e each : new e[] {loop, sequence, parallel}) each.h(2);
        near(180, loop.e);
        near(0, sequence.k);
        near(45, sequence.e);
        near(1578, parallel.a);
        assertEquals(1, parallel.o.size());
        for (e each : new e[] {loop, sequence, parallel}) each.h(2.5f);
        // At 4.5 seconds the loop has wrapped to 0.5 seconds, giving 45. The reversed rotation ran
        // 0 to 90 over 2 seconds and is now 1.5 seconds into its return leg, giving 90 minus 67.5,
        // which is 22.5.
        near(45, loop.e);
        near(22.5f, sequence.e);
        near(64, sequence.f);
        near(48, sequence.g);
        near(1578, parallel.a);
        assertTrue(parallel.o.isEmpty());
        loop.h(10);
        sequence.h(10);
        // At 14.5 seconds the loop is 2.5 seconds into its cycle, giving 225, and keeps its
        // modifier. The sequence has ended at 0 and left o empty.
        near(225, loop.e);
        assertEquals(1, loop.o.size());
        near(0, sequence.e);
        assertTrue(sequence.o.isEmpty());
    }

    @Test
    public void leaves() throws Exception {
        e move = sprite("<modify type='MoveModifier' pDuration='2' pFromX='0' pToX='0.5' pFromY='0.5' pToY='1'/>");
        e moveBy = sprite("<modify type='MoveByModifier' pDuration='2' pX='100' pY='-40'/>");
        e parallel = sprite("<modify type='ParallelEntityModifier'><modify type='ScaleModifier' pDuration='2' pFromScaleX='1' pToScaleX='2' pFromScaleY='0.5' pToScaleY='1'/>"
                + "<modify type='AlphaModifier' pDuration='2' pFromAlpha='1' pToAlpha='0'/><modify type='RotationModifier' pDuration='2' pFromRotation='0' pToRotation='90'/>"
                + "<modify type='ColorModifier' pDuration='2' pFromRed='1' pToRed='0' pFromGreen='0' pToGreen='1' pFromBlue='0.2' pToBlue='0.6'/></modify>");
        // Each pass adds one second, so t is the elapsed time in seconds and both loops end
        // exactly at the 2-second duration.
        for (int t = 1; t < 3; t++) {
            move.h(1);
            moveBy.h(1);
            parallel.h(1);
            // x runs from 0 to 0.5 of 3200 and y from 0.5 to 1 of 2560, each less 32. At t=1 that
            // gives 768 and 2528 minus 640, which is 1888.
            near(t * 800 - 32, move.a);
            near(1248 + t * 640, move.b);
            // MoveBy offsets are not scaled: 100 and -40 over 2 seconds add 50 and -20 per second
            // to 1568,608.
            near(1568 + t * 50, moveBy.a);
            near(608 - t * 20, moveBy.b);
            // The scale values come out doubled. ScaleX from 1 to 2 at t=1 is 1.5, but c is
            // expected at 3. ScaleY from 0.5 to 1 is 0.75, but d is expected at 1.5.
            near(2 + t, parallel.c);
            near(1 + t * .5f, parallel.d);
            near(1 - t * .5f, parallel.k);
            near(t * 45, parallel.e);
            near(1 - t * .5f, parallel.h);
            near(t * .5f, parallel.i);
            near(.2f + t * .2f, parallel.j);
        }
    }
}
