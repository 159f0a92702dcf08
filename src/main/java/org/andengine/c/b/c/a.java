package org.andengine.c.b.c;

// AlphaParticleModifier: the alpha over the age.
public class a extends b {

    public a(float pFromTime, float pToTime, float pFrom, float pTo) {
        super(pFromTime, pToTime, pFrom, pTo);
    }

    void d(org.andengine.c.d pEntity) {
        // The entity's alpha follows the age, from pFrom to pTo.
        pEntity.k = c(0);
    }
}
