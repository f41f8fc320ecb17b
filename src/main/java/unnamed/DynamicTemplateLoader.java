/*
 * Turns a template request's JSON into a built template and hands the result to the registered
 * listener. Depending on render type, this happens on the calling thread or on the IO executor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicTemplateLoader implements com.bytedance.sdk.component.adexpress.dynamic.c.h {
    public com.bytedance.sdk.component.adexpress.dynamic.d.b listener;

    @Override
    public void a(com.bytedance.sdk.component.adexpress.dynamic.d.b listener) {
        this.listener = listener;
    }

    @Override
    public void a(final TemplateRequest templateRequest) {
        // Render type 1 is parsed on the calling thread, anything else on the background executor
        if (templateRequest.getRenderType() == 1) {
            loadTemplate(templateRequest);
        } else {
            ThreadPoolManager.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    DynamicTemplateLoader.this.loadTemplate(templateRequest);
                }
            });
        }
    }

    /**
     * The listener set through a(listener) must already be in place when this runs. On a JSON
     * error the stack trace is printed and the listener receives nothing.
     */
    public final void loadTemplate(TemplateRequest templateRequest) {
        try {
            JSONObject jsonObject = templateRequest.getJsonObject();
            // template_Plugin and diff_template_Plugin hold JSON text inside strings and are
            // parsed here; text that is not a JSON object throws JSONException. creative and
            // AdSize are read with optJSONObject and come out null when absent.
            JSONObject templatePlugin = new JSONObject(jsonObject.optString("template_Plugin"));
            JSONObject creative = jsonObject.optJSONObject("creative");
            JSONObject adSize = jsonObject.optJSONObject("AdSize");
            String diffTemplatePlugin = jsonObject.optString("diff_template_Plugin");
            this.listener.a(new TemplateBuilder(templatePlugin, creative, adSize, new JSONObject(diffTemplatePlugin)).build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
