package unnamed

import com.google.gson.annotations.SerializedName

class CopyrightInfo(
    @SerializedName("copyright")
    val copyRight: String? = null
)
