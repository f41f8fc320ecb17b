package unnamed;

import java.util.List;

public class UrlBundle {
    /**
     * The "url" key holds a list of strings, not a single URL.
     */
    @JsonKey(value = "url")
    private List<String> urls;
}
