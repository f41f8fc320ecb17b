/*
 * Dependency contract for letting a user pick an avatar from an Activity, a Fragment or a
 * DialogFragment, tagged with a string key, with the outcome delivered to an AvatarCallBack as
 * either an exception or an AvatarModel.
 */
package com.bytedance.android.livesdkapi.depend.livestream.avatar;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdkapi.depend.IDependency;

import unnamed.AvatarModel;

public interface IAvatarUploadService extends IDependency {

    void startChooseAvatar(Activity activity, AvatarCallBack callBack, String key);

    void startChooseAvatar(Fragment fragment, AvatarCallBack callBack, String key);

    void startChooseAvatar(DialogFragment fragment, AvatarCallBack callBack, String key);

    /**
     * The host passes its activity-result arguments through here, and the boolean return tells the
     * host whether this service claimed the result.
     */
    boolean hookActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    public interface AvatarCallBack {

        void onFail(Exception e);

        void onSuccess(AvatarModel taskResponse);
    }
}
