/*
 * Decorates another producer of file paths: produce passes itself as the consumer to the wrapped
 * producer, and when a path arrives it unzips that archive into its own folder. The downstream
 * consumer then gets the folder path instead of the archive path. Progress and failures are passed
 * straight through.
 */
package unnamed;

import com.ss.ugc.live.gift.resource.Consumer;
import com.ss.ugc.live.gift.resource.producer.Producer;

import java.io.File;

public class UnzipProducer implements Producer<String>, Consumer<String> {
    public Producer<String> producer;
    public Consumer<String> consumer;

    public UnzipProducer(Producer producer) {
        this.producer = producer;
    }

    @Override
    public void onResult(ResourceRequest context, String filePath) {
        String dstFolder = null;
        try {
            // A path with no "/" makes substring throw before dstFolder is set, so only the
            // failure is reported.
            dstFolder = filePath.substring(0, filePath.lastIndexOf("/"));
            ZipUtils.unzip(filePath, dstFolder);
            if (consumer != null) {
                consumer.onResult(context, dstFolder);
            }
            // The archive is deleted only after the consumer has received the folder.
            new File(filePath).delete();
        } catch (Exception e) {
            // An exception thrown from the consumer's onResult also lands here, after which the
            // whole folder is deleted.
            onFailure(context, new UnzipException("unzip exception", e, context));
            if (dstFolder != null) {
                FileUtils.deleteFile(new File(dstFolder));
            }
        }
    }

    @Override
    public void onFailure(ResourceRequest context, BaseException2 e) {
        if (consumer == null)
            return;
        consumer.onFailure(context, e);
    }

    @Override
    public void onProgress(ResourceRequest context, int progress) {
        if (consumer == null) {
            return;
        }
        consumer.onProgress(context, progress);
    }

    @Override
    public void produce(ResourceRequest context, Consumer<String> consumer) {
        // Must be set before delegating, since the wrapped producer may call back at once.
        this.consumer = consumer;
        producer.produce(context, this);
    }
}
