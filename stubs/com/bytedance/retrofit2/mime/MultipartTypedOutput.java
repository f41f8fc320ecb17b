// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.mime.MultipartTypedOutput): a
// multipart/form-data body built from named parts.
package com.bytedance.retrofit2.mime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartTypedOutput implements TypedOutput {
    private final String boundary;
    private final List<String> names = new ArrayList<>();
    private final List<String> encodings = new ArrayList<>();
    private final List<TypedOutput> parts = new ArrayList<>();

    public MultipartTypedOutput() {
        this(UUID.randomUUID().toString());
    }

    public MultipartTypedOutput(String boundary) {
        this.boundary = boundary;
    }

    public void addPart(String name, TypedOutput body) {
        addPart(name, "binary", body);
    }

    public void addPart(String name, String transferEncoding, TypedOutput body) {
        if (name == null || body == null) {
            throw new NullPointerException("name or body");
        }
        names.add(name);
        encodings.add(transferEncoding);
        parts.add(body);
    }

    public int getPartCount() {
        return parts.size();
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public long length() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            return -1;
        }
        return out.size();
    }

    @Override
    public String md5Stub() {
        return null;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < parts.size(); i++) {
            TypedOutput part = parts.get(i);
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
            if (part.fileName() != null) {
                head.append("; filename=\"").append(part.fileName()).append('"');
            }
            head.append("\r\nContent-Type: ").append(part.mimeType()).append("\r\n");
            if (part.length() != -1) {
                head.append("Content-Length: ").append(part.length()).append("\r\n");
            }
            head.append("Content-Transfer-Encoding: ").append(encodings.get(i)).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            part.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
