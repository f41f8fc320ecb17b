/*
 * A toast that stores its display settings (duration, gravity, offsets, margins) and a custom
 * view, and passes show and cancel to a ToastDelegate created with the activity and this object.
 * Text goes only to the message view found inside the custom view when it is set. setText
 * therefore has no effect until setView has been given a view in which a message view can be
 * found.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.toast.config.IToast;

public final class ToastWrapper implements IToast {

    public final ToastDelegate mToastDelegate;

    public View mView;
    public TextView mMessageView;

    public int mDuration;
    public int mGravity;
    public int mXOffset;
    public int mYOffset;
    public float mHorizontalMargin;
    public float mVerticalMargin;

    public ToastWrapper(Activity activity) {
        // The delegate is given this wrapper as well as the activity, and it is the only path
        // through which show and cancel act.
        mToastDelegate = new ToastDelegate(activity, this);
    }

    @Override
    public void cancel() {
        mToastDelegate.cancelToast();
    }

    @Override
    public TextView findMessageView(View view) {
        return IToast.DefaultImpls.findMessageView(this, view);
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public int getGravity() {
        return mGravity;
    }

    @Override
    public float getHorizontalMargin() {
        return mHorizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return mVerticalMargin;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public int getXOffset() {
        return mXOffset;
    }

    @Override
    public int getYOffset() {
        return mYOffset;
    }

    @Override
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        mHorizontalMargin = horizontalMargin;
        mVerticalMargin = verticalMargin;
    }

    @Override
    public void setText(int text) {
        View view = mView;
        // Without a view there is no message view to fill, so the string resource is not looked up
        // at all.
        if (view == null) {
            return;
        }
        String resString = null;
        Resources resources = view.getResources();
        // If the view has no resources, null is passed on, and this clears any text already in the
        // message view.
        if (resources != null) {
            resString = resources.getString(text);
        }
        setText((CharSequence) resString);
    }

    @Override
    public void setView(View view) {
        mView = view;
        // Clearing the view also clears the message view, so later setText calls do nothing until
        // a new view is set.
        if (view == null) {
            mMessageView = null;
            return;
        }
        // The message view is found once, using the interface's default search, and all later text
        // goes only to it.
        mMessageView = findMessageView(view);
    }

    @Override
    public void show() {
        mToastDelegate.showToast();
    }

    @Override
    public void setText(CharSequence text) {
        TextView textView = mMessageView;
        // If no message view was found, the text is dropped without an error.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
