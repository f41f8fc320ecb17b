/*
 * Reads one NamedShape from a JSON object whose opening brace the caller has already consumed, and
 * stops when the reader reports no more names. Each known key fills one local: the nm string, the
 * ind int, the ks keyframes parsed through ParserFactory with the shared options, and the hd
 * boolean. The four values are then passed to the NamedShape constructor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ResponseParser {
    /**
     * A name's position in this selector is its case number in parse: nm 0, ind 1, ks 2, hd 3.
     * Reordering these names requires reordering the switch.
     */
    public static JsonReader.NameSelector FIELD_NAMES = JsonReader.NameSelector.of("nm", "ind", "ks", "hd");

    public static NamedShape parse(JsonReader reader, ParseOptions parseOptions) throws IOException {
        // These defaults stand when a key is absent; an object holding only ks yields nm null, ind
        // 0 and hd false.
        String nm = null;
        int ind = 0;
        PathKeyframeAnimationFactory ks = null;
        boolean hd = false;

        while(reader.hasNext()) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    nm = reader.nextString();
                    break;
                case 1:
                    ind = reader.nextInt();
                    break;
                case 2:
                    ks = ParserFactory.parsePathKeyframes(reader, parseOptions);
                    break;
                case 3:
                    hd = reader.nextBoolean();
                    break;
                // Unmatched names land here and their whole value is skipped, so unknown keys,
                // even ones holding nested objects, do not break the loop.
                default:
                    reader.skipValue();
            }
        }

        return new NamedShape(nm, ind, ks, hd);
    }
}
