package unnamed;

import com.google.common.base.Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

/**
 * A JSON element wrapping a single string, number or boolean value.
 */
public final class JsonPrimitive extends JsonElement {

    /**
     * The wrapper classes are what match, since getClass() on a boxed value never returns a
     * primitive class literal.
     */
    public static final Class<?>[] PRIMITIVE_TYPES =
            {int.class, long.class, short.class,
                    float.class, double.class, byte.class,
                    boolean.class, char.class, Integer.class, Long.class,
                    Short.class, Float.class, Double.class,
                    Byte.class, Boolean.class, Character.class};
    /**
     * Holds a String, Boolean or Number; characters are stored as one-character strings.
     */
    public Object value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        setValue(bool);
    }

    /**
     * Check whether this primitive contains a boolean value.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Convenience method to get this element as a boolean value.
     */
    public Boolean getBoolean() {
        return (Boolean) value;
    }

    @Override
    public boolean asBoolean() {
        if (isBoolean()) {
            return getBoolean();
        }
        // Only "true", in any letter case, parses as true; any other string or number gives false.
        return Boolean.parseBoolean(asString());
    }

    /**
     * Create a primitive containing a Number value.
     *
     * @param number the value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        setValue(number);
    }

    /**
     * Check whether this primitive contains a Number value.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Convenience method to get this element as a {@link Number}. If this element is a String, it
     * is wrapped in a {@link LazilyParsedNumber}.
     */
    public Number getNumber() {
        return value instanceof String
                ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    @Override
    public int asInt() {
        // Strings are parsed; non-numeric text, including a boolean's "true", throws
        // NumberFormatException.
        return isNumber() ? getNumber().intValue() : Integer.parseInt(asString());
    }

    @Override
    public float asFloat() {
        return isNumber() ? getNumber().floatValue() : Float.parseFloat(asString());
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */

    public JsonPrimitive(String string) {
        setValue(string);
    }

    /**
     * Check whether this primitive contains a String value.
     */
    public boolean isString() {
        return value instanceof String;
    }

    @Override
    public double asDouble() {
        return isNumber() ? getNumber().doubleValue() : Double.parseDouble(asString());
    }

    /**
     * Convenience method to get this element as a String.
     */
    @Override
    public String asString() {
        if (isNumber()) {
            return getNumber().toString();
        } else if (isBoolean()) {
            return getBoolean().toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public long asLong() {
        return isNumber() ? getNumber().longValue() : Long.parseLong(asString());
    }

    /**
     * Create a primitive containing an arbitrary supported value.
     *
     * @param c the value to create the primitive with.
     */
    public JsonPrimitive(Object c) {
        setValue(c);
    }

    /**
     * A null argument throws NullPointerException from isSupportedType before the precondition
     * check runs.
     */
    public void setValue(Object primitive) {
        if (primitive instanceof Character) {
            // convert characters to strings since in JSON, characters are represented as a single
            // character string
            char c = (Character) primitive;
            value = String.valueOf(c);
        } else {
            // The Number test admits types such as BigDecimal that are not listed in
            // PRIMITIVE_TYPES.
            Preconditions.checkArgument(primitive instanceof Number
                    || isSupportedType(primitive));
            value = primitive;
        }
    }

    /**
     * Check whether the object is a String or one of the supported primitive types.
     */

    public static boolean isSupportedType(Object obj) {
        if (obj instanceof String) {
            return true;
        } else {
            Class<?> clazz = obj.getClass();
            for (Class<?> primitiveTypeClass : PRIMITIVE_TYPES) {
                if (primitiveTypeClass.isAssignableFrom(clazz)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Check whether two JsonPrimitives are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (this.value == null) {
            return other.value == null;
        }
        // Integral types are compared as longs, so Integer 1 equals Long 1.
        if (isIntegral(this) && isIntegral(other)) {
            return getNumber().longValue() == other.getNumber().longValue();
        }
        // Mixed numbers are compared as doubles, so Integer 1 equals Double 1.0; NaN is treated as
        // equal to NaN, unlike ==.
        if (value instanceof Number && other.value instanceof Number) {
            double a = getNumber().doubleValue();
            double b = other.getNumber().doubleValue();
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans use their own equals, so the string "1" never equals the number 1.
        return value.equals(other.value);
    }

    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    /**
     * The hash code algorithm which uses an algorithm essentially like Long.hashCode()
     */
    @Override
    public int hashCode() {
        if (value == null) {
            // A null value always hashes to the constant 31.
            return 31;
        }
        if (isIntegral(this)) {
            long value = getNumber().longValue();
            // Folds the high 32 bits into the low ones; Long 5 hashes to 5.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

}
