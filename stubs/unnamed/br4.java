// Stand-in for the web socket channel SDK's channel info (obfuscated name): a channel's id, app and
// device ids, version, fpid, app key, extra params and the urls to connect to; built by its
// builder a (b starts one for a channel id, a builds).
package unnamed;

import java.util.List;
import java.util.Map;

public class br4 {
    public int channelId;
    public int aid;
    public String deviceId;
    public String installId;
    public int updateVersionCode;
    public int fpid;
    public String appKey;
    public Map<String, String> extras;
    public List<String> urls;

    public static class a {
        private final br4 info = new br4();

        public static a b(int channelId) {
            a builder = new a();
            builder.info.channelId = channelId;
            return builder;
        }

        public void d(int aid) {
            info.aid = aid;
        }

        public void g(String deviceId) {
            info.deviceId = deviceId;
        }

        public void i(String installId) {
            info.installId = installId;
        }

        public void f(int updateVersionCode) {
            info.updateVersionCode = updateVersionCode;
        }

        public void h(int fpid) {
            info.fpid = fpid;
        }

        public void e(String appKey) {
            info.appKey = appKey;
        }

        public void c(Map<String, String> extras) {
            info.extras = extras;
        }

        public void j(List<String> urls) {
            info.urls = urls;
        }

        public br4 a() {
            return info;
        }
    }
}
