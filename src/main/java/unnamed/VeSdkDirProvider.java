package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 描述:获取 VESDK 存放的文件夹路径
 */
public final class VeSdkDirProvider {
    public static final VeSdkDirProvider INSTANCE = new VeSdkDirProvider();

    public final String getVeSdkDir(Context context){
        File externalFilesDir = context.getExternalFilesDir((String)null);
        // With no external files dir the app's internal files dir is used instead.
        return new StringBuilder().append(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : context.getFilesDir().getAbsolutePath()).append("/vesdk").toString();
    }
}
