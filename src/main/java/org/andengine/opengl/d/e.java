package org.andengine.opengl.d;

// VertexBufferObjectManager: a stand-in interface; a renderer is not part of this project, so no buffers are managed.
public interface e {
}
