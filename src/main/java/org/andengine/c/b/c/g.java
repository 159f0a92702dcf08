package org.andengine.c.b.c;

// IParticleModifier: an initializer that also steps the particle.
public interface g extends org.andengine.c.b.b.i {

    /**
     * Runs on every step of a live particle, after it moves and before the expiry check.
     */
    void b(org.andengine.c.b.d pParticle);
}
