// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.vbo;

/** Holds nothing: no renderer. */
public class VertexBufferObjectManager {
}
