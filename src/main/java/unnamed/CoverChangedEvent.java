package unnamed;

/**
 * Posted on the event bus when the broadcaster picked another live cover.
 */
public class CoverChangedEvent {
}
