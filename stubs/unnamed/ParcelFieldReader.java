// Stand-in for Play services' SafeParcelReader under the name some callers use (Play services are not
// served by Maven Central); the reading is ParcelReader's.
package unnamed;

public final class ParcelFieldReader extends ParcelReader {
}
