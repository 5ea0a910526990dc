// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.CompressedStreamTools; see README.md.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools {
    public static CompoundNBT func_74796_a(InputStream is) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
            byte id = in.readByte();
            if (id != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (CompoundNBT) read(id, in);
        }
    }

    /**
     * No nesting limit is kept here; vanilla refuses tags nested deeper than 512.
     */
    private static INBT read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumberNBT(in.readByte(), 1);
            case 2: return new NumberNBT(in.readShort(), 2);
            case 3: return new NumberNBT(in.readInt(), 3);
            case 4: return new NumberNBT(in.readLong(), 4);
            case 5: return new NumberNBT(in.readFloat(), 5);
            case 6: return DoubleNBT.func_229684_a_(in.readDouble());
            case 7:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new ByteArrayNBT(bytes);
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9:
                byte type = in.readByte();
                ListNBT list = new ListNBT();
                for (int i = in.readInt(); i > 0; i--) list.add(read(type, in));
                return list;
            case 10:
                CompoundNBT compound = new CompoundNBT();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) compound.func_218657_a(in.readUTF(), read(t, in));
                return compound;
            case 11:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                return new IntArrayNBT(ints);
            // Long arrays (id 12), which vanilla reads, fail here with this exception.
            default: throw new IOException("Invalid tag id: " + id);
        }
    }
}
