// Stands in for the account SDK's mapping of a saved login's account type to the login type its
// one-tap login sends: a login is saved under the type it reported (LoginReporter), so the two agree.
package unnamed;

public final class AccountTypeMapper {
    public static int toLoginType(int accountType) {
        return accountType;
    }
}
