/*
 * Reads one rectangle shape object from a JSON stream. It pulls the name, position, size, hd flag
 * and d value by key and skips every other key.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public class RectangleShapeParser {
    /**
     * The index of a key in this list is the value selectName returns, so the order here must
     * match the branches in parse.
     */
    public static JsonReader.NameSelector NAMES = JsonReader.NameSelector.of("nm", "p", "s", "hd", "d");

    public static RectangleShape parse(JsonReader jsonReader, ParseOptions parseOptions, int i) throws IOException {
        String str = null;
        AnimatableValue<PointF, PointF> animatableValue = null;
        PointKeyframes pointKeyframes = null;
        boolean z2 = false;
        // The int argument seeds this flag, and a "d" key overrides it. For example, i = 3 with
        // "d": 2 ends false, and i = 1 with "d": 3 ends true.
        boolean z3 = i == 3;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                str = jsonReader.nextString();
            } else if (selectName == 1) {
                animatableValue = ColorParser.parsePointAnimatable(jsonReader, parseOptions);
            } else if (selectName == 2) {
                pointKeyframes = ParserFactory.parsePointKeyframes(jsonReader, parseOptions);
            } else if (selectName == 3) {
                z2 = jsonReader.nextBoolean();
            } else if (selectName != 4) {
                // An unknown key needs both skips, first the name and then its value, before the
                // loop can move on to the next entry.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                z3 = jsonReader.nextInt() == 3;
            }
        }
        return new RectangleShape(str, animatableValue, pointKeyframes, z3, z2);
    }
}
