/*
 * Starts from a point inside the rectangle, then snaps one coordinate onto an edge.
 */
package org.andengine.c.b.a;

// RectangleOutlineParticleEmitter: births on the rectangle's border.
public class h extends i {

    public h(float pCenterX, float pCenterY, float pWidth, float pHeight) {
        super(pCenterX, pCenterY, pWidth, pHeight);
    }

    public void a(float[] pOffset) {
        super.a(pOffset);
        float side = Math.random() < 0.5 ? -0.5f : 0.5f;
        // The edges along the width are chosen with chance width over width plus height, spreading
        // births by edge length; at width 30 and height 10, three births in four land on those two
        // edges.
        if (Math.random() * (c + d) < c) {
            pOffset[1] = b + d * side;
        } else {
            pOffset[0] = a + c * side;
        }
    }
}
