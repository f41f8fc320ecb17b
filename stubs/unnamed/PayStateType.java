// Stands in for the PipoPay payment SDK's pay-flow state types (the maker's, not rebuilt): the states
// the code names.
package unnamed;

public enum PayStateType {
    PreregisterCreateOrder, UploadToken, QueryOrder, ExtraUploadToken, ExtraQueryOrder
}
