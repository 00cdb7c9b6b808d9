// Stand-in for net.minecraft.network.FriendlyByteBuf (host API not served by any registry): only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	// readBlockPos
	public BlockPos m_130135_() {
		int x = source.readInt(), y = source.readInt(), z = source.readInt();
		return new BlockPos(x, y, z);
	}

	// writeUtf
	public FriendlyByteBuf m_130070_(String s) {
		// The length goes out as a 4-byte int where the game writes a VarInt, and readUtf here has
		// no 32767-character cap.
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		source.writeInt(b.length);
		source.writeBytes(b);
		return this;
	}

	// readUtf
	public String m_130277_() {
		byte[] b = new byte[source.readInt()];
		source.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	// writeNbt (null writes the end marker)
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null)
			source.writeByte(0);
		else
			writeTag(tag);
		return this;
	}

	// readNbt (null when the end marker was written)
	public CompoundTag m_130260_() {
		int mark = source.readerIndex();
		if (source.readByte() == 0)
			return null;
		source.readerIndex(mark);
		return (CompoundTag) readTag();
	}

	/**
	 * Unlike the game's NBT format, the root has no empty name, a compound leads with its entry
	 * count instead of ending with an end tag, and a byte takes four bytes.
	 */
	private void writeTag(Tag t) {
		source.writeByte(t.m_7060_());
		if (t instanceof CompoundTag c) {
			source.writeInt(c.m_128431_().size());
			for (String k : c.m_128431_()) {
				m_130070_(k);
				writeTag(c.m_128423_(k));
			}
		} else if (t instanceof ListTag l) {
			source.writeInt(l.size());
			for (Tag e : l)
				writeTag(e);
		} else if (t instanceof StringTag s) {
			m_130070_(s.m_7916_());
		} else if (t instanceof DoubleTag d) {
			source.writeDouble(d.m_7061_());
		} else if (t instanceof NumericTag n) {
			source.writeInt(n.m_7047_());
		}
	}

	private Tag readTag() {
		byte type = source.readByte();
		switch (type) {
			case 10: {
				CompoundTag c = new CompoundTag();
				for (int n = source.readInt(); n > 0; n--) {
					String k = m_130277_();
					c.m_128365_(k, readTag());
				}
				return c;
			}
			case 9: {
				ListTag l = new ListTag();
				for (int n = source.readInt(); n > 0; n--)
					l.add(readTag());
				return l;
			}
			case 8:
				return StringTag.m_129297_(m_130277_());
			case 6:
				return DoubleTag.m_128500_(source.readDouble());
			case 3:
				return IntTag.m_128679_(source.readInt());
			case 1:
				return ByteTag.m_128266_((byte) source.readInt());
			default:
				throw new IllegalStateException("Unknown NBT type " + type);
		}
	}
}
