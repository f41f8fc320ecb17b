package unnamed;

public class DiamondHolder {
    /**
     * Serialized under the key "diamond", singular, unlike the field name.
     */
    @JsonKey("diamond")
    private long diamonds;

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long value) {
        diamonds = value;
    }
}
