// Stand-in for Forge 36 net.minecraftforge.event.entity.player.ArrowLooseEvent; see README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ArrowLooseEvent extends PlayerEvent {
    private final ItemStack bow;
    private final int charge;

    /**
     * world and hasAmmo are dropped and charge has no setter, unlike Forge.
     */
    public ArrowLooseEvent(PlayerEntity player, ItemStack bow, World world, int charge, boolean hasAmmo) {
        super(player);
        this.bow = bow;
        this.charge = charge;
    }

    public ItemStack getBow() { return bow; }

    public int getCharge() { return charge; }
}
