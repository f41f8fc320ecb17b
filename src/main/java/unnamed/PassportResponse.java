package unnamed;

/**
 * The data of a passport call's answer: the query type it answers, with RequestBase's code, prompt
 * and extra info.
 */
public class PassportResponse extends RequestBase {
    public PassportResponse(int queryType) {
        super(queryType);
    }
}
