// Stand-in for the getRealPath helpers that the held Mellalix_*VideoPlayer files call and that
// fm.jiecao:jiecaovideoplayer 5.5.4 (whose own JCUtils lacks them) does not have; written from those callers.
package ir.mellalix.video.player;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

/** Turns a folder and file name, as the app passes them, into a path or URL the player can open. */
public class JCUtils {

    /**
     * A file-system path becomes a file:// URL (the player asks before streaming anything that
     * is not file:, and MediaPlayer opens file: URLs as files); a URL is passed on as it is.
     */
    public static String getRealPath(String fullPath) throws IOException {
        if (fullPath.startsWith("/"))
            return Uri.fromFile(new java.io.File(fullPath)).toString();
        return fullPath;
    }

    /**
     * Files in the app's assets cannot be opened by MediaPlayer through a path, so an asset is
     * copied once into the cache folder and that copy's path is returned. Any other folder is
     * combined with the file name. The result is a file:// URL.
     */
    public static String getRealPath(String dir, String fileName) throws IOException {
        if (!anywheresoftware.b4a.objects.streams.File.getDirAssets().equals(dir))
            return getRealPath(anywheresoftware.b4a.objects.streams.File.Combine(dir, fileName));
        java.io.File copy = new java.io.File(BA.applicationContext.getCacheDir(), "jcassets/" + fileName);
        if (!copy.exists()) {
            copy.getParentFile().mkdirs();
            java.io.File part = new java.io.File(copy.getPath() + ".part");
            try (InputStream in = BA.applicationContext.getAssets().open(fileName);
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0)
                    out.write(buf, 0, n);
            }
            if (!part.renameTo(copy))
                throw new IOException("cannot write " + copy);
        }
        return Uri.fromFile(copy).toString();
    }
}
