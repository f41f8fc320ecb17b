package unnamed;

import com.google.gson.Gson;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The effect platform's list cache: each effect an answer brings is kept as JSON in the effect
 * directory, named by its id (a later answer replaces it).
 */
public final class EffectCache {
    public static void saveEffects(String dir, List<? extends Effect> effects) {
        if (effects == null) {
            return;
        }
        File directory = new File(dir);
        directory.mkdirs();
        Gson gson = new Gson();
        for (Effect effect : effects) {
            if (effect == null || effect.getId() == null) {
                continue;
            }
            try (OutputStream out = new FileOutputStream(new File(directory, effect.getId() + ".json"))) {
                out.write(gson.toJson(effect).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateEffects(String dir, List<? extends Effect> effects) {
        saveEffects(dir, effects);
    }
}
