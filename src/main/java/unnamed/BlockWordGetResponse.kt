/*
 * Gson model whose JSON "word" array maps to words, which stays null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockWordGetResponse(
    @SerializedName("word")
    val words: List<BlockWord>?
)
