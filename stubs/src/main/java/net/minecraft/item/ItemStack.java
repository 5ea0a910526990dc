// Stand-in for Minecraft 1.16.5 net.minecraft.item.ItemStack; see README.md.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider itemIn) { this(itemIn, 1); }

    public ItemStack(@Nullable IItemProvider itemIn, int countIn) {
        item = itemIn == null ? null : itemIn.func_199767_j();
        count = countIn;
    }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int countIn) { count = countIn; }

    public void func_190917_f(int amount) { func_190920_e(count + amount); }

    public void func_190918_g(int amount) { func_190917_f(-amount); }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    @Nullable
    public CompoundNBT func_77978_p() { return tag; }

    /**
     * Minecraft's version also re-applies the damage value when the item is damageable, but this
     * stub only stores the tag.
     */
    public void func_77982_d(@Nullable CompoundNBT nbt) { tag = nbt; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public CompoundNBT func_190925_c(String key) {
        if (tag == null || !tag.func_150297_b(key, 10)) func_196082_o().func_218657_a(key, new CompoundNBT());
        return tag.func_74775_l(key);
    }

    @Override
    public String toString() { return count + " " + func_77973_b(); }
}
