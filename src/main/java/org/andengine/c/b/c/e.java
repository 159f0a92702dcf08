package org.andengine.c.b.c;

// ColorParticleModifier: the red, green and blue over the age.
public class e extends b {

    public e(float pFromTime, float pToTime, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
        super(pFromTime, pToTime, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue);
    }

    void d(org.andengine.c.d pEntity) {
        // All channels use one share, so the colour moves in a straight line.
        pEntity.h = c(0);
        pEntity.i = c(1);
        pEntity.j = c(2);
    }
}
