// Stand-in for Minecraft 1.16.5 net.minecraft.potion.Effects; see README.md.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL, 4866583);
    public static final Effect field_76432_h = register("instant_health", EffectType.BENEFICIAL, 16262179);
    public static final Effect field_76433_i = register("instant_damage", EffectType.HARMFUL, 4393481);
    public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 2293580);
    public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 10044730);
    public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL, 8356754);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 2039587);
    public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL, 4738376);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 5149489);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 3484199);
    public static final Effect field_204839_B = register("slow_falling", EffectType.BENEFICIAL, 16773073);

    /**
     * Builds a plain Effect with only a name, so no attribute modifiers, such as slowness on
     * speed, come with it.
     */
    private static Effect register(String key, EffectType type, int color) { return new Effect(type, color).setRegistryName("minecraft", key); }
}
