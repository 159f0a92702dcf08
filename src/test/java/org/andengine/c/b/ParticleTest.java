/*
 * Builds particle systems from effect XML through the loader singleton, on a 100 by 200 screen
 * with an 8 by 8 region registered as p. Each test passes time to the system's h. Every emitter is
 * centred at half the screen, 50,100, with a 20 by 10 box and radius 10. Births, rate limits,
 * emitter shapes, initializer ranges and age-based modifiers are checked against the live list p
 * and the child list n.
 */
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

    private static b_2 particleSystem(String pType, float pMin, float pMax, int pCount, String pItems) throws Exception {
        SceneLoader loader = SceneLoader.getInstance();
        loader.setScreenSize(100, 200);
        loader.textures.put("p", new org.andengine.opengl.c.c.d(null, 0, 0, 8, 8));
        // pType is put in front of ParticleEmitter to give the element type. pItems supplies the
        // initializer and modifier blocks, which may be empty.
        return loader.createParticleSystem(new SAXBuilder().build(new StringReader("<effect type='" + pType + "ParticleEmitter' minRate='" + pMin
                + "' maxRate='" + pMax + "' maxCount='" + pCount + "' pCenterX='.5' pCenterY='.5' pWidth='20' pHeight='10' pRadius='10'><particle src='p'/>"
                + pItems + "</effect>")).getRootElement(), null);
    }

    private static String item(String pType, String pAttributes) {
        return "<item type='" + pType + "' " + pAttributes + "/>";
    }

    @Test
    public void births() throws Exception {
        b_2 system = particleSystem("Point", 2, 4, 5, "<initializer>" + item("GravityParticleInitializer", "") + "</initializer><modifier/>");
        // At 2 to 4 per second, one second gives 2 to 4 particles, and the gravity initializer
        // sets each particle's e to SensorManager.GRAVITY_EARTH.
        system.h(1);
        assertTrue(system.p.size() >= 2 && system.p.size() <= 4);
        assertEquals(android.hardware.SensorManager.GRAVITY_EARTH, system.p.get(0).e, 0);
        // Nine more seconds would allow far more births, but maxCount 5 caps both the particle
        // list and the children.
        system.h(9);
        assertEquals(5, system.p.size());
        assertEquals(5, system.n.size());
        // A rate of 2.5 over four 0.5 steps is 1.25 births per step. Five particles are expected
        // only if the fractional parts carry over, since whole births per step would give 4.
        system = particleSystem("Point", 2.5f, 2.5f, 9, "<initializer/><modifier/>");
        for (int k = 0; k < 4; k++) {
            system.h(.5f);
        }
        assertEquals(5, system.p.size());
        String[] types = { "Point", "Rectangle", "RectangleOutline", "Circle", "CircleOutline" };
        for (int k = 0; k < 5; k++) {
            // A rate and cap of 50 over one second fill all 50 slots, then every particle's offset
            // from 50,100 is checked against its emitter type.
            system = particleSystem(types[k], 50, 50, 50, "<initializer/><modifier/>");
            system.h(1);
            assertEquals(50, system.p.size());
            for (d particle : system.p) {
                float x = Math.abs(particle.a.a - 50), y = Math.abs(particle.a.b - 100), r = (float) Math.hypot(x, y);
                boolean in = x < 10.001 && y < 5.001;
                // The array is indexed by k. Point needs the exact centre; Rectangle needs the
                // offset within half the box, 10 by 5; RectangleOutline needs that and an edge.
                // Circle needs a radius under 10, and CircleOutline needs a radius of 10.
                assertTrue(new boolean[] { x + y == 0, in, in && (x > 9.999 || y > 4.999), r < 10.001, Math.abs(r - 10) < .001 }[k]);
            }
        }
    }

    @Test
    public void initializers() throws Exception {
        b_2 system = particleSystem("Point", 1000, 1000, 50, "<initializer>"
                + item("AccelerationParticleInitializer", "minAccelerationX='1' maxAccelerationX='2' minAccelerationY='3' maxAccelerationY='4'")
                + item("VelocityParticleInitializer", "minVelocityX='5' maxVelocityX='6' minVelocityY='7' maxVelocityY='8'")
                + item("AlphaParticleInitializer", "minAlpha='.2' maxAlpha='.4'")
                + item("RotationParticleInitializer", "minRotation='10' maxRotation='20'")
                + item("ScaleParticleInitializer", "minScale='2' maxScale='3'")
                + item("ColorParticleInitializer", "minRed='.1' maxRed='.2' minGreen='.3' maxGreen='.4' minBlue='.5' maxBlue='.6'")
                + item("BlendFunctionParticleInitializer", "value1='1' value2='771'")
                + item("ExpireParticleInitializer", "minTime='30' maxTime='40'") + "</initializer><modifier/>");
        // A rate of 1000 over 0.01 seconds gives exactly 10 particles to check.
        system.h(.01f);
        assertEquals(10, system.p.size());
        for (d particle : system.p) {
            org.andengine.c.e.e sprite = (org.andengine.c.e.e) particle.a;
            // Thirteen values are read per particle. Entry 2 and entry 3 remove one 0.01 step of
            // acceleration from the velocity, which the velocity bounds 5 to 6 and 7 to 8 expect,
            // so the particle has already been stepped once.
            float[] values = { particle.d, particle.e, particle.b - particle.d * .01f, particle.c - particle.e * .01f, sprite.k, sprite.e, sprite.c, sprite.h, sprite.i, sprite.j, particle.g, sprite.q, sprite.r };
            // The first 13 entries are the lower bounds and the last 13 the upper ones, read as
            // bounds[k] and bounds[k+13]. The blend values 1 and 771 have equal bounds, so they
            // must match exactly.
            float[] bounds = { 1, 3, 5, 7, .2f, 10, 2, .1f, .3f, .5f, 30, 1, 771, 2, 4, 6, 8, .4f, 20, 3, .2f, .4f, .6f, 40, 1, 771 };
            for (int k = 0; k < 13; k++) {
                assertTrue(values[k] > bounds[k] - 1e-4 && values[k] < bounds[k + 13] + 1e-4);
            }
            // Scale is applied to both axes at once, so c and d must be equal.
            assertEquals(sprite.c, sprite.d, 0);
        }
    }

    @Test
    public void modifiers() throws Exception {
        b_2 system = particleSystem("Point", 2, 2, 1, "<initializer>" + item("ExpireParticleInitializer", "minTime='4' maxTime='4'")
                + "</initializer><modifier>" + item("AlphaParticleModifier", "fromTime='1' toTime='3' fromAlpha='.2' toAlpha='.8'")
                + item("RotationParticleModifier", "fromTime='1' toTime='3' fromRotation='0' toRotation='90'")
                + item("ScaleParticleModifier", "fromTime='1' toTime='3' fromScale='1' toScale='3'")
                + item("ColorParticleModifier", "fromTime='1' toTime='3' fromRed='0' toRed='1' fromGreen='1' toGreen='0' fromBlue='0' toBlue='.5'")
                + "</modifier>");
        // The rows are the values at age 1 or below, age 2 and age 3 or above, for a change
        // between ages 1 and 3. For example, rotation from 0 to 90 is 45 at age 2.
        float[][] expected = { { .2f, 0, 1, 0, 1, 0 }, { .5f, 45, 2, .5f, .5f, .25f }, { .8f, 90, 3, 1, 0, .5f } };
        org.andengine.c.d entity = null;
        for (int k = 0; k < 5; k++) {
            // Steps of 0.5, 0.5, 1, 1 and 1 bring the particle's age to 0.5, 1, 2, 3 and 4, so k-1
            // clamped to 0..2 picks the expected row.
            system.h(k < 2 ? .5f : 1);
            entity = system.p.get(0).a;
            assertArrayEquals(expected[Math.max(0, Math.min(2, k - 1))], new float[] { entity.k, entity.e, entity.c, entity.h, entity.i, entity.j }, 1e-4f);
        }
        // At age 4 the particle is still present, because its expiry is 4. One more second removes
        // it from p and n and leaves its m null.
        system.h(1);
        assertTrue(system.p.isEmpty() && system.n.isEmpty() && entity.m == null);
    }
}
