// Stand-in for Minecraft 1.16.5 net.minecraft.network.PacketBuffer (a growable byte array, no netty); see README.md.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {
    private byte[] data = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public PacketBuffer writeByte(int value) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") exceeds writerIndex(" + writerIndex + ")");
        return data[readerIndex++];
    }

    public short readUnsignedByte() { return (short) (readByte() & 255); }

    public PacketBuffer writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >>> shift);
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | readByte() & 255;
        return value;
    }

    public PacketBuffer func_150787_b(int value) {
        for (; (value & -128) != 0; value >>>= 7) writeByte(value & 127 | 128);
        return writeByte(value);
    }

    /**
     * No five-byte cap: vanilla throws "VarInt too big" after five bytes, while this loop keeps
     * reading.
     */
    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) return value;
        }
    }

    /**
     * No 32767-character limit is enforced here or in the reader, unlike vanilla.
     */
    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        for (byte b : bytes) writeByte(b);
        return this;
    }

    public String func_218666_n() {
        int length = func_150792_a();
        readerIndex += length;
        return new String(data, readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
