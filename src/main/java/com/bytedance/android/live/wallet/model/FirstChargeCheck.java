/*
 * Holds the result of a first-charge check. Gson fills the fields from the JSON keys given in each
 * @SerializedName, and Parcelable lets the whole tree pass between Android components. The top
 * level carries a flag, a list of ChargeDeal offers, an extra block of panel text and images, and
 * a list of packages, each package holding items. Every type writes its fields in a fixed order in
 * writeToParcel, and its Parcel constructor reads them back in that same order, with nested
 * objects rebuilt through their own CREATOR. Both sides must change together, or every later field
 * is read from the wrong bytes.
 */
package com.bytedance.android.live.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdkapi.depend.model.ChargeDeal;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FirstChargeCheck implements Parcelable {
    /**
     * Sent through a Parcel as one byte, 1 for true and 0 for false. Gson fills it by reflection
     * even though it is private.
     */
    @SerializedName("is_first_charge")
    private boolean firstCharge;

    @SerializedName("diamond")
    public List<ChargeDeal> diamonds;

    @SerializedName("extra")
    public FirstChargeCheckExtra extra;

    @SerializedName("first_charge_package")
    public List<FirstChargePackage> firstChargePackages;

    /**
     * Rebuilds instances for the Parcelable framework by delegating to the Parcel constructor.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<FirstChargeCheck> CREATOR = new Creator<FirstChargeCheck>() {
        @Override
        public FirstChargeCheck createFromParcel(Parcel in) {
            return new FirstChargeCheck(in);
        }

        @Override
        public FirstChargeCheck[] newArray(int size) {
            return new FirstChargeCheck[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: flag byte, deal list, extra, package list. A list
     * written as null comes back as null from createTypedArrayList, so callers must still
     * null-check the lists after unparcelling.
     */
    public FirstChargeCheck(Parcel in) {
        // Any nonzero byte counts as true, which matches the 1 or 0 written in writeToParcel.
        firstCharge = in.readByte() != 0;
        diamonds = in.createTypedArrayList(ChargeDeal.CREATOR);
        // The class loader lets Parcel locate the CREATOR of FirstChargeCheckExtra. A null extra
        // written by writeParcelable is read back as null.
        extra = in.readParcelable(FirstChargeCheckExtra.class.getClassLoader());
        firstChargePackages = in.createTypedArrayList(FirstChargePackage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (firstCharge ? 1 : 0));
        dest.writeTypedList(diamonds);
        dest.writeParcelable(extra, flags);
        dest.writeTypedList(firstChargePackages);
    }

    /**
     * Used by Gson and by callers that build an instance directly. The flag stays false and every
     * reference stays null until set.
     */
    public FirstChargeCheck() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Display content for the first-charge panel: a giving description, gift and top images, rule
     * lines, and rich text plus flexible background images for the panel's top and bottom.
     */
    public static class FirstChargeCheckExtra implements Parcelable {
        @SerializedName("giving_desc")
        public String givingDesc;

        @SerializedName("gift_img")
        public ImageModel giftImg;

        @SerializedName("panel_top_img")
        public ImageModel panelTopImg;

        /**
         * charge rule
         */
        @SerializedName("rule")
        public List<String> rule;

        @SerializedName("panel_bottom_desc")
        public List<RichTextModel> panelBottomDesc;

        @SerializedName("panel_bottom_bg_img")
        public FlexImageStruct panelBottomBgImg;

        @SerializedName("panel_top_bg_img")
        public FlexImageStruct panelTopBgImg;

        @SerializedName("panel_top_desc")
        public List<RichTextModel> panelTopDesc;

        public FirstChargeCheckExtra() {
        }

        /**
         * Field order mirrors writeToParcel: string, two ImageModel objects, string list, bottom
         * rich text, bottom and top FlexImageStruct, top rich text. The two FlexImageStruct reads
         * have the same type, so swapping them would not fail but would silently exchange the top
         * and bottom backgrounds.
         */
        public FirstChargeCheckExtra(Parcel in) {
            givingDesc = in.readString();
            giftImg = in.readParcelable(ImageModel.class.getClassLoader());
            panelTopImg = in.readParcelable(ImageModel.class.getClassLoader());
            rule = in.createStringArrayList();
            panelBottomDesc = in.createTypedArrayList(RichTextModel.CREATOR);
            panelBottomBgImg = in.readParcelable(FlexImageStruct.class.getClassLoader());
            panelTopBgImg = in.readParcelable(FlexImageStruct.class.getClassLoader());
            panelTopDesc = in.createTypedArrayList(RichTextModel.CREATOR);
        }

        public static final Creator<FirstChargeCheckExtra> CREATOR = new Creator<FirstChargeCheckExtra>() {
            @Override
            public FirstChargeCheckExtra createFromParcel(Parcel in) {
                return new FirstChargeCheckExtra(in);
            }

            @Override
            public FirstChargeCheckExtra[] newArray(int size) {
                return new FirstChargeCheckExtra[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(givingDesc);
            dest.writeParcelable(giftImg, flags);
            dest.writeParcelable(panelTopImg, flags);
            dest.writeStringList(rule);
            dest.writeTypedList(panelBottomDesc);
            dest.writeParcelable(panelBottomBgImg, flags);
            dest.writeParcelable(panelTopBgImg, flags);
            dest.writeTypedList(panelTopDesc);
        }


        /**
         * One styled run of panel text: a type string, the text, an optional image, font size,
         * colour string and weight, read and written in that order.
         */
        public static class RichTextModel implements Parcelable {
            @SerializedName("type")
            public String type;

            @SerializedName("text")
            public String text;

            @SerializedName("img")
            public ImageModel img;

            @SerializedName("font_size")
            public long fontSize;

            @SerializedName("font_color")
            public String fontColor;

            @SerializedName("weight")
            public int weight;

            public RichTextModel() {
            }

            public RichTextModel(Parcel in) {
                type = in.readString();
                text = in.readString();
                img = in.readParcelable(ImageModel.class.getClassLoader());
                // fontSize is a long and weight is an int, so readLong and readInt must match
                // writeLong and writeInt. Mixing the sizes shifts every following field.
                fontSize = in.readLong();
                fontColor = in.readString();
                weight = in.readInt();
            }

            public static final Creator<RichTextModel> CREATOR = new Creator<RichTextModel>() {
                @Override
                public RichTextModel createFromParcel(Parcel in) {
                    return new RichTextModel(in);
                }

                @Override
                public RichTextModel[] newArray(int size) {
                    return new RichTextModel[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeString(text);
                dest.writeParcelable(img, flags);
                dest.writeLong(fontSize);
                dest.writeString(fontColor);
                dest.writeInt(weight);
            }
        }
    }

    /**
     * A package offer with a title, an int diamondId and its items, which are parcelled as a typed
     * list of FirstChargePackageItem.
     */
    public static class FirstChargePackage implements Parcelable {
        @SerializedName("title")
        public String title;

        @SerializedName("diamond_id")
        public int diamondId;

        @SerializedName("item")
        public List<FirstChargePackageItem> items;

        public FirstChargePackage() {
        }

        public FirstChargePackage(Parcel in) {
            title = in.readString();
            diamondId = in.readInt();
            items = in.createTypedArrayList(FirstChargePackageItem.CREATOR);
        }

        public static final Creator<FirstChargePackage> CREATOR = new Creator<FirstChargePackage>() {
            @Override
            public FirstChargePackage createFromParcel(Parcel in) {
                return new FirstChargePackage(in);
            }

            @Override
            public FirstChargePackage[] newArray(int size) {
                return new FirstChargePackage[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(diamondId);
            dest.writeTypedList(items);
        }
    }

    /**
     * A single entry inside a package: an image, a description, and a second description kept
     * under the elide_desc key.
     */
    public static class FirstChargePackageItem implements Parcelable {
        @SerializedName("img")
        public ImageModel img;

        @SerializedName("desc")
        public String desc;

        @SerializedName("elide_desc")
        public String elideDesc;

        public FirstChargePackageItem() {
        }

        public FirstChargePackageItem(Parcel in) {
            img = in.readParcelable(ImageModel.class.getClassLoader());
            desc = in.readString();
            elideDesc = in.readString();
        }

        public static final Creator<FirstChargePackageItem> CREATOR = new Creator<FirstChargePackageItem>() {
            @Override
            public FirstChargePackageItem createFromParcel(Parcel in) {
                return new FirstChargePackageItem(in);
            }

            @Override
            public FirstChargePackageItem[] newArray(int size) {
                return new FirstChargePackageItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(img, flags);
            dest.writeString(desc);
            dest.writeString(elideDesc);
        }
    }

    /**
     * An image reference given as a URL list and a uri, plus a list of Long flex settings.
     */
    public static class FlexImageStruct implements Parcelable {
        @SerializedName("url_list")
        public List<String> urlList;
        @SerializedName("uri")
        public String uri;
        @SerializedName("flex_setting")
        public List<Long> flexSettings;

        public FlexImageStruct() {
        }

        /**
         * urlList comes back null if null was written, but flexSettings never does. readList only
         * adds to the list it is given, so a fresh ArrayList is made first, and a null written by
         * writeList leaves that list empty.
         */
        public FlexImageStruct(Parcel in) {
            urlList = in.createStringArrayList();
            uri = in.readString();
            flexSettings = new ArrayList<Long>();
            in.readList(flexSettings, Long.class.getClassLoader());
        }

        public static final Creator<FlexImageStruct> CREATOR = new Creator<FlexImageStruct>() {
            @Override
            public FlexImageStruct createFromParcel(Parcel in) {
                return new FlexImageStruct(in);
            }

            @Override
            public FlexImageStruct[] newArray(int size) {
                return new FlexImageStruct[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(urlList);
            dest.writeString(uri);
            // writeList tags each element with its type, unlike writeStringList, so the
            // constructor reads it back with readList rather than a typed create method.
            dest.writeList(flexSettings);
        }
    }
}
