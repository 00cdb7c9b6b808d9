// Stand-in for net.minecraft.nbt.NumericTag (host API not served by any registry): the common base of the number tags.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	// host: the held number
	public abstract Number value();

	// getAsInt
	public int m_7047_() {
		return value().intValue();
	}

	// getAsDouble
	public double m_7061_() {
		return value().doubleValue();
	}

	// getAsByte
	public byte m_7063_() {
		return value().byteValue();
	}

	// getAsString
	public String m_7916_() {
		return String.valueOf(value());
	}

	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).value().equals(value());
	}

	public int hashCode() {
		return value().hashCode();
	}

	public String toString() {
		return m_7916_();
	}
}
