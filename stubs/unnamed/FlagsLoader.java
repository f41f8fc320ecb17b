// Stand-in for Play services' phenotype flag loader (Play services are not served by Maven Central): its callers only pass it along.
package unnamed;

public final class FlagsLoader {
}
