package unnamed;

/**
 * The live server's tooltip message; its payload is the tooltip's text, a count and an extra
 * string (fields 1, 3 and 4, read by TooltipMessagePayloadDecoder).
 */
public class TooltipMessage {

    public static class Payload {
        public String text;
        public int count;
        public String extra;
    }
}
