/*
 * Throws IllegalArgumentException naming the parameter when the argument is null; any non-null
 * value passes.
 */
package unnamed;

public class ParamPreconditions {
    public static void checkParameterNotNull(Object objectToCheck, String paramName) {
        if (objectToCheck == null) {
            throw new IllegalArgumentException("param " + paramName + " can't be null !!");

        }
    }
}
