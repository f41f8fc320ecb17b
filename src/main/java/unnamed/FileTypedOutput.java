/*
 * Streams a file on disk as the file part of a multipart upload, labelled with the given name and
 * a generic image MIME type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.retrofit2.mime.TypedOutput;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypedOutput implements TypedOutput {
    public final String path;
    public final String name;

    public FileTypedOutput(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override // com.bytedance.retrofit2.mime.TypedOutput
    public String fileName() {
        return this.name;
    }

    @Override // com.bytedance.retrofit2.mime.TypedOutput
    public long length() {
        // Reports -1 in place of the file's real size.
        return -1L;
    }

    @Override // com.bytedance.retrofit2.mime.TypedOutput
    public String mimeType() {
        return "image/*";
    }

    @Override // com.bytedance.retrofit2.mime.TypedOutput
    public String md5Stub() {
        // The hash input is the path string itself, so two different files written to the same
        // path give the same value.
        return Md5Utils.md5Hex(this.path);
    }

    @Override // com.bytedance.retrofit2.mime.TypedOutput
    public void writeTo(OutputStream out) throws IOException {
        Intrinsics.checkNotNullParameter(out, "out");
        // Copies the file in 4096-byte chunks until read returns -1, and try-with-resources closes
        // the input stream even if a write throws. A missing file raises FileNotFoundException, an
        // IOException, before anything is written.
        byte[] bArr = new byte[4096];
        File file = new File(this.path);
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            for (int read = fileInputStream.read(bArr); read != -1; read = fileInputStream.read(bArr)) {
                out.write(bArr, 0, read);
            }
        }
    }
}
