/*
 * Each step adds a birth credit from a rate drawn between s and t, turns each whole unit into a
 * particle placed by the emitter and set up by the initializers and then the modifiers, and
 * attaches its entity as a child. It then moves, ages and modifies every particle, drops the
 * expired ones, and finally steps the children.
 */
package org.andengine.c.b;

import java.util.ArrayList;

import org.andengine.c.b.b.i;
import org.andengine.c.b.c.g;

// ParticleSystem: births, moves, modifies and expires particles as its children.
public abstract class b_2 extends org.andengine.c.d {

    /**
     * Live particles; births add to both this list and the child list, expiry removes from both.
     */
    public final ArrayList<d> p = new ArrayList<d>();
    private final org.andengine.c.b.a.f r;
    private final float s, t;
    private final int u;
    // v: the share of a birth carried to the next step.
    private float v;
    private final ArrayList<i> w = new ArrayList<i>();
    private final ArrayList<g> x = new ArrayList<g>();

    public b_2(float pX, float pY, org.andengine.c.b.a.f pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum) {
        d(pX, pY);
        r = pParticleEmitter;
        s = pRateMinimum;
        t = pRateMaximum;
        u = pParticlesMaximum;
    }

    public void a(i pParticleInitializer) {
        w.add(pParticleInitializer);
    }

    public void a(g pParticleModifier) {
        x.add(pParticleModifier);
    }

    protected abstract org.andengine.c.d q();

    public void h(float pSecondsElapsed) {
        // With a rate of 10 per second and a 0.25 second step, v gains 2.5, two particles are born
        // and 0.5 carries over; at the cap u the credit is still spent, so those births are
        // dropped rather than delayed.
        for (v += (s + (float) Math.random() * (t - s)) * pSecondsElapsed; v >= 1; v--) {
            if (p.size() < u) {
                d particle = new org.andengine.c.b.d();
                float[] point = new float[2];
                r.a(point);
                particle.a = q();
                particle.a.d(point[0], point[1]);
                for (i initializer : w) {
                    initializer.a(particle);
                }
                // Modifiers also act as initializers here, setting their start values before the
                // first step.
                for (g modifier : x) {
                    modifier.a(particle);
                }
                // Attaching makes super.h step the new entity and its own modifiers.
                b(particle.a);
                p.add(particle);
            }
        }
        // Walking backwards lets remove(index) drop a particle without skipping the next one.
        for (int index = p.size() - 1; index >= 0; index--) {
            d particle = p.get(index);
            org.andengine.c.d entity = particle.a;
            // Velocity takes the acceleration first and the position then moves by the new
            // velocity; from rest with d at 10 and a 0.1 second step, b becomes 1 and x moves 0.1.
            entity.a += (particle.b += particle.d * pSecondsElapsed) * pSecondsElapsed;
            entity.b += (particle.c += particle.e * pSecondsElapsed) * pSecondsElapsed;
            particle.f += pSecondsElapsed;
            for (g modifier : x) {
                modifier.b(particle);
            }
            // A lifetime of 0 never expires; otherwise the particle goes once its age exceeds its
            // lifetime.
            if (particle.g > 0 && particle.f > particle.g) {
                n.remove(entity);
                p.remove(index);
                entity.m = null;
            }
        }
        // Steps the system's own modifiers and every child, including each particle entity.
        super.h(pSecondsElapsed);
    }
}
