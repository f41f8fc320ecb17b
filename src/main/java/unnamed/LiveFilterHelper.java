package unnamed;

import com.bytedance.android.live.broadcast.effect.LiveFilterManager;
import com.bytedance.android.live.broadcast.effect.model.FilterModel;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;

import java.util.List;

/**
 * The filter chosen on the camera: a position in LiveFilterManager's list, kept in FILTER_ID so
 * the next preview starts with it. Swipes move one entry and wrap around the list.
 */
public class LiveFilterHelper {
    private static final String BRIGHTEN_TAG = "beautyTag:brightenIntensity";

    private int currentIndex;
    private boolean released;

    public LiveFilterHelper() {
        currentIndex = LivePluginProperties.FILTER_ID.getValue();
        if (currentIndex >= filterModels().size()) {
            currentIndex = 0;
        }
    }

    private static List<FilterModel> filterModels() {
        return LiveFilterManager.getInstance().getFilterModels();
    }

    /**
     * The most brightening (beauty level), in percent, that the filter at index allows: the number
     * its tags carry beside the brighten tag, else 100.
     */
    public static float getBeautyLimitPercent(List<FilterModel> models, int index) {
        if (models == null || index < 0 || index >= models.size()) {
            return 100f;
        }
        List<String> tags = models.get(index).getTags();
        if (tags == null || !tags.contains(BRIGHTEN_TAG)) {
            return 100f;
        }
        for (String tag : tags) {
            try {
                return Float.parseFloat(tag);
            } catch (NumberFormatException | NullPointerException e) {
                // not the number
            }
        }
        return 100f;
    }

    /**
     * The broadcast of roomId goes on with the filter chosen on the camera: it becomes the live
     * filter that the broadcast's events report.
     */
    public static void saveRoomFilter(long roomId) {
        LivePluginProperties.LIVE_FILTER_ID.setValue(LivePluginProperties.FILTER_ID.getValue());
        AppLogger.log("LiveFilterHelper", "room " + roomId + " filter " + LivePluginProperties.LIVE_FILTER_ID.getValue());
    }

    /**
     * The beauty values just stored by the beauty panel during the broadcast of roomId go to the
     * live log.
     */
    public static void onBeautyParamsSaved(long roomId) {
        AppLogger.log("LiveFilterHelper", "room " + roomId + " beauty " + LivePluginProperties.BEAUTY_SKIN_PARAM.getValue()
                + " big eyes " + LivePluginProperties.BIG_EYES_PARAM.getValue()
                + " face lift " + LivePluginProperties.FACE_LIFT_PARAM.getValue());
    }

    public int getCurrentFilterIndex() {
        return currentIndex;
    }

    public int getCurrentPosition() {
        return currentIndex;
    }

    public String getCurrentFilterName() {
        List<FilterModel> models = filterModels();
        if (currentIndex < 0 || currentIndex >= models.size()) {
            return "";
        }
        FilterModel model = models.get(currentIndex);
        if (model.getLocalFilter() != null) {
            return model.getLocalFilter().getName();
        }
        return "";
    }

    public void selectFilter(int index) {
        if (released || index < 0 || index >= filterModels().size()) {
            return;
        }
        currentIndex = index;
        LivePluginProperties.FILTER_ID.setValue(index);
    }

    public void selectNextFilter() {
        int size = filterModels().size();
        if (size > 0) {
            selectFilter((currentIndex + 1) % size);
        }
    }

    public void selectPreviousFilter() {
        int size = filterModels().size();
        if (size > 0) {
            selectFilter((currentIndex - 1 + size) % size);
        }
    }

    /**
     * After release no further choice is taken or stored.
     */
    public void release() {
        released = true;
    }
}
