/*
 * Loads the native alog library through Librarian with the host context, and falls back to
 * System.loadLibrary if that throws.
 */
package unnamed;

import com.bytedance.android.alog.ILibLoader;
import com.bytedance.librarian.Librarian;

public class AlogLibLoader implements ILibLoader 
{
	@Override
	public void loadLibrary(String libName) 
	{
		try
        {
            Librarian.c("alog", Logger3.host.getContext());
        }
        catch (Throwable lt)
        {
            System.loadLibrary("alog");
        }
	
	}
}
