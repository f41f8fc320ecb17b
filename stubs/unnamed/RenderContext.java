// Stands in for the ad SDK's touch-record holder (the ad network is a host not rebuilt): RenderState,
// one touch event's record (its action, size, pressure and time), which its subclasses' callers name
// through them (ChildRenderer.RenderState).
package unnamed;

public class RenderContext {
    public static class RenderState {
        public final int action;
        public final float size;
        public final float pressure;
        public final long time;

        public RenderState(int action, float size, float pressure, long time) {
            this.action = action;
            this.size = size;
            this.pressure = pressure;
            this.time = time;
        }
    }
}
