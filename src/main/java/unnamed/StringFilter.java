/*
 * A string filter that rejects every input, because accept always returns false.
 */
package unnamed;

public class StringFilter extends BaseFilter<String, FilterResult> {

    @Override
    public boolean accept(String data) {
        return false;
    }

}
