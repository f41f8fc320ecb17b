/*
 * ApiResponse subclass that passes its column and theme arguments up unchanged; setName ignores
 * its argument.
 */
package unnamed;

public class ConfigurableHolder extends ApiResponse {

    public ConfigurableHolder(boolean singleColumn, int theme) {
        super(singleColumn, theme);
    }

    public void setName(String name) {
    }
}
