/*
 * Stateless shared parser that reads a PointF by delegating to PointParsers.parsePoint with the
 * given scale.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueParser2<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return PointParsers.parsePoint(reader, scale);
    }
}
