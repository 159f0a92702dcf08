package org.andengine.a;

// IAudioEntity: c() stops it, d() releases it.
public interface c_2 {

    void c();

    void d();
}
