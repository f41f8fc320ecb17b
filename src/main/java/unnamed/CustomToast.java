/*
 * A Toast built on the application context from AppHolder that mirrors setText into a message view
 * found by findMessageView. setView refreshes that view, but findMessageView returns null here, so
 * setText reaches only the base toast unless a subclass overrides it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.common.toast.config.IToast;

public class CustomToast extends Toast implements IToast {
    public TextView messageView;

    public CustomToast() {
        super(AppHolder.INSTANCE.getApp());
    }

    @Override
    public void setText(CharSequence s) {
        super.setText(s);
        if (messageView == null) return;
        messageView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        if(view == null){
            messageView = null;
        }else{
            messageView = findMessageView(view);
        }
    }

    @Override
    public TextView findMessageView(View view) {
        return null;
    }
}
