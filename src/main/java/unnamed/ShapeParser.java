/*
 * Reads one shape object from a JSON stream into a StarShape. Each key matched by SHAPE_KEYS fills
 * one local, any other key is skipped together with its value, and fields missing from the JSON
 * stay null while hidden defaults to false. The reader must already be inside the object; the loop
 * consumes entries until hasNext is false and leaves ending the object to the caller.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public class ShapeParser {
  /**
   * Order matters: selectName yields the index of the matched name, so nm is case 0, sy case 1 and
   * so on through hd at case 9; reordering here means reordering the switch.
   */
  public static final JsonReader.NameSelector SHAPE_KEYS = JsonReader.NameSelector.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  public static StarShape parseShape(
      JsonReader reader,  CompositionContext composition) throws IOException {
    String name = null;
    StarShape.Type type = null;
    FloatKeyframe points = null;
    AnimatableValue<PointF, PointF> position = null;
    FloatKeyframe rotation = null;
    FloatKeyframe innerRadius = null;
    FloatKeyframe outerRadius = null;
    FloatKeyframe innerRoundedness = null;
    FloatKeyframe outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // sy is an integer code mapped to a StarShape.Type by forValue.
          type = StarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = ParserFactory.parseScalarWithFlag(reader, composition, false);
          break;
        case 3:
          position = ColorParser.parsePointValue(reader, composition);
          break;
        case 4:
          rotation = ParserFactory.parseScalarWithFlag(reader, composition, false);
          break;
        case 5:
          outerRadius = ParserFactory.parseScalar(reader, composition);
          break;
        case 6:
          outerRoundedness = ParserFactory.parseScalarWithFlag(reader, composition, false);
          break;
        case 7:
          innerRadius = ParserFactory.parseScalar(reader, composition);
          break;
        case 8:
          innerRoundedness = ParserFactory.parseScalarWithFlag(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // Any key outside the selector lands here; the name must be skipped before its value or
          // the reader falls out of step.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Radii and roundedness are passed inner first, then outer, which differs from the order they
    // are parsed in.
    return new StarShape(
        name,
        type,
        points,
        position,
        rotation,
        innerRadius,
        outerRadius,
        innerRoundedness,
        outerRoundedness,
        hidden);
  }
}
