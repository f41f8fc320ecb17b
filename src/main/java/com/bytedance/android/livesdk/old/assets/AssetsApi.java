package com.bytedance.android.livesdk.old.assets;

import unnamed.GET;
import unnamed.Path;
import unnamed.Query;
import unnamed.ExtraBaseModel;
import unnamed.AssetsResponse;
import io.reactivex.Observable;

public interface AssetsApi {
	/**
	 * panel fills the {panel} segment; downloadAssetsFrom goes out as download_assets_from.
	 */
	@GET("/webcast/assets/{panel}/")
	Observable<ExtraBaseModel<AssetsResponse>> getAssets(@Path("panel") String panel,
			@Query("download_assets_from") int downloadAssetsFrom);
}
