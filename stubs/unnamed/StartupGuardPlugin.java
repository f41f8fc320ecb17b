// Stand-in for the godzilla SDK's guard plugin against the crashes of the app's start (in the framework's activity-thread handler): its
// hooks reach into the device framework's internals, which are not rebuilt here, so it starts
// with nothing to hook.
package unnamed;

public class StartupGuardPlugin extends BaseExceptionConsumer {
    @Override
    public String getName() {
        return "StartupGuardPlugin";
    }
}
