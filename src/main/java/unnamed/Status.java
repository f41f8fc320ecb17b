package unnamed;

/**
 * A broadcast status as an IStatusFactory makes it; nothing reads a member of it yet.
 */
public class Status {
}
