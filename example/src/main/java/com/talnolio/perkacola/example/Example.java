package com.talnolio.perkacola.example;

import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/**
 * The host's part: starts the stand-in game with the mod, and a player buys a Juggernog bottle
 * from its machine and drinks it.
 */
public final class Example
{
	public static void main(String[] args) throws Exception
	{
		Game game = Game.start(Files.createTempDirectory("perkacola"), "minecraft:plains");
		ServerPlayerEntity player = game.login("Player");
		player.func_82242_a(30);

		BlockPos floor = new BlockPos(0, 63, 3);
		game.overworld().func_175656_a(floor, Blocks.field_150339_S.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModBlocks.JUGGERNOG));
		game.placeBlock(player, floor, Direction.UP);

		int levelsBefore = player.field_71068_ca;
		game.rightClickBlock(player, floor.func_177984_a());
		// The bottle is dropped at the player, who picks it up once its pickup delay is over.
		game.tick(40);
		ItemStack bottle = player.func_184614_ca();
		System.out.println("Bought " + bottle.func_77973_b().getRegistryName() + ", tag " + bottle.func_77978_p());
		System.out.println("Levels: " + levelsBefore + " before, " + player.field_71068_ca + " after");

		game.useItem(player, Hand.MAIN_HAND);
		game.tick(bottle.func_77973_b().func_77626_a(bottle));
		List<String> perks = new ArrayList<>();
		for (IPerk perk : ExtendedPlayer.getPlayer(player).getAllPerks())
			perks.add(perk.getName());
		System.out.println("Perks held: " + perks);
		System.out.println("Max health: " + player.func_110138_aP());
	}
}
