// Stand-in for Forge 36 net.minecraftforge.fml.network.simple.SimpleChannel (both ends in one JVM); see README.md.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Integer, IndexedMessageCodec.MessageHandler<?>> indices = new HashMap<>();
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> types = new HashMap<>();

    public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        IndexedMessageCodec.MessageHandler<MSG> handler = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, messageConsumer);
        indices.put(index, handler);
        types.put(messageType, handler);
        return handler;
    }

    /**
     * The manager is ignored and the handler runs before this returns.
     */
    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) { deliver(message, direction); }

    public <MSG> void sendToServer(MSG message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction) {
        IndexedMessageCodec.MessageHandler<MSG> out = (IndexedMessageCodec.MessageHandler<MSG>) types.get(message.getClass());
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeByte(out.index());
        out.encoder().accept(message, buffer);
        IndexedMessageCodec.MessageHandler<Object> in = (IndexedMessageCodec.MessageHandler<Object>) indices.get((int) buffer.readUnsignedByte());
        NetworkEvent.Context context = new NetworkEvent.Context(direction);
        in.messageConsumer().accept(in.decoder().apply(buffer), () -> context);
    }
}
