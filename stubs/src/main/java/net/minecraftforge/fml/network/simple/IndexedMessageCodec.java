// Stand-in for Forge 36 net.minecraftforge.fml.network.simple.IndexedMessageCodec; see README.md.
package net.minecraftforge.fml.network.simple;

import java.util.function.*;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class IndexedMessageCodec {
    public record MessageHandler<MSG>(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
    }
}
