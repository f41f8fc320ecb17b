/*
 * Handles a command by posting a gift message with the long gift_id parameter on the shared event
 * bus. A missing or non-numeric gift_id throws JSONException, and nothing is posted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理获取 giftId 的指令.
 */
public class GiftIdHandler extends TerminableAction<JSONObject, Object> {

  @Nullable
  @Override
  public Object invoke(@NonNull JSONObject params, @NonNull ComponentHolder componentHolder)
      throws JSONException {
    EventBus2.getInstance().post(new GiftMessage3(params.getLong("gift_id")));
    return null;
  }
}
