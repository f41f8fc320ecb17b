/*
 * Implements FlutterApi by sending the interest dialog and age/gender page calls to the
 * interface's DefaultImpls helpers and leaving routing, result-page and search calls empty.
 */
package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.flutter.api.FlutterApi;
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack;

import java.util.HashMap;
import java.util.Map;

public final class FlutterApiImpl implements FlutterApi {
   @Override
   public void showNewUserInterestDialog(Context context) {
      // Passes this instance as the receiver, as Kotlin's DefaultImpls static helpers expect.
      FlutterApi.DefaultImpls.showNewUserInterestDialog(this, context);
   }

   @Override
   public void showOldUserAgeGenderPage(Context context, FlutterPageCallBack.PageCallBack callBack) {
      FlutterApi.DefaultImpls.showOldUserAgeGenderPage(this, context, callBack);
   }

   /**
    * Calls to this and the methods below return without doing anything.
    */
   @Override
   public void dispatchRoute(Context context, String openUrl, Map<String, ?> params) {
   }

   @Override
   public void handleDispatchRoute(Context context, String openUrl, Map<String, ?> params) {
   }

   @Override
   public void startPageForResult(Context context, String pageRoute, HashMap<String, Object> params, FlutterPageCallBack.PageCallBack callBack) {
   }

   @Override
   public void startSearchActivity(Context context, HashMap<String, Object> params) {
   }
}
