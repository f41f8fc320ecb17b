package unnamed;

/**
 * A sticker of the sticker panel: its id, its icon, where its files were unzipped, and whether
 * they are being downloaded or are there.
 */
public class LinkSticker {
    public String id;
    public UrlInfo icon;
    public String unzipPath;
    public boolean downloading;
    public boolean downloaded;

    public String getId() {
        return id;
    }

    public UrlInfo getIcon() {
        return icon;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
