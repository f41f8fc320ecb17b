// Stands in for the ad SDK's ad material model (the ad network is a host not rebuilt; its materials
// come from its servers): the fields its callers read.
package unnamed;

public class AdMaterial {
    public Object attachment;
    public int mode;
    public boolean interaction;

    public static boolean isValid(AdMaterial material) {
        return material != null;
    }

    public Object getAttachment() {
        return attachment;
    }

    public int getMode() {
        return mode;
    }

    public boolean isInteraction() {
        return interaction;
    }
}
