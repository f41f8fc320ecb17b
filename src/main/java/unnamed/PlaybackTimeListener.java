/*
 * Gives its three callbacks empty bodies, so every reported time value is ignored.
 */
package unnamed;

public class PlaybackTimeListener implements com.bytedance.sdk.component.d.g {

    @Override
    public void a(long j) {
    }

    @Override
    public void b(long j) {
    }

    @Override
    public void c(long j) {
    }
}
