/*
 * Checked exception carrying only a name string; its message stays null.
 */
package unnamed;

public class NamedException extends Exception {

  private static final long serialVersionUID = 3256444698657634352L;
  public String name;
  public NamedException(String name) {
    this.name=name;
  }
  public String getName() {
    return name;
  }



}
