/*
 * Declares an HTTP GET endpoint. The panel name fills the URL path and the download-source number
 * goes in the query string. The wrapped response comes back as an Observable.
 */
package com.bytedance.android.livesdk.old.assets;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import unnamed.ExtraBaseModel;
import unnamed.AssetsResponse;
import io.reactivex.Observable;

public interface AssetsApi {
	@GET("/webcast/assets/{panel}/")
	Observable<ExtraBaseModel<AssetsResponse>> getAssets(@Path("panel") String panel,
			@Query("download_assets_from") int downloadAssetsFrom);
}
