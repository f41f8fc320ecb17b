/*
 * Reads and writes two strings in the shared KeyValueStore through one lazily created instance. An
 * unset panel_list falls back to ShareManager2's default list. An unset token_regex falls back to
 * a pattern of a euro sign, five alphanumerics, another euro sign and six more.
 */
package unnamed;

public class PanelSettings {
    public KeyValueStore store =  KeyValueStore.getInstance();

    public static PanelSettings getInstance() {
        return PanelSettings.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static PanelSettings INSTANCE = new PanelSettings();
        public static PanelSettings getInstance() { return INSTANCE; }
    }

    public PanelSettings(){ }

    public String getPanelList(){
        return this.store.getString("panel_list", ShareManager2.getInstance().getDefaultPanelList());
    }
    public void setPanelList(String cs_size){
        this.store.putString("panel_list", cs_size);
    }

    public String getTokenRegex(){
        return this.store.getString("token_regex", "€[0-9A-Za-z]{5}€[0-9A-Za-z]{6}");
    }

    public void setTokenRegex(String cs_size){
        this.store.putString("token_regex", cs_size);
    }

}
