package unnamed;

/**
 * A verification the verify service runs: the page path, its query and its kind.
 */
public abstract class VerifyRequest {

    public abstract void appendQuery(StringBuilder queryBuilder);

    public abstract String getPath();

    public abstract int getRequestType();
}
