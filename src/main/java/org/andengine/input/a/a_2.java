package org.andengine.input.a;

// TouchEvent: a touch in scene coordinates.
public class a_2 {

    // a: the MotionEvent action; b, c: the scene point.
    public final int a;
    public final float b, c;

    /**
     * b and c are in scene coordinates, not surface pixels.
     */
    public a_2(final int pAction, final float pX, final float pY) {
        this.a = pAction;
        this.b = pX;
        this.c = pY;
    }
}
