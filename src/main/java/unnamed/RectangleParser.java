/*
 * Reads the fields of a rectangle shape from a JSON stream into a RectangleContent, stopping when
 * the reader has no more entries; it does not open or close the object itself.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public class RectangleParser {

    /**
     * The selector order sets the switch cases: nm is 0, p is 1, s is 2, r is 3 and hd is 4.
     */
    public static JsonStreamReader.NameSelector shapeNames = JsonStreamReader.NameSelector.of("nm", "p", "s", "r", "hd");

    public static RectangleContent parse(JsonStreamReader reader, CompositionContext composition) throws IOException {
        String name = null;
        FloatKeyframe cornerRadius = null;
        AnimatableValue<PointF, PointF> position = null;
        PointKeyframes size = null;
        boolean hidden = false;

        while (reader.hasMore()) {
            switch (reader.matchName(shapeNames)) {
                case 0:
                    name = reader.readString();
                    break;
                case 1:
                    position = PositionValueParser.parse(reader, composition);
                    break;
                case 2:
                    // Size and corner radius are both scaled by the screen scale through
                    // ParserFactory.
                    size = ParserFactory.parsePointKeyframes(reader, composition);
                    break;
                case 3:
                    cornerRadius = ParserFactory.parseScalar(reader, composition);
                    break;
                case 4:
                    hidden = reader.readBoolean();
                    break;
                default:
                    // Unknown names are skipped, and absent fields stay null, or false for hidden.
                    reader.skipField();
            }
        }

        return new RectangleContent(name, position, size, cornerRadius, hidden);
    }
}
