/*
 * Registers two handlers with CallRouter under fixed numeric ids. The first measures the default
 * display, stores the result in ScreenSize's static fields and returns it as "width*height". The
 * second returns WifiScanCollector's scan results. Both read the application context from
 * AppContextHolder at call time and ignore their call arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import ms.bd.monitor.AppContextHolder;
import app.monitor.CallRouter;
import ms.bd.monitor.ScreenSize;
import app.monitor.WifiScanCollector;

/*
 * A simple reporter to get screen size
 */
public class ScreenSizeReporter {
	public static void registerProviders() {
		CallRouter.register(268435457, new CallRouter.Handler2() {
			@Override
			public Object call(int i1, long l1, String s1, Object o1) throws Throwable {
				Context context = AppContextHolder.getInstance().getContext();
				try {
					WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
					Display display = manager.getDefaultDisplay();
					Point point = new Point();
					// API 17 and above use getRealSize. Older devices use getSize, or the width
					// and height getters below API 13.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
					{
						display.getRealSize(point);
						ScreenSize.width = point.x;
						ScreenSize.height = point.y;
					}
					else
					{
						if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
						{
							ScreenSize.width = display.getWidth();  // deprecated
							ScreenSize.height = display.getHeight();  // deprecated
						}
						else
						{
							display.getSize(point);
							ScreenSize.width = point.x;
							ScreenSize.height = point.y;
						}
					}
				} 
				catch(Throwable t) {
				}
				// Any failure is swallowed, so the string falls back to whatever ScreenSize held
				// before, such as "1080*2340" from an earlier call.
				return ScreenSize.width + "*" + ScreenSize.height;
			}
		});
		
		CallRouter.register(268435458, new CallRouter.Handler2() {
			@Override
			public Object call(int i1, long l1, String s1, Object o1) throws Throwable {
				Context context = AppContextHolder.getInstance().getContext();
				// Only the context is passed on; the handler's own arguments are not used.
				return WifiScanCollector.collectScanResults(context);
			}
		});
	}
}
