package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One set of VAST click URLs: where a click leads and the trackers it pings.
 */
public class ClickEvent implements Serializable {
    public String clickThrough;
    public List<String> clickTracking;
}
