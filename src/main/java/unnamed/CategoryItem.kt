/*
 * Holds one Gson-mapped category entry: its name, an add-by-default flag and a parameter string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class CategoryItem(@SerializedName("category") private val category: String = "", @SerializedName("default_add") private var defaultAdd: Boolean = true, @SerializedName("category_parameter") private val categoryParameter: String = "")
