// Stand-in for the godzilla SDK's guard plugin against known system exceptions thrown into the app: its
// hooks reach into the device framework's internals, which are not rebuilt here, so it starts
// with nothing to hook.
package unnamed;

public class ExceptionGuardPlugin extends BaseExceptionConsumer {
    @Override
    public String getName() {
        return "ExceptionGuardPlugin";
    }
}
