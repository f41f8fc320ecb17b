/*
 * A Gson-mapped result of an order request that carries a status, an error message, a payment URL
 * or form HTML, the order id, payment details and the request object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderFormData
{
    public int status;
    public String errorMessage;
    public String payUrl;
    /**
     * These two JSON keys use snake case and so need explicit names, while the other fields map by
     * their own field names.
     */
    @SerializedName(value = "form_html")
    private String formHtml;
    @SerializedName(value = "order_id")
    private String orderId;
    public PaymentInfo paymentInfo;
    @SerializedName(value = "request")
    public PaymentRequest request;

    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * formHtml has a getter but no setter, so only deserialization fills it.
     */
    public String getFormHtml()
    {
        return formHtml;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public PaymentInfo getPaymentInfo()
    {
        return paymentInfo;
    }

    public String getPayUrl()
    {
        return payUrl;
    }

    public int getStatus()
    {
        return status;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setPayUrl(String payUrl)
    {
        this.payUrl = payUrl;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
