/*
 * Tests of the video post list, opened from a category in act_category_list. They cover the
 * default order, re-sorting through the order-by menu, opening a post, a post that does not open,
 * an empty search, and recovery after a failed load. order reduces what a screen shows to the
 * known titles in display order, so each check compares only posts.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPostListTest {
    /**
     * Every post title the tests expect; order drops any other text shown.
     */
    static final List<String> TITLES = Arrays.asList("پنج قدم تا فروش بهتر", "پیگیری مشتری", "مذاکره قیمت");

    static List<String> order(video_post_list a) {
        // retainAll keeps the shown order and drops texts that are not titles.
        List<String> out = new ArrayList<>(Taps.shown(a));
        out.retainAll(TITLES);
        return out;
    }

    /** Picks a sort from the menu and waits for the reloaded list. */
    static void sortBy(video_post_list a, int item, List<String> expected) throws Exception {
        ((View) a._post_order_by_label.getObject()).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the chosen item, then waits until the
        // list shows the expected order.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
        Host.waitFor(() -> order(a).equals(expected));
    }

    /** The posts of a category, newest first; sorted by likes and by views; a post opens. */
    @Test
    public void listsSortsAndOpensPosts() throws Exception {
        act_category_list cats = CategoryListTest.open(1, "معرفی محصولات");
        Taps.tap(cats, "معرفی محصولات");
        video_post_list a = Taps.follow();
        Host.waitFor(() -> order(a).size() == 2);
        // The default order is newest first.
        assertEquals(Arrays.asList("پیگیری مشتری", "پنج قدم تا فروش بهتر"), order(a));
        List<String> byLikes = Arrays.asList("پنج قدم تا فروش بهتر", "پیگیری مشتری");
        // Menu item 1 sorts by likes, and item 2 by views.
        sortBy(a, 1, byLikes);
        assertEquals(byLikes, order(a));
        List<String> byViews = Arrays.asList("پیگیری مشتری", "پنج قدم تا فروش بهتر");
        sortBy(a, 2, byViews);
        assertEquals(byViews, order(a));
        Taps.tap(a, "پنج قدم تا فروش بهتر");
        post_act p = Taps.follow();
        Host.waitFor(() -> Taps.showing(p, "مقدمه"));
        // The opened post carries tag id 1.
        assertEquals(1, post_act._post_tags.id);
    }

    /** A post without details does not open; a search that finds nothing says so. */
    @Test
    public void closedPostAndEmptySearch() throws Exception {
        act_category_list cats = CategoryListTest.open(1, "آموزش فروش");
        Taps.tap(cats, "آموزش فروش");
        Host.waitFor(() -> Taps.showing(cats, "مذاکره"));
        Taps.tap(cats, "مذاکره");
        video_post_list a = Taps.follow();
        Host.waitFor(() -> order(a).size() == 1);
        Taps.tap(a, "مذاکره قیمت");
        // A post without details starts no activity, so follow returns null.
        assertNull(Taps.follow());

        cats._search_edittext._setedittext("ناموجود");
        // Submits the search as an enter press would; the results open in a new video_post_list.
        cats._search_edittext_on_enterpressed();
        video_post_list b = Taps.follow();
        Host.waitFor(() -> Taps.showing(b, "پستی یافت نشد"));
        // The static act tags mark this list as a search.
        assertEquals(true, video_post_list._act_tags.is_search);
        assertEquals(0, order(b).size());
    }

    /** A list that fails to load says so; tapping the error asks again; a new sort shows loading again. */
    @Test
    public void retriesAfterError() throws Exception {
        act_category_list cats = CategoryListTest.open(1, "معرفی محصولات");
        String api = list_bind._api_address;
        // Points the shared API address at port 1 on localhost, where no connection succeeds, so
        // the load fails; the address is restored before the retry tap.
        list_bind._api_address = "http://127.0.0.1:1/api";
        Taps.tap(cats, "معرفی محصولات");
        video_post_list a = Taps.follow();
        Host.waitFor(() -> Taps.showing(a, "خطا در برقراری ارتباط"));
        list_bind._api_address = api;
        Taps.tap(a, "خطا در برقراری ارتباط");
        Host.waitFor(() -> order(a).size() == 2);
        assertEquals(2, order(a).size());
        // the next load plays the loading animation, not the error's
        sortBy(a, 1, Arrays.asList("پنج قدم تا فروش بهتر", "پیگیری مشتری"));
        com.airbnb.lottie.LottieAnimationView lottie = (com.airbnb.lottie.LottieAnimationView) a._waitpanel_posts._lottieview.getObject();
        // After the new sort, the wait panel's animation must be the cached loading.json
        // composition, not the animation shown after the failed load.
        Host.waitFor(() -> lottie.getComposition() != null && lottie.getComposition() == com.airbnb.lottie.model.LottieCompositionCache.getInstance().get("loading.json"));
        assertEquals(com.airbnb.lottie.model.LottieCompositionCache.getInstance().get("loading.json"), lottie.getComposition());
    }
}
