package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeListParser {
    public static JsonReader.NameSelector keyName = JsonReader.NameSelector.of("k");

    /**
     * Reads the property object and returns its keyframes from the "k" key. All other keys are
     * skipped. Every parsed keyframe is linked to the next one before the list is returned.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, CompositionContext composition, float scale, ValueParser2<T> valueParser, boolean allowArrays) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // A string in place of the object is an expression. It yields an empty list and a warning,
        // and the reader is not advanced past it.
        if (reader.peek() == JsonReader.JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();

        while (reader.hasNext()) {
            if (reader.selectName(keyName) != 0) {
                reader.skipValue();
                continue;
            }

            if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // If the array's first element is a number, the whole array is one static value,
                // so it becomes a single keyframe. Otherwise each element is its own animated
                // keyframe.
                if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    // For properties in which the static value is an array of numbers.
                    keyframes.add(ValueParser.parse(reader, composition, scale, valueParser, false, allowArrays));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(ValueParser.parse(reader, composition, scale, valueParser, true, allowArrays));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(ValueParser.parse(reader, composition, scale, valueParser, false, allowArrays));
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * Since keyframes don't specify their end value, we need to do a second pass
     * where the keyframe's end value is set to the next keyframe's begin value.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            // In the case of a keyframe with a start value only, we still need to link the last
            // keyframe with the current one.
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            // endFrame is always taken from the next keyframe, even when an endValue was already
            // parsed.
            keyframe.endFrame = nextKeyframe.startFrame;
            // An endValue that was already parsed is kept. Path keyframes rebuild their path
            // whenever the endValue is filled in here.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }

        if (size == 0) {
            return;
        }
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // The second to last keyframe may have a start value and no end value. If this is the case,
        // remove the last keyframe because it can't be used for anything.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
