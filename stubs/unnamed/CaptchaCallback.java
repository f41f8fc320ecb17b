// Stands in for the account SDK's callback of the account API's refreshCaptcha (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class CaptchaCallback extends AbstractStateHolderBase<GenericItemWrapper<CaptchaInfo>> {
}
