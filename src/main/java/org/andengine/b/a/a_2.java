package org.andengine.b.a;

// Camera: the visible area of the scene.
public class a_2 {

    /**
     * a, b is the top-left corner of the visible area; c, d is its fixed size.
     */
    private float a, b;
    private final float c, d;

    public a_2(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.a = pX;
        this.b = pY;
        this.c = pWidth;
        this.d = pHeight;
    }

    public void a(final float pCenterX, final float pCenterY) {
        // Centring on 400, 240 with a size of 800 by 480 puts the corner at 0, 0.
        this.a = pCenterX - this.c / 2;
        this.b = pCenterY - this.d / 2;
    }

    // Centre x.
    public float g() {
        return this.a + this.c / 2;
    }

    // Centre y.
    public float h() {
        return this.b + this.d / 2;
    }

    // The scene point under a surface point: the visible area stretched over the surface.
    public float[] a(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
        // Camera 800 wide at x 0 on a surface 1600 wide: surface x 400 becomes scene x 200.
        return new float[] { this.a + pSurfaceX * this.c / pSurfaceWidth, this.b + pSurfaceY * this.d / pSurfaceHeight };
    }
}
