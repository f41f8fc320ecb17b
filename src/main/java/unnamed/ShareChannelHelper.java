/*
 * Builds and orders the share panel's channel items, using click times read from the
 * "panel_click_time" Keva repo. preparePanelRows is the main path: it moves system items from the
 * last row into the first and drops empty rows. Then arrangePanelRows pulls the position's default
 * channels out of the first row and places them again through insertRowItems, and sortByClickTime
 * reorders the five tracked channels (Facebook, Twitter, Line, email, message) inside the first
 * row. getClickSortedChannels and buildPanelItems give a separate click-ordered channel list with
 * icon, name and tag. The row lists passed in are changed in place.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.keva.Keva;
import com.bytedance.ug.sdk.share.api.panel.IPanelItem;
import com.bytedance.ug.sdk.share.api.panel.PanelItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//------------------------------------------------------------------------------
// 常用的分享渠道Icon
//------------------------------------------------------------------------------
public final class ShareChannelHelper {

    /**
     * The class has no instance fields, so this shared instance carries no state between calls.
     */
    public static final ShareChannelHelper INSTANCE = new ShareChannelHelper();

    /**
     * Forwards a click to ShareChannelClickTracker for the five tracked channels; any other type,
     * such as COPY_LINK, records nothing.
     */
    public final void reportChannelClick(PanelItemType paramShareChannelType) {
        Intrinsics.checkNotNullParameter(paramShareChannelType, "shareChannelType");
        if (paramShareChannelType == ShareChannel.LINE) {
            ShareChannelClickTracker.INSTANCE.recordLineClick();
        } else if (paramShareChannelType == ShareChannel.FACEBOOK) {
            ShareChannelClickTracker.INSTANCE.recordFacebookClick();
        } else if (paramShareChannelType == ShareChannel.TWITTER) {
            ShareChannelClickTracker.INSTANCE.recordTwitterClick();
        } else if (paramShareChannelType == SharePanelItem2.MESSAGE) {
            ShareChannelClickTracker.INSTANCE.recordMessageClick();
        } else if (paramShareChannelType == SharePanelItem2.EMAIL) {
            ShareChannelClickTracker.INSTANCE.recordEmailClick();
        }
    }

    public final List<List<IPanelItem>> sortByClickTime(List<List<IPanelItem>> paramList) {
        // With no rows or an empty first row there is nothing to reorder, and the list is returned
        // unchanged.
        if (!paramList.isEmpty() && !paramList.get(0).isEmpty()) {
            Keva panelKeva = Keva.getRepo("panel_click_time", 0);
            // The defaults 1 to 5 give never-clicked channels a fixed order. Larger values end up
            // first, so that order is Line, Twitter, Facebook, email, message.
            long messageTime = panelKeva.getLong("message_click_time", 1);
            long emailTime = panelKeva.getLong("email_click_time", 2);
            long facebookTime = panelKeva.getLong("facebook_click_time", 3);
            long twitterTime = panelKeva.getLong("twitter_click_time", 4);
            long lineTime = panelKeva.getLong("line_click_time", 5);
            List<PanelItemWithTime> perfectCountItems = new ArrayList<>();
            Iterator<IPanelItem> cIter = paramList.get(0).listIterator();
            int i = 0;
            // Scans for the index of the first tracked channel in the first row; the sorted group
            // is put back at that index.
            for (IPanelItem panelItem : paramList.get(0)) {
                if (kotlin.collections.ArraysKt.contains(new Object[]{ShareChannel.FACEBOOK, ShareChannel.TWITTER, ShareChannel.LINE, SharePanelItem2.EMAIL, SharePanelItem2.MESSAGE}, panelItem.getItemType())) {
                    break;
                }
                i++;
            }
            // -1 when the first row holds none of the tracked channels
            if (i == paramList.get(0).size()) {
                i = -1;
            }
            // The index stays valid after removal, because every item before it is untracked and
            // stays. When it is -1 nothing gets removed, so no insert at -1 ever runs.
            int sInsertPos = i;
            // Takes each tracked item out of the first row, paired with its stored click time;
            // untracked items keep their places.
            while (cIter.hasNext()) {
                IPanelItem curr = cIter.next();
                PanelItemType itemType = curr.getItemType();
                if (itemType == ShareChannel.FACEBOOK) {
                    perfectCountItems.add(new PanelItemWithTime(curr, facebookTime));
                    cIter.remove();
                } else if (itemType == ShareChannel.TWITTER) {
                    perfectCountItems.add(new PanelItemWithTime(curr, twitterTime));
                    cIter.remove();
                } else if (itemType == ShareChannel.LINE) {
                    perfectCountItems.add(new PanelItemWithTime(curr, lineTime));
                    cIter.remove();
                } else if (itemType == SharePanelItem2.EMAIL) {
                    perfectCountItems.add(new PanelItemWithTime(curr, emailTime));
                    cIter.remove();
                } else if (itemType == SharePanelItem2.MESSAGE) {
                    perfectCountItems.add(new PanelItemWithTime(curr, messageTime));
                    cIter.remove();
                }
            }
            // Sorts ascending by click time; Kotlin's sortWith is stable, so equal times keep
            // their row order.
            if (perfectCountItems.size() > 1) {
                CollectionsKt.sortWith(perfectCountItems, new PanelItemTimeComparator<>());
            }
            // Inserting every item at the same index reverses the ascending order, so the largest
            // time lands leftmost. Example: row [A, FB, B, TW] gives index 1 and [A, B] after
            // removal. With default times FB 3 and TW 4, the inserts produce [A, FB, B], then [A,
            // TW, FB, B].
            for (PanelItemWithTime item : perfectCountItems) {
                paramList.get(0).add(sInsertPos, item.getItem());
            }
            return paramList;
        } else {
            return paramList;
        }
    }

    /**
     * Maps a channel to its drawable resource; any type besides the seven listed gets -1.
     */
    public final int getIconRes(PanelItemType paramShareChannelType) {
        Intrinsics.checkNotNullParameter(paramShareChannelType, "shareChannelType");
        return paramShareChannelType == ShareChannel.TWITTER ? R.drawable.buzz_share_twitter_big_ic :
                paramShareChannelType == ShareChannel.FACEBOOK ? R.drawable.buzz_share_facebook_big_ic :
                paramShareChannelType == ShareChannel.LINE ? R.drawable.buzz_share_line_big_ic :
                paramShareChannelType == SharePanelItem2.MESSAGE ? R.drawable.buzz_share_message_big_ic :
                paramShareChannelType == SharePanelItem2.EMAIL ? R.drawable.buzz_share_mail_big_ic :
                paramShareChannelType == ShareChannel.COPY_LINK ? R.drawable.share_panel_item_copy_link_ic :
                paramShareChannelType == ShareChannel.SYSTEM ? R.drawable.share_panel_item_system_ic : -1;
    }

    /**
     * Looks up the localized label through ContextExtKt.getStringRes; types besides the seven
     * listed yield an empty string.
     */
    public final String getChannelName(PanelItemType panelItemType) {
        if (panelItemType == ShareChannel.FACEBOOK) {
            return ContextExtKt.getStringRes(R.string.facebook);
        }
        if (panelItemType == ShareChannel.TWITTER) {
            return ContextExtKt.getStringRes(R.string.twitter);
        }
        if (panelItemType == ShareChannel.LINE) {
            return ContextExtKt.getStringRes(R.string.line);
        }
        if (panelItemType == SharePanelItem2.MESSAGE) {
            return ContextExtKt.getStringRes(R.string.share_message);
        }
        if (panelItemType == SharePanelItem2.EMAIL) {
            return ContextExtKt.getStringRes(R.string.share_email);
        }
        if (panelItemType == ShareChannel.COPY_LINK) {
            return ContextExtKt.getStringRes(R.string.copy_link_in_share_panel);
        }
        return panelItemType == ShareChannel.SYSTEM ? ContextExtKt.getStringRes(R.string.system_share) : "";
    }

    /**
     * Facebook and Twitter map to DefaultPanelItem constants, and message and email come back
     * unchanged. Every other type, not only Line, falls through to DefaultPanelItem.LINE.
     */
    public final Object getChannelEnum(PanelItemType panelItemType) {
        if (panelItemType == ShareChannel.FACEBOOK) {
            return DefaultPanelItem.FACEBOOK;
        } else if (panelItemType == ShareChannel.TWITTER) {
            return DefaultPanelItem.TWITTER;
        }else if (panelItemType == SharePanelItem2.MESSAGE || panelItemType == SharePanelItem2.EMAIL) {
            return panelItemType;
        }else{
            return DefaultPanelItem.LINE;
        }
    }

    /**
     * Gives a short lowercase tag per channel, or an empty string for any type not listed.
     */
    public final String getChannelTag(PanelItemType paramPanelItemType) {
        return paramPanelItemType == ShareChannel.FACEBOOK ? "facebook" :
                paramPanelItemType == ShareChannel.TWITTER ? "twitter" :
                paramPanelItemType == ShareChannel.LINE ? "line" :
                paramPanelItemType == SharePanelItem2.MESSAGE ? "message" :
                paramPanelItemType == SharePanelItem2.EMAIL ? "email" :
                paramPanelItemType == ShareChannel.COPY_LINK ? "copy" :
                paramPanelItemType == ShareChannel.SYSTEM ? "system" : "";
    }

    /**
     * Returns the five tracked channels ordered by stored click time, largest first, using the
     * same Keva keys and defaults as sortByClickTime.
     */
    public final List<PanelItemType> getClickSortedChannels() {
        Keva panelKeva = Keva.getRepo("panel_click_time", 0);
        long messageTime = panelKeva.getLong("message_click_time", 1);
        long emailTime = panelKeva.getLong("email_click_time", 2);
        long facebookTime = panelKeva.getLong("facebook_click_time", 3);
        long twitterTime = panelKeva.getLong("twitter_click_time", 4);
        long lineTime = panelKeva.getLong("line_click_time", 5);
        List<ChannelItemWithTime> channelList = new ArrayList<>();
        // Every entry matches one branch below, so the loop empties this list and channelList
        // always receives all five channels.
        List<PanelItemType> itemTypeList = CollectionsKt.mutableListOf(new PanelItemType[]{ShareChannel.TWITTER, ShareChannel.FACEBOOK, ShareChannel.LINE, SharePanelItem2.EMAIL, SharePanelItem2.MESSAGE});
        for (Iterator<PanelItemType> cIter = itemTypeList.iterator(); cIter.hasNext();) {
            PanelItemType itemType = cIter.next();
            if (itemType == ShareChannel.FACEBOOK) {
                channelList.add(new ChannelItemWithTime(itemType, facebookTime));
                cIter.remove();
            } else if (itemType == ShareChannel.TWITTER) {
                channelList.add(new ChannelItemWithTime(itemType, twitterTime));
                cIter.remove();
            } else if (itemType == ShareChannel.LINE) {
                channelList.add(new ChannelItemWithTime(itemType, lineTime));
                cIter.remove();
            } else if (itemType == SharePanelItem2.EMAIL) {
                channelList.add(new ChannelItemWithTime(itemType, emailTime));
                cIter.remove();
            } else if (itemType == SharePanelItem2.MESSAGE) {
                channelList.add(new ChannelItemWithTime(itemType, messageTime));
                cIter.remove();
            }
        }
        if (channelList.size() > 1) {
            // Ascending and stable, as in sortByClickTime.
            CollectionsKt.sortWith(channelList, new ChannelTimeComparator<>());
        }
        List<PanelItemType> sortedList = new ArrayList<>();
        for (ChannelItemWithTime channelTime : channelList) {
            // Prepending each entry reverses the ascending list. With no stored times the result
            // is Line, Twitter, Facebook, email, message.
            sortedList.add(0, channelTime.getChannelType());
        }
        return sortedList;
    }

    /**
     * Turns the click-sorted channels into resources holding icon, name and tag, limited by count.
     */
    public final List<ShareChannelResource> buildPanelItems(int count) {
        List<ShareChannelResource> resList = new ArrayList<>();
        List<PanelItemType> channelList = getClickSortedChannels();
        // When count is below the channel count of five, the check runs before each decrement, so
        // count + 1 resources come out. For example, count 2 gives the first three channels, and a
        // negative count gives none.
        if (count < channelList.size()) {
            for (PanelItemType cIter : channelList) {
                if (count < 0) {
                    continue;
                }
                // Intrinsics.checkNotNull throws if the drawable lookup returns null, so one
                // channel without an icon stops the whole build.
                Drawable icon = ContextExtKt.getDrawableRes(INSTANCE.getIconRes(cIter));
                Intrinsics.checkNotNull(icon);
                String name = INSTANCE.getChannelName(cIter);
                Object tag = INSTANCE.getChannelEnum(cIter);
                resList.add(new ShareChannelResource(icon, name, tag));
                --count;
            }
        } else {
            // A count of five or more returns every channel in sorted order.
            for (PanelItemType cIter : channelList) {
                Drawable icon = ContextExtKt.getDrawableRes(INSTANCE.getIconRes(cIter));
                Intrinsics.checkNotNull(icon);
                String name = INSTANCE.getChannelName(cIter);
                Object tag = INSTANCE.getChannelEnum(cIter);
                resList.add(new ShareChannelResource(icon, name, tag));
            }
        }
        return resList;
    }

    /**
     * Maps error code 10000 to success, 10002 to fail and 10001 to cancel; any other code, or a
     * null result, is unknown.
     */
    public final String getShareResultStatus(ShareResult shareResult) {
        Integer resultCode = shareResult != null ? shareResult.errorCode : null;
        String status = (resultCode != null && resultCode == 10000) ? "success" : 
                (resultCode != null && resultCode == 10002) ? "fail" : (resultCode != null && resultCode == 10001) ? "cancel" : "unknown";
        ShareChannel channel = shareResult != null ? shareResult.shareChannel : null;
        // Only a Facebook share reports its status; any other channel, or no channel, gives
        // unknown.
        return channel == ShareChannel.FACEBOOK ? status : "unknown";
    }

    /**
     * Pairs a panel item with the click time that sortByClickTime sorts it by.
     */
    public static final class PanelItemWithTime {
        public IPanelItem item;
        public long clickTime;
        public final long getClickTime() {return clickTime;}
        public final IPanelItem getItem() {return item;}
        public PanelItemWithTime(IPanelItem panelItem, long time) {
            Intrinsics.checkNotNullParameter(panelItem, "panelItem");
            this.item = panelItem;
            this.clickTime = time;
        }
    }

    /**
     * Pairs a channel type with its click time for getClickSortedChannels; its null check reports
     * the parameter name panelItem.
     */
    public static final class ChannelItemWithTime {
        public PanelItemType channelType;
        public long clickTime;
        public final long getClickTime() {return clickTime;}
        public final PanelItemType getChannelType() {return channelType;}
        public ChannelItemWithTime(PanelItemType itemType, long time) {
            Intrinsics.checkNotNullParameter(itemType, "panelItem");
            this.channelType = itemType;
            this.clickTime = time;
        }
    }

    /**
     * Moves the position's default channels out of the first row, in default-channel order, and
     * places them where the position's case says.
     */
    public final List<List<IPanelItem>> arrangePanelRows(SharePosition panelType, List<List<IPanelItem>> allRows) {
        List<List<IPanelItem>> resultAllList;
        List<IPanelItem> resultItems;
        List<IPanelItem> firstRow;
        // Null or empty input is returned as it is.
        if (allRows != null && !allRows.isEmpty()) {
            resultItems = new ArrayList<>();
            List<PanelItemType> defaultChannels = getDefaultChannels(panelType);
            // When the position has no defaults, the rows are returned untouched, and even empty
            // rows are kept.
            if (defaultChannels.isEmpty()) {
                return allRows;
            }
            firstRow = CollectionsKt.getOrNull(allRows, 0);
            if (firstRow != null) {
                for (PanelItemType channel : defaultChannels) {
                    IPanelItem resultItem = null;
                    // Picks the first item whose type equals the channel, or, for a
                    // SharePanelItem, whose custom item is that channel. A channel that is not
                    // found is skipped.
                    for (IPanelItem item : firstRow) {
                        if (!(Intrinsics.areEqual(item.getItemType(), channel) ? true : ((item instanceof SharePanelItem ? (SharePanelItem)item : null) != null ? ((SharePanelItem)item).getCustomItem() : null) == channel)) {
                            continue;
                        }
                        resultItem = item;
                        break;
                    }
                    if (resultItem != null) {
                        resultItems.add(resultItem);
                    }
                }
                // removeAll takes the picked items out of the first row, so they are moved rather
                // than duplicated.
                firstRow.removeAll(resultItems);
            }
            // Cases 1 to 4 splice the items into row 2 from index 1. Case 5 makes them a new row
            // at index 1, and case 6 puts them at the start of row 0. Any other case inserts
            // nothing.
            switch (EnumSwitchMap.$SwitchMap$unnamed$SharePosition[panelType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    insertRowItems(2, 1, false, allRows, resultItems);
                    break;
                case 5:
                    insertRowItems(1, 0, true, allRows, resultItems);
                    break;
                case 6:
                    insertRowItems(0, 0, false, allRows, resultItems);
                    break;
                default:
                    break;
            }
            resultAllList = new ArrayList<>();
            // Drops empty rows, such as a first row emptied by the move, or the empty new row case
            // 5 adds when no default channel was found.
            for (List<IPanelItem> panelRow : allRows) {
                if (!panelRow.isEmpty()) {
                    resultAllList.add(panelRow);
                }
            }
            return CollectionsKt.toMutableList(resultAllList);
        } else {
            return allRows;
        }
    }

    /**
     * Lists the channels that arrangePanelRows pulls out for a position. An unmatched case gives
     * an empty list, which makes arrangePanelRows return the rows unchanged.
     */
    public final List<PanelItemType> getDefaultChannels(SharePosition panelType) {
        List<PanelItemType> defaultChannels = new ArrayList<>();
        int index = EnumSwitchMap.$SwitchMap$unnamed$SharePosition$[panelType.ordinal()];
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
                defaultChannels = CollectionsKt.mutableListOf(new PanelItemType[]{SharePanelItem2.DISLIKE, ShareChannel.COPY_LINK});
                break;
            case 5:
                defaultChannels = CollectionsKt.mutableListOf(new PanelItemType[]{ShareChannel.COPY_LINK, ShareChannel.SYSTEM});
                break;
            case 6:
                defaultChannels = CollectionsKt.mutableListOf(new PanelItemType[]{SharePanelItem2.DOWNLOAD});
                break;
            default:
                break;
        }
        return defaultChannels;
    }

    /**
     * Places items into allRows, either as a new row or spliced into an existing row, and returns
     * the same allRows list.
     */
    public final List<List<IPanelItem>> insertRowItems(int rowIndex, int insertIndex,boolean isCreateNewRow, List<List<IPanelItem>> allRows, List<IPanelItem> items) {
        // When rowIndex is past the end, a new row is appended last. Otherwise getOrNull returns
        // null here, so the items go into the last row.
        if (allRows.size() < rowIndex) {
            if (isCreateNewRow) {
                allRows.addAll((List)ArrayUtilsKt.singletonList((Object)items));
            } else {
                List<IPanelItem> specialRow = CollectionsKt.getOrNull(allRows, rowIndex);
                // An empty allRows has no last row either, and then nothing is inserted.
                if (specialRow == null) {
                    specialRow = CollectionsKt.getOrNull(allRows, allRows.size() - 1);
                }
                if (specialRow != null) {
                    // A row holding insertIndex items or fewer gets the items appended at its end.
                    if (specialRow.size() > insertIndex)
                        specialRow.addAll(insertIndex, items);
                    else
                        specialRow.addAll(items);
                }
            }
        } else {
            // rowIndex is within 0..size here, so a new row can be inserted at rowIndex even when
            // it equals size. Example: two rows with rowIndex 2 and no new row fall back to row 1,
            // the last.
            if (isCreateNewRow) {
                allRows.addAll(rowIndex, (List)ArrayUtilsKt.singletonList((Object)items));
            } else {
                List<IPanelItem> specialRow = CollectionsKt.getOrNull(allRows, rowIndex);
                if (specialRow == null) {
                    specialRow = CollectionsKt.getOrNull(allRows, allRows.size() - 1);
                }
                if (specialRow != null) {
                    if (specialRow.size() > insertIndex)
                        specialRow.addAll(insertIndex, items);
                    else
                        specialRow.addAll(items);
                }
            }
        }
        return allRows;
    }

    /**
     * Entry point: normalizes the rows, then arranges the default channels and sorts the tracked
     * channels, in that order.
     */
    public final List<List<IPanelItem>> preparePanelRows(SharePosition panelType, List<List<IPanelItem>> inAllRows) {
        List<List<IPanelItem>> rObject;
        Intrinsics.checkNotNullParameter(panelType, "sharePosition");
        Intrinsics.checkNotNullParameter(inAllRows, "panelRows");
        // With more than one row, system items (SharePanelItem.isSystemItem) move from the last
        // row to the end of the first. This must come first, because arrangePanelRows and
        // sortByClickTime only search the first row.
        if (inAllRows.size() > 1) {
            List<IPanelItem> lastRow = CollectionsKt.lastOrNull(inAllRows);
            if (lastRow != null) {
                List<IPanelItem> sysList = new ArrayList<>();
                for (IPanelItem item : lastRow) {
                    if (!((item instanceof SharePanelItem ? (SharePanelItem)item : null) != null ? ((SharePanelItem)item).isSystemItem() : false)) {
                        continue;
                    }
                    sysList.add(item);
                }
                List<IPanelItem> nowRow = CollectionsKt.first(inAllRows);
                nowRow.addAll((List)sysList);
                lastRow.removeAll((List)sysList);
            }
        }
        // Empty rows are removed before arranging, so an empty row is never taken as the first row
        // to search.
        rObject = new ArrayList<>();
        for (List<IPanelItem> row : inAllRows) {
            if (!row.isEmpty())
                rObject.add(row);
        }
        // toMutableList gives arrangePanelRows a new outer list, but the row lists inside are the
        // same objects and are changed in place.
        return sortByClickTime(arrangePanelRows(panelType, CollectionsKt.toMutableList(rObject)));
    }

}
