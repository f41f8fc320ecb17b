package unnamed;

/**
 * One layer entry of the layer config response: its ids and versions, how it shows (showConfig)
 * and when and with what content it may show (layerConfig). Either part is null when the entry
 * has none.
 */
public final class LayerInfo {
    private final int layerId;
    private final int layerVersion;
    private final int layerType;
    private final int showVersion;
    private final LayerConfig2 showConfig;
    private final LayerConfig layerConfig;

    public LayerInfo(int layerId, int layerVersion, int layerType, int showVersion,
                     LayerConfig2 showConfig, LayerConfig layerConfig) {
        this.layerId = layerId;
        this.layerVersion = layerVersion;
        this.layerType = layerType;
        this.showVersion = showVersion;
        this.showConfig = showConfig;
        this.layerConfig = layerConfig;
    }

    public int getLayerId() {
        return layerId;
    }

    public int getLayerVersion() {
        return layerVersion;
    }

    public int getLayerType() {
        return layerType;
    }

    public int getShowVersion() {
        return showVersion;
    }

    public LayerConfig2 getShowConfig() {
        return showConfig;
    }

    public LayerConfig getLayerConfig() {
        return layerConfig;
    }
}
