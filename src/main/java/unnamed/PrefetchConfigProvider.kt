/*
 * Supplies prefetch configuration as a list of JSON strings taken from the offline package
 * directory. getConfigString lists the channel subdirectories under the directory built from
 * offlineDir and accessKey, then reads each channel's prefetch JSON file. If listing throws, the
 * built-in categories serve as channels instead.
 */
package unnamed

import com.bytedance.ies.tools.prefetch.IConfigProvider
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class PrefetchConfigProvider : IConfigProvider {
    fun listChannels(): List<String> {
        val channels = mutableListOf<String>()
        try {
            val rootDirectory = File(OfflinePackageConfig.offlineDir + File.separator + AccessKeyConfig.accessKey)

            // listFiles returns null for a missing or unreadable directory, which gives an empty
            // list without the fallback.
            val files = rootDirectory.listFiles(DirectoryFilter)
            files?.forEach { file ->
                "web_log_prefetch" logDebug { "拿到的channel: ${file.name}" }
                channels.add(file.name)
            }
        } catch (throwable: Exception) {
            "web_log_prefetch".logErrorWithThrowable(throwable) {
                "动态视频geckox下发的channel通过文件打开获取失败 使用包内置的渠道"
            }
            // The fallback runs only when an exception is thrown.
            channels.addAll(OfflinePackageConfig.categories)
            AppHolder.appHost.safeLogException(throwable)
        }
        return channels
    }

    fun readPrefetchJson(channel: String): String? {
        // For channel "news" the file name ends in news.prefetch.json, inside that channel's path.
        val filePath = PathUtils.buildPath(File(OfflinePackageConfig.offlineDir), AccessKeyConfig.accessKey, channel) +
                "${File.separator}$channel.prefetch.json"
        try {
            val sourceFile = File(filePath)
            val exist = sourceFile.exists()
            "web_log_prefetch" logDebug { "path is $filePath ~~ file exists: $exist" }
            return if (exist) {
                // use closes the reader even if readText throws.
                InputStreamReader(FileInputStream(sourceFile), Charsets.UTF_8).buffered().use {
                    it.readText()
                }
            } else {
                null
            }
        } catch (e: Exception) {
            "web_log_prefetch".logErrorWithThrowable(e) {
                "open file fail ! yo yo yo"
            }
            AppHolder.appHost.safeLogException(e)
            return null
        }
    }

    override fun getConfigString(): List<String> {
        return mutableListOf<String>().apply {
            val channels = listChannels()
            // Missing, unreadable and empty files all become "" and are dropped, so the result can
            // be shorter than the channel list.
            addAll(channels.map { readPrefetchJson(it) ?: "" }.filter { it.isNotEmpty() })
        }
    }
}
