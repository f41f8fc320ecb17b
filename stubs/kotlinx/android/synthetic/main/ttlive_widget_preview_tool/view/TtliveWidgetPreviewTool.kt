// Stand-in for the view accessors that Kotlin's Android Extensions plugin (not served for this Kotlin)
// generated for the layout ttlive_widget_preview_tool: each finds its view by id in the view given.
package kotlinx.android.synthetic.main.ttlive_widget_preview_tool.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.article.topbuzzvideo.R

val View.widget_icon: ImageView
    get() = findViewById(R.id.widget_icon)

val View.widget_text: TextView
    get() = findViewById(R.id.widget_text)
