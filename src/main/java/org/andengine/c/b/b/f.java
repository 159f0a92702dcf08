/*
 * Writes the blend factors to the particle's entity, which must be a sprite or the cast throws
 * ClassCastException.
 */
package org.andengine.c.b.b;

// BlendFunctionParticleInitializer: the sprite's blend factors.
public class f implements i {

    private final int a, b;

    public f(int pSource, int pDestination) {
        a = pSource;
        b = pDestination;
    }

    public void a(org.andengine.c.b.d pParticle) {
        org.andengine.c.e.e sprite = (org.andengine.c.e.e) pParticle.a;
        sprite.q = a;
        sprite.r = b;
    }
}
