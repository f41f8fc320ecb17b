/*
 * Holds the path, byte offset and size of one chunk of an asset as immutable values, and exposes
 * them through the getters TimedLabel declares. Equality and hashing use all three values, so two
 * locations with the same path, offset and size match.
 */
package unnamed;

import java.util.Objects;

/**
 * Location of a chunk of an asset: its path, offset and size.
 */
public final class AssetLocation extends TimedLabel {
    public final String path;
    public final long offset;
    public final long size;

    public AssetLocation(String path, long offset, long size) {
        Objects.requireNonNull(path, "Null path");
        this.path = path;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final long getOffset() {
        return offset;
    }

    @Override
    public final String getPath() {
        return path;
    }

    @Override
    public final long getSize() {
        return size;
    }

    /**
     * Accepts any TimedLabel, not just AssetLocation, and compares through its getters, so a
     * different subclass with the same path, offset and size is equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimedLabel) {
            TimedLabel other = (TimedLabel) o;
            if (path.equals(other.getPath()) && offset == other.getOffset() && size == other.getSize()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = path.hashCode();
        long offset = this.offset;
        long size = this.size;
        // Mixes the path hash with each long folded to 32 bits by XORing its high and low halves,
        // multiplying by 1000003 between steps.
        return ((hashCode ^ 0xf4243) * 1000003 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (int) (size >>> 32 ^ size);
    }

    @Override
    public final String toString() {
        String path = this.path;
        long offset = this.offset;
        long size = this.size;
        int length = path.length();
        // Presizes the builder from the path length plus room for the fixed text and the two
        // numbers.
        return new StringBuilder(length + 76).append("AssetLocation{path=").append(path).append(", offset=").append(offset)
                .append(", size=").append(size).append("}").toString();
    }
}
