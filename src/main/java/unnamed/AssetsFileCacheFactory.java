/*
 * Resolves gift resource cache locations under the app-private "assets" directory, whose absolute
 * path is read once in the constructor and reused by both path getters.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ss.ugc.live.gift.resource.cache.FileCacheFactory;

import java.io.File;

public class AssetsFileCacheFactory implements FileCacheFactory {

    public String rootPath;

    public Context context;


    @SuppressLint("SensitiveApi")
    public AssetsFileCacheFactory(Context context) {
        this.context = context;
        File localFile = context.getDir("assets", Context.MODE_PRIVATE);
        rootPath = localFile.getAbsolutePath();
    }

    @Override
    public String getFileCachePath(GiftResource resource) {
        // The trailing separator lets callers append a file name directly, for example
        // rootPath/dirName/file.
        return rootPath + File.separator + resource.getDirName() + File.separator;
    }

    @Override
    public String getFileCacheRootPath() {
        return rootPath;
    }
}
