package unnamed;

/**
 * A record as RecordDecoder reads it: four texts, a long and two numbers.
 */
public class RecordMessage {
    public String firstText;
    public long longValue;
    public String secondText;
    public String thirdText;
    public int firstNumber;
    public int secondNumber;
    public String fourthText;
}
