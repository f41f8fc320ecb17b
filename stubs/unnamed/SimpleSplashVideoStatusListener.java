// Stands in for the splash SDK's video status listener (a host's player, not rebuilt): told when the
// video's first frame renders; does nothing unless overridden.
package unnamed;

public class SimpleSplashVideoStatusListener {
    public void onRenderStart() {
    }
}
