/*
 * An ImageModel that also carries text, a text size, a text position and an image type. One
 * constructor copies average color, uri, urls, width and height from another ImageModel, takes the
 * type and resets the text position to 0. The other sets only the text size and fixes the type at
 * 2.
 */
package com.bytedance.android.livesdkapi.depend.model;

import com.bytedance.android.live.base.model.ImageModel;

public class TextImageModel extends ImageModel {
    public int imageType;
    public int textSize;
    public String text;
    public int textPosition;

    public int getTextPosition() {
        return textPosition;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getImageType() {
        return imageType;
    }

    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextImageModel(ImageModel imageModel, int imageType) {
        this.setAvgColor(imageModel.getAvgColor());
        this.setUri(imageModel.getUri());
        this.setUrls(imageModel.getUrls());
        this.setWidth(imageModel.getWidth());
        this.setHeight(imageModel.getHeight());
        this.setTextPosition(0);
        this.imageType = imageType;
    }

    /**
     * text and textPosition keep their field defaults, null and 0, until the setters are called.
     */
    public TextImageModel(int textSize) {
        this.imageType = 2;
        this.textSize = textSize;
    }
}
