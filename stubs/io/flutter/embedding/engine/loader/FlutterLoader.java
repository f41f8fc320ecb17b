// Stand-in for the Flutter embedding's FlutterLoader (the Flutter engine is not served or rebuilt, so no Dart code runs): loads the engine and the app bundle, and
// tells a listener the timings once the bundle runs, which here never happens.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    private onBundleRunListener bundleRunListener;

    public void setOnBundleRunListener(onBundleRunListener listener) {
        bundleRunListener = listener;
    }

    public interface onBundleRunListener {
        void onBundleRun(long[] datas);
    }
}
