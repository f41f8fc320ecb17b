package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson it is built with.
 */
public class GsonConsumer {
  public final Gson gson;

  public GsonConsumer(Gson gson) {
    this.gson = gson;
  }
}
