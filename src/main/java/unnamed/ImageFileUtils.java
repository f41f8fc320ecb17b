/*
 * Saves streams to files and finds an image's type from its first bytes. saveStream copies a
 * stream into a file, creating the directory if needed, and copyFileTo opens a source file and
 * hands it to saveStream. detectType reads a file's leading eight bytes and tests them with
 * startsWith against the signature arrays. Ordinary exceptions become false or UNKNOWN; only
 * non-Exception throwables pass out, after the streams are closed.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ImageFileUtils {
    public enum ImageType {
        UNKNOWN, JPG, PNG, GIF
    }

    /**
     * Signatures compared against a file's first bytes; the longest has eight bytes, which sets
     * the size of the buffer detectType reads.
     */
    public static final byte[] JPEG_MAGIC = new byte[]{-1, -40, -1};
    public static final byte[] PNG_MAGIC = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};
    public static final byte[] GIF89A_MAGIC = new byte[]{71, 73, 70, 56, 57, 97};
    public static final byte[] GIF87A_MAGIC = new byte[]{71, 73, 70, 56, 55, 97};

    /**
     * Takes ownership of inputStream: after the null check it is closed on every path, whether the
     * copy succeeds or fails. An existing file with the same name is replaced, since
     * FileOutputStream truncates it.
     */
    public static boolean saveStream(InputStream inputStream, String dirPath, String fileName) {
        FileOutputStream fileOutputStream = null;
        // A null stream returns false without touching the file system.
        if (inputStream == null) {
            return false;
        }
        FileOutputStream fileOutputStream2;
        try {
            File dir = new File(dirPath);
            // mkdirs runs only when the directory is missing; if it fails, nothing is written and
            // the stream is still closed.
            if (!dir.exists() && !dir.mkdirs()) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return false;
            }
            File file = new File(dir, fileName);
            fileOutputStream2 = new FileOutputStream(file);
        } catch (Exception e1) {
            Logger3.log("FileUtils", "save inputstream error: " + e1);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            return false;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            throw th;
        }
        try {
            // Copies in 1024-byte chunks until read returns -1; a read may return fewer bytes than
            // the buffer holds, so only len bytes are written each time.
            byte[] buffer = new byte[1024];
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    break;
                }
                fileOutputStream2.write(buffer, 0, len);
            }
            // true is reached only if every read, write, flush and close above succeeds; a failure
            // in any of them leads to the catch and returns false.
            fileOutputStream2.flush();
            fileOutputStream2.close();
            inputStream.close();
            if (fileOutputStream2 != null) {
                try {
                    fileOutputStream2.close();
                } catch (Exception exception2) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                }
            }
            return true;
        } catch (Exception e2) {
            // The output file may be left partly written here; it is closed but not deleted.
            fileOutputStream = fileOutputStream2;
            Logger3.log("FileUtils", "save inputstream error: " + e2);
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception exception4) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception exception5) {
                    exception5.printStackTrace();
                }
            }
            return false;
        } catch (Throwable th) {
            fileOutputStream = fileOutputStream2;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception exception6) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Compares only the first pre.length bytes, so source may be longer than pre: an eight-byte
     * header matches a three-byte prefix when indices 0 to 2 agree. A null for either array gives
     * false.
     */
    public static boolean startsWith(byte[] source, byte[] pre) {
        if (source == null || pre == null) {
            return false;
        }
        for (int i = 0; i < pre.length; i++) {
            if (source[i] != pre[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for any null or empty argument. It also returns false for a source that cannot
     * be opened, because the FileNotFoundException is caught by the outer handler. saveStream
     * already closes the source stream, so the later close here only repeats it; closing a
     * FileInputStream twice has no effect.
     */
    public static boolean copyFileTo(String fromFilePath, String destPath, String destFileName) {
        FileInputStream fileInputStream = null;
        if (TextUtils.isEmpty(fromFilePath) || TextUtils.isEmpty(destPath) || TextUtils.isEmpty(destFileName)) {
            return false;
        }
        try {
            FileInputStream fileInputStream2 = new FileInputStream(fromFilePath);
            try {
                boolean isSuccess = saveStream(fileInputStream2, destPath, destFileName);
                if (fileInputStream2 != null) {
                    try {
                        fileInputStream2.close();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return isSuccess;
            } catch (Exception e2) {
                fileInputStream = fileInputStream2;
                e2.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return false;
            } catch (Throwable th) {
                fileInputStream = fileInputStream2;
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
        } catch (Exception e5) {
            e5.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * A null or empty path gives UNKNOWN without creating a File.
     */
    public static ImageType detectTypeFromPath(String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            return detectType(new File(imgPath));
        }
        return ImageType.UNKNOWN;
    }

    /**
     * A null or missing file gives UNKNOWN without opening anything; read errors are printed and
     * also give UNKNOWN.
     */
    public static ImageType detectType(File imgFile) {
        FileInputStream inputStream = null;
        if (imgFile == null || !imgFile.exists()) {
            return ImageType.UNKNOWN;
        }
        ImageType type = ImageType.UNKNOWN;
        try {
            inputStream = new FileInputStream(imgFile);
            byte[] magic = new byte[8];
            // A file shorter than eight bytes fills only the front of magic, leaving the remaining
            // bytes zero for the comparisons below.
            inputStream.read(magic);
            // Tests run in the order GIF, JPEG, PNG, and the first match decides the type; each
            // branch closes the stream before returning.
            if (startsWith(magic, GIF89A_MAGIC) || startsWith(magic, GIF87A_MAGIC)) {
                type = ImageType.GIF;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return type;
            } else if (startsWith(magic, JPEG_MAGIC)) {
                type = ImageType.JPG;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return type;
            } else if (startsWith(magic, PNG_MAGIC)) {
                type = ImageType.PNG;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return type;
            } else {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return type;
            }
        } catch (Exception e5) {
            e5.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            return type;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
            throw th;
        }
    }
}
