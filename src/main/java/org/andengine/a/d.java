package org.andengine.a;

// IAudioManager: a manager of audio entities.
public interface d<T> {
}
