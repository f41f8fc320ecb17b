/*
 * A dialog fragment pinned to the bottom of the screen that lists the folded toolbar actions
 * passed to its constructor. In onCreate it registers an observer on the shared DataCenter that
 * closes the dialog when the "cmd_dismiss_toolbar_popup" key fires, and onDestroy removes that
 * observer. onViewCreated binds the actions into the inflated container through DataCenterHolder
 * under the POPUP source, and onDismiss clears that same source. View lookups go through a lazily
 * built id-to-view map, which is emptied in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.bytedance.android.livesdk.R;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ToolbarMoreDialog extends BaseDialogFragment2 {
   public final List<ActionType3> foldList;
   public final DataCenter dataCenter;
   public HashMap _$_findViewCache;
   private Observer<KVData> dismissObserver;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setStyle(2, 0);
      this.dismissObserver = new Observer<KVData>() {
         @Override
         public final void onChanged(KVData data) {
            String key;
            if (data != null) {
               key = data.getKey();
            } else {
               key = null;
            }

            // Objects.equals treats a null KVData as a non-matching null key, so only the dismiss
            // key closes the dialog.
            if (Objects.equals(key, "cmd_dismiss_toolbar_popup")) {
               ToolbarMoreDialog.this.dismiss();
            }

         }
      };
      this.dataCenter.observe("cmd_dismiss_toolbar_popup", this.dismissObserver);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check and reset ensure the observer is removed at most once.
      if (this.dismissObserver != null) {
         this.dataCenter.removeObserver(this.dismissObserver);
         this.dismissObserver = null;
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      Context context = this.getContext();
      // The fragment must be attached to a context before the dialog is built. Otherwise this
      // throws.
      if (context == null) {
         throw new NullPointerException();
      }

      Dialog dialog = new Dialog(context, R.style.ttlive_anchor_more_toolbar_dialog);
      dialog.requestWindowFeature(1);
      dialog.setCanceledOnTouchOutside(true);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setGravity(Gravity.BOTTOM);
         // The window takes full width and half the screen height, for example 960 pixels on a
         // 1920-pixel-tall screen.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return inflater.inflate(R.layout.ttlive_dialog_more_toolbarbtn, group, false);
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
      // This clears the POPUP toolbar data that onViewCreated bound, so the closed popup leaves
      // none of it behind.
      DataCenterHolder.INSTANCE.clear(ToolbarSource.POPUP);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      DataCenterHolder holder = DataCenterHolder.INSTANCE;
      LinearLayout container = (LinearLayout)this._$_findCachedViewById(R.id.toolbar_container);
      // The container lookup relies on the view already existing. The cache helper returns null
      // when getView() is null.
      holder.bind(container, this.foldList, ToolbarIconStyle.ICON_TITLE_HORIZONTAL, ToolbarSource.POPUP);
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * A miss falls back to findViewById on the root view and stores the result. A null result is
    * looked up again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public ToolbarMoreDialog(List<? extends ActionType3> foldList, DataCenter dataCenter) {
      super();
      // This is an unchecked cast of the caller's list, and the list is stored without copying.
      this.foldList = (List<ActionType3>)foldList;
      this.dataCenter = dataCenter;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache keeps views from the destroyed hierarchy from being returned after the
      // view is recreated.
      this._$_clearFindViewByIdCache();
   }
}
