// Stands in for the account SDK's avatar upload callback: extraInfo of the answer holds the uploaded
// avatar's url.
package unnamed;

public abstract class BaseUploadCallback {
    public abstract void onUploadFailed(ExtendedConfig response, int errorCode);

    public abstract void onUploadSucceeded(ExtendedConfig response);
}
