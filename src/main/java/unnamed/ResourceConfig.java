/*
 * Loads a config.json from a resource directory and answers, per orientation, which image path and
 * scale type to use. loadFromDir reads the file and passes the text to parseConfig, which sets
 * config and loaded. getPath and getAlign then read the "portrait" or "landscape" object, unless
 * both explicit override fields are set. Failures never throw; their text is stored in
 * errorMessage, and each later failure overwrites it. loadFromDir and setTimestamp return this, so
 * calls can be chained.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceConfig {
    public enum ScaleType {
        ScaleToFill, ScaleAspectFitCenter, ScaleAspectFill,
        TopFill, BottomFill, LeftFill, RightFill,
        TopFit, BottomFit, LeftFit, RightFit;

        /**
         * Codes 0 to 10 map to the constants in declaration order. Any other value, negatives
         * included, falls back to ScaleAspectFill, the same result as code 2.
         */
        public static ScaleType convertFrom(int type) {
            if (type == 0 ) {
                return ScaleToFill;
            } else if(type == 1) {
                return ScaleAspectFitCenter;
            } else if(type == 2) {
                return ScaleAspectFill;
            } else if(type == 3) {
                return TopFill;
            } else if(type == 4) {
                return BottomFill;
            } else if(type == 5) {
                return LeftFill;
            } else if(type == 6) {
                return RightFill;
            } else if(type == 7) {
                return TopFit;
            } else if(type == 8) {
                return BottomFit;
            } else if(type == 9) {
                return LeftFit;
            } else if(type == 10) {
                return RightFit;
            }
            return ScaleAspectFill;
        }
    };

    public String resourceDir;
    public JSONObject config;
    public boolean loaded = false;
    public String errorMessage;
    public long timestamp;
    /**
     * The path overrides are used by getPath only when both are non-empty; setting just one has no
     * effect.
     */
    public String portraitPath;
    public String landscapePath;
    /**
     * The align overrides are used by getAlign only when both are non-null; otherwise the config
     * is consulted.
     */
    public ScaleType portraitAlign = null;
    public ScaleType landscapeAlign = null;

    public String getErrorMessage() { return errorMessage; }
    public long getTimestamp() {return timestamp; }
    /**
     * Orientation 1 selects portrait and any other value selects landscape. The result is
     * resourceDir, a separator, then the entry's "path" string, so dir "/res" and path "a.png"
     * give "/res/a.png". A missing key or a non-string path yields "" and records the error.
     */
    public String getPath(int orientationType) {
        if (!TextUtils.isEmpty(portraitPath) && !TextUtils.isEmpty(landscapePath)) {
            return 1 == orientationType ? portraitPath : landscapePath;
        }

        String key = 1 == orientationType ? "portrait": "landscape";
        String path = null;
        try {
            path = resourceDir + File.separator + config.getJSONObject(key).getString("path");
        } catch (JSONException e) {
            errorMessage = Log.getStackTraceString(e);
            path = "";
        }
        return path;
    }

    public ScaleType getAlign(int orientationType) {
        if (portraitAlign != null && landscapeAlign != null) {
            return  1 == orientationType ? portraitAlign: landscapeAlign;
        }
        String key = 1 == orientationType ? "portrait": "landscape";
        // The fallback 2 maps to ScaleAspectFill when the orientation object or its "align" entry
        // is missing.
        int align = 2;
        try {
            align = config.getJSONObject(key).getInt("align");
        } catch (JSONException e) {
            errorMessage = Log.getStackTraceString(e);
            align = 2;
        }
        return ScaleType.convertFrom(align);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * loaded reflects only the latest parse. If parsing fails, config keeps any earlier object,
     * because the assignment never happens, but loaded becomes false.
     */
    public void parseConfig(String configData) {
        try {
            Log.i("Alpha", "setConfigString: " + configData);
            config = new JSONObject(configData);
            loaded = true;
        } catch (JSONException e) {
            errorMessage = Log.getStackTraceString(e);
            loaded = false;
        }
    }

    public ResourceConfig setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ResourceConfig loadFromDir(String dir) {
        this.resourceDir = dir;
        // A separator is added only when dir lacks a trailing one, so both "/res" and "/res/" give
        // "/res/config.json".
        String suffix = File.separator;
        if (dir.endsWith(File.separator)) {
            suffix = "";
        }
        String configFile = this.resourceDir + suffix + "config.json";

        if (new File(this.resourceDir).exists() && new File(configFile).exists()) {
            FileInputStream fis = null;
            InputStreamReader inputStreamReader = null;
            char[] input = null;
            int count = 0;
            try {
                fis = new FileInputStream(configFile);
                inputStreamReader = new InputStreamReader(fis, "UTF-8");
                // The buffer is sized by the byte count available at open. UTF-8 decodes to at
                // most one char per byte, so the buffer is large enough. count records how many
                // chars were actually filled, and only that many are turned into the string.
                input = new char[fis.available()];
                int n;
                while (count < input.length
                        && (n = inputStreamReader.read(input, count, input.length - count)) > 0) {
                    count += n;
                }
                inputStreamReader.close();
                fis.close();
            } catch (IOException ex) {
                errorMessage = Log.getStackTraceString(ex);
            } finally {
                // The closes run again here so that the streams are also closed when an
                // IOException skipped the closes inside try.
                try {
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    errorMessage = Log.getStackTraceString(e);
                }
            }
            // input stays null only if opening or sizing failed before allocation. A read that
            // fails later still parses whatever text was read.
            if (input != null) {
                parseConfig(new String(input, 0, count));
            } else {
                errorMessage = "read file by FileInputStream failure.";
            }
        } else {
            errorMessage = "resourceDir or resPath is not exist. resourceDir: " + resourceDir + ", resPath: " + configFile;
        }
        return this;
    }
}
