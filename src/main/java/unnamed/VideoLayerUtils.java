package unnamed;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.mediaview.SimpleMediaView;

import java.util.List;

public final class VideoLayerUtils {

	/**
	 * Attaches each layer to the contract view before adding the whole list to the media view in
	 * one call. An empty list still reaches addLayers.
	 */
	public static final void addLayers(
			VideoContract.IView<?> view, SimpleMediaView simpleMediaView,
			List<? extends BaseVideoLayer<?>> layers) {
		for (BaseVideoLayer<?> layer : layers) {
			layer.attachView(view);
		}
		simpleMediaView.addLayers((List) layers);
	}
}
