package unnamed;

/**
 * What the gecko network's get and post calls answer.
 */
public class Response {
}
