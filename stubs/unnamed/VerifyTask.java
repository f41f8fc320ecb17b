// Stand-in for the verification SDK's verify request, handed to TuringCore (no member is read).
package unnamed;

public class VerifyTask {
}
