/*
 * Drives the post screen (post_act) under Robolectric along the same route a user takes: from the
 * category list, through the video post list, to the post itself. The open helper chains
 * CategoryListTest.open, Taps.tap and Taps.follow, and waits after each hop for a known text, so
 * later steps always see a loaded screen. Like taps are checked twice: on screen, and against the
 * count the server stored, read through stored. Share and PDF actions are read back from the next
 * started chooser through chosen. The tests rely on static screen state such as
 * post_act._post_like_count and video_player._act_videoplayer.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostActTest {
    /** Team media → "معرفی محصولات" → the post with this title, as a user gets there. */
    static post_act open(String title, String firstBlock) throws Exception {
        // Category list 1 is opened and its row tapped, and Taps.follow then returns the activity
        // that tap started. Each hop must be followed before the next tap, or the next tap lands
        // on the wrong screen.
        act_category_list cats = CategoryListTest.open(1, "معرفی محصولات");
        Taps.tap(cats, "معرفی محصولات");
        video_post_list list = Taps.follow();
        // The post list fills asynchronously, so tapping before the title appears would find no
        // row to tap.
        Host.waitFor(() -> Taps.showing(list, title));
        Taps.tap(list, title);
        post_act p = Taps.follow();
        // Waiting for the first block's text ensures the post content has arrived before the
        // caller inspects or clicks anything.
        Host.waitFor(() -> Taps.showing(p, firstBlock));
        return p;
    }

    /** The like count the stand-in holds for post 1. */
    static int stored() throws Exception {
        // Asks the server directly, with user 1's credentials, for post 1, so the check reads what
        // the server recorded rather than what the screen shows.
        return Taps.post("action", "post_act", "act", "post_info", "user_id", "1", "token", "tok-user-1", "p_id", "1")
            .getJSONObject("post_data").getInt("like_count");
    }

    /**
     * Takes the next started activity intent, asserts that it is a chooser, and returns the target
     * intent it wraps. Each call consumes one started intent, so the calls must follow the order
     * in which the screen starts them.
     */
    static Intent chosen() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Post blocks shown; like then unlike (count follows, and is stored); share, copy a text, open the image and the PDF. */
    @Test
    public void showsLikesSharesCopiesOpens() throws Exception {
        post_act p = open("پنج قدم تا فروش بهتر", "مقدمه");
        androidx.recyclerview.widget.RecyclerView blocks = (androidx.recyclerview.widget.RecyclerView) p._content_recyclerview.getObject();
        // reveal scrolls the recycler until the given text is bound, because RecyclerView only
        // creates views for rows near the visible area.
        Taps.reveal(p, blocks, "تیم آموزش");
        Taps.reveal(p, blocks, "فروش با شناخت نیاز مشتری شروع می‌شود.");
        Taps.reveal(p, blocks, "نمونه");
        Host.png(p, "post_act.png");
        assertTrue(Taps.shown(p).toString(), Taps.shown(p).containsAll(java.util.List.of("فروش با شناخت نیاز مشتری شروع می‌شود.", "نمونه")));
        // Scrolling back to the top brings the header holding the like count into view, so that
        // showing can find the number.
        blocks.scrollToPosition(0);
        Host.idle();
        // The starting count comes from the screen's static field. With a count of 4, the first
        // tap must show and store 5, and the second tap must bring both back to 4.
        int likes = post_act._post_like_count;
        p._like_btn_onclick();
        Host.waitFor(() -> Taps.showing(p, String.valueOf(likes + 1)));
        assertTrue(Taps.showing(p, String.valueOf(likes + 1)));
        assertEquals(likes + 1, stored());
        p._like_btn_onclick();
        Host.waitFor(() -> Taps.showing(p, String.valueOf(likes)));
        assertTrue(Taps.showing(p, String.valueOf(likes)));
        assertEquals(likes, stored());

        // The action bar's left button is the share action; its chooser wraps a text that must
        // hold the post title and a /post/1 link.
        p._actionbar_on_leftbutton_click();
        String shared = chosen().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("پنج قدم تا فروش بهتر") && shared.contains("/post/1"));

        // The recycler is fetched again and the text revealed again, because the earlier scroll to
        // the top may have recycled that row.
        Taps.reveal(p, (androidx.recyclerview.widget.RecyclerView) p._content_recyclerview.getObject(), "فروش با شناخت نیاز مشتری شروع می‌شود.");
        // The long-click listener sits on an ancestor of the text view, so the loop below climbs
        // through the parents until it reaches a long-clickable one.
        View text = ((View) Taps.find(p, "فروش با شناخت نیاز مشتری شروع می‌شود."));
        while (!text.isLongClickable()) text = (View) text.getParent();
        text.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the popup is used as the copy action; afterwards the clipboard must hold
        // exactly the block's text.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("فروش با شناخت نیاز مشتری شروع می‌شود.", cb.getPrimaryClip().getItemAt(0).getText().toString());

        Taps.reveal(p, (androidx.recyclerview.widget.RecyclerView) p._content_recyclerview.getObject(), "نمونه");
        Taps.tap(p, "نمونه");
        // Tapping the image block opens media_previewer, whose static previewState must then hold
        // exactly one image ending in post1-a.png.
        media_previewer m = Taps.follow();
        assertEquals(1, media_previewer.previewState.image_list.getSize());
        assertTrue(((list_bind._media_model) media_previewer.previewState.image_list.Get(0)).file_url.endsWith("/img/post1-a.png"));

        ((View) p._pdf_image.getObject()).performClick();
        // The PDF button also goes through a chooser; the intent it wraps must be ACTION_VIEW on
        // the PDF URL.
        Intent pdf = chosen();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString().endsWith("/media/guide1.pdf"));
    }

    /** A video block and the post's main video start the video player with the video. */
    @Test
    public void videoStartsPlayer() throws Exception {
        post_act p = open("پیگیری مشتری", "ویدیو");
        Taps.tap(p, "ویدیو");
        Taps.follow();
        // The player's static activity holds the URL and title. It is set to null afterwards, so
        // the second check proves that the main-video button set it again.
        assertTrue(video_player._act_videoplayer.VideoUrl.endsWith("/media/video2.mp4"));
        assertEquals("پیگیری مشتری", video_player._act_videoplayer.VideoTitle);
        video_player._act_videoplayer = null;
        ((View) p._play_on_image.getObject()).performClick();
        Taps.follow();
        assertTrue(video_player._act_videoplayer.VideoUrl.endsWith("/media/video2.mp4"));
    }

    /** A PDF block (the post's reply carrying one) opens the PDF. */
    @Test
    public void pdfBlockOpensPdf() throws Exception {
        post_act p = open("پیگیری مشتری", "ویدیو");
        // Fetches post 2's reply from the server, then replaces its content with a single PDF
        // block (item_type 5). The block's URL is built from the API address by swapping /api for
        // /media/guide1.pdf.
        org.json.JSONObject reply = Taps.post("action", "post_act", "act", "post_info", "user_id", "1", "token", "tok-user-1", "p_id", "2");
        reply.put("post_content", new org.json.JSONArray().put(new org.json.JSONObject().put("id", 6).put("post_id", 2).put("item_type", 5)
            .put("item_value", "").put("item_url", list_bind._api_address.replace("/api", "/media/guide1.pdf"))
            .put("item_media_title", "راهنما").put("item_value_setting", "").put("is_with_data", 1)));
        // Passing the edited reply to the screen's response handler makes it rebuild its blocks
        // without sending a new request.
        post_act._post_info_onresponse(reply.toString(), "");
        Taps.reveal(p, (androidx.recyclerview.widget.RecyclerView) p._content_recyclerview.getObject(), "راهنما");
        Taps.tap(p, "راهنما");
        Intent pdf = chosen();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString().endsWith("/media/guide1.pdf"));
    }
}
