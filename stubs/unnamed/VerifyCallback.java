// Stand-in for the verification SDK's callback, run on TuringVerifyManager's thread.
package unnamed;

public interface VerifyCallback {
    void run();
}
