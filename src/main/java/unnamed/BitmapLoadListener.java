package unnamed;

import android.graphics.Bitmap;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

/**
 * Receives an image of a chat line once it has loaded.
 */
public interface BitmapLoadListener {
    void updateBitmap(Bitmap bitmap, AbsTextMessage message);
}
