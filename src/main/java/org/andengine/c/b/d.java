package org.andengine.c.b;

// Particle: entity a, velocity b, c, acceleration d, e, age f, lifetime g (0: no end).
public class d {

    public org.andengine.c.d a;
    /**
     * Age and lifetime are seconds, summed from each step's elapsed time.
     */
    public float b, c, d, e, f, g;
}
