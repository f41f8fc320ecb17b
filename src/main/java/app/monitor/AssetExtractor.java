package app.monitor;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.JProtect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@JProtect
public class AssetExtractor {

    public static final String assetName = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});

    public static int extractAsset(Context ctx) {
        int result = 255; // Unknown error
        int status = 3; // Returned when the asset is empty
        InputStream in = null;
        ByteArrayOutputStream result_stream = null;
        try {
            // Path where the copy of the asset is stored
            final String path = ctx.getFilesDir().getAbsolutePath() + (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}) + assetName;
            File fi = new File(path);
            if (fi.exists()) {
                result = 2; // File existed before
                fi.delete();
            }
            AssetManager asset_manager = ctx.getResources().getAssets();
            // Copy the asset
            in = asset_manager.open(assetName);
            result_stream = new ByteArrayOutputStream();
            int read;
            byte[] buffer = new byte[4096];
            while ((read = in.read(buffer, 0, buffer.length)) != -1)
                result_stream.write(buffer, 0, read);
            // Save to disk
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(result_stream.toByteArray());
            fos.close();
            // Check that something was copied and that the file is there
            if (result_stream.size() > 0) {
                File fi2 = new File(path);
                if (fi2.exists())
                    status = 0;
                else
                    status = result;
            }
        } catch (Throwable t) {
            String message = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});
            status = result;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Throwable e) {/* ignore */}
            try {
                if (result_stream != null)
                    result_stream.close();
            } catch (Throwable e) {/* ignore */}
        }

        return status;
    }
}
