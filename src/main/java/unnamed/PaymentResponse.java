/*
 * Mutable result of a payment attempt: a code, a detail code, a message, the pay mode and a
 * PayProduct request. The no-argument constructor starts at -1, -1 and an empty message. The
 * with-setters change this object in place and return it, so calls can be chained.
 */
package unnamed;

public class PaymentResponse {
    public int code;
    public int detailCode;
    public String message;
    public PayMode payType = PayMode.UNKNOWN;
    public PayProduct mPipoRequest;

    public PaymentResponse() {
        this(-1, -1, "");
    }

    public PaymentResponse(int code, int detailCode, String message) {
        this.code = code;
        this.detailCode = detailCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getDetailCode() {
        return detailCode;
    }

    public String getMessage() {
        return message;
    }

    public PayMode getPayType() {
        return payType;
    }

    public boolean isSuccess() {
        // Success is judged by code alone; detailCode plays no part, so the -1 default counts as
        // failure.
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PaymentResponse withDetailCode(int detailCode) {
        this.detailCode = detailCode;
        return this;
    }

    public PaymentResponse withCode(int code) {
        this.code = code;
        return this;
    }

    public PaymentResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public PaymentResponse withPayType(PayMode payType) {
        this.payType = payType;
        return this;
    }

    public PaymentResponse withPipoRequest(PayProduct mPipoRequest) {
        this.mPipoRequest = mPipoRequest;
        return this;
    }

    @Override
    public String toString() {
        // Builds a JSON-shaped string by hand; a null request prints as the quoted string "null"
        // rather than a bare null.
        return "{\n" +
                "\t\"code\":" + code +
                ", \n\t\"detailCode\":" + detailCode +
                ", \n\t\"message\":\"" + message + '"' +
                ", \n\t\"payType\":\"" + payType + '"' +
                ", \n\t\"mPipoRequest\":" + (mPipoRequest == null ? "\"null\"" : mPipoRequest.toString()) +
                "\n}";
    }
}
