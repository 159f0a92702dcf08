package org.andengine.a.c.a;

// SoundException: a sound error.
public class a extends RuntimeException {

    /**
     * Unchecked, so the released-sound path can throw it without a throws clause.
     */
    public a(final String pMessage) {
        super(pMessage);
    }
}
