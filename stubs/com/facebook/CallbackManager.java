// Stand-in for the Facebook SDK's CallbackManager (sign-in providers are not rebuilt): hands an
// activity result on to the Facebook login or share callback that waits for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
