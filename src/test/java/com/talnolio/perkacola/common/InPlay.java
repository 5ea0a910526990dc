/*
 * Helpers that the in-play test classes share. Each one works on whichever Game was last stored in
 * the static game field, so every test class must assign that field in its @BeforeAll before
 * calling any helper.
 */
package com.talnolio.perkacola.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talnolio.perkacola.common.player.ExtendedPlayer;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Steps the in-play tests share: a player at a spot of its own, a machine placed on a floor block. */
final class InPlay {
    static Game game;

    static ServerPlayerEntity player(String name, int x, int levels) {
        ServerPlayerEntity p = game.login(name);
        p.func_70634_a(x + 0.5D, 64, 0.5D);
        p.func_82242_a(levels);
        return p;
    }

    /**
     * Sets the block at (x, 63, z) and has the player place the machine on its top face, expecting
     * CONSUME. It ticks once and returns the cell above the floor, which is y 64, where callers
     * click and later read the machine's sounds.
     */
    static BlockPos place(ServerPlayerEntity p, Block machine, int x, int z) {
        BlockPos floor = new BlockPos(x, 63, z);
        game.overworld().func_175656_a(floor, Blocks.field_150339_S.func_176223_P());
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(machine));
        assertEquals(ActionResultType.CONSUME, game.placeBlock(p, floor, Direction.UP));
        game.tick(1);
        return floor.func_177984_a();
    }

    /**
     * Sums the sizes of every main-inventory stack holding the item, so several partial stacks add
     * up and an absent item gives 0.
     */
    static int count(PlayerEntity p, Item item) {
        return p.mainInventory().stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    static ExtendedPlayer ext(PlayerEntity p) {
        return ExtendedPlayer.getPlayer(p);
    }
}
