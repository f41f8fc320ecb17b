/*
 * Has no fields; its constructor takes an int and keeps nothing of it.
 */
package unnamed;

public class IntConfig {
    public IntConfig(int dynamicSearchData){
    }
}
