/*
 * Handles a new related-content ad: it reports that the slot received the ad, then rebuilds the
 * container with an ad view from the feed service. Any value emitted by the LiveData passed to the
 * builder clears the container. Compared with DetailAdObserver, this class reports null params
 * when no intent is found and builds the view at position 091.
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

import java.util.Map;

import org.json.JSONException;

public final class RelatedAdObserver<T> implements Observer<AdFeedBean> {

   public final ViewGroup container;
   public final BaseFragment fragment;

   public RelatedAdObserver(ViewGroup container, BaseFragment fragment) {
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
         Map<String, Object> params;
         // Params are built only when an intent is found, otherwise null is reported; the slot is
         // reported as detail_ad in both cases.
         if (group != null && (context = group.getContext()) != null && (activity = ContextExtKt.findActivity(context)) != null
               && (intent = activity.getIntent()) != null) {
            params = reporter.buildIntentParams(intent);
         } else {
            params = null;
         }

         reporter.reportSlotReceive(bean, "detail_ad", params);
      }

      if (bean != null && this.container != null) {
         MutableLiveData data = new MutableLiveData<>();
         // Tied to the view lifecycle so the clearing callback cannot run after the fragment's
         // view is gone.
         data.observe(this.fragment.getViewLifecycleOwner(), new Observer<Unique>() {
            @Override
            public final void onChanged(Unique unique) {
               RelatedAdObserver.this.container.removeAllViews();
            }
         });
         // Clearing first keeps at most one ad in the container as new ads arrive.
         this.container.removeAllViews();
         ViewGroup group = this.container;
         FeedApi api = ClaymoreServiceLoader.loadService(FeedApi.class);
         ViewGroup parent = this.container;
         Pair[] adParams = new Pair[4];
         String imprId = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "impr_id");
         // Intent params that are absent map to empty strings, never to null.
         adParams[0] = TuplesKt.to("impr_id", imprId == null ? "" : imprId);
         String groupId = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "group_id");
         adParams[1] = TuplesKt.to("group_id", groupId == null ? "" : groupId);
         String enterFrom = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "enter_from");
         adParams[2] = TuplesKt.to("enter_from", enterFrom != null ? enterFrom : "");
         adParams[3] = TuplesKt.to("ad_position", "003");
         View view;
         try {
            // Built at position 091, while the ad_position entry above holds 003.
            view = api.createAdView(parent, bean, "detail_ad", "091", true, false, false, true, false, MapsKt.toMap(adParams), data);
         } catch (JSONException e) {
            // An ad that fails to build leaves the container empty, as a null view does.
            view = null;
         }
         if (view != null) {
            group.addView(view);
         }
      }

   }
}
