package unnamed;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the effect platform SDK's task that downloads one effect (effects are a host, not
 * rebuilt): it downloads the effect's file (a zip) into the effect directory and unzips it into the
 * folder named by the effect's id, which becomes its unzip path; the listener hears the start, then
 * the effect or the failure.
 */
public class FetchEffectTask extends EffectPlatformTask {
    public final Effect effect;

    public FetchEffectTask(Effect effect, HostInfoProvider effectContext, Handler handler, String requestId) {
        super(effectContext, requestId, handler);
        this.effect = effect;
    }

    @Override
    public void run(Object listener) {
        IFetchEffectListener answer = (IFetchEffectListener) listener;
        handler.post(() -> answer.onStart(effect));
        EffectConfiguration config = effectContext.getEnv();
        File zip = new File(config.getEffectDir(), effect.getId() + ".zip");
        File dir = new File(config.getEffectDir(), effect.getId());
        try {
            config.getEffectDir().mkdirs();
            try (InputStream in = new EffectResponseParser(config.netWorker, config.getContext()).executeStream(new HttpRequest3("GET", effect.getFileUrl().getUrlList().get(0)));
                 OutputStream out = new FileOutputStream(zip)) {
                StreamCopyUtils.copy(in, out);
            }
            ZipUtils.unzip(zip.getPath(), dir.getPath());
            effect.setUnzipPath(dir.getPath());
            handler.post(() -> answer.onSuccess(effect));
        } catch (Exception e) {
            handler.post(() -> answer.onFail(effect, new EffectException(e)));
        } finally {
            zip.delete();
        }
    }
}
