/*
 * Connects a detail page's two ad slots to the model's ad data. Each observer is tied to the
 * fragment's view lifecycle, so it stops getting updates once that view is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;

public final class AdViewDelegateImpl implements DetailContract.Ad.IView {

   @Override
   public void initAdViewDelegate(BaseFragment fragment, DetailContract.Ad.IModel model, ViewGroup detailAdContainer, ViewGroup relatedContainer) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(model, "model");
      // The containers may be null, and only fragment and model are checked; each observer skips
      // building a view when its container is null.
      model.getDetailAd().observe(fragment.getViewLifecycleOwner(), new DetailAdObserver<>(detailAdContainer, fragment));
      model.getAfterRelatedAd().observe(fragment.getViewLifecycleOwner(), new RelatedAdObserver<>(relatedContainer, fragment));
   }
}
