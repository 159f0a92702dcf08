/*
 * Draws a lifetime uniformly between the minimum and maximum into g; if both are 0 the particle
 * never expires, since the system treats 0 as no end.
 */
package org.andengine.c.b.c;

// ExpireParticleInitializer: the lifetime.
public class f implements org.andengine.c.b.b.i {

    private final float a, b;

    public f(float pMinLifeTime, float pMaxLifeTime) {
        a = pMinLifeTime;
        b = pMaxLifeTime;
    }

    public void a(org.andengine.c.b.d pParticle) {
        pParticle.g = a + (float) Math.random() * (b - a);
    }
}
