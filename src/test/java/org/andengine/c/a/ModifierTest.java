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

    private e s(String pModify) throws Exception {
        SceneLoader l = SceneLoader.getInstance();
        l.setScreenSize(0, 2560);
        l.loadTemplate(RuntimeEnvironment.getApplication());
        l.textures.put("t", new org.andengine.opengl.c.c.f(null, 0, 0, 64, 64, 1, 1));
        return l.createSprite(new SAXBuilder().build(new StringReader("<sprite type='S' src='t' x='0.5' y='0.25'>" + pModify + "</sprite>")).getRootElement(), null, new org.andengine.c.c.e(), false);
    }

    private static void q(float pExpected, float pActual) {
        assertEquals(pExpected, pActual, 1e-3f);
    }

    @Test
    public void composites() throws Exception {
        e o = s("<modify type='LoopEntityModifier'><modify type='RotationModifier' pDuration='4' pFromRotation='0' pToRotation='360'/></modify>");
        e r = s("<modify type='SequenceEntityModifier'><modify type='AlphaModifier' pDuration='1' pFromAlpha='1' pToAlpha='0'/><modify type='RotationAtModifier' reverse='1' pDuration='2' pFromRotation='0' pToRotation='90' pRotationCenterX='0.5' pRotationCenterY='0.25'/></modify>");
        e p = s("<modify type='ParallelEntityModifier'><modify type='MoveByModifier' pDuration='1' pX='10' pY='0'/><modify type='AlphaModifier' pDuration='4' pFromAlpha='1' pToAlpha='0'/></modify>");
        for (e x : new e[] {o, r, p}) x.h(2);
        q(180, o.e);
        q(0, r.k);
        q(45, r.e);
        q(1578, p.a);
        assertEquals(1, p.o.size());
        for (e x : new e[] {o, r, p}) x.h(2.5f);
        q(45, o.e);
        q(22.5f, r.e);
        q(64, r.f);
        q(48, r.g);
        q(1578, p.a);
        assertTrue(p.o.isEmpty());
        o.h(10);
        r.h(10);
        q(225, o.e);
        assertEquals(1, o.o.size());
        q(0, r.e);
        assertTrue(r.o.isEmpty());
    }

    @Test
    public void leaves() throws Exception {
        e m = s("<modify type='MoveModifier' pDuration='2' pFromX='0' pToX='0.5' pFromY='0.5' pToY='1'/>");
        e b = s("<modify type='MoveByModifier' pDuration='2' pX='100' pY='-40'/>");
        e p = s("<modify type='ParallelEntityModifier'><modify type='ScaleModifier' pDuration='2' pFromScaleX='1' pToScaleX='2' pFromScaleY='0.5' pToScaleY='1'/>"
                + "<modify type='AlphaModifier' pDuration='2' pFromAlpha='1' pToAlpha='0'/><modify type='RotationModifier' pDuration='2' pFromRotation='0' pToRotation='90'/>"
                + "<modify type='ColorModifier' pDuration='2' pFromRed='1' pToRed='0' pFromGreen='0' pToGreen='1' pFromBlue='0.2' pToBlue='0.6'/></modify>");
        for (int t = 1; t < 3; t++) {
            m.h(1);
            b.h(1);
            p.h(1);
            q(t * 800 - 32, m.a);
            q(1248 + t * 640, m.b);
            q(1568 + t * 50, b.a);
            q(608 - t * 20, b.b);
            q(2 + t, p.c);
            q(1 + t * .5f, p.d);
            q(1 - t * .5f, p.k);
            q(t * 45, p.e);
            q(1 - t * .5f, p.h);
            q(t * .5f, p.i);
            q(.2f + t * .2f, p.j);
        }
    }
}
