// Stand-in for com.sylavio.image.ImageUtil, written from the calls of the held
// ir/sylavio/comperes/Compressor.java.
package com.sylavio.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks pictures to fit a maximum size and writes them with Bitmap.compress. */
public class ImageUtil {

    /**
     * Writes imageFile, scaled to fit within maxWidth x maxHeight (never enlarged), to
     * destinationPath in the given format and quality (0-100) and returns that file.
     */
    public static File compressImage(File imageFile, int maxWidth, int maxHeight,
                                     Bitmap.CompressFormat compressFormat, int quality,
                                     String destinationPath) throws IOException {
        File dest = new File(destinationPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs())
            throw new IOException("cannot create " + parent);
        Bitmap bitmap = decodeSampledBitmapFromFile(imageFile, maxWidth, maxHeight);
        try (FileOutputStream out = new FileOutputStream(dest)) {
            if (!bitmap.compress(compressFormat, quality, out))
                throw new IOException("cannot compress " + imageFile);
        } finally {
            bitmap.recycle();
        }
        return dest;
    }

    /**
     * Decodes imageFile at most maxWidth x maxHeight, keeping its proportions and turned upright
     * as its EXIF orientation says (compress does not keep EXIF).
     */
    public static Bitmap decodeSampledBitmapFromFile(File imageFile, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
            throw new IOException("not a picture: " + imageFile);
        // Largest power-of-two step that still leaves the picture at least the target size.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
        if (bitmap == null)
            throw new IOException("cannot decode " + imageFile);

        Matrix matrix = new Matrix();
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        matrix.postScale(scale, scale);
        switch (new ExifInterface(imageFile.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270); break;
            default: break;
        }
        if (matrix.isIdentity())
            return bitmap;
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap)
            bitmap.recycle();
        return result;
    }
}
