/*
 * Turns a touch on a rendered view into an AnchorConfig and hands it to a registered listener. The
 * listener and an anchor view are stored first through the setter-style overrides. Each touch
 * callback then reads the touched view's integer tag as its index. It builds the config from the
 * down and up coordinates, the anchor's location and size, inherited render fields and an optional
 * click-area type tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;

public class DynamicClickHandler extends ChildRenderer implements com.bytedance.sdk.component.adexpress.dynamic.d.a {

    public WeakReference<View> viewRef;
    public com.bytedance.sdk.component.adexpress.b.j listener;

    @Override
    public void a(com.bytedance.sdk.component.adexpress.b.j listener) {
        this.listener = listener;
    }

    @Override
    public void b(View view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void a(View view, float x, float y, float xu, float yu, SparseArray<RenderState> renderStates, boolean isUp) {
        // The tag must be an Integer: a null tag fails on unboxing, and another type fails the
        // cast.
        int index = (Integer) view.getTag();
        reportClickArea(view, index, x, y, xu, yu, renderStates);
    }

    public final void reportClickArea(View msgView, int index,float x, float y, float xu, float yu, SparseArray<RenderState> renderStates) {
        // Nothing is built until a listener has been set, so touches before then are dropped.
        if(listener != null ) {
            // These zero pairs stay in place when no anchor view was stored, so the config then
            // reports location 0,0 and size 0x0.
            int[] rawViewLocation = new int[2];
            int[] rawViewSize = new int[2];
            if (viewRef != null) {
                rawViewLocation = ViewUtils.getViewLocation(viewRef.get());
                rawViewSize = ViewUtils.getViewSize(viewRef.get());
            }
            String clickAreaType = "";
            try{
                // The resource id is looked up by name. Any exception, such as a missing resource,
                // leaves the type as an empty string.
                if (msgView.getTag(ResourceUtils.getResId(msgView.getContext(), "tt_id_click_area_type")) != null) {
                    clickAreaType = String.valueOf(msgView.getTag(ResourceUtils.getResId(msgView.getContext(), "tt_id_click_area_type")));
                }
            } catch (Exception e) {
            }
            AnchorConfig.ClickAreaInfoBuilder builder = new AnchorConfig.ClickAreaInfoBuilder();
            builder.setDownX(x);
            builder.setDownY(y);
            builder.setUpX(xu);
            builder.setUpY(yu);
            // touchEdge, scale and renderState come from the inherited renderer state, not from
            // this touch.
            builder.setTouchEdge(touchEdge);
            builder.setScale(scale);
            builder.setLocationX(rawViewLocation[0]);
            builder.setLocationY(rawViewLocation[1]);
            builder.setWidth(rawViewSize[0]);
            builder.setHeight(rawViewSize[1]);
            builder.setRenderStates(renderStates);
            builder.setRenderState(renderState);
            builder.setClickAreaType(clickAreaType);
            AnchorConfig anchorConfig = builder.build();
            listener.a(msgView, index, anchorConfig);
        }

    }

    @Override
    public void a(View view) {
        WeakReference<View> clickReference = new WeakReference<>(view);
    }

}
