/*
 * Plays perks through the running game, checking the changes they make to health, attributes,
 * effects, items, webs and charges. Each player() call moves a shared spot 1000 blocks along x, so
 * tests stay apart. floor and zombie build around the latest spot, which means they must be called
 * after the player they serve. ModPerk perks are shared instances, so charges carry over from test
 * to test within this game. Chance-driven perks are run many times and checked only to fall
 * strictly between never and always.
 */
package com.talnolio.perkacola.common.perk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.block.TimerTile;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModEffects;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Client;
import standin.Game;
import standin.Recorded;

/** The perks, their effects, tokens, webs and recharging as the game drives them. */
class PerksInPlayTest {
    @TempDir
    static Path dir;
    static Game game;
    static World world;
    /**
     * Starts at 0 and only ever grows by 1000 per player, so each test's area is fresh ground.
     */
    static int spot;

    @BeforeAll
    static void start() {
        game = Game.start(dir, "minecraft:plains");
        world = game.overworld();
    }

    static ServerPlayerEntity player(String name, IPerk... perks) {
        ServerPlayerEntity p = game.login(name);
        spot += 1000;
        p.func_70634_a(spot + 0.5D, 64, 0.5D);
        for (IPerk perk : perks) assertTrue(ExtendedPlayer.getPlayer(p).addPerkToPlayer(perk));
        return p;
    }

    static void floor(int y) {
        // A 67 by 67 square centred on the current spot.
        for (int x = -33; x <= 33; x++)
            for (int z = -33; z <= 33; z++) world.func_175656_a(new BlockPos(spot + x, y, z), Blocks.field_150339_S.func_176223_P());
    }

    static ZombieEntity zombie(double dx, double dz) {
        ZombieEntity zombie = new ZombieEntity(world);
        zombie.func_70634_a(spot + 0.5D + dx, 64, 0.5D + dz);
        world.func_217376_c(zombie);
        return zombie;
    }

    static double value(LivingEntity e, Attribute attribute) {
        return e.func_110148_a(attribute).func_111126_e();
    }

    static List<AbstractArrowEntity> shoot(ServerPlayerEntity p, int ticks) {
        // Puts Items.field_151031_f in the main hand and 64 of field_151032_g in slot 1, then
        // holds the use for the given ticks before releasing. It returns the arrows within 2
        // blocks of the player's box.
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151031_f));
        p.mainInventory().set(1, new ItemStack(Items.field_151032_g, 64));
        game.useItem(p, Hand.MAIN_HAND);
        game.tick(ticks);
        game.releaseUse(p);
        return world.func_217357_a(AbstractArrowEntity.class, p.func_174813_aQ().func_186662_g(2.0D));
    }

    static int count(ServerPlayerEntity p, Item item) {
        return p.mainInventory().stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    void modifiersComeWithThePerksAndGoWithThem() {
        ServerPlayerEntity p = player("modified", ModPerk.JUGGERNOG, ModPerk.STAMINA_UP, ModPerk.CRUSADER_ALE);
        // Juggernog, Stamina Up and Crusader Ale together give 50, 0.201, 1.5 and 4.5 here. After
        // one tick they also give a field_70138_W of 1.25 and the same 0.201 on the client player.
        assertEquals(50.0F, p.func_110138_aP());
        assertEquals(0.201D, value(p, Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(1.5D, value(p, Attributes.field_233823_f_));
        assertEquals(4.5D, value(p, Attributes.field_233825_h_));
        game.tick(1);
        assertEquals(1.25F, p.field_70138_W);
        assertEquals(0.201D, value(Minecraft.func_71410_x().field_71439_g, Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(1.0F, Client.frame());
        // A 100-damage hit; the next tick shows every value back at its base: 20, 0.1, 1.0, 4.0
        // and 0.6.
        p.func_70097_a(DamageSource.field_76376_m, 100.0F);
        game.tick(1);
        assertEquals(20.0F, p.func_110138_aP());
        assertEquals(0.1D, value(p, Attributes.field_233821_d_), 1.0E-6D);
        assertEquals(1.0D, value(p, Attributes.field_233823_f_));
        assertEquals(4.0D, value(p, Attributes.field_233825_h_));
        assertEquals(0.6F, p.field_70138_W);
        ServerPlayerEntity b = player("removed", ModPerk.JUGGERNOG, ModPerk.STAMINA_UP);
        // Removing one perk or clearing all undoes only the matching modifiers.
        ExtendedPlayer.getPlayer(b).removePerk("juggernog");
        assertEquals(20.0F, b.func_110138_aP());
        ExtendedPlayer.getPlayer(b).clearPerks();
        assertEquals(0.1D, value(b, Attributes.field_233821_d_), 1.0E-6D);
        game.tick(1);
        // A client base value of 0.13 makes Client.frame return 1.15.
        Minecraft.func_71410_x().field_71439_g.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.13D);
        assertEquals(1.15F, Client.frame(), 1.0E-6F);
    }

    @Test
    void speedColaFreeMealShakeAndDoubleTap() {
        ServerPlayerEntity p = player("fast", ModPerk.SPEED_COLA);
        p.func_71024_bL().func_75114_a(10);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151034_e));
        game.useItem(p, Hand.MAIN_HAND);
        // With Speed Cola, eating is not finished after 11 ticks, and the 12th tick raises the
        // food level from 10 to 14.
        game.tick(11);
        assertEquals(10, p.func_71024_bL().func_75116_a());
        game.tick(1);
        assertEquals(14, p.func_71024_bL().func_75116_a());

        ServerPlayerEntity eater = player("eater", ModPerk.SPEED_COLA, ModPerk.FREE_MEAL_SHAKE);
        int kept = 0;
        // Sixty rounds each start with a stack of 2. A round keeps both when Free Meal Shake saves
        // the item, so kept counts the saved rounds and must be neither 0 nor 60.
        for (int i = 0; i < 60; i++) {
            eater.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151153_ao, 2));
            game.useItem(eater, Hand.MAIN_HAND);
            game.tick(12);
            int left = count(eater, Items.field_151153_ao);
            assertTrue(left == 1 || left == 2, "left " + left);
            kept += left - 1;
        }
        assertTrue(kept > 0 && kept < 60, "kept " + kept);
        for (int i = 0; i < 60; i++) {
            eater.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151068_bn));
            game.useItem(eater, Hand.MAIN_HAND);
            game.tick(12);
        }
        kept = count(eater, Items.field_151068_bn);
        assertTrue(kept > 0 && kept < 60, "kept potions " + kept);

        ServerPlayerEntity archer = player("archer", ModPerk.DOUBLE_TAP);
        floor(63);
        archer.field_70125_A = 90.0F;
        List<AbstractArrowEntity> arrows = shoot(archer, 20);
        // Double Tap adds a second arrow that cannot be picked up. Only one ammo is spent, leaving
        // 63.
        assertEquals(2, arrows.size());
        assertEquals(1, arrows.stream().filter(a -> a.field_70251_a == AbstractArrowEntity.PickupStatus.DISALLOWED).count());
        assertEquals(63, count(archer, Items.field_151032_g));
        game.tick(3);
        // Three ticks later the ammo is back at 64, and only the non-pickup arrow remains.
        assertEquals(64, count(archer, Items.field_151032_g));
        arrows = world.func_217357_a(AbstractArrowEntity.class, archer.func_174813_aQ().func_186662_g(2.0D));
        assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, arrows.get(0).field_70251_a);
        assertEquals(1, arrows.size());
    }

    @Test
    void deadshotAndElementalPopOnArrowHits() {
        ServerPlayerEntity p = player("marksman", ModPerk.DEADSHOT_DAIQUIRI, ModPerk.ELEMENTAL_POP);
        ZombieEntity target = zombie(0.0D, 3.0D);
        int withEffect = 0, lasting = 0;
        for (int i = 0; i < 30; i++) {
            target.func_70606_j(20.0F);
            AbstractArrowEntity arrow = shoot(p, 10).get(0);
            for (int t = 0; t < 10 && arrow.func_70089_S(); t++) game.tick(1);
            // Each hit does exactly 3 × 1.35 = 4.05, leaving 15.95.
            assertEquals(20.0F - 3 * 1.35F, target.func_110143_aJ(), 1.0E-4F);
            if (Stream.of(Effects.field_76433_i, Effects.field_76432_h, Effects.field_76436_u, Effects.field_76437_t, Effects.field_76421_d,
                    Effects.field_82731_v, Effects.field_76419_f, Effects.field_76440_q).anyMatch(target::func_70644_a)) withEffect++;
            game.tick(5);
            if (Stream.of(Effects.field_76436_u, Effects.field_76421_d, Effects.field_76440_q).anyMatch(target::func_70644_a)) lasting++;
            game.tick(60);
        }
        // Elemental Pop applies one of the eight listed effects on some rounds but not all. Five
        // ticks later at least one round must still show one of the three lasting effects.
        assertTrue(withEffect > 0 && withEffect < 30, "with effect " + withEffect);
        assertTrue(lasting > 0);
    }

    @Test
    void phdFlopperAndBounceMoonshine() {
        ServerPlayerEntity p = player("flopper", ModPerk.PHD_FLOPPER);
        // A strength-4 blast beside the player leaves health at 20.
        world.func_217385_a(null, p.func_226277_ct_(), 64, 1.5D, 4.0F, Explosion.Mode.NONE);
        assertEquals(20.0F, p.func_110143_aJ());
        ZombieEntity near = zombie(2.0D, 0.0D);
        game.tick(20);
        Recorded.SOUNDS.clear();
        p.func_226284_e_(true);
        // Falling 5 with func_226284_e_(true) costs nothing and hurts the zombie 2 away. It also
        // records an explosion sound at the player's position.
        game.fall(p, 5.0F);
        assertEquals(20.0F, p.func_110143_aJ());
        assertTrue(near.func_110143_aJ() < 20.0F);
        assertTrue(Recorded.SOUNDS.contains("minecraft:entity.generic.explode at " + p.func_226277_ct_() + ",64.0,0.5"));
        game.tick(20);
        p.func_226284_e_(false);
        // The same fall without it costs 2, leaving 18.
        game.fall(p, 5.0F);
        assertEquals(18.0F, p.func_110143_aJ());

        ServerPlayerEntity bouncer = player("bouncer", ModPerk.BOUNCE_MOONSHINE);
        game.tick(1);
        assertEquals(2, bouncer.func_70660_b(Effects.field_76430_j).func_76458_c());
        assertTrue(bouncer.func_70644_a(Effects.field_204839_B));
        game.jump(bouncer);
        // The bouncer carries an effect at amplifier 2, and a jump gives a vertical speed of 0.72.
        // A 10-block fall then costs nothing.
        assertEquals(0.72D, bouncer.func_213322_ci().field_72448_b, 1.0E-6D);
        game.fall(bouncer, 10.0F);
        assertEquals(20.0F, bouncer.func_110143_aJ());
    }

    @Test
    void attackersTriggerThePerksWhichSpendAndRecharge() {
        IPerk[] perks = {ModPerk.WIDOWS_WINE, ModPerk.ELECTRIC_CHERRY, ModPerk.WINTERS_WAIL, ModPerk.ENDER_GIN};
        ServerPlayerEntity p = player("defender", perks);
        floor(63);
        // A second floor at y 31 gives a landing place below the first.
        floor(31);
        ZombieEntity attacker = zombie(2.0D, 0.0D), bystander = zombie(3.0D, 3.0D), behind = zombie(-3.0D, -3.0D);
        attacker.func_70652_k(p);
        assertEquals(20.0F, p.func_110143_aJ());
        // The single attack spends one charge from each perk, taking 4 to 3. The player takes no
        // damage and ends up elsewhere, standing on a block below.
        for (IPerk perk : perks) assertEquals(3, ((PerkCooldown) perk).getCharges());
        assertNotEquals(spot + 0.5D, p.func_226277_ct_());
        assertTrue(world.func_180495_p(p.func_233580_cy_().func_177977_b()).func_185904_a().func_76230_c());
        assertEquals(18.0F, attacker.func_110143_aJ());
        // The attacker gets field_76421_d at amplifier 8, and each zombie within reach gets
        // amplifier 6. All three are Shocked.
        assertEquals(8, attacker.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertEquals(6, bystander.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertEquals(6, behind.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(attacker.func_70644_a(ModEffects.shocked) && bystander.func_70644_a(ModEffects.shocked) && behind.func_70644_a(ModEffects.shocked));

        BlockPos web = new BlockPos(spot + 2, 64, 0);
        assertSame(ModBlocks.DISAPPEARING_WEB, world.func_180495_p(web).func_177230_c());
        // The web's tile records the defender's UUID. Over the next ticks the defender keeps its
        // 0.1 x speed inside the web while the attacker's speed drops to 0.
        assertEquals(p.func_110124_au().toString(), ((TimerTile) world.func_175625_s(web)).playerUUID);
        p.func_70634_a(spot + 2.5D, 64, 0.5D);
        p.func_213293_j(0.1D, 0.0D, 0.0D);
        attacker.func_213293_j(0.1D, 0.0D, 0.0D);
        game.tick(2);
        assertEquals(0.1D, p.func_213322_ci().field_72450_a);
        assertEquals(0.0D, attacker.func_213322_ci().field_72450_a);
        // The web lasts 250 ticks after the attack and is gone on the 251st.
        game.tick(248);
        assertSame(ModBlocks.DISAPPEARING_WEB, world.func_180495_p(web).func_177230_c());
        game.tick(1);
        assertTrue(world.func_175623_d(web));
        // Ender Gin gets its charge back at 1200 ticks after the attack (2 + 248 + 1 + 948 + 1).
        // Electric Cherry still has 3 at that point.
        game.tick(948);
        assertEquals(3, ((PerkCooldown) ModPerk.ENDER_GIN).getCharges());
        game.tick(1);
        assertEquals(4, ((PerkCooldown) ModPerk.ENDER_GIN).getCharges());
        assertEquals(3, ((PerkCooldown) ModPerk.ELECTRIC_CHERRY).getCharges());

        ServerPlayerEntity burnt = player("burnt", ModPerk.TOASTED_WHISKEY, ModPerk.DYING_WISH);
        PerkBuildUp whiskey = (PerkBuildUp) ModPerk.TOASTED_WHISKEY;
        burnt.func_70015_d(10);
        // Burning for 200 ticks builds Toasted Whiskey up to one charge. The next attacker spends
        // it and is set burning and hurt.
        game.tick(200);
        assertEquals(1, whiskey.getCharges());
        ZombieEntity fiend = zombie(3.0D, 0.0D);
        fiend.func_70652_k(burnt);
        assertEquals(0, whiskey.getCharges());
        assertTrue(fiend.func_70027_ad() && fiend.func_110143_aJ() < 20.0F);
        game.tick(20);
        burnt.func_70606_j(2.0F);
        // At 2 health, a hit that would otherwise kill triggers Dying Wish: health stays 2,
        // Berserker is applied, and the charge is spent.
        fiend.func_70652_k(burnt);
        assertEquals(2.0F, burnt.func_110143_aJ());
        assertTrue(burnt.func_70644_a(ModEffects.berserker));
        assertEquals(0, ((PerkCooldown) ModPerk.DYING_WISH).getCharges());

        ServerPlayerEntity twin = player("twin", ModPerk.WHOS_WHO);
        twin.func_70606_j(2.0F);
        zombie(1.0D, 0.0D).func_70652_k(twin);
        // Who's Who at 2 health leaves 1, adds its effects with field_76429_m at amplifier 10, and
        // removes the perk itself.
        assertEquals(1.0F, twin.func_110143_aJ());
        assertTrue(twin.func_70644_a(ModEffects.whoswho) && twin.func_70644_a(Effects.field_76441_p));
        assertEquals(10, twin.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertFalse(ExtendedPlayer.getPlayer(twin).hasPerk(ModPerk.WHOS_WHO.getName()));
    }

    @Test
    void berserkerShockedAndWhosWhoEffects() {
        ServerPlayerEntity p = player("berserker");
        p.func_195064_c(new EffectInstance(ModEffects.berserker, 100));
        game.tick(1);
        // Berserker sets health and food to 2 after one tick. Hits taken leave health at 2, while
        // the player's hit kills the zombie outright.
        assertEquals(2.0F, p.func_110143_aJ());
        assertEquals(2, p.func_71024_bL().func_75116_a());
        ZombieEntity zombie = zombie(1.0D, 0.0D);
        zombie.func_70652_k(p);
        assertEquals(2.0F, p.func_110143_aJ());
        game.attack(p, zombie);
        assertEquals(0.0F, zombie.func_110143_aJ());
        WitherEntity wither = new WitherEntity(world);
        game.attack(p, wither);
        // The wither loses only 1 from this hit.
        assertEquals(299.0F, wither.func_110143_aJ());

        ZombieEntity shocked = zombie(-5.0D, 0.0D);
        shocked.func_195064_c(new EffectInstance(ModEffects.shocked, 100));
        game.tick(100);
        // 100 ticks of Shocked cost the zombie 4 in all.
        assertEquals(16.0F, shocked.func_110143_aJ());

        ServerPlayerEntity ghost = player("ghost");
        ghost.func_195064_c(new EffectInstance(ModEffects.whoswho, 100));
        zombie(1.0D, 0.0D).func_70652_k(ghost);
        // With Who's Who, the ghost takes no damage from the hit.
        assertEquals(20.0F, ghost.func_110143_aJ());
    }

    @Test
    void deathTakesThePerksAndTheTokensBringThemBack() {
        ServerPlayerEntity p = player("revived", ModPerk.QUICK_REVIVE, ModPerk.TOMBSTONE_SODA, ModPerk.JUGGERNOG, ModPerk.SPEED_COLA);
        BlockPos deathSpot = p.func_233580_cy_();
        p.func_70097_a(DamageSource.field_76376_m, 100.0F);
        // Death empties the perks, and the respawned player has none but holds a respawn token.
        assertTrue(ExtendedPlayer.getPlayer(p).getAllPerks().isEmpty());
        ServerPlayerEntity back = game.respawn(p, game.overworld());
        assertTrue(ExtendedPlayer.getPlayer(back).getAllPerks().isEmpty());
        assertSame(ModItems.RESPAWN_TOKEN, back.func_184614_ca().func_77973_b());
        ItemStack token = back.func_184614_ca().func_77946_l();
        game.useItem(back, Hand.MAIN_HAND);
        // Using the token returns the player to the spot of death and uses the token up.
        assertEquals(deathSpot, back.func_233580_cy_());
        assertEquals(0, count(back, ModItems.RESPAWN_TOKEN));
        assertTrue(ExtendedPlayer.getPlayer(back).addPerkToPlayer(ModPerk.JUGGERNOG));
        // Moves the slot-1 stack, the Tombstone token, into the off hand. set hands back the stack
        // it replaces.
        back.func_184611_a(Hand.OFF_HAND, back.mainInventory().set(1, ItemStack.field_190927_a));
        assertSame(ModItems.TOMBSTONE_TOKEN, back.func_184586_b(Hand.OFF_HAND).func_77973_b());
        game.useItem(back, Hand.OFF_HAND);
        ExtendedPlayer perks = ExtendedPlayer.getPlayer(back);
        // The tombstone token restores Juggernog and Speed Cola. Juggernog, already re-added, is
        // not doubled, and the total is 2.
        assertEquals(2, perks.getAllPerks().size());
        assertTrue(perks.hasPerk("juggernog") && perks.hasPerk("speed_cola"));
        assertEquals(50.0F, back.func_110138_aP());

        ServerPlayerEntity q = player("traveller", ModPerk.QUICK_REVIVE), r = player("unrevived");
        q.func_70097_a(DamageSource.field_76376_m, 100.0F);
        r.func_70097_a(DamageSource.field_76376_m, 100.0F);
        assertEquals(0, count(game.respawn(r, game.overworld()), ModItems.RESPAWN_TOKEN));
        Recorded.CHAT.clear();
        // Respawning in the nether after a Quick Revive death gives a chat notice and no token. A
        // token carried there does not move the player and is not used up.
        ServerPlayerEntity there = game.respawn(q, game.nether());
        assertEquals(List.of("traveller: Quick Revive does not work across different dimensions"), Recorded.CHAT);
        assertEquals(0, count(there, ModItems.RESPAWN_TOKEN));
        there.func_184611_a(Hand.MAIN_HAND, token);
        BlockPos inNether = there.func_233580_cy_();
        game.useItem(there, Hand.MAIN_HAND);
        assertEquals(inNether, there.func_233580_cy_());
        assertEquals(1, count(there, ModItems.RESPAWN_TOKEN));
    }

    @Test
    void vultureAidKillsDropScavengerBags() {
        ServerPlayerEntity p = player("vulture", ModPerk.VULTURE_AID);
        for (int i = 0; i < 200; i++) {
            ZombieEntity zombie = zombie(1.0D, 0.0D);
            zombie.func_70606_j(1.0F);
            game.attack(p, zombie);
        }
        game.tick(1);
        int bags = count(p, ModItems.VULTURE_SCAVENGERBAG);
        // Two hundred one-health zombies are killed. Bag drops are by chance, so the count is only
        // held between 11 and 79, and the bags end up in the main hand.
        assertTrue(bags > 10 && bags < 80, "bags " + bags);
        assertSame(ModItems.VULTURE_SCAVENGERBAG, p.func_184614_ca().func_77973_b());
        for (int i = 0; i < bags; i++) game.useItem(p, Hand.MAIN_HAND);
        assertEquals(0, count(p, ModItems.VULTURE_SCAVENGERBAG));
        int orbs = world.func_217357_a(ExperienceOrbEntity.class, p.func_174813_aQ().func_186662_g(1.0D)).size();
        int items = world.func_217357_a(ItemEntity.class, p.func_174813_aQ().func_186662_g(1.0D)).size();
        assertTrue(orbs > 0 && items > 0);
        // Each bag opened yields exactly one orb or one item within 1 block, so the two counts add
        // up to the bag count.
        assertEquals(bags, orbs + items);
    }
}
