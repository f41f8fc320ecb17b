package unnamed;

/**
 * Copies a file into a directory (made if missing) under a new name; false when the copy fails
 * (ImageFileUtils.copyFileTo).
 */
public final class FileCopier {
    public static boolean copyFile(String sourcePath, String destDir, String fileName) {
        return ImageFileUtils.copyFileTo(sourcePath, destDir, fileName);
    }
}
