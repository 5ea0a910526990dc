// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.CompressedStreamTools; see README.md.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static CompoundNBT func_74796_a(InputStream is) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
            byte id = in.readByte();
            if (id != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (CompoundNBT) read(id, in, 0);
        }
    }

    public static void func_74799_a(CompoundNBT compound, OutputStream os) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)))) {
            out.writeByte(10);
            out.writeUTF("");
            compound.func_74734_a(out);
        }
    }

    private static INBT read(byte id, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        switch (id) {
            case 1: return ByteNBT.func_229671_a_(in.readByte());
            case 2: return ShortNBT.func_229701_a_(in.readShort());
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 4: return LongNBT.func_229698_a_(in.readLong());
            case 5: return FloatNBT.func_229689_a_(in.readFloat());
            case 6: return DoubleNBT.func_229684_a_(in.readDouble());
            case 7:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new ByteArrayNBT(bytes);
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9:
                byte type = in.readByte();
                int n = in.readInt();
                if (type == 0 && n > 0) throw new RuntimeException("Missing type on ListNBT");
                ListNBT list = new ListNBT();
                for (int i = 0; i < n; i++) list.add(read(type, in, depth + 1));
                return list;
            case 10:
                CompoundNBT compound = new CompoundNBT();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) compound.func_218657_a(in.readUTF(), read(t, in, depth + 1));
                return compound;
            case 11:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                return new IntArrayNBT(ints);
            default: throw new IOException("Invalid tag id: " + id);
        }
    }
}
