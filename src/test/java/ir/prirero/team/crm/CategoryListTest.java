package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryListTest {
    /** Opens main's row (0 products, 1 team media) as a user taps it and waits for the grid. */
    static act_category_list open(int row, String first) throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(row).performClick();
        act_category_list a = Taps.follow();
        Host.waitFor(() -> Taps.showing(a, first));
        return a;
    }

    /** Team media: top categories, a category with a sub-level, back out of it, and a leaf opening its posts. */
    @Test
    public void mediaOpensSubLevelThenPosts() throws Exception {
        act_category_list a = open(1, "آموزش فروش");
        assertTrue(Taps.shown(a).contains("معرفی محصولات"));
        Taps.tap(a, "آموزش فروش");
        Host.waitFor(() -> Taps.showing(a, "مذاکره"));
        assertTrue(Taps.showing(a, "مذاکره"));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.idle();
        assertFalse(a.isFinishing());
        assertFalse(Taps.showing(a, "مذاکره"));
        Taps.tap(a, "آموزش فروش");
        Host.waitFor(() -> Taps.showing(a, "مذاکره"));
        Taps.tap(a, "مذاکره");
        video_post_list posts = Taps.follow();
        assertEquals("7", video_post_list._act_tags.value);
        assertFalse(video_post_list._act_tags.is_search);
        Host.waitFor(() -> Taps.showing(posts, "مذاکره قیمت"));
        assertTrue(Taps.showing(posts, "مذاکره قیمت"));
    }

    /** Products: a leaf starts the product list with its category; a search finishes the screen and starts it searching. */
    @Test
    public void productLeafAndSearchStartProductList() throws Exception {
        act_category_list a = open(0, "مکمل‌ها");
        Taps.tap(a, "مکمل‌ها");
        Taps.follow();
        assertEquals("2", act_product_list._act_tags.value);
        assertEquals("مکمل‌ها", act_product_list._act_tags.Title);

        a._search_btn_lbl_click();
        assertEquals("مقداری برای جستجو وارد نشده", Taps.toast());
        assertNull(Taps.follow());
        a._search_edittext._setedittext("کرم");
        Taps.tap(a, String.valueOf((char) 59574));
        assertTrue(a.isFinishing());
        Taps.follow();
        assertTrue(act_product_list._act_tags.is_search);
        assertEquals("کرم", act_product_list._act_tags.value);
    }

    /** A failed request shows the error status; retry loads the grid. */
    @Test
    public void retryAfterError() throws Exception {
        Host.signedIn();
        String api = list_bind._api_address;
        list_bind._api_address = "http://127.0.0.1:1/api";
        act_category_list._cat_type = "POST";
        act_category_list a = Host.start(act_category_list.class);
        Host.waitFor(() -> Taps.showing(a, "خطا در برقراری ارتباط"));
        assertFalse(Taps.showing(a, "آموزش فروش"));
        list_bind._api_address = api;
        Taps.tap(a, "خطا در برقراری ارتباط");
        Host.waitFor(() -> Taps.showing(a, "آموزش فروش"));
        assertTrue(Taps.showing(a, "معرفی محصولات"));
    }

    /** The grid pages on at its end: the next page is fetched once, without repeating the first. */
    @Test
    public void gridPagesOn() throws Exception {
        act_category_list a = open(0, "مکمل‌ها");
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) a._categoryrecycler.getObject();
        for (int i = 0; i < 5; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            for (int j = 0; j < 6; j++) { Host.idle(); Thread.sleep(50); }
        }
        assertTrue(Taps.showing(a, "برند ۲۰"));
        java.util.HashSet<Integer> ids = new java.util.HashSet<>();
        for (int i = 0; i < a._parent_list.getSize(); i++)
            ids.add(((list_bind._categoryproduct_model) a._parent_list.Get(i)).id);
        assertEquals(22, a._parent_list.getSize());
        assertEquals(22, ids.size());
    }

    /** A sub-level that fails to load says so on its own panel. */
    @Test
    public void subLevelErrorShowsOnItsPanel() throws Exception {
        act_category_list a = open(1, "آموزش فروش");
        list_bind._api_address = "http://127.0.0.1:1/api";
        Taps.tap(a, "آموزش فروش");
        android.view.View subs = (android.view.View) a._subparent_panel.getObject();
        Host.waitFor(() -> Taps.shown(subs).contains("خطا در برقراری ارتباط"));
        assertTrue(Taps.shown(subs).contains("خطا در برقراری ارتباط"));
    }
}
