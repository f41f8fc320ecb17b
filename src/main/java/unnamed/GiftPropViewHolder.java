/*
 * Binds a gift-panel cell for a prop item: it shows the owned count, dims the cell when none are
 * left, and shows the time until the next expiry. The constructor looks up the count and countdown
 * views before any bind call, so bind and updateCountDown can use them. Clicks go either to the
 * normal item-click callback or, for a used-up prop, to a dialog offering more. Touches drive
 * press and release animations. When the live countdown resets, the prop list is synced again for
 * the current room.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.gift.model.Prop;
import com.bytedance.android.livesdk.newdialog.giftpanellist.viewholder.LiveNewAbsViewHolder;
import com.bytedance.android.livesdk.old.assets.PropManager;
import com.bytedance.android.livesdk.widget.CountDownTextView;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

public class GiftPropViewHolder extends LiveNewAbsViewHolder
{

    public TextView countText;
    public CountDownTextView countDownView;

    public GiftPropViewHolder(@NonNull View view)
    {
        super(view);
        // Must run in the constructor, because bind and updateCountDown use countText and
        // countDownView without null checks.
        bindViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setClickListener(OnClickedListener onClickedListener)
    {
        mItemView.setOnClickListener(this::onPropClicked);
        // The touch listener only animates and always returns false, so the click listener on the
        // same view still fires.
        mItemView.setOnTouchListener(this::handleTouchFeedback);

        mClickListener = onClickedListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(BaseLiveItem item, Room room, DataCenter dataCenter)
    {

        // This is set before super.bind, so whatever super.bind sets for mGiftName wins.
        mGiftName.setVisibility(View.VISIBLE);

        super.bind(item, room, dataCenter);

        // Only PropGiftItem cells get a count and a countdown; other items keep whatever
        // super.bind set.
        boolean isGift = item instanceof PropGiftItem;

        if (isGift)
        {
            int propCount = ((Prop) item.getData()).count;
            if (propCount == 0)
            {
                // A count of zero dims the cell to half opacity, while the text still reads "x0";
                // a count of 3 reads "x3".
                mItemView.setAlpha(0.5f);
            }
            countText.setText("x" + propCount);
        }

        if (isGift)
        {
            PropGiftItem giftItem = (PropGiftItem) item;
            updateCountDown(giftItem);
        }

    }

    private boolean handleTouchFeedback(View view, MotionEvent event)
    {
        // While a combo animation runs, no press or release animation starts.
        if (comboAnimating)
        {
            return false;
        }
        else if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            ViewAnimator2.createPressAnimator(view).start();
        }
        else if (MotionEvent.ACTION_UP == event.getAction())
        {
            ViewAnimator2.createReleaseAnimator(view).start();
        }
        else if (MotionEvent.ACTION_CANCEL == event.getAction())
        {
            // A cancelled gesture gets the same release animation as a lift, so a cancelled press
            // also animates back.
            ViewAnimator2.createReleaseAnimator(view).start();
        }
        return false;
    }

    private void onPropClicked(View unused)
    {
        // Clicks on items that are not PropGiftItem are ignored.
        if (mPanel instanceof PropGiftItem)
        {
            Prop prop = (Prop) mPanel.getData();
            // A used-up prop (count zero or less) opens the more-props dialog with source
            // "gray_prop" when it has a banner, and does nothing otherwise. A null prop falls
            // through to the normal click callback.
            if (prop != null && prop.count <= 0)
            {
                PropBanner propBanner = prop.banner;
                if (propBanner != null)
                {
                    mClickListener.openMorePropDialog(propBanner.getDialogTarget(), "gray_prop");
                }
            }
            else
            {
                mClickListener.onPanelItemClicked(mPanel, this);
            }
        }
    }

    public final void updateCountDown(PropGiftItem item)
    {
        // nextExpire is compared in seconds, against the current time in seconds plus the item's
        // time difference. Zero or negative means no expiry, so the view is hidden but keeps its
        // layout space.
        if (((Prop) item.getData()).nextExpire > 0)
        {
            long countDown = ((Prop) item.getData()).nextExpire
                    - (System.currentTimeMillis() / 1000 + item.getData().getNowTimeDiff());
            String timeText;
            if (countDown <= 0)
            {
                timeText = countDownView.getContext().getResources()
                        .getString(R.string.ttlive_live_gift_prop_tip_count_down, "00:00");
            }
            else if (countDown < 1 * 60 * 60)
            {
                // Under an hour, the text is formatted by TimeFormatUtils and the view starts its
                // own ticking countdown. For example, 1800 seconds left takes this branch.
                timeText = countDownView.getContext().getResources()
                        .getString(R.string.ttlive_live_gift_prop_tip_count_down, TimeFormatUtils.formatCountDown(countDown));
                countDownView.startCountDown(R.string.ttlive_live_gift_prop_tip_count_down, countDown, 0);
            }
            else if (countDown < 1 * 60 * 60 * 24)
            {
                // Between one hour and one day, whole hours are shown, rounded down: 5400 seconds
                // gives 1 hour.
                int hours = (int) (countDown / (1 * 60 * 60));
                timeText = countDownView.getContext().getResources().getQuantityString(R.plurals.ttlive_live_gift_prop_tip_hour, hours, hours);
            }
            else
            {
                // A day or more shows whole days, rounded down: 200000 seconds gives 2 days.
                int days = (int) (countDown / (1 * 60 * 60 * 24));
                timeText = countDownView.getContext().getResources().getQuantityString(R.plurals.ttlive_live_gift_prop_tip_day, days, days);
            }
            countDownView.setText(timeText);
            countDownView.setVisibility(View.VISIBLE);
        }
        else
        {
            countDownView.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindViews()
    {

        countText = mItemView.findViewById(R.id.prop_count_text);
        countDownView = itemView.findViewById(R.id.tv_time_tip_view);
        countDownView.setCountDownListener(new CountDownTextView.CountDownListener()
        {

            @Override
            public void onCountDownReset(@NonNull TextView textView)
            {
                IRoomService roomService = ServiceLocator2.getService(IRoomService.class);
                final Room currentRoom = roomService.getCurrentRoom();
                // Reloads props when the countdown resets, using room id 0 when there is no
                // current room.
                PropManager.getInstance().syncPropList(currentRoom != null ? currentRoom.getId() : 0);
            }
        });
    }

}
