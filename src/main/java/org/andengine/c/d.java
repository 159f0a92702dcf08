/*
 * Each step runs the entity's modifiers on it, drops those that finish, then steps every child the
 * same way, so a whole tree advances from its root. Modifiers and particle code write straight
 * into the public fields.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.c.a.f;

// Entity: position, scale, rotation, colour, z-order, children and modifiers, stepped each frame.
public class d {

    /**
     * a, b position; c, d scale; e rotation; f, g rotation centre; h, i, j red, green, blue; k
     * alpha; scales, colour and alpha start at 1.
     */
    public float a, b, c = 1, d = 1, e, f, g, h = 1, i = 1, j = 1, k = 1;
    /**
     * Z-index; m() orders the children by it.
     */
    public int l;
    /**
     * Parent link, null at the root, followed by k when mapping scene points.
     */
    public d m;
    public final ArrayList<d> n = new ArrayList<d>();
    public final ArrayList<f> o = new ArrayList<f>();

    public void a(final int pZIndex) {
        this.l = pZIndex;
    }

    /**
     * A modifier already running is not added twice, so registering the same one again keeps a
     * single copy.
     */
    public void a(final f pEntityModifier) {
        if (!this.o.contains(pEntityModifier)) {
            this.o.add(pEntityModifier);
        }
    }

    public void b(final float pX) {
        this.a = pX;
    }

    public void c(final float pY) {
        this.b = pY;
    }

    public void d(final float pX, final float pY) {
        this.a = pX;
        this.b = pY;
    }

    /**
     * Sets the parent link and appends the child; order follows insertion until m() sorts.
     */
    public void b(final d pEntity) {
        pEntity.m = this;
        this.n.add(pEntity);
    }

    public void e(final float pScale) {
        this.c = pScale;
        this.d = pScale;
    }

    /**
     * Ascending z-index; the sort is stable, so equal indexes keep insertion order.
     */
    public void m() {
        Collections.sort(this.n, new Comparator<d>() {
            @Override
            public int compare(final d pA, final d pB) {
                return pA.l - pB.l;
            }
        });
    }

    public void h(final float pSecondsElapsed) {
        // Iterating copies lets finished modifiers be removed, and lets a step change either list,
        // without a ConcurrentModificationException.
        for (final f modifier : new ArrayList<f>(this.o)) {
            modifier.a(pSecondsElapsed, this);
            if (modifier.a()) {
                this.o.remove(modifier);
            }
        }
        for (final d child : new ArrayList<d>(this.n)) {
            child.h(pSecondsElapsed);
        }
    }

    // The local point under a scene point, through each parent's position and scale.
    public float[] k(final float pSceneX, final float pSceneY) {
        // Parent at 100, 50 with scale 2 and child at 10, 0: scene point 140, 70 gives
        // parent-local 20, 10 and child-local 10, 10; rotation plays no part.
        final float[] point = this.m == null ? new float[] { pSceneX, pSceneY } : this.m.k(pSceneX, pSceneY);
        return new float[] { (point[0] - this.a) / this.c, (point[1] - this.b) / this.d };
    }
}
