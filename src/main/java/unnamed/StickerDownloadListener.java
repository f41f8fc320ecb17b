package unnamed;

/**
 * Told when a sticker of a panel starts downloading, is downloaded, or fails to download.
 */
public interface StickerDownloadListener {

    void onDownloadStart(String panel, LinkSticker sticker);

    void onDownloadSuccess(String panel, LinkSticker sticker);

    void onDownloadFail(String panel, LinkSticker sticker);
}
