/*
 * Gson model for word_match_list: empty by default, read-only from outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WordMatchBean {
    @SerializedName("word_match_list")
    var wordMatchList: List<String> = arrayListOf()
        private set
}
