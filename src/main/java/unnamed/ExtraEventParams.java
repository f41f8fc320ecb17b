package unnamed;

/**
 * The extra part of a live log event's params, handed to the log filters beside the event; it
 * adds no params of its own.
 */
public class ExtraEventParams {
}
