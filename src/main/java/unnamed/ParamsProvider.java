package unnamed;

import java.util.HashMap;

public abstract class ParamsProvider {
    /**
     * Subclasses supply the parameter map; this class adds no defaults or checks.
     */
    abstract public HashMap<String, String> getParams();
}
