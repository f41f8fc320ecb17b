package app.monitor;

import android.os.Build;

public final class NativeLibraryLoader implements LibraryLinker.LibraryLoader {
    @Override
    public void loadLibrary( String libraryName) {
        System.loadLibrary(libraryName);
    }

    @Override
    public void loadAbsoluteLibrary( String path) {
        System.load(path);
    }

    @Override
    public  String toLibraryFileName(String libraryName) {
        if ((libraryName.startsWith("lib")) && (libraryName.endsWith("")))
            return libraryName;
        return System.mapLibraryName(libraryName);
    }

    @Override
    public String fromLibraryFileName(String fileName) {
        return fileName.substring(3, fileName.length() - 3);
    }

    @Override
    public  String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis.length > 0)
                return supportedAbis;
        }
        String cpuAbi2 = Build.CPU_ABI2;
        if (!LibraryLinker.isEmpty(cpuAbi2))
            return new String[]{Build.CPU_ABI, cpuAbi2};
        return new String[]{Build.CPU_ABI};
    }
}
