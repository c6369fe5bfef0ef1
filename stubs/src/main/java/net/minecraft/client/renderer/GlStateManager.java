// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** The drawing state: nothing is drawn here; the depth function is handed to GL11. */
public class GlStateManager {

    public static void func_179091_B() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    /** depthFunc */
    public static void func_179143_c(int function) {
        GL11.glDepthFunc(function);
    }

    public static void func_179132_a(boolean flag) {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179112_b(int source, int destination) {
    }

    public static void func_179128_n(int mode) {
    }

    public static void func_179096_D() {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }
}
