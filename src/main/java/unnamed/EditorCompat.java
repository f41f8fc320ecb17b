/*
 * Saves SharedPreferences edits through a strategy picked once when the class loads: the
 * asynchronous apply on API 9 and later, the blocking commit before that.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

public class EditorCompat {
    /**
     * Public and non-final, so every later apply call goes through whatever strategy is stored
     * here at that moment.
     */
    public static EditorApplier impl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? new EditorCompat.ApplyApplier() : new EditorCompat.CommitApplier();

    public EditorCompat() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        // Null editors are skipped silently.
        if (editor == null) {
            return;
        }

        impl.apply(editor);
    }

    public interface EditorApplier {
        void apply(SharedPreferences.Editor editor);
    }

    public static class CommitApplier implements EditorApplier {
        public CommitApplier() {
        }

        @Override
        public void apply(SharedPreferences.Editor editor) {
            editor.commit();
        }
    }

    @TargetApi(9)
    public static class ApplyApplier implements EditorApplier {
        public ApplyApplier() {
        }

        @Override
        public void apply(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
