/*
 * Collects URI strings from an Intent: each non-null item URI in its clip data, or, only when
 * there is no clip data, the single data URI. The result is a new list in clip order, and it is
 * empty when the intent carries neither. The class holds no state, and callers share INSTANCE.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class IntentUriExtractor {
    public static final IntentUriExtractor INSTANCE = new IntentUriExtractor();

    /**
     * The intent must be non-null. Clip data takes priority, so the data URI is ignored whenever
     * clip data is present.
     */
    public final List<String> extractUris(Intent intent) {
        List<String> uris = new ArrayList<>();
        if (intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                ClipData currentClipData = intent.getClipData();
                ClipData.Item itemAt = currentClipData.getItemAt(i);
                Uri itemUri = itemAt.getUri();
                // Clip items can hold text or an intent instead of a URI, so those items are
                // skipped.
                if (itemUri == null) {
                    continue;
                }
                String uri = itemUri.toString();
                uris.add(uri);
            }
        } else if (intent.getData() != null) {
            Uri data = intent.getData();
            if (data == null) {
                return uris;
            }
            String dataUri = data.toString();
            uris.add(dataUri);
        }
        return uris;
    }
}
