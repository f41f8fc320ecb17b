package app.monitor;

import android.os.Build;

public final class NativeLibraryLoader implements LibraryLinker.LibraryLoader {
    @Override
    public void loadLibrary( String paramString) {
        System.loadLibrary(paramString);
    }

    @Override
    public void loadAbsoluteLibrary( String paramString) {
        System.load(paramString);
    }

    @Override
    public  String toLibraryFileName(String paramString) {
        if ((paramString.startsWith("lib")) && (paramString.endsWith("")))
            return paramString;
        return System.mapLibraryName(paramString);
    }

    @Override
    public String fromLibraryFileName(String paramString) {
        return paramString.substring(3, paramString.length() - 3);
    }

    @Override
    public  String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= 21) {
            String[] arrayOfString = Build.SUPPORTED_ABIS;
            if (arrayOfString.length > 0)
                return arrayOfString;
        }
        String str = Build.CPU_ABI2;
        if (!LibraryLinker.isEmpty(str))
            return new String[]{Build.CPU_ABI, str};
        return new String[]{Build.CPU_ABI};
    }
}
