package unnamed;

public abstract class AbstractBase
{
  public AbstractBase()
  {
  }

  /**
   * The marker argument is ignored, so this builds the same object as the no-arg constructor.
   */
  public AbstractBase(vxa paramDefaultConstructorMarker)
  {
    this();
  }
}
