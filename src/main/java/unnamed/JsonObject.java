/*
 * Holds a JSON object as an ordered map from member names to elements, with typed getters and
 * adders on top of it; equality and hash code depend only on that member map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {

    public final OrderedStringMap<String, JsonElement> members = new OrderedStringMap<>();

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.members.entrySet();
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    public int hashCode() {
        return this.members.hashCode();
    }

    /**
     * A null element is stored as EmptyValue.INSTANCE rather than skipped, so the name is still
     * recorded as a member.
     */
    public void add(String memberName, JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = EmptyValue.INSTANCE;
        }
        this.members.put(memberName, jsonElement);
    }

    public void addProperty(String property, Boolean value) {
        add(property, toJsonPrimitive(value));
    }

    public void addProperty(String property, Number value) {
        add(property, toJsonPrimitive(value));
    }

    public void addProperty(String property, String value) {
        add(property, toJsonPrimitive(value));
    }

    /**
     * All three addProperty overloads route through here: null becomes EmptyValue.INSTANCE, and
     * any other value is wrapped in a new JsonPrimitive.
     */
    public final JsonElement toJsonPrimitive(Object value) {
        return value == null ? EmptyValue.INSTANCE : new JsonPrimitive(value);
    }

    public JsonElement getElement(String memberName) {
        return this.members.get(memberName);
    }

    public int size() {
        return this.members.size();
    }

    /**
     * These typed getters cast without checking: a member of another type throws
     * ClassCastException.
     */
    public JsonArray getJsonArray(String memberName) {
        return (JsonArray) this.members.get(memberName);
    }

    public JsonObject getJsonObject(String memberName) {
        return (JsonObject) this.members.get(memberName);
    }

    public JsonPrimitive getJsonPrimitive(String memberName) {
        return (JsonPrimitive) this.members.get(memberName);
    }

    public boolean has(String memberName) {
        return this.members.containsKey(memberName);
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }

    public JsonElement removeElement(String memberName) {
        return this.members.remove(memberName);
    }
}
