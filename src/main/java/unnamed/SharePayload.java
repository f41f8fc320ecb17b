/*
 * Response type that adds a title and url to the success flag and code passed to ApiResponse.
 */
package unnamed;

public class SharePayload extends ApiResponse {
    public String title;
    
    public String url;
    
    public SharePayload(boolean success, int code) {
        super(success, code);
    }
}
