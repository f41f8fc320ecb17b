// Stand-in for the godzilla SDK's guard plugin against the framework handlers' message crashes: its
// hooks reach into the device framework's internals, which are not rebuilt here, so it starts
// with nothing to hook.
package unnamed;

public class HandlerGuardPlugin extends BaseExceptionConsumer {
    @Override
    public String getName() {
        return "HandlerGuardPlugin";
    }
}
