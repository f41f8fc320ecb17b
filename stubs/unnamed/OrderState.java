// Stands in for the PipoPay payment SDK's order states (the maker's, not rebuilt): the states the code
// names, by the server's status (its place here); a one-off order is paid at Active (the code's
// ordinal 2), failed at Failed, Abandoned or SusPended (3 to 5), and still pending otherwise.
package unnamed;

public enum OrderState {
    Preorder, Cancelled, Active, Failed, Abandoned, SusPended, Expired;

    public static OrderState from(int status) {
        return status >= 0 && status < values().length ? values()[status] : Failed;
    }
}
