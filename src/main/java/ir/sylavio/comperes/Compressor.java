/*
 * Shrinks image files with ImageUtil under configurable limits. The defaults are 612 by 816, JPEG
 * at quality 80, with output going to an "images" folder under the app's cache directory once
 * Initialize has run. Setters return this so calls can be chained. The two file methods write a
 * new image and return its path, while compressToBitmap returns a sampled Bitmap and writes
 * nothing.
 */
package ir.sylavio.comperes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import com.sylavio.image.ImageUtil;

import java.io.File;
import java.io.IOException;

@BA.Version(1.0F)
@BA.ShortName("Amir_ImageCompressor")
@BA.Author("JohnDoe")

public class Compressor {


    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG; // 1
    private int quality = 80;
    /**
     * Set only by Initialize or setDestinationDirectoryPath.
     */
    private String destinationDirectoryPath;

    public Compressor Initialize(BA ba){
        destinationDirectoryPath = ba.context.getCacheDir().getPath() + File.separator + "images";

        return this;
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setCompressFormat(int compressFormat) {

        // The codes map as 1 to JPEG, 2 to PNG and 3 to WEBP. Any other value keeps the previous
        // format, so 4 leaves the default JPEG.
        if (compressFormat == 1)
            this.compressFormat = Bitmap.CompressFormat.JPEG;
        else if (compressFormat == 2)
            this.compressFormat = Bitmap.CompressFormat.PNG;
        else if (compressFormat == 3)
            this.compressFormat = Bitmap.CompressFormat.WEBP;

        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public String compressToFile(String dir,String fileName) throws IOException {
        // The output keeps the source name; for example, dir/a.jpg is written as
        // destination/a.jpg.
        return compressToFileWithNewName(dir,fileName,fileName);
    }

    public String compressToFileWithNewName(String dir,String oldFileName,String newFileName) throws IOException {

        String path = anywheresoftware.b4a.objects.streams.File.Combine(dir,oldFileName);

        // The output path is the destination folder, a separator and newFileName. Its extension is
        // left as given, whatever compressFormat is.
        return ImageUtil.compressImage(new File(path), maxWidth, maxHeight, compressFormat, quality,
                destinationDirectoryPath + File.separator + newFileName).getPath();
    }

    public Bitmap compressToBitmap(String dir,String oldFileName) throws IOException {

        String path = anywheresoftware.b4a.objects.streams.File.Combine(dir,oldFileName);

        // Only maxWidth and maxHeight apply here; format and quality are ignored because no file
        // is written.
        return ImageUtil.decodeSampledBitmapFromFile(new File(path), maxWidth, maxHeight);
    }

    public static String About(){
        return "John Doe";
    }
}
