package unnamed;

/**
 * One wc entry of an ad (AdInfo's repeated field 14). Nothing in the tree reads its fields, so it
 * keeps the entry's bytes as they came.
 */
public class Wc {
    public byte[] bytes;
}
