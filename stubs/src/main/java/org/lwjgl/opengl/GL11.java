// Stand-in of LWJGL 2's GL11 for building and running the mod here; no GL context exists.
package org.lwjgl.opengl;

/** Remembers the depth function, the one state the mod reads back. */
public class GL11 {

    public static final int GL_EQUAL = 0x0202;
    public static final int GL_LEQUAL = 0x0203;
    public static final int GL_DEPTH_FUNC = 0x0B74;

    private static int depthFunc = GL_LEQUAL;

    public static void glDepthFunc(int function) {
        depthFunc = function;
    }

    public static int glGetInteger(int name) {
        return name == GL_DEPTH_FUNC ? depthFunc : 0;
    }
}
