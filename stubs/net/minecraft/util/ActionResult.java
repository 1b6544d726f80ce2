// Stand-in for the game's net.minecraft.util.ActionResult: a result type with a value; not the game's code.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }

    public EnumActionResult getType() { return type; }
    public T getResult() { return result; }
    @Override public String toString() { return type + ":" + result; }
}
