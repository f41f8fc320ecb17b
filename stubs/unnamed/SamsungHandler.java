// Stand-in for the godzilla SDK's DeadSystemException handler for Samsung devices: it hooks that
// vendor's framework internals, which are not rebuilt here, so installing hooks nothing.
package unnamed;

public class SamsungHandler {
    public void install(android.app.Application application) {
    }
}
