// Stand-in for the splash SDK's SplashAdLogListener type, named by SplashAdManager's setter.
package unnamed;

public interface SplashAdLogListener {
}
