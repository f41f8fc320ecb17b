/*
 * Holds one process-wide Callable that supplies a JSONArray; setProvider replaces it for every
 * reader.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONArray;

public final class JsonArraySupplier {

    public static Callable<JSONArray> provider;

    public static void setProvider(Callable<JSONArray> provider) {
        JsonArraySupplier.provider = provider;
    }

}
