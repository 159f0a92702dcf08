package org.andengine.c.b.c;

// ScaleParticleModifier: both scales over the age.
public class i extends b {

    public i(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    void d(org.andengine.c.d pEntity) {
        // One value drives both scales.
        pEntity.e(c(0));
    }
}
