// Stand-in for the godzilla SDK's guard plugin against the runtime's internal crashes: its
// hooks reach into the device framework's internals, which are not rebuilt here, so it starts
// with nothing to hook.
package unnamed;

public class RuntimeGuardPlugin extends BaseExceptionConsumer {
    @Override
    public String getName() {
        return "RuntimeGuardPlugin";
    }
}
