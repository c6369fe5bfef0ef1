// Stand-in of LWJGL 2's GL11 for building and running the mod here; no GL context exists.
package org.lwjgl.opengl;

/** Remembers the depth function, the one state the mod reads back. */
public class GL11 {

    public static final int GL_ONE = 1;
    public static final int GL_SRC_COLOR = 0x0300;
    public static final int GL_EQUAL = 0x0202;
    public static final int GL_LEQUAL = 0x0203;
    public static final int GL_DEPTH_FUNC = 0x0B74;
    public static final int GL_MODELVIEW = 0x1700;
    public static final int GL_TEXTURE = 0x1702;

    private static int depthFunc = GL_LEQUAL;

    public static void glDepthFunc(int function) {
        depthFunc = function;
    }

    public static int glGetInteger(int name) {
        // Unlike LWJGL, other names return 0.
        return name == GL_DEPTH_FUNC ? depthFunc : 0;
    }
}
