package org.andengine.c.b.c;

// RotationParticleModifier: the rotation over the age.
public class h extends b {

    public h(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    void d(org.andengine.c.d pEntity) {
        // Overwrites the rotation each step once the age reaches the start.
        pEntity.e = c(0);
    }
}
