package unnamed;

import com.bytedance.android.livesdkapi.util.url.NameValuePair;

public class NameValuePairImpl implements NameValuePair, Cloneable {

    /**
     * Field name.
     */
    public final String name;

    /**
     * Field value.
     */
    public final String value;

    /**
     * Default Constructor taking a name and a value. The value may
     * be null.
     *
     * @param name The name.
     * @param value The value.
     */
    public NameValuePairImpl(final String name, final String value) {
        super();
        // A non-null name lets toString, equals and hashCode dereference it without checks.
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the name.
     *
     * @return String name The name
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value.
     *
     * @return String value The current value.
     */
    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Get a string representation of this pair.
     *
     * @return A string representation.
     */
    @Override
    public String toString() {
        // Capacity is the name plus "=" and the value. For example, "a" and "bc" give 4 for
        // "a=bc". A null value adds nothing, so no "=" appears.
        final int len = this.name.length() + (this.value != null ? this.value.length() + 1 : 0);
        StringBuilder sz = new StringBuilder(len);
        sz.append(this.name);
        if (this.value != null) {
            sz.append("=");
            sz.append(this.value);
        }
        return sz.toString();
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        // Identity short-circuits before any field comparison.
        if (this == object) {
            return true;
        }
        if (object instanceof NameValuePairImpl) {
            NameValuePairImpl that = (NameValuePairImpl) object;
            // The name is compared exactly, and the value goes through ObjectUtils.
            return this.name.equals(that.name)
                    && ObjectUtils.isEqual(this.value, that.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and built from the same two fields that equals compares.
        int hash = 17;
        hash = ObjectUtils.hash(hash, this.name);
        hash = ObjectUtils.hash(hash, this.value);
        return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. Both fields are final Strings, so the copy shares them.
        return super.clone();
    }
}
