// Stand-in for Minecraft 1.16.5 net.minecraft.client.util.ITooltipFlag; see README.md.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false),
        ADVANCED(true);

        private final boolean isAdvanced;

        TooltipFlags(boolean advanced) {
            this.isAdvanced = advanced;
        }

        public boolean func_194127_a() {
            return isAdvanced;
        }
    }
}
