/*
 * Carries one deal record read from JSON: ids, prices, diamond and giving counts, an iap id, a
 * list of per-currency prices and a coupon id, plus position and selected, which have no
 * @SerializedName. writeToParcel and the Parcel constructor move the same eleven values in the
 * same order, and the CurrencyPrice list travels through that class's own CREATOR. HsSkuDetail is
 * a separate Parcelable of six final strings that is built only from a Parcel.
 */
package com.bytedance.android.livesdkapi.depend.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Filled from JSON through the @SerializedName keys and passed between components as a Parcelable.
 */
public class ChargeDeal implements Parcelable{

    @SerializedName("id")
    private long id;

    @SerializedName("exchange_price")
    private int exchangePrice;

    @SerializedName("price")
    private int price;

    /**
     * A JSON "describe": null still overwrites this default with null, because Gson sets null into
     * non-primitive fields.
     */
    @SerializedName("describe")
    private String description = "";

    @SerializedName("diamond_count")
    private int diamondCount;

    @SerializedName("giving_count")
    private int givingCount;

    @SerializedName("iap_id")
    private String iapId;

    @SerializedName("currency_price")
    private List<CurrencyPrice> currencyPrices;

    @SerializedName("coupon_id")
    private String couponId;

    public int position;

    public boolean selected;

    public int getDiamondCount() {
        return diamondCount;
    }

    public int getExchangePrice() {
        return exchangePrice;
    }

    public long getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getGivingCount() {
        return givingCount;
    }

    public String getIapId() {
        return iapId;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setExchangePrice(int exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setGivingCount(int givingCount) {
        this.givingCount = givingCount;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * read, e.g. swapping price and exchangePrice would silently exchange their values.
     */
    public ChargeDeal(Parcel in) {
        id = in.readLong();
        exchangePrice = in.readInt();
        price = in.readInt();
        description = in.readString();
        diamondCount = in.readInt();
        givingCount = in.readInt();
        iapId = in.readString();
        // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into
        // null, so a missing currency_price stays null rather than becoming empty.
        currencyPrices = in.createTypedArrayList(CurrencyPrice.CREATOR);
        position = in.readInt();
        // selected travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        selected = in.readByte() != 0;
        couponId = in.readString();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Used by Android to rebuild a ChargeDeal from a Parcel; newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Creator<ChargeDeal> CREATOR = new Creator<ChargeDeal>() {
        @Override
        public ChargeDeal createFromParcel(Parcel in) {
            return new ChargeDeal(in);
        }

        @Override
        public ChargeDeal[] newArray(int size) {
            return new ChargeDeal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson creates instances through this constructor, so field initializers such as the empty
     * description run before the JSON values are set.
     */
    public ChargeDeal() {
    }

    /**
     * The only constructor reads a Parcel, and every field is final, so instances come only from a
     * Parcel; writeToParcel keeps the same six-string order as that constructor.
     */
    public static class HsSkuDetail implements Parcelable{
        public final String skuId;
        final public String skuName;
        final public String price;
        final public String originalPrice;
        public final String currency;
        final public String description;

        public HsSkuDetail(Parcel in) {
            skuId = in.readString();
            skuName = in.readString();
            price = in.readString();
            originalPrice = in.readString();
            currency = in.readString();
            description = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(skuId);
            dest.writeString(skuName);
            dest.writeString(price);
            dest.writeString(originalPrice);
            dest.writeString(currency);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HsSkuDetail> CREATOR = new Creator<HsSkuDetail>() {
            @Override
            public HsSkuDetail createFromParcel(Parcel in) {
                return new HsSkuDetail(in);
            }

            @Override
            public HsSkuDetail[] newArray(int size) {
                return new HsSkuDetail[size];
            }
        };

    }

    /**
     * writeString accepts null and readString returns it again, so iapId, couponId and even
     * description can come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(exchangePrice);
        dest.writeInt(price);
        dest.writeString(description);
        dest.writeInt(diamondCount);
        dest.writeInt(givingCount);
        dest.writeString(iapId);
        dest.writeTypedList(currencyPrices);
        dest.writeInt(position);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(couponId);
    }

    /**
     * One entry of currency_price, parceled as currency, price, priceShowForm. It has no
     * no-argument constructor, so Gson allocates it without running any constructor.
     */
    public static class CurrencyPrice implements Parcelable {
        @SerializedName("currency")
        private String currency;

        @SerializedName("price")
        private String price;
        @SerializedName("price_show_form")
        private String priceShowForm;

        public CurrencyPrice(Parcel in) {
            currency = in.readString();
            price = in.readString();
            priceShowForm = in.readString();
        }

        public static final Creator<CurrencyPrice> CREATOR = new Creator<CurrencyPrice>() {
            @Override
            public CurrencyPrice createFromParcel(Parcel in) {
                return new CurrencyPrice(in);
            }

            @Override
            public CurrencyPrice[] newArray(int size) {
                return new CurrencyPrice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(price);
            dest.writeString(priceShowForm);
        }
    }
}
