/*
 * Plain mutable record bundling event fields and a callback.
 */
package unnamed;

public class EventHolder {
  public String name;
  public String tag;
  public Object extra;
  public int code;
  public EventHandler.Callback callback;
  public Object payload;
}
