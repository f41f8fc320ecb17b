/*
 * Reads one rectangle shape object from a JSON stream and builds a RectangleShape from its name,
 * position, size, hidden flag and direction.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public class RectangleShapeParser {
    public static JsonReader.NameSelector NAMES = JsonReader.NameSelector.of("nm", "p", "s", "hd", "d");

    public static RectangleShape parse(JsonReader jsonReader, ParseOptions parseOptions, int direction) throws IOException {
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        PointKeyframes size = null;
        boolean hidden = false;
        // The caller's direction sets the default, and a "d" key in the object overrides it, so
        // "d": 1 gives false even when direction is 3.
        boolean reversed = direction == 3;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                name = jsonReader.nextString();
            } else if (selectName == 1) {
                position = ColorParser.parsePointAnimatable(jsonReader, parseOptions);
            } else if (selectName == 2) {
                size = ParserFactory.parsePointKeyframes(jsonReader, parseOptions);
            } else if (selectName == 3) {
                hidden = jsonReader.nextBoolean();
            } else if (selectName != 4) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                reversed = jsonReader.nextInt() == 3;
            }
        }
        return new RectangleShape(name, position, size, reversed, hidden);
    }
}
