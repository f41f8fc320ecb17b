/*
 * Turns a ViewGroup hierarchy into nested JSON and records view ids that occur more than once.
 * buildViewInfo seeds the id list with the root's id. buildViewTree then recurses through the
 * children, sharing that list and the duplicate set so repeats are found across the whole tree.
 * Each entry's key comes from generateViewKey, whose static counter keeps keys distinct so
 * siblings do not overwrite each other in a JSONObject.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewTreeJson {

  /**
   * This class never resets the counter, so keys keep growing across calls. Example: a first tree
   * uses 0, 1 and 2, and the next one starts at 3.
   */
  public static int idCounter = 0;

  public static String generateViewKey(@NonNull View view) {
    Context context = view.getContext();
    if (context == null || context.getResources() == null) {
      return "";
    }
    StringBuilder idBuilder = new StringBuilder(128);
    idBuilder.append(idCounter++);
    if (view instanceof ProgressBar) {
      idBuilder.append("#ProgressBar#");
    }
    return idBuilder.toString();
  }

  public static JSONObject buildViewInfo(@Nullable ViewGroup rootView) {
    List<Integer> validViewId = new ArrayList<>();
    HashSet<Integer> repeatViewId = new HashSet<>();
    JSONObject result = new JSONObject();
    if (rootView == null) {
      return result;
    } else {
      if (hasViewId(rootView)) {
        validViewId.add(rootView.getId());
      }
    }
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put(generateViewKey(rootView), buildViewTree(rootView, validViewId, repeatViewId));
      result.put("view_info", jsonObject);
      // Example: two children both with id 5 give "repeat_id": "5". Several repeated ids are
      // joined with ", ".
      if (!CollectionUtils3.isNullOrEmpty(repeatViewId)) {
        result.put("repeat_id", TextUtils.join(", ", repeatViewId));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return result;
  }

  public static JSONObject buildViewTree(
      ViewGroup view, List<Integer> validViewId, HashSet<Integer> repeatViewId) {
    if (view == null) {
      return null;
    }
    JSONObject viewInfo = new JSONObject();
    try {
      // A ViewGroup entry holds its own id plus one key per child. Leaf children map to their id
      // as a string, and views with NO_ID are left out of duplicate tracking.
      viewInfo.put("id", view.getId());
      for (int i = 0; i < view.getChildCount(); i++) {
        View child = view.getChildAt(i);
        if (hasViewId(child)) {
          if (validViewId.contains(child.getId())) {
            repeatViewId.add(child.getId());
          } else {
            validViewId.add(child.getId());
          }
        }
        if (child instanceof ViewGroup) {
          JSONObject childInfo =
              buildViewTree((ViewGroup) child, validViewId, repeatViewId);
          viewInfo.put(generateViewKey(child), childInfo);
        } else {
          viewInfo.put(generateViewKey(child), String.valueOf(child.getId()));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return viewInfo;
  }


  public static boolean hasViewId(View view) {
    return view.getId() != View.NO_ID;
  }
}
