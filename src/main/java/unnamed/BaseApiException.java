package unnamed;

/**
 * An API call that the server answered with an error: its code, the prompt to show the user and
 * the error message.
 */
public class BaseApiException extends ErrorCodeException {
    public String prompt;
    public String errorMsg;

    public BaseApiException(int errorCode) {
        super(errorCode);
    }

    public String getPrompt() {
        return prompt;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        return " TYPE = BaseApiException, errorCode = " + errorCode + ", errorMsg = " + errorMsg + ", prompt = " + prompt;
    }
}
