package unnamed;

/**
 * A component that registers itself for a target under a tag, and unregisters again.
 */
public abstract class RegistrableComponent {
    public Object target;
    public String tag;

    public abstract void onRegister();

    public abstract void onUnregister();
}
