/*
 * Registers three effects and exposes them as static handles, which Forge fills by field name
 * under the perkacola namespace. Each registered name matches one field name.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.common.potion.EffectBerserker;
import com.talnolio.perkacola.common.potion.EffectShocked;
import com.talnolio.perkacola.common.potion.EffectWhosWho;

import javax.annotation.Nonnull;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("perkacola")
public class ModEffects {

    @SuppressWarnings("unchecked")
    @Nonnull
    private static <T> T NullButNot() {
        return null;
    }

    public static final Effect berserker = NullButNot();
    public static final Effect shocked = NullButNot();
    public static final Effect whoswho = NullButNot();
    
    static void registerEffects(IForgeRegistry<Effect> reg) {
        reg.registerAll(
                new EffectBerserker("berserker", EffectType.BENEFICIAL, 0x473EF9),
                new EffectShocked("shocked", EffectType.HARMFUL, 0x7BB4),
                new EffectWhosWho("whoswho", EffectType.BENEFICIAL, 0xFFE135)
        );
    }
}
