/*
 * Reads a VAST XML document in one pass with a pull parser and fills this object as start tags
 * arrive. The end tags of Linear, Icon and IconClicks clear the current creative, icon and icon
 * click, so later children do not attach to them. The sets and creativeList are created on first
 * use and stay null when no such tag appears. Recursive calls reuse this object, so wrapper
 * trackers and creatives gather alongside the InLine ones, while the title and description come
 * only from an InLine document.
 */
package unnamed

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * The parsed VAST response of an ad: the InLine ad's title, description and creatives, plus the
 * trackers of every Wrapper on the way to it. Wrappers are followed through their VASTAdTagURI.
 */
class VastData {
    var adTitle: String? = null
    var description: String? = null
    var impressionSet: MutableSet<String?>? = null
    var viewableSet: MutableSet<String?>? = null
    var errorSet: MutableSet<String?>? = null
    var creativeList: MutableList<VastCreative?>? = null

    /**
     * Parses content; a Wrapper is followed while wrapperLevel is above 0, its document fetched
     * by the callback. tagUri is where content came from (null for the ad's own VAST). True when
     * an InLine ad was reached.
     */
    fun parseContent(content: String, wrapperLevel: Int, tagUri: String?, callback: ParseCallback): Boolean {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(content))
        var inLine = false
        var wrapper = false
        var nextTagUri: String? = null
        var creative: VastCreative? = null
        var icon: AdMaterial2? = null
        var click: ClickEvent? = null
        var iconClick: ClickEvent? = null
        // The tracker sets dedupe, so the same impression URL seen at two wrapper levels is kept
        // once.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG) {
                when (parser.name) {
                    "Linear" -> creative = null
                    "Icon" -> icon = null
                    "IconClicks" -> iconClick = null
                }
                continue
            }
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Tags not listed here pass through untouched. A child tag attaches to the innermost
            // open holder, and when that holder is null the ?. calls drop the value. A Linear seen
            // inside a Wrapper before any InLine is flagged byWrapper.
            when (parser.name) {
                "InLine" -> inLine = true
                "Wrapper" -> wrapper = true
                "AdTitle" -> if (inLine) adTitle = text(parser)
                "Description" -> if (inLine) description = text(parser)
                "Impression" -> add(text(parser)) { impressionSet ?: mutableSetOf<String?>().also { impressionSet = it } }
                "Error" -> add(text(parser)) { errorSet ?: mutableSetOf<String?>().also { errorSet = it } }
                "Viewable" -> add(text(parser)) { viewableSet ?: mutableSetOf<String?>().also { viewableSet = it } }
                "VASTAdTagURI" -> nextTagUri = text(parser)
                "Linear" -> creative = VastCreative(wrapper && !inLine).also {
                    (creativeList ?: mutableListOf<VastCreative?>().also { list -> creativeList = list }).add(it)
                }
                "Duration" -> creative?.duration = text(parser)
                "Tracking" -> {
                    val event = parser.getAttributeValue(null, "event")
                    val offset = parser.getAttributeValue(null, "offset")
                    // event and offset are read before text(), because text() moves the parser
                    // past the start tag and attributes are only readable on it. A Tracking
                    // element with no URL text is dropped.
                    text(parser)?.let { creative?.trackingEventList?.add(VastTrackingEvent(event, offset, it)) }
                }
                "VideoClicks" -> click = ClickEvent().also { creative?.clickList?.add(it) }
                "ClickThrough" -> click?.clickThrough = text(parser)
                "ClickTracking" -> text(parser)?.let { url -> click?.let { (it.clickTracking ?: mutableListOf<String>().also { l -> it.clickTracking = l }).add(url) } }
                "MediaFile" -> {
                    val type = parser.getAttributeValue(null, "type")
                    // A missing or non-numeric width or height stays null here, while the Icon
                    // branch below turns it into 0.
                    val width = parser.getAttributeValue(null, "width")?.toIntOrNull()
                    val height = parser.getAttributeValue(null, "height")?.toIntOrNull()
                    text(parser)?.let { creative?.mediaFileList?.add(MediaFile(type, it, width, height)) }
                }
                "Icon" -> icon = AdMaterial2().also {
                    it.program = parser.getAttributeValue(null, "program")
                    it.width = parser.getAttributeValue(null, "width")?.toIntOrNull() ?: 0
                    it.height = parser.getAttributeValue(null, "height")?.toIntOrNull() ?: 0
                    creative?.iconList?.add(it)
                }
                "StaticResource" -> icon?.staticResource = text(parser)
                "HTMLResource" -> icon?.htmlResource = text(parser)
                "IFrameResource" -> icon?.iFrameResource = text(parser)
                "IconViewTracking" -> icon?.viewTracking = text(parser)
                "IconClicks" -> iconClick = ClickEvent().also { c ->
                    icon?.let { (it.clickList ?: mutableListOf<ClickEvent>().also { l -> it.clickList = l }).add(c) }
                }
                "IconClickThrough" -> iconClick?.clickThrough = text(parser)
                "IconClickTracking" -> text(parser)?.let { url -> iconClick?.let { (it.clickTracking ?: mutableListOf<String>().also { l -> it.clickTracking = l }).add(url) } }
            }
        }
        // An InLine ad ends the chain even if a VASTAdTagURI was also seen.
        if (inLine) return true
        val uri = nextTagUri
        // Example: with wrapperLevel 2, at most two wrapper documents are fetched. A document
        // parsed at level 0 returns false unless it is InLine, because its own tag URI is not
        // followed.
        if (!wrapper || uri == null || wrapperLevel <= 0) return false
        // A failed fetch ends the chain with false, but the fields filled so far stay set.
        val next = callback.fetchWrapper(uri) ?: return false
        return parseContent(next, wrapperLevel - 1, uri, callback)
    }

    /**
     * The trimmed text (or CDATA) of the element the parser is on; null when empty.
     */
    private fun text(parser: XmlPullParser): String? {
        val sb = StringBuilder()
        // depth counts open elements, starting from the one whose start tag the parser is on. Text
        // in nested children (depth above 1) is skipped. Example: <X><Y>a</Y></X> gives null.
        var depth = 1
        while (depth > 0) {
            // nextToken() reports CDATA sections and entity references as their own tokens, and
            // these are appended like plain text. The matching end tag is consumed here, so the
            // main loop never sees it.
            when (parser.nextToken()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.TEXT, XmlPullParser.CDSECT, XmlPullParser.ENTITY_REF -> if (depth == 1) sb.append(parser.text)
                // A truncated document would keep returning END_DOCUMENT, so this ends the loop.
                XmlPullParser.END_DOCUMENT -> depth = 0
            }
        }
        // Whitespace-only text becomes null, which every caller treats as an absent value.
        return sb.toString().trim().takeIf { it.isNotEmpty() }
    }

    private inline fun add(value: String?, set: () -> MutableSet<String?>) {
        // The lambda runs only for a non-null value, so a set is never created just to stay empty.
        if (value != null) set().add(value)
    }
}
