/*
 * Converts an AssetsModel into an AssetInfo, after checking that the model has a non-empty MD5 and
 * at least one resource URL.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.livesdk.gift.assets.AssetsModel;

import java.util.List;

/**
 * Assets 相关的工具方法，主要处理 Assets 相关的 model 和 info 之间的互相转换
 */
public class AssetsUtils {

	public static AssetInfo createAssetInfo(AssetsModel assetsModel) {
		return buildAssetInfo(assetsModel, 0);
	}

	/**
	 * Returns null for an invalid model; otherwise copies the URL list into an array in list order
	 * and passes the given frame rate through, with createAssetInfo using 0.
	 */
	public static AssetInfo buildAssetInfo(AssetsModel assetsModel, int frameRate){
		if (!isAssetValid(assetsModel)) {
			return null;
		}
		ResourceModel resourceModel = assetsModel.getResourceModel();
		String[] url = new String[resourceModel.getUrls().size()];
		resourceModel.getUrls().toArray(url);
		return new AssetInfo(assetsModel.getId(), url, assetsModel.getMD5(), frameRate, true);
	}



	public static boolean isAssetValid(AssetsModel assetsModel) {
		if (assetsModel == null) {
			return false;
		}
		if (TextUtils.isEmpty(assetsModel.getMD5())) {
			return false;
		}
		ResourceModel resourceModel = assetsModel.getResourceModel();
		if (resourceModel == null) {
			return false;
		}
		List<String> urls = resourceModel.getUrls();
		return urls != null && !urls.isEmpty();
	}
}
