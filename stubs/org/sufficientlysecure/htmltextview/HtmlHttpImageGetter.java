// Stand-in for org.sufficientlysecure.htmltextview.HtmlHttpImageGetter (html-textview is not
// served), written from the calls of the held com/example/Mellalix_HtmlTextView.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Loads the images of img tags over HTTP(S) in the background. getDrawable returns an empty
 * placeholder at once; when the picture arrives it is put into the placeholder and the text view
 * lays its text out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    /**
     * @param baseUrl          resolves relative image addresses; null takes them as they are
     * @param matchParentWidth scale each image to the text view's inner width
     */
    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final Placeholder placeholder = new Placeholder();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null)
                    return;
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        Drawable d = new BitmapDrawable(container.getResources(), bitmap);
                        int w = d.getIntrinsicWidth();
                        int h = d.getIntrinsicHeight();
                        int inner = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                        if (matchParentWidth && inner > 0 && w > 0) {
                            h = (int) ((long) h * inner / w);
                            w = inner;
                        }
                        d.setBounds(0, 0, w, h);
                        placeholder.setBounds(0, 0, w, h);
                        placeholder.image = d;
                        // The image spans keep the placeholder; setting the text again re-measures them.
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return placeholder;
    }

    private Bitmap download(String source) {
        try {
            URL url = baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Empty until the downloaded picture is set; then draws it. */
    private static class Placeholder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null)
                image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
