/*
 * An exception carrying a numeric transfer error code; the companion lists the known negative
 * codes, from -1001 to -1004.
 */
package unnamed

class FileTransferException(val errorCode: Int) : Exception() {
    companion object {
        /**
         * 网络异常没有 inputStream
         */
        const val NET_ERROR_NULL_INPUT_STREAM = -1002

        /**
         * 写文件到磁盘失败
         */
        const val WRITE_FILE_TO_DISK_FAILURE = -1003

        /**
         * unzip失败
         */
        const val UNZIP_ERROR = -1004

        /**
         * 无效的Url
         */
        const val INVALID_URL = -1001
    }
}
