/*
 * Wrapper over ImageFileUtils that copies files and maps its ImageType values onto this class's
 * own Type enum.
 */
package unnamed;

@Deprecated
public final class ImageTypeDetector {

    public enum Type {
        UNKNOWN,
        JPG,
        PNG,
        GIF
    }

    public static boolean copyFile(String srcPath, String destDir, String destName) {
        return ImageFileUtils.copyFileTo(srcPath, destDir, destName);
    }

    public static Type detectType(String imagePath) {
        return fromImageType(ImageFileUtils.detectTypeFromPath(imagePath));
    }

    public static Type fromImageType(ImageFileUtils.ImageType type) {
        Type result = Type.UNKNOWN;
        // JPG, PNG and GIF map by name and every other ImageType becomes UNKNOWN; a null type
        // throws NullPointerException at the switch.
        switch (type) {
            case JPG:
                result = Type.JPG;
                break;
            case PNG:
                result = Type.PNG;
                break;
            case GIF:
                result = Type.GIF;
                break;
            default:
                break;
        }
        return result;
    }
}
