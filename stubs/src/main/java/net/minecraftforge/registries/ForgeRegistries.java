// Stand-in for Forge 36 net.minecraftforge.registries.ForgeRegistries; see README.md.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Only a few of Forge's registries are present here.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, new ResourceLocation("air"));
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, new ResourceLocation("air"));
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, null);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class, null);
    public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", Structure.class, null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> make(String name, Class type, ResourceLocation defaultKey) {
        return new ForgeRegistry<T>(new ResourceLocation(name), type, defaultKey);
    }
}
