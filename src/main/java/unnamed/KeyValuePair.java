package unnamed;

public class KeyValuePair {
    @JsonKey("key")
    public int key;
    @JsonKey("value")
    public int value;
}
