package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The server's check of a sticker's text: the forbidden words it found in it, if any.
 */
class StickerCheckResult {
    @SerializedName("word_match")
    var wordMatch: WordMatchBean? = null

    fun hasForbiddenWord(): Boolean = wordMatch?.wordMatchList?.isNotEmpty() == true
}
