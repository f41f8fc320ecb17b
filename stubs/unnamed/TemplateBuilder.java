// Stands in for the ad SDK's dynamic-template builder (the ad network is a host not rebuilt): it puts
// a template's plugin, the ad's creative and size and the diff plugin together into a Template.
package unnamed;

import org.json.JSONObject;

public class TemplateBuilder {
    private final Template template;

    public TemplateBuilder(JSONObject templatePlugin, JSONObject creative, JSONObject adSize, JSONObject diffTemplatePlugin) {
        template = new Template(templatePlugin, creative, adSize, diffTemplatePlugin);
    }

    public Template build() {
        return template;
    }

    public static class Template {
        public final JSONObject templatePlugin;
        public final JSONObject creative;
        public final JSONObject adSize;
        public final JSONObject diffTemplatePlugin;

        public Template(JSONObject templatePlugin, JSONObject creative, JSONObject adSize, JSONObject diffTemplatePlugin) {
            this.templatePlugin = templatePlugin;
            this.creative = creative;
            this.adSize = adSize;
            this.diffTemplatePlugin = diffTemplatePlugin;
        }
    }
}
