/*
 * Reads one mask object from a Lottie JSON stream into a Mask: the mode letter, the path from
 * "pt", the opacity from "o" and the inverted flag from "inv". Any other key is skipped.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

import java.io.IOException;

public class MaskParser {
  /**
   * Expects the reader to be positioned at the start of the object and leaves it after the closing
   * brace. Keys missing from the object leave mode, path and opacity null and inverted false.
   */
  public static Mask parseMask(JsonReader reader, LottieComposition composition) throws IOException {
    reader.beginObject();

    Mask.MaskMode mode = null;
    PathKeyframeAnimationFactory maskPath = null;
    IntegerKeyframeAnimationSource opacity = null;
    boolean inverted = false;

    while (reader.hasNext()) {
      String key = reader.nextName();
      switch (key) {
        case "mode":
          String modeName = reader.nextString();
          switch (modeName) {
            case "a":
              mode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              mode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // Intersect is kept as MASK_MODE_INTERSECT but is also recorded as a warning on the
              // composition.
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              mode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            // An unrecognised letter is logged and falls back to MASK_MODE_ADD.
            default:
              Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
              mode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = ParserFactory.parsePath(reader, composition);
          break;
        case "o":
          opacity = ParserFactory.parseInteger(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    return new Mask(mode,maskPath,opacity,inverted);
  }
}
