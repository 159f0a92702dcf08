package org.andengine.c.a;

// IEntityModifier: changes an entity over time.
public interface f {
    /**
     * Returns the seconds consumed, which can be less than given once it finishes.
     */
    float a(float pSecondsElapsed, org.andengine.c.d pEntity);

    boolean a();

    void b();
}
