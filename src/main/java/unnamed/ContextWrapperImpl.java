/*
 * Concrete ContextWrapperBase that passes its context and application-context flag straight to the
 * superclass.
 */
package unnamed;

import android.content.Context;

public class ContextWrapperImpl extends ContextWrapperBase {
	public ContextWrapperImpl(Context context, boolean applicationContext) {
		super(context, applicationContext);
	}
}
