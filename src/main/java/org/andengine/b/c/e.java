/*
 * Screen orientations; only a fixed portrait one is defined.
 */
package org.andengine.b.c;

// ScreenOrientation.
public enum e {
    PORTRAIT_FIXED
}
