package org.andengine.c.b.a;

// IParticleEmitter: writes a birth point.
public interface f {

    /**
     * Writes x into pOffset[0] and y into pOffset[1], so the array needs length 2.
     */
    void a(float[] pOffset);
}
