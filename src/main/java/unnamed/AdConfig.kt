package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The common ad config: the error codes (strings) on which an ad request is not retried.
 */
class AdConfig(@SerializedName("error_code_list") val errorCodeList: List<String>?)
