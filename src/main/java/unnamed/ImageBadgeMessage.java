/*
 * Turns a comment-image chat message into a tappable image badge whose content arrives
 * asynchronously. needsAsyncLoad reports true, and loadImageContent fetches the first available
 * background image through the host's image helper. It scales the bitmap by screen density, places
 * it on a one-character placeholder and adds a click handler over it. The built text is then
 * handed to the ContentLoadListener. A tap either asks a logged-out user to log in or posts an
 * open-URL event built from the message's action content, with room, anchor and user ids appended.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;

import java.lang.ref.WeakReference;

public class ImageBadgeMessage extends AbsTextMessage<CommentImageMessage> {
    public ImageBadgeMessage(CommentImageMessage commentImageMessage) {
        super(commentImageMessage);
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public boolean needsAsyncLoad() {
        // Always true, so the displayed content comes from loadImageContent through its listener
        // rather than being ready at once.
        return true;
    }

    public boolean hasImage() {
        // True only when the background exists, its URL list is non-empty and the first URL is a
        // non-empty string; any missing piece yields false.
        if (message.getBackground() == null || CollectionUtils3.isNullOrEmpty(message.getBackground().getUrls()) || TextUtils.isEmpty((CharSequence) message.getBackground().getUrls().get(0))) {
            return false;
        }
        return true;
    }

    public void loadImageContent(TextView textView, final Room room, final AbsTextMessage.ContentLoadListener contentLoadListener) {
        // The callback holds the view only weakly, so a pending image load does not keep the
        // TextView alive; a collected view makes the result be dropped.
        final WeakReference viewRef = new WeakReference(textView);
        // Density is divided by 3, so at density 3.0 a 90x30 bitmap keeps 90x30 bounds, while at
        // density 2.0 it becomes 60x20.
        final float scale = textView.getResources().getDisplayMetrics().density / 3.0f;
        TTLiveSDKContext.getHostService().frescoHelper().loadFirstAvailableImageBitmap(this.message.getBackground(), new IHostFrescoHelper.GetBitmapCallBack() {

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap or a view already released ends the callback without building text
                // or calling the listener.
                if (viewRef.get() != null && bitmap != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The drawable wraps a mutable ARGB_8888 copy of the delivered bitmap, not the
                    // bitmap itself.
                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    float width = bitmap.getWidth();
                    float scaledWidth = width * scale;
                    float height = bitmap.getHeight() * scale;
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(((TextView) viewRef.get()).getResources(), copy);
                    // Bounds are truncated to int, so 0.667 × 100 gives a width of 66.
                    bitmapDrawable.setBounds(0, 0, (int) scaledWidth, (int) height);
                    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(bitmapDrawable);
                    spannableStringBuilder.append("0");
                    // After appending the placeholder the length is 1, so the image span runs from
                    // 0 to 1 and covers exactly that character.
                    int length = spannableStringBuilder.length() > 0 ? spannableStringBuilder.length() - 1 : spannableStringBuilder.length();
                    spannableStringBuilder.setSpan(centeredImageSpan, length, spannableStringBuilder.length(), 33);
                    spannableStringBuilder.append(" ");
                    // Appended after the space, this click span runs from the placeholder start to
                    // the new end (0 to 2), so both the image and the trailing space react to
                    // taps.
                    spannableStringBuilder.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View view) {
                            // A logged-out user gets only a login prompt titled with the login
                            // dialog string at level 0; no URL is opened on that tap.
                            if (!TTLiveSDKContext.getHostService().user().isLogin()) {
                                IUserCenter iUserCenter = TTLiveSDKContext.getHostService().user();
                                Context context = ((TextView) viewRef.get()).getContext();
                                AdMetadata.Builder builder = AdMetadata.builder();
                                builder.setTitle(ScreenUtils.getStringById(R.string.ttlive_core_login_dialog_message));
                                builder.setLevel(0);
                                iUserCenter.login(context, builder.build()).subscribe(new SubscriberObserver<>());
                            } else if (ImageBadgeMessage.this.message.getActionType() == 1L && !TextUtils.isEmpty(ImageBadgeMessage.this.message.getActionContent())) {
                                UrlBuilder urlBuilder = new UrlBuilder(ImageBadgeMessage.this.message.getActionContent());
                                Room currentRoom = room;
                                // Anchor and room ids are added only when both the room and its
                                // owner are present, while user_id is added in every case.
                                if (!(currentRoom == null || currentRoom.getOwner() == null)) {
                                    urlBuilder.addLong("anchor_id", room.getOwner().getId());
                                    urlBuilder.addLong("room_id", room.getId());
                                }
                                urlBuilder.addLong("user_id", TTLiveSDKContext.getHostService().user().getCurrentUserId());
                                OpenUrlEvent openUrlEvent = new OpenUrlEvent(urlBuilder.build(), "", 17, 0, 0, 8);
                                openUrlEvent.setFlag(true);
                                EventBus2.getInstance().post(openUrlEvent);
                            }
                        }
                    }, length, spannableStringBuilder.length(), 33);
                    AbsTextMessage.ContentLoadListener listener = contentLoadListener;
                    // Without a listener the built text is discarded.
                    if (listener != null) {
                        listener.updateContent(spannableStringBuilder);
                    }
                }
            }

            @Override
            public void fail(IHostFrescoHelper.FailInfo failInfo) {
            }
        });
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public Spannable buildLandscapeSpannable() {
        // Landscape text is built from the sender only, with an empty and a single-space text
        // argument and the normal name and content color ids, so the image is not included.
        return TextMessageBuilder.build(message.getUser(), "", " ", NetworkHub.getInstance().textMessageConfig().getNormalNameColorId(), NetworkHub.getInstance().textMessageConfig().getNormalContentColorId(), false);
    }

    @Override // com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage
    public User getUser() {
        return message.getUser();
    }
}
