// Stand-in for the game's net.minecraft.util.math.MathHelper: plain math helpers (exact trigonometry, no tables); not the game's code.
package net.minecraft.util.math;

public class MathHelper {
    /** clamp int */
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    /** clamp float */
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    /** sin */
    public static float func_76126_a(float a) { return (float) Math.sin(a); }
    /** cos */
    public static float func_76134_b(float a) { return (float) Math.cos(a); }
    /** floor double */
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    /** floor float */
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    /** sqrt */
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    /** wrapDegrees to [-180, 180) */
    public static float func_76142_g(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }
}
