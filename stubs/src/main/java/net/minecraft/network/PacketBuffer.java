// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

// A growable byte buffer with separate reader and writer indexes.
public class PacketBuffer {
    private byte[] data = new byte[32];
    private int readerIndex, writerIndex;

    public PacketBuffer writeByte(int b) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) b;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(1) exceeds writerIndex(" + writerIndex + ")");
        return data[readerIndex++];
    }

    // writeVarInt: 7 bits per byte, high bit set while more follow
    public PacketBuffer func_150787_b(int v) {
        while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
        return writeByte(v);
    }

    // readVarInt
    public int func_150792_a() {
        int v = 0, shift = 0;
        byte b;
        do {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            b = readByte();
            v |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return v;
    }

    // writeCompoundTag: the tag in NBT's binary form, or a single 0 (end tag) for null
    public PacketBuffer func_150786_a(@Nullable CompoundNBT nbt) {
        if (nbt == null) return writeByte(0);
        // I/O failures become UncheckedIOException here, where vanilla throws Netty's
        // EncoderException.
        try {
            CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(new OutputStream() {
                @Override public void write(int b) { writeByte(b); }
            }));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    // readCompoundTag
    @Nullable
    public CompoundNBT func_150793_b() {
        if (readerIndex < writerIndex && data[readerIndex] == 0) { readerIndex++; return null; }
        try {
            // No size limit applies, unlike vanilla, which caps a read tag at 2097152 bytes, and
            // failures again become UncheckedIOException rather than EncoderException.
            return CompressedStreamTools.func_74794_a(new DataInputStream(new InputStream() {
                @Override public int read() { return readerIndex < writerIndex ? readByte() & 0xFF : -1; }
            }));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
