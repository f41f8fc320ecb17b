/*
 * Registers itself with the ComponentRegistry singleton under its inherited target and tag,
 * skipping a null target, and always unregisters.
 */
package unnamed;

public class ExposureTracker extends RegistrableComponent {
    @Override
    public void onRegister() {
        if (target != null) {
            ComponentRegistry.getInstance().register(target, this, tag);
        }
    }

    @Override
    public void onUnregister() {
        ComponentRegistry.getInstance().unregister(target, tag);
    }
}
