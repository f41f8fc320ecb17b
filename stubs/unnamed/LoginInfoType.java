// Stands in for the account SDK's kinds of device login info (AccountApiImpl.getDeviceLoginInfo): each
// a bit of the request's info type.
package unnamed;

import java.util.List;

public enum LoginInfoType {
    INFO_TYPE_1(1);

    private final int value;

    LoginInfoType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The bits of all the kinds asked for.
     */
    public static int getValue(List<LoginInfoType> types) {
        int value = 0;
        for (LoginInfoType type : types) {
            value |= type.value;
        }
        return value;
    }
}
