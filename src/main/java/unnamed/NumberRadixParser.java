package unnamed;

public final class NumberRadixParser {
    public static final RadixNumber parseRadix(String value) {
        RadixNumber number;
        if (!StringChecks.startsWith(value, "", false, 2, null) && !StringChecks.startsWith(value, "", false, 2, null)) {
            if (!StringChecks.startsWith(value, "", false, 2, null) && !StringChecks.startsWith(value, "", false, 2, null)) {
                number = new RadixNumber(value, 10);
            } else {
                String substring = value.substring(2);
                number = new RadixNumber(substring, 2);
            }
        } else {
            String substring = value.substring(2);
            number = new RadixNumber(substring, 16);
        }
        return number;
    }
}
