/*
 * Builds a geo: view intent from the bridge URI's query. It first targets the Google Maps package
 * and drops that target when Maps cannot resolve the intent, so any app that handles geo: may open
 * it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGoogleMapHandler

/**
 * googlemap?lat=..&lng=..&name=..: shows the place in Google Maps, or in any other map app when
 * Maps is not installed.
 */
class GoogleMapHandler : IJsbGoogleMapHandler {
    override fun WebJsBridge.handleGoogleMap(uri: Uri) {
        // Without a context nothing is opened.
        val context = context ?: return
        // A missing lat or lng becomes "0", so a call with neither points at 0,0.
        val lat = uri.getQueryParameter("lat") ?: "0"
        val lng = uri.getQueryParameter("lng") ?: "0"
        val name = uri.getQueryParameter("name")
        // With name=Cafe the query is "1.5,2.5(Cafe)"; it is encoded as a whole, brackets
        // included.
        val query = if (name.isNullOrEmpty()) "$lat,$lng" else "$lat,$lng($name)"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=" + Uri.encode(query)))
        // A context outside any activity needs NEW_TASK to start one.
        if (context.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.setPackage(null)
        }
        try {
            // A failed start is logged and not rethrown.
            context.startActivity(intent)
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }
}
