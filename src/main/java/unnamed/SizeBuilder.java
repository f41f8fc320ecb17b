/*
 * Builder type declaring one chained method, withRatio, that takes a float.
 */
package unnamed;

public class SizeBuilder {
    public SizeBuilder withRatio(float ratio) {
        throw null;
    }
}
