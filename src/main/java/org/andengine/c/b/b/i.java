package org.andengine.c.b.b;

// IParticleInitializer: sets up a newborn particle.
public interface i {

    /**
     * Called once at birth, before the particle's first step.
     */
    void a(org.andengine.c.b.d pParticle);
}
