/*
 * Keeps a process-wide map of Processor instances keyed by each one's method name, seeded with a
 * DefaultProcessor when the class loads.
 */
package unnamed;

import com.bytedance.push.settings.storage.Processor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProcessorRegistry2 {

    public static Map<String, Processor> processors = new ConcurrentHashMap<>();

    static {
        ProcessorRegistry2.register(new DefaultProcessor());
    }

    public static Processor getProcessor(String key) {
        return processors.get(key);
    }

    public static void register(Processor processor) {
        // A processor with an already registered method name replaces the earlier entry; a null
        // name makes ConcurrentHashMap throw.
        processors.put(processor.getMethodName(), processor);
    }
}
