/*
 * Response type that adds a public label string and passes both constructor arguments unchanged to
 * ApiResponse.
 */
package unnamed;

public class ConfigItem extends ApiResponse{
    public String label;
    public ConfigItem(boolean deserialize, int size) {
        super(deserialize, size);
    }
}
