// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher; see README.md.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /**
     * Starts empty, unlike the game's dispatcher, which registers renderers for chests, signs and
     * others.
     */
    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    private TileEntityRendererDispatcher() {}

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntityIn) { return (TileEntityRenderer<E>) renderers.get(tileEntityIn.func_200662_C()); }

    public synchronized <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> tileEntityType, TileEntityRenderer<? super T> specialRenderer) {
        renderers.put(tileEntityType, specialRenderer);
    }
}
