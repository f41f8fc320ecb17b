package unnamed;

/**
 * A one-field message (field 1, an int) that ItemProtoDecoder reads into its builder.
 */
public class Response2 {

    public static class Builder {
        public int value;
    }
}
