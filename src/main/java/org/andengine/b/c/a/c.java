package org.andengine.b.c.a;

// RatioResolutionPolicy: keeps the surface at a width to height ratio.
public class c {

    private final float a, b;

    public c(final float pWidthRatio, final float pHeightRatio) {
        this.a = pWidthRatio;
        this.b = pHeightRatio;
    }
}
