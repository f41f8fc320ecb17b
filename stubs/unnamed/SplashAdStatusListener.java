// Stand-in for the splash SDK's SplashAdStatusListener type, named by SplashAdManager's setter.
package unnamed;

public interface SplashAdStatusListener {
}
