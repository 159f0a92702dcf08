package org.andengine.c.b;

import static org.junit.Assert.*;

import com.br.quanotra.SceneLoader;
import java.io.StringReader;
import org.jdom2.input.SAXBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// ParticleTest: particle systems built by SceneLoader (screen 100 x 200).
@RunWith(RobolectricTestRunner.class)
public class ParticleTest {

    private static b_2 s(String pType, float pMin, float pMax, int pCount, String pItems) throws Exception {
        SceneLoader l = SceneLoader.getInstance();
        l.setScreenSize(100, 200);
        l.textures.put("p", new org.andengine.opengl.c.c.d(null, 0, 0, 8, 8));
        return l.createParticleSystem(new SAXBuilder().build(new StringReader("<effect type='" + pType + "ParticleEmitter' minRate='" + pMin
                + "' maxRate='" + pMax + "' maxCount='" + pCount + "' pCenterX='.5' pCenterY='.5' pWidth='20' pHeight='10' pRadius='10'><particle src='p'/>"
                + pItems + "</effect>")).getRootElement(), null);
    }

    private static String i(String pType, String pAttributes) {
        return "<item type='" + pType + "' " + pAttributes + "/>";
    }

    @Test
    public void births() throws Exception {
        b_2 s = s("Point", 2, 4, 5, "<initializer>" + i("GravityParticleInitializer", "") + "</initializer><modifier/>");
        s.h(1);
        assertTrue(s.p.size() >= 2 && s.p.size() <= 4);
        assertEquals(android.hardware.SensorManager.GRAVITY_EARTH, s.p.get(0).e, 0);
        s.h(9);
        assertEquals(5, s.p.size());
        assertEquals(5, s.n.size());
        s = s("Point", 2.5f, 2.5f, 9, "<initializer/><modifier/>");
        for (int k = 0; k < 4; k++) {
            s.h(.5f);
        }
        assertEquals(5, s.p.size());
        String[] t = { "Point", "Rectangle", "RectangleOutline", "Circle", "CircleOutline" };
        for (int k = 0; k < 5; k++) {
            s = s(t[k], 50, 50, 50, "<initializer/><modifier/>");
            s.h(1);
            assertEquals(50, s.p.size());
            for (d q : s.p) {
                float x = Math.abs(q.a.a - 50), y = Math.abs(q.a.b - 100), r = (float) Math.hypot(x, y);
                boolean in = x < 10.001 && y < 5.001;
                assertTrue(new boolean[] { x + y == 0, in, in && (x > 9.999 || y > 4.999), r < 10.001, Math.abs(r - 10) < .001 }[k]);
            }
        }
    }

    @Test
    public void initializers() throws Exception {
        b_2 s = s("Point", 1000, 1000, 50, "<initializer>"
                + i("AccelerationParticleInitializer", "minAccelerationX='1' maxAccelerationX='2' minAccelerationY='3' maxAccelerationY='4'")
                + i("VelocityParticleInitializer", "minVelocityX='5' maxVelocityX='6' minVelocityY='7' maxVelocityY='8'")
                + i("AlphaParticleInitializer", "minAlpha='.2' maxAlpha='.4'")
                + i("RotationParticleInitializer", "minRotation='10' maxRotation='20'")
                + i("ScaleParticleInitializer", "minScale='2' maxScale='3'")
                + i("ColorParticleInitializer", "minRed='.1' maxRed='.2' minGreen='.3' maxGreen='.4' minBlue='.5' maxBlue='.6'")
                + i("BlendFunctionParticleInitializer", "value1='1' value2='771'")
                + i("ExpireParticleInitializer", "minTime='30' maxTime='40'") + "</initializer><modifier/>");
        s.h(.01f);
        assertEquals(10, s.p.size());
        for (d q : s.p) {
            org.andengine.c.e.e e = (org.andengine.c.e.e) q.a;
            float[] v = { q.d, q.e, q.b - q.d * .01f, q.c - q.e * .01f, e.k, e.e, e.c, e.h, e.i, e.j, q.g, e.q, e.r };
            float[] m = { 1, 3, 5, 7, .2f, 10, 2, .1f, .3f, .5f, 30, 1, 771, 2, 4, 6, 8, .4f, 20, 3, .2f, .4f, .6f, 40, 1, 771 };
            for (int k = 0; k < 13; k++) {
                assertTrue(v[k] > m[k] - 1e-4 && v[k] < m[k + 13] + 1e-4);
            }
            assertEquals(e.c, e.d, 0);
        }
    }

    @Test
    public void modifiers() throws Exception {
        b_2 s = s("Point", 2, 2, 1, "<initializer>" + i("ExpireParticleInitializer", "minTime='4' maxTime='4'")
                + "</initializer><modifier>" + i("AlphaParticleModifier", "fromTime='1' toTime='3' fromAlpha='.2' toAlpha='.8'")
                + i("RotationParticleModifier", "fromTime='1' toTime='3' fromRotation='0' toRotation='90'")
                + i("ScaleParticleModifier", "fromTime='1' toTime='3' fromScale='1' toScale='3'")
                + i("ColorParticleModifier", "fromTime='1' toTime='3' fromRed='0' toRed='1' fromGreen='1' toGreen='0' fromBlue='0' toBlue='.5'")
                + "</modifier>");
        float[][] w = { { .2f, 0, 1, 0, 1, 0 }, { .5f, 45, 2, .5f, .5f, .25f }, { .8f, 90, 3, 1, 0, .5f } };
        org.andengine.c.d e = null;
        for (int k = 0; k < 5; k++) {
            s.h(k < 2 ? .5f : 1);
            e = s.p.get(0).a;
            assertArrayEquals(w[Math.max(0, Math.min(2, k - 1))], new float[] { e.k, e.e, e.c, e.h, e.i, e.j }, 1e-4f);
        }
        s.h(1);
        assertTrue(s.p.isEmpty() && s.n.isEmpty() && e.m == null);
    }
}
