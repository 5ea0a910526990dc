// Stand-in for Minecraft 1.16.5 net.minecraft.block.material.Material; see README.md.
package net.minecraft.block.material;

/**
 * Three properties only; the game's Material adds colour and liquid, solid and flammable flags.
 */
public final class Material {
    public static final Material field_151579_a = new Material(false, true, PushReaction.NORMAL);
    public static final Material field_151573_f = new Material(true, false, PushReaction.NORMAL);

    private final boolean blocksMovement, replaceable;
    private final PushReaction pushReaction;

    public Material(boolean blocksMovementIn, boolean replaceableIn, PushReaction pushReactionIn) {
        blocksMovement = blocksMovementIn;
        replaceable = replaceableIn;
        pushReaction = pushReactionIn;
    }

    public boolean func_76230_c() { return blocksMovement; }

    public boolean func_76222_j() { return replaceable; }

    public PushReaction func_186274_m() { return pushReaction; }
}
