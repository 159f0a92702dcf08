/*
 * Keeps a list of c_2 objects: b adds one, a(T) removes the first equal entry and reports success,
 * and a() calls c() then d() on each entry, last first.
 */
package org.andengine.a;

import java.util.ArrayList;

public abstract class b_2<T extends c_2> implements d<T> {

    protected final ArrayList<T> a = new ArrayList<T>();

    protected float b = 1;

    public void a() {

        final ArrayList<T> objects = this.a;

        for (int i = objects.size() - 1; i >= 0; i--) {

            final T object = objects.get(i);
            object.c();
            object.d();
        }
    }

    
    public boolean a(final T pObject) {
        return this.a.remove(pObject);
    }

    public void b(final T pObject) {
        this.a.add(pObject);
    }

}
