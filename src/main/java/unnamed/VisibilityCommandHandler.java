/*
 * A terminable action that posts an IntConfig built from the visible argument to the EventBus2
 * instance and returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VisibilityCommandHandler extends
    TerminableAction<VisibilityCommandHandler.VisibilityArgs, Object> {

  @Override
  @Nullable
  public Object invoke(@NonNull VisibilityArgs visibilityArgs, @NonNull ComponentHolder componentHolder) throws Exception {
    EventBus2.getInstance().post(new IntConfig(visibilityArgs.visible));
    return null;
  }

  /**
   * Arguments parsed by Gson from the "visible" JSON key.
   */
  public static final class VisibilityArgs {
    @SerializedName("visible")
    public int visible;
  }
}
