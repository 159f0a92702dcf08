/*
 * c(), d() and a() each call e(), which runs the abstract b() only after d() has set the flag, so
 * d()'s own call never triggers it.
 */
package org.andengine.a;

public abstract class a_2 implements c_2 {

    private d<? extends c_2> a;

    private boolean b;

    protected d<? extends c_2> a() {
        this.e();
        return this.a;
    }

    protected abstract void b();

    @Override
    public void c() {
        this.e();
    }

    @Override
    public void d() {
        this.e();

        this.b = true;
    }

    protected void e() {
        if (this.b) {
            this.b();
        }
    }
}
