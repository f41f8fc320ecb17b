package unnamed;

/**
 * Only statusCode has a getter; statusMsg is never read here.
 */
public class BaseResponse {

    @JsonName("status_code")
    private int statusCode;

    @JsonName("status_msg")
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }
}
