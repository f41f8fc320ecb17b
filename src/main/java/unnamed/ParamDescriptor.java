/*
 * Describes one parameter by its position and name, with a default kept as a string and a value
 * type that tells how to read it.
 */
package unnamed;

public class ParamDescriptor extends BaseParam {
    public String defaultValue;
    public ValueType type;

    public enum ValueType{
        STRING,
        ARRAY,
        MAP,
        NUMBER,
        BOOLEAN;

        public static ValueType getType(int ordinal) {
            // Maps an ordinal back to its constant. Any value that matches none of STRING, NUMBER,
            // BOOLEAN or ARRAY, including negatives and numbers past the end, falls through to
            // MAP; for example, 7 gives MAP.
            if(ordinal == STRING.ordinal()) {
                return STRING;
            }else if(ordinal == NUMBER.ordinal()) {
                return NUMBER;
            }else if(ordinal == BOOLEAN.ordinal()) {
                return BOOLEAN;
            }else if(ordinal == ARRAY.ordinal()) {
                return ARRAY;
            }else {
                return MAP;
            }
        }
    }

    public ParamDescriptor(int position, String name, String defaultValue, ValueType retType) {
        super(position, name);
        this.defaultValue = defaultValue;
        this.type = retType;
    }

    public ValueType getValueType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
