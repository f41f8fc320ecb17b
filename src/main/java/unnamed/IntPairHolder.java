/*
 * The constructor takes two ints but keeps no state, so instances carry no data.
 */
package unnamed;

public class IntPairHolder {

    public IntPairHolder(int first, int second) {
    }
}
