// Stand-in for the effects SDK's EffectManager (the effect platform SDK, not served; effects are a
// host, not rebuilt): keeps the configuration it is given; it fetches no effects.
package unnamed;

public class EffectManager {
    public EffectConfiguration config;

    public void setConfig(EffectConfiguration config) {
        this.config = config;
    }
}
