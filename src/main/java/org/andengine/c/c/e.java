package org.andengine.c.c;

import java.util.ArrayList;

import org.andengine.input.a.a_2;

// Scene: the root entity; its touch areas take touches in scene coordinates.
public class e extends org.andengine.c.d {

    /**
     * Later registrations sit on top and are tried first.
     */
    public final ArrayList<d> p = new ArrayList<d>();

    public void a(final d pTouchArea) {
        this.p.add(pTouchArea);
    }

    // From the last registered area back, the first that holds the point and handles the touch takes it.
    public boolean a(final a_2 pSceneTouchEvent) {
        for (int index = this.p.size() - 1; index >= 0; index--) {
            final d area = this.p.get(index);
            if (area.a(pSceneTouchEvent.b, pSceneTouchEvent.c)) {
                // The cast requires every touch area to be an entity.
                final float[] local = ((org.andengine.c.d) area).k(pSceneTouchEvent.b, pSceneTouchEvent.c);
                // An area that holds the point but declines lets lower areas try.
                if (area.a(pSceneTouchEvent, local[0], local[1])) {
                    return true;
                }
            }
        }
        return false;
    }
}
