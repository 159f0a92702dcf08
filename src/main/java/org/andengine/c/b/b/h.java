package org.andengine.c.b.b;

// GravityParticleInitializer: y acceleration of the earth's gravity.
public class h implements i {

    public void a(org.andengine.c.b.d pParticle) {
        // Overwrites any y acceleration set before it, so initializer order matters.
        pParticle.e = android.hardware.SensorManager.GRAVITY_EARTH;
    }
}
