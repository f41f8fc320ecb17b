package unnamed;

import com.bytedance.android.livesdkapi.IImagePicker;

/**
 * Hands the image the cover picker's image picker picked to the picker, which uploads it.
 */
public class CoverPickerCallback implements IImagePicker.Callback {
    private final LiveCoverPicker picker;

    public CoverPickerCallback(LiveCoverPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onPicked(String path, String shootingDate) {
        LiveCoverPicker.startUpload(picker, path, shootingDate);
    }
}
