// Stand-in for the Flutter embedding's FlutterShellArgs (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine switches that an intent's
// boolean extras turn on (for example trace-startup gives --trace-startup).
package io.flutter.embedding.engine;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class FlutterShellArgs {
    private static final String[] FLAGS = {"trace-startup", "start-paused", "disable-service-auth-codes",
            "use-test-fonts", "enable-dart-profiling", "enable-software-rendering", "skia-deterministic-rendering",
            "trace-skia", "dump-skp-on-shader-compilation", "cache-sksl", "verbose-logging"};

    private final List<String> args;

    public FlutterShellArgs(List<String> args) {
        this.args = args;
    }

    public static FlutterShellArgs fromIntent(Intent intent) {
        List<String> args = new ArrayList<>();
        for (String flag : FLAGS) {
            if (intent.getBooleanExtra(flag, false)) {
                args.add("--" + flag);
            }
        }
        return new FlutterShellArgs(args);
    }

    public String[] toArray() {
        return args.toArray(new String[0]);
    }
}
