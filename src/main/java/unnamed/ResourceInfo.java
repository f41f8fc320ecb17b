/*
 * Mutable holder for a resource's name, id, type, version, url and md5 strings. Every field starts
 * null and is public, so callers may write fields directly as well as through the final getters
 * and setters.
 */
package unnamed;

public final class ResourceInfo {
    public String name;
    public String id;
    public String type;
    public String version;
    public String url;
    public String md5;

    public ResourceInfo() {
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }
}
