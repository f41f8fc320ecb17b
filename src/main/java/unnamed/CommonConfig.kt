/*
 * Holds a fixed JSON configuration as text and parses it once into a shared JSONObject. The text
 * has a "common" section with retry, display and request settings plus primary and backup host
 * maps. It also has four feature sections, "self_unpunish", "qa", "sms" and "verify", which map
 * region keys such as "cn", "va", "sg" and "boe" to hosts and page URLs, with height and width
 * values. Callers read the raw text through configString or the parsed tree through configJson.
 */
package unnamed

import org.json.JSONObject

internal object CommonConfig {

    /**
     * The text is built on the first read of configJsonLazy.value. The default lazy mode
     * synchronizes that first read, so concurrent callers get the same string. Region maps are not
     * uniform: "in" appears under common and verify but not under the other feature sections, and
     * only verify has a "captcha_cdn" map, so lookups by region must handle missing keys.
     */
    private val configJsonLazy = lazy {
        "{\n\t\"common\": {\n\t\t\"period\": 300000,\n\t\t\"retry_count\": 3,\n\t\t\"retry_interval\": 2000,\n\t\t\"alpha\": \"0.5\",\n\t\t\"rgb\": \"000000\",\n\t\t\"skip_launch\": 0,\n\t\t\"use_jsb_request\": 0,\n        \"use_native_report\":0,\n\t\t\"pre_create\": 0,\n\t\t\"request_encrypt\": 0,\n\t\t\"host\": {\n\t\t\t\"cn\": \"https://vcs.alpha-api.example/\",\n\t\t\t\"va\": \"https://vcs-va.beta-api.example/\",\n\t\t\t\"sg\": \"https://vcs-sg.beta-api.example/\",\n            \"in\":\"https://vcs-va-useast2a.beta-api.example/\",\n            \"boe\":\"https://vcs-boe.dev-net.example/\"\n\t\t},\n\t\t\"back_up_host\": {\n\t\t\t\"cn\": \"https://vcs.alpha-api.example/\",\n\t\t\t\"va\": \"https://vcs-va.gamma-api.example/\",\n\t\t\t\"sg\": \"https://vcs-sg.gamma-api.example/\",\n            \"in\":\"https://vcs-va-useast2a.gamma-api.example/\",\n            \"boe\":\"https://vcs-boe.dev-net.example/\"\n\t\t}\n\t},\n\t\"self_unpunish\": {\n\t\t\"url\": {\n            \"cn\":\"https://unpkg.static-cdn.example/pkg/secsdk-unpunish/1.4.0/output/index.html\",\n            \"va\":\"\",\n            \"sg\":\"\",\n            \"boe\": \"https://unblock.web.dev-net.example/\"\n\t\t},\n\t\t\"host\": {\n            \"cn\":\"https://rc.alpha-api.example\",\n            \"va\":\"\",\n            \"sg\":\"\",\n            \"boe\": \"https://rc-boe.alpha-api.example/\"\n\t\t},\n        \"height\": 0,\n\t\t\"width\": 0\n\t},\n\t\"qa\": {\n\t\t\"host\": {\n            \"cn\": \"https://rc.alpha-api.example\",\n\t\t\t\"va\": \"\",\n\t\t\t\"sg\": \"\",\n            \"boe\": \"https://rc-boe.alpha-api.example/\"\n\t\t},\n\t\t\"url\": {\n\t\t\t\"cn\": \"https://unpkg.static-cdn.example/pkg/secsdk-qa/1.1.1/build/index.html\",\n\t\t\t\"va\": \"\",\n\t\t\t\"sg\": \"\",\n            \"boe\": \"http://qa.web.dev-net.example\"\n\t\t},\n\t\t\"height\": 318,\n\t\t\"width\": 300\n\t},\n\t\"sms\": {\n\t\t\"host\": {\n            \"cn\": \"https://rc.alpha-api.example\",\n\t\t\t\"va\": \"\",\n\t\t\t\"sg\": \"\",\n            \"boe\": \"https://rc-boe.alpha-api.example/\"\n\t\t},\n\t\t\"url\": {\n            \"cn\": \"https://unpkg.static-cdn.example/pkg/secsdk-mobile-original/1.8.5/build/index.html\",\n\t\t\t\"va\": \"\",\n\t\t\t\"sg\": \"\",\n            \"boe\": \"https://mobile.web.dev-net.example/\"\n\t\t},\n        \"height\": 0,\n\t\t\"width\": 0\n\t},\n\t\"verify\": {\n\t\t\"host\": {\n            \"cn\":\"https://verify.alpha-api.example/\",\n            \"sg\":\"https://verify-sg.beta-api.example/\",\n            \"va\":\"https://verification-va.beta-api.example/\",\n            \"in\":\"https://verification-va-useast2a.beta-api.example/\",\n            \"boe\": \"https://boe-verify.alpha-api.example/\"\n\t\t},\n\t\t\"back_up_host\": {\n            \"cn\":\"https://verify.alpha-api.example/\",\n            \"sg\":\"https://verify-sg.gamma-api.example/\",\n            \"va\":\"https://verification-va.gamma-api.example/\",\n            \"in\":\"https://verification-va-useast2a.beta-api.example/\",\n            \"boe\": \"https://boe-verify.alpha-api.example/\"\n\t\t},\n\t\t\"url\": {\n            \"cn\":\"https://unpkg.static-cdn.example/pkg/secsdk-captcha/2.12.0/build/index.html\",\n            \"sg\":\"https://s0.static-cdn-sg.example/sec-sdk/secsdk-captcha-sg/2.12.0/index.html\",\n            \"va\":\"https://s0.static-cdn-intl.example/sec-sdk/secsdk-captcha-va2/2.12.0/index.html\",\n            \"in\":\"https://s16-a.static-cdn-intl.example/sec-sdk/secsdk-captcha-in/2.20.0/index.html\",\n            \"boe\": \"https://captcha.web.dev-net.example/\"\n\t\t},\n        \"captcha_cdn\":{\n            \"sg\": \"https://s0.static-cdn-intl.example/sec-sdk/secsdk-captcha/2.8.15/captcha.js\",\n            \"va\": \"https://s0.static-cdn-intl.example/sec-sdk/secsdk-captcha/2.8.15/captcha.js\",\n            \"cn\": \"https://unpkg.static-cdn.example/pkg/secsdk-captcha/2.8.15/build/captcha.js\",\n            \"in\":\"https://s16-a.static-cdn-intl.example/sec-sdk/secsdk-captcha-in/2.10.0/captcha.js\"\n        },\n\t\t\"height\": 303,\n\t\t\"width\": 300\n\t}\n}"
    }

    /**
     * Each call returns the string cached by the lazy holder, so repeated reads never rebuild the
     * text.
     */
    public val configString: String
        get() = configJsonLazy.value

    /**
     * This property is initialized eagerly with the object, so the lazy text is forced as soon as
     * CommonConfig is first accessed. If the text were malformed, JSONObject would throw
     * JSONException at that point and the object's initialization would fail. There is one shared
     * instance and JSONObject is mutable, so a put by any caller changes what every later reader
     * sees.
     */
    public val configJson: JSONObject = JSONObject(configString)
}
