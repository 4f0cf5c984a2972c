// Stand-in for the B4A runtime's File class, written from this project's callers.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Files by folder and name. The folder getDirAssets() names the app's assets (read through the
 * AssetManager); any other folder is a file-system path.
 */
public class File {
    private static final String ASSETS = "DirAssets:";

    public static String getDirAssets() {
        return ASSETS;
    }

    /** The app's private files folder. */
    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                BA.applicationContext.getAssets().open(fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        if (ASSETS.equals(dir))
            w.setObject(BA.applicationContext.getAssets().open(fileName));
        else
            w.setObject(new FileInputStream(new java.io.File(dir, fileName)));
        return w;
    }

    /** The whole file as UTF-8 text. */
    public static String GetText(String dir, String fileName) throws IOException {
        InputStream in = OpenInput(dir, fileName).getObject();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** Writes text as UTF-8, replacing the file. */
    public static void WriteString(String dir, String fileName, String text) throws IOException {
        if (ASSETS.equals(dir))
            throw new IOException("Assets are read-only: " + fileName);
        OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }
}
