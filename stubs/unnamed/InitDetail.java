// Stands in for the payment SDK's init detail (not rebuilt): the stage its init reached and the
// message it ended with.
package unnamed;

public class InitDetail {
    public String stage;
    public String message;
}
