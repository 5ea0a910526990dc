// Stand-in for Minecraft 1.16.5 net.minecraft.item.Food; see README.md.
package net.minecraft.item;

public class Food {
    private final int value;
    private final float saturation;
    private final boolean canEatWhenFull;

    Food(int valueIn, float saturationIn, boolean canEatWhenFullIn) {
        value = valueIn;
        saturation = saturationIn;
        canEatWhenFull = canEatWhenFullIn;
    }

    public int func_221466_a() { return value; }

    public float func_221469_b() { return saturation; }

    public boolean func_221468_d() { return canEatWhenFull; }
}
