package org.andengine.opengl.util;

// GLState: a stand-in; a renderer is not part of this project, so there is no GL state to hold.
public class e {
}
