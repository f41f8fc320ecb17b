package unnamed;

/**
 * The view type a WebView is registered under in IMultiWebViewSupplierNew.
 */
public final class ViewTypeKey {
}
