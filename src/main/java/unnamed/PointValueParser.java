/*
 * Reads a point of two numbers from JSON, either bare or wrapped in an array, and turns its
 * percentage coordinates into scaled floats.
 */
package unnamed;

import java.io.IOException;

public class PointValueParser implements ScaledJsonParser<ScalePoint> {
   public static final PointValueParser INSTANCE = new PointValueParser();

   @Override
   public ScalePoint parse(JsonValueReader reader, float scale) throws IOException {
      boolean isArray;
      if (reader.peek() == JsonValueReader.Token.BEGIN_ARRAY) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      // With scale 200, a stored value of 50 becomes 50 / 100 * 200 = 100.
      float x = (float)reader.nextDouble();
      float y = (float)reader.nextDouble();

      // Any values after the two coordinates are skipped, so that endArray finds the reader at the
      // array's end.
      while(reader.hasNext()) {
         reader.skipValue();
      }

      if (isArray) {
         reader.endArray();
      }

      // Values are stored as percentages.
      return new ScalePoint(x / 100.0F * scale, y / 100.0F * scale);
   }
}
