/*
 * A pipeline step that collects the versions stored on disk for each configured channel and passes
 * the map on with chain.proceed. onInit must run first, since it supplies the map from channel
 * name to parent directories that process reads. For each parent, process lists <parent>/<channel>
 * and records one (subdirectory name, version) pair for every subdirectory whose version
 * ChannelVersionUtils can read. The group argument is only logged.
 */
package unnamed;

import android.util.Pair;

import com.bytedance.pipeline.Chain;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 获取本地版本信息任务
 * 获取指定频道的版本信息列表
 */
public class LocalChannelVersionTask extends PipelineTask<String, Map<String, List<Pair<String, Long>>>> {
    public Map<String, List<String>> channelDirs;

    @Override
    public void onInit(Object... objects) {
        super.onInit(objects);
        channelDirs = (Map<String, List<String>>) objects[0];
    }

    @Override
    public Object process(Chain<Map<String, List<Pair<String, Long>>>> chain, String group) throws Exception {
        GeckoLogger.debug("gecko-debug-tag", "get local channel version", "group:" + group);
        Set<String> channels = channelDirs.keySet();

        //保存本地的频道版本信息 key: 频道名  value: 频道版本信息列表
        Map<String, List<Pair<String, Long>>> result = new HashMap<>();

        for (String channelName : channels) {
            //获取指定频道在每个父目录下的全部版本信息
            for (String cDir : channelDirs.get(channelName)) {
                File dir = new File(cDir, channelName);
                // list() returns null when the directory is missing or unreadable, which yields an
                // empty list for that parent.
                String[] list = dir.list();
                List<Pair<String, Long>> channelVersions = new ArrayList<>();
                if (list != null && list.length > 0) {
                    for (String subName : list) {
                        File channelDir = new File(dir, subName);
                        if (channelDir.isDirectory()) {
                            Long version = ChannelVersionUtils.getVersion(channelDir);
                            // Subdirectories without a readable version are left out.
                            if (version != null) {
                                channelVersions.add(new Pair<>(subName, version));
                            }
                        }
                    }
                }

                // Each channel gets an entry, possibly an empty list; e.g. channel a with
                // subdirectories p1/a/3 and p2/a/5 under parents p1 and p2 ends up with both pairs
                // in one list.
                List<Pair<String, Long>> oldChannelVersions = result.get(channelName);

                //同一频道可以有多个父目录
                if (oldChannelVersions != null) {
                    oldChannelVersions.addAll(channelVersions);
                } else {
                    result.put(channelName, channelVersions);
                }
            }
        }
        GeckoLogger.debug("gecko-debug-tag", "get local channel version", result);
        return chain.proceed(result);
    }
}
