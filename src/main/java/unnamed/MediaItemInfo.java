/*
 * Holds a name, a label and a sort order with plain getters and setters, plus a static string
 * transform.
 */
package unnamed;

public class MediaItemInfo {
     public String name;
     public String label;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Stays 0 until setSortOrder runs.
     */
    public int sortOrder;

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    // XORs every character with its index.
    public static String decodeString(String decode) {
        // The labeled loops form a small state machine whose starting values fix one path. With
        // i=74, control falls through to the j switch; j=55 hits the default and breaks to
        // nextState, which sets i=73 and j=96. On the next pass case 73 with j=96 breaks to
        // decode, and the transform runs and returns, so the outer restart loop never repeats.
        restart:
        while (true) {
            int i = 74;
            int j = 55;
            while (true) {
                nextState: {
                    decode: {
                        switch (i) {
                            case 72:
                                continue restart;
                            case 73:
                                switch (j) {
                                    case 94:
                                        break nextState;
                                    case 95:
                                    case 96:
                                        break decode;
                                    default:
                                        break;
                                }
                                break;
                            case 74:
                                break;
                            default:
                                i = 72;
                                continue;
                        }
                        switch (j) {
                            case 57:
                                break;
                            default:
                                break nextState;
                        }
                    }
                    char mid[] = decode.toCharArray();
                    // XOR with the index undoes itself, so applying the method twice gives back
                    // the input; a null argument throws NullPointerException at toCharArray.
                    for (int k = 0; k < mid.length; k++) {
                        int t = k;
                        mid[k] = (char) (mid[k] ^ t);
                    }

                    return new String(mid);
                }
                i = 73;
                j = 96;
            }
        }
    }
}
