/*
 * Handles a new detail-page ad in two steps. First it reports that the ad slot received the ad,
 * with parameters taken from the hosting activity's intent. Then it replaces the container's
 * content with an ad view built by the feed service. A LiveData made for each ad goes to the view
 * builder, and any value it emits clears the container. Both steps skip a null bean, and the
 * second also skips a null container.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.feed.api.FeedApi;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import org.json.JSONException;

public final class DetailAdObserver<T> implements Observer<AdFeedBean> {

   public final ViewGroup container;
   public final BaseFragment fragment;

   public DetailAdObserver(ViewGroup container, BaseFragment fragment) {
      this.container = container;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(AdFeedBean bean) {
      if (bean != null) {
         AdEventReporter reporter = AdEventReporter.instance;
         ViewGroup group = this.container;
         Context context;
         Activity activity;
         Intent intent;
         // The intent comes from the activity found through the container's context; a null
         // container, context or activity leaves the intent null, and buildIntentParams receives
         // that null as is.
         if (group != null && (context = group.getContext()) != null && (activity = ContextExtKt.findActivity(context)) != null) {
            intent = activity.getIntent();
         } else {
            intent = null;
         }

         reporter.reportSlotReceive(bean, "detail_ad", reporter.buildIntentParams(intent));
      }

      if (bean != null && this.container != null) {
         MutableLiveData data = new MutableLiveData<>();
         // Bound to the view lifecycle owner, so the clearing callback is removed when the
         // fragment's view is destroyed.
         data.observe(this.fragment.getViewLifecycleOwner(), new Observer<Unique>() {
            @Override
            public final void onChanged(Unique unique) {
               DetailAdObserver.this.container.removeAllViews();
            }
         });
         // Clearing before adding means each new ad replaces the previous one instead of stacking
         // views.
         this.container.removeAllViews();
         ViewGroup group = this.container;
         FeedApi api = ClaymoreServiceLoader.loadService(FeedApi.class);
         ViewGroup parent = this.container;
         Pair[] params = new Pair[4];
         String imprId = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "impr_id");
         // Missing event params become empty strings, so the map holds no null values.
         params[0] = TuplesKt.to("impr_id", imprId == null ? "" : imprId);
         String groupId = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "group_id");
         params[1] = TuplesKt.to("group_id", groupId == null ? "" : groupId);
         String enterFrom = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "enter_from");
         params[2] = TuplesKt.to("enter_from", enterFrom != null ? enterFrom : "");
         params[3] = TuplesKt.to("ad_position", "003");
         View view;
         try {
            // Slot detail_ad is built at position 003, the same value as the ad_position entry.
            view = api.createAdView(parent, bean, "detail_ad", "003", true, false, false, true, false, MapsKt.toMap(params), data);
         } catch (JSONException e) {
            // A JSON failure while building is rethrown unchecked, so it leaves onChanged as an
            // exception.
            throw new RuntimeException(e);
         }
         if (view != null) {
            group.addView(view);
         }
      }

   }
}
