package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the share SDK's JSON parser, which reads a server answer into its model class.
 */
public class JsonParserBuilder {

    public Parser create() {
        return new Parser(new GsonBuilder().create());
    }

    public static class Parser {
        private final Gson gson;

        Parser(Gson gson) {
            this.gson = gson;
        }

        public <T> T parse(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
