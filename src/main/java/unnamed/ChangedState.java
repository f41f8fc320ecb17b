/*
 * An Operation subtype with a shared INSTANCE, whose string form is always "Changed".
 */
package unnamed;

public final class ChangedState extends Operation {
  public static final ChangedState INSTANCE = new ChangedState();

  public ChangedState() {
    super();
  }

  @Override
  public String toString() {
    return "Changed";
  }
}
