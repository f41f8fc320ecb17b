package unnamed;

import android.annotation.SuppressLint;

/**
 * This marks the base class exempt from the CI_StaticFieldLeak lint check. It declares no members.
 */
@SuppressLint("CI_StaticFieldLeak")
public abstract class StaticFieldHolder {
}
