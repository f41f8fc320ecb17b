package unnamed;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {

    public final OrderedStringMap<String, JsonElement> members = new OrderedStringMap<>();

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.members.entrySet();
    }

    /**
     * Equality and hashCode depend only on members.
     */
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    public int hashCode() {
        return this.members.hashCode();
    }

    /**
     * A null element is stored as EmptyValue.INSTANCE, so has(key) is true after adding null.
     */
    public void add(String str, JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = EmptyValue.INSTANCE;
        }
        this.members.put(str, jsonElement);
    }

    public void addProperty(String str, Boolean bool) {
        add(str, toJsonPrimitive(bool));
    }

    public void addProperty(String str, Number number) {
        add(str, toJsonPrimitive(number));
    }

    public void addProperty(String str, String str2) {
        add(str, toJsonPrimitive(str2));
    }

    /**
     * Null values become EmptyValue.INSTANCE, so addProperty with null still adds the key.
     */
    public final JsonElement toJsonPrimitive(Object obj) {
        return obj == null ? EmptyValue.INSTANCE : new JsonPrimitive(obj);
    }

    public JsonElement getElement(String str) {
        return this.members.get(str);
    }

    public int size() {
        return this.members.size();
    }

    /**
     * The cast throws ClassCastException when the member holds another element type.
     */
    public JsonArray getJsonArray(String str) {
        return (JsonArray) this.members.get(str);
    }

    public JsonObject getJsonObject(String str) {
        return (JsonObject) this.members.get(str);
    }

    public JsonPrimitive getJsonPrimitive(String str) {
        return (JsonPrimitive) this.members.get(str);
    }

    public boolean has(String str) {
        return this.members.containsKey(str);
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }

    public JsonElement removeElement(String str) {
        return this.members.remove(str);
    }
}
