/*
 * Accepts a material only when it is valid, carries no attachment and has mode 1.
 */
package unnamed;

public class CheckUtils2 {
    public static boolean isSimpleRecord(AdMaterial adMaterial) {
        return AdMaterial.isValid(adMaterial) && adMaterial.getAttachment() == null && adMaterial.getMode() == 1;
    }

}
