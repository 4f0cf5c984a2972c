/*
 * Exercises choose_city as main's menu row 15 opens it, building the activity from the intent main
 * started and, unless another API address is given, waiting for the province list. Tapping a
 * province loads its cities into a second list whose first row stands for the whole province.
 * Picking a row sets choose_city's static results (_is_selected, _is_all_province and the selected
 * items) and finishes the screen. Back hides an open city list first and only then closes the
 * screen. The failure tests point list_bind._api_address at an unused port or drop the network,
 * then check the error panels and the retry.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** choose_city, started as main's "province/city picker" row starts it (whole-province row on). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseCityTest {
    private choose_city open(String address) throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        // The address is swapped after main starts but before the row click, so choose_city's
        // first request already uses it; with a failing address nothing is awaited, because the
        // list stays empty.
        if (address != null)
            list_bind._api_address = address;
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(15).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        choose_city a = Robolectric.buildActivity(choose_city.class, next).setup().get();
        if (address == null)
            Host.waitFor(() -> choose_city.mostCurrent._provnice_list.getSize() > 0);
        return a;
    }

    static void tap(RecyclerView rv, int pos) {
        // Robolectric lays nothing out by itself, so the recycler is measured and laid out at 1080
        // by 1800 before the holder at pos is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Host.idle();
    }

    private static RecyclerView openProvince(int pos) throws Exception {
        tap((RecyclerView) choose_city.mostCurrent._recycler.getObject(), pos);
        // More than one row is awaited because row 0 is the whole-province entry, so a single row
        // does not yet mean the cities have arrived.
        Host.waitFor(() -> choose_city.mostCurrent._city_list.getSize() > 1);
        return (RecyclerView) choose_city.mostCurrent._recycler_city.getObject();
    }

    private static void back(choose_city a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
    }

    /** Provinces, then a province's cities; picking a city hands it back and closes the screen. */
    @Test
    public void picksACityOfAProvince() throws Exception {
        choose_city a = open(null);
        assertTrue(Host.texts((View) choose_city.mostCurrent._recycler.getObject()).contains("اصفهان"));
        RecyclerView cities = openProvince(0);
        Host.png(a, "choose_city.png");
        assertTrue(Host.texts(cities).containsAll(java.util.List.of("همه استان تهران", "تهران", "شهریار")));
        // Row 2 comes after the whole-province row and the first city; picking it stores that city
        // and the id of province 0, then finishes the screen.
        tap(cities, 2);
        assertTrue(choose_city._is_selected);
        assertFalse(choose_city._is_all_province);
        assertEquals("شهریار", choose_city._city_selected_item.city_name);
        assertEquals(1, choose_city._province_selected_item.province_id);
        assertTrue(a.isFinishing());
    }

    /** Back closes the city list first; the first row picks the whole province; back on provinces picks nothing. */
    @Test
    public void backClosesCitiesAndWholeProvinceRow() throws Exception {
        choose_city a = open(null);
        openProvince(1);
        // The first back only hides the city panel of province 1 and leaves the activity running.
        back(a);
        assertFalse(choose_city.mostCurrent._city_panel.getVisible());
        assertFalse(a.isFinishing());
        tap(openProvince(1), 0);
        assertTrue(choose_city._is_selected && choose_city._is_all_province);
        assertEquals("اصفهان", choose_city._province_selected_item.province_name);

        // A fresh screen with no city list open: back now finishes it with nothing selected.
        choose_city b = open(null);
        back(b);
        assertFalse(choose_city._is_selected);
        assertTrue(b.isFinishing());
    }

    /** A failed province request shows the connection error; tapping it asks again. */
    @Test
    public void failedListRetriesOnTap() throws Exception {
        // Port 1 on the loopback address has no server, so the province request fails.
        open("http://127.0.0.1:1/api");
        Host.waitFor(() -> Host.texts((View) choose_city.mostCurrent._panel_on_recycler.getObject()).contains("خطا در برقراری ارتباط"));
        assertTrue(Host.texts((View) choose_city.mostCurrent._panel_on_recycler.getObject()).contains("خطا در برقراری ارتباط"));
        // Points the API back at Host's running server before the error label is tapped to retry.
        list_bind._api_address = "http://127.0.0.1:" + Host.server.port() + "/api";
        ((View) choose_city.mostCurrent._waitpanel_recycler._b4a_label.getObject()).performClick();
        Host.waitFor(() -> choose_city.mostCurrent._provnice_list.getSize() > 0);
        // The retried request brings back the server's three provinces.
        assertEquals(3, choose_city.mostCurrent._provnice_list.getSize());
    }

    /** Provinces loaded, then the connection drops: the province tapped says so on its city list. */
    @Test
    public void offlineCityListSaysSo() throws Exception {
        open(null);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the tapped province reports no internet access inside its own
        // city panel rather than a failed request.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap((RecyclerView) choose_city.mostCurrent._recycler.getObject(), 0);
        assertTrue(Host.texts((View) choose_city.mostCurrent._city_panel.getObject()).contains("خطا در دسترسی به اینترنت"));
    }
}
