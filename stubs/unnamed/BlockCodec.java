// Stand-in for the settings SDK's block encoding of a key's settings items: their count, then each
// item's position and name.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public final class BlockCodec {
    private BlockCodec() {
    }

    public static byte[] encode(List<BaseParam> items) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(items != null ? items.size() : 0);
            if (items != null) {
                for (BaseParam item : items) {
                    out.writeInt(item.position);
                    out.writeUTF(item.name != null ? item.name : "");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
