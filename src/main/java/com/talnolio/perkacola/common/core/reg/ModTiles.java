/*
 * Registers the mod's tile entity types with Forge, pairing each tile constructor with the block
 * or blocks allowed to host it and naming each type in the perkacola namespace. Eight machines get
 * a dedicated type each, one shared type serves twelve perk blocks, and the rest cover a timed
 * block and three special machines. The setup helpers attach the registry names before register is
 * called. Forge then injects the registered types into the @ObjectHolder fields whose names match,
 * and those fields stay null before that.
 */
package com.talnolio.perkacola.common.core.reg;

import com.google.common.base.Preconditions;
import com.talnolio.perkacola.common.block.BasicPerkMachineTile;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.block.PerkAHolicTile;
import com.talnolio.perkacola.common.block.ResetDetoxTile;
import com.talnolio.perkacola.common.block.TimerTile;
import com.talnolio.perkacola.common.block.machines.BounceMoonshineTile;
import com.talnolio.perkacola.common.block.machines.DoubleTapTile;
import com.talnolio.perkacola.common.block.machines.ElementalPopTile;
import com.talnolio.perkacola.common.block.machines.JuggernogTile;
import com.talnolio.perkacola.common.block.machines.QuickReviveTile;
import com.talnolio.perkacola.common.block.machines.SpeedColaTile;
import com.talnolio.perkacola.common.block.machines.WhosWhoTile;
import com.talnolio.perkacola.common.block.machines.WintersWailTile;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class ModTiles {

    @ObjectHolder("perkacola:juggernog_machine")
    public static TileEntityType<JuggernogTile> juggernogTile;
    @ObjectHolder("perkacola:speed_cola_machine")
    public static TileEntityType<SpeedColaTile> speedcolaTile;
    @ObjectHolder("perkacola:quick_revive_machine")
    public static TileEntityType<QuickReviveTile> quickreviveTile;
    @ObjectHolder("perkacola:double_tap_machine")
    public static TileEntityType<DoubleTapTile> doubletapTile;
    @ObjectHolder("perkacola:winters_wail_machine")
    public static TileEntityType<WintersWailTile> winterswailTile;
    @ObjectHolder("perkacola:elemental_pop_machine")
    public static TileEntityType<ElementalPopTile> elementalpopTile;
    @ObjectHolder("perkacola:whos_who_machine")
    public static TileEntityType<WhosWhoTile> whoswhoTile;
    @ObjectHolder("perkacola:bounce_moonshine_machine")
    public static TileEntityType<BounceMoonshineTile> bouncemoonshineTile;

    /**
     * Shared by every block in the generic group of registerTiles, so one tile class backs twelve
     * different perk machines.
     */
    @ObjectHolder("perkacola:perk_machine")
    public static TileEntityType<BasicPerkMachineTile> perkMachineTile;
    @ObjectHolder("perkacola:model_perk_machine")
    public static TileEntityType<ModelPerkMachineTile> modelperkMachineTile;
    /**
     * Holder name must match the string given to setup, disappearing_cob_tile, even though the
     * hosting block is ModBlocks.DISAPPEARING_WEB.
     */
    @ObjectHolder("perkacola:disappearing_cob_tile")
    public static TileEntityType<TimerTile> disappearingCobTile;

    @ObjectHolder("perkacola:der_wunderfizz_tile")
    public static TileEntityType<DerWunderfizzTile> derWunderfizzTile;
    @ObjectHolder("perkacola:perkaholic_tile")
    public static TileEntityType<PerkAHolicTile> perkaholicTile;
    @ObjectHolder("perkacola:reset_detox_machine")
    public static TileEntityType<ResetDetoxTile> resetdetoxTile;

    /**
     * Reads ModBlocks fields when it runs, so those fields must already hold the registered
     * blocks. The builder is finished with a null argument, which is what the ConstantConditions
     * suppression covers.
     */
    @SuppressWarnings("ConstantConditions")
    static void registerTiles(final IForgeRegistry<TileEntityType<?>> registry) {
        // On each line the builder takes the tile's constructor reference plus its valid blocks,
        // and setup stamps the registry name before the type is registered.
        registry.register(setup(TileEntityType.Builder.func_223042_a(JuggernogTile::new, ModBlocks.JUGGERNOG).func_206865_a(null), "juggernog_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(SpeedColaTile::new, ModBlocks.SPEED_COLA).func_206865_a(null), "speed_cola_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(QuickReviveTile::new, ModBlocks.QUICK_REVIVE).func_206865_a(null), "quick_revive_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(DoubleTapTile::new, ModBlocks.DOUBLE_TAP).func_206865_a(null), "double_tap_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(WintersWailTile::new, ModBlocks.WINTERS_WAIL).func_206865_a(null), "winters_wail_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(WhosWhoTile::new, ModBlocks.WHOS_WHO).func_206865_a(null), "whos_who_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(ElementalPopTile::new, ModBlocks.ELEMENTAL_POP).func_206865_a(null), "elemental_pop_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(BounceMoonshineTile::new, ModBlocks.BOUNCE_MOONSHINE).func_206865_a(null), "bounce_moonshine_machine"));
        // Perk Generic
        registry.register(setup(TileEntityType.Builder.func_223042_a(BasicPerkMachineTile::new,
                ModBlocks.PHD_FLOPPER, ModBlocks.STAMINA_UP, ModBlocks.TOMBSTONE_SODA, ModBlocks.VULTURE_AID,
                ModBlocks.WIDOWS_WINE, ModBlocks.DYING_WISH, ModBlocks.CRUSADER_ALE, ModBlocks.ENDER_GIN,
                ModBlocks.DEADSHOT_DAIQUIRI, ModBlocks.ELECTRIC_CHERRY, ModBlocks.FREE_MEAL_SHAKE, ModBlocks.TOASTED_WHISKEY
        ).func_206865_a(null), "perk_machine"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(TimerTile::new, ModBlocks.DISAPPEARING_WEB).func_206865_a(null), "disappearing_cob_tile"));
        // Special machines
        registry.register(setup(TileEntityType.Builder.func_223042_a(DerWunderfizzTile::new, ModBlocks.DER_WUNDERFIZZ).func_206865_a(null), "der_wunderfizz_tile"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(PerkAHolicTile::new, ModBlocks.PERKAHOLIC).func_206865_a(null), "perkaholic_tile"));
        registry.register(setup(TileEntityType.Builder.func_223042_a(ResetDetoxTile::new, ModBlocks.RESET_DETOX).func_206865_a(null), "reset_detox_machine"));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderers() {
    }

    @Nonnull
    private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull final T entry, @Nonnull final String name) {
        // @Nonnull is not checked at runtime, so this throws NullPointerException with the message
        // before a null name reaches ResourceLocation.
        Preconditions.checkNotNull(name, "Name to assign to entry cannot be null!");
        return setup(entry, new ResourceLocation("perkacola", name));
    }

    /**
     * Used by the String overload: rejects a null entry or name, sets the name on the entry and
     * returns that same entry so it can go straight into register.
     */
    @Nonnull
    @SuppressWarnings("unused")
    private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull final T entry, @Nonnull final ResourceLocation registryName) {
        Preconditions.checkNotNull(entry, "Entry cannot be null!");
        Preconditions.checkNotNull(registryName, "Registry name to assign to entry cannot be null!");
        entry.setRegistryName(registryName);
        return entry;
    }
}
