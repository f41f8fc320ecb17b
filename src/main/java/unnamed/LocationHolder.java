/*
 * Pairs an index with a mutable Bounds record of edges, scale factors and flags.
 */
package unnamed;

public class LocationHolder {
    public int index;
    public LocationHolder.Bounds info;

    public LocationHolder(int index, LocationHolder.Bounds info) {
        this.index = index;
        this.info = info;
    }

    public int getIndex() {
        return this.index;
    }

    public LocationHolder.Bounds getInfo() {
        return this.info;
    }

    /**
     * Plain field holder with no validation: nothing stops left exceeding right, and all fields
     * default to zero.
     */
    public static class Bounds {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float scaleX;
        public float scaleY;
        public int flags;
    }
}
