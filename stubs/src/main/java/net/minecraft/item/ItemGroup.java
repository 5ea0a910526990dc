// Stand-in for Minecraft 1.16.5 net.minecraft.item.ItemGroup; see README.md.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78031_c = new ItemGroup("decorations") {
        @Override
        public ItemStack func_78016_d() { throw new UnsupportedOperationException("stand-in: vanilla item icons are not modelled"); }
    };

    /**
     * The label is discarded, unlike vanilla.
     */
    public ItemGroup(String label) {}

    public abstract ItemStack func_78016_d();
}
