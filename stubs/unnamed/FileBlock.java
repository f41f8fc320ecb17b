// Stand-in for the settings SDK's block file: byte values by int key, read from its file when made
// and written back whole on each change.
package unnamed;

import com.bytedance.platform.settingsx.api.storage.IBlock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileBlock implements IBlock {
    private final File file;
    private final Map<Integer, byte[]> values = new HashMap<>();

    public FileBlock(File file) {
        this.file = file;
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                for (int n = in.readInt(); n > 0; n--) {
                    int key = in.readInt();
                    byte[] value = new byte[in.readInt()];
                    in.readFully(value);
                    values.put(key, value);
                }
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<Integer, byte[]> entry : values.entrySet()) {
                out.writeInt(entry.getKey());
                out.writeInt(entry.getValue().length);
                out.write(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    @Override
    public synchronized void clear() {
        values.clear();
        save();
    }

    @Override
    public synchronized boolean contains(int key) {
        return values.containsKey(key);
    }

    @Override
    public synchronized Map<Integer, ?> getAll() {
        return new HashMap<>(values);
    }

    @Override
    public synchronized byte[] getBytes(int key, byte[] defaultValue) {
        byte[] value = values.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized int getCount() {
        return values.size();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public synchronized void putBytes(int key, byte[] value) {
        values.put(key, value);
        save();
    }

    @Override
    public synchronized void remove(int key) {
        values.remove(key);
        save();
    }
}
