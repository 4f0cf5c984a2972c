/*
 * Checks the media previewer: three image models whose URLs point at the local test server go to
 * list_bind's preview navigation opened at index 1, then the pager position is followed as the
 * next and back labels are tapped.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPreviewerTest {
    /** Three images handed over (opened at the second): the title shows; next and previous move one page. */
    @Test
    public void pagesThroughImages() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        anywheresoftware.b4a.objects.collections.List images = new anywheresoftware.b4a.objects.collections.List();
        images.Initialize();
        for (int i = 1; i <= 3; i++) {
            list_bind._media_model item = new list_bind._media_model();
            item.Initialize();
            item.id = i;
            // Each URL goes to the loopback server on its current port, so p1.png to p3.png load
            // without any outside network.
            item.file_url = "http://127.0.0.1:" + Host.server.port() + "/img/p" + i + ".png";
            images.Add(item);
        }
        // The last argument is the zero-based start index, so 1 opens on the second image; the two
        // strings are the titles then looked for on screen.
        list_bind._goto_media_preview(m.activityBA, "تصاویر محصول", "کرم مرطوب کننده", images, 1);
        media_previewer a = Taps.follow();
        // Paging happens asynchronously, so each position is awaited before it is asserted; the
        // two back taps from 2 go 2 to 1 to 0.
        Host.waitFor(() -> a._full_scaleviewpager.getCurrentPosition() == 1);
        assertTrue(Taps.shown(a).containsAll(java.util.List.of("تصاویر محصول", "کرم مرطوب کننده")));
        assertEquals(1, a._full_scaleviewpager.getCurrentPosition());
        ((View) a._next_pic_lbl.getObject()).performClick();
        Host.waitFor(() -> a._full_scaleviewpager.getCurrentPosition() == 2);
        assertEquals(2, a._full_scaleviewpager.getCurrentPosition());
        ((View) a._back_pic_lbl.getObject()).performClick();
        Host.waitFor(() -> a._full_scaleviewpager.getCurrentPosition() == 1);
        ((View) a._back_pic_lbl.getObject()).performClick();
        Host.waitFor(() -> a._full_scaleviewpager.getCurrentPosition() == 0);
        assertEquals(0, a._full_scaleviewpager.getCurrentPosition());
    }
}
