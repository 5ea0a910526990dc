// Stand-in for Minecraft 1.16.5 net.minecraft.util.ActionResult; see README.md.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType typeIn, T resultIn) {
        type = typeIn;
        result = resultIn;
    }

    public ActionResultType func_188397_a() { return type; }

    public T func_188398_b() { return result; }

    public static <T> ActionResult<T> func_226250_c_(T result) { return new ActionResult<>(ActionResultType.PASS, result); }

    public static <T> ActionResult<T> func_226251_d_(T result) { return new ActionResult<>(ActionResultType.FAIL, result); }
}
