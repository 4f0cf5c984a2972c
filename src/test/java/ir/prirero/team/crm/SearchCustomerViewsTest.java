/*
 * Takes the customer search screen's wait panel through a network failure, a retry and the unpaid
 * renew state. open signs in, clicks main's tenth menu row and builds search_customer from the
 * intent it started. net returns the ConnectivityManager, whose shadow lets the test drop and
 * restore the active network. tag unwraps the checked exception thrown by _get_label_tag, so the
 * call can be used inside the wait lambda.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchCustomerViewsTest {
    /** main's row 9: the customer search screen. */
    private static search_customer open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(9).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        search_customer s = Robolectric.buildActivity(search_customer.class, next).setup().get();
        Host.idle();
        return s;
    }

    private static ConnectivityManager net() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * edittext_cu + waitpanel: a search typed and sent with the keyboard's action key while offline
     * shows status 0; tapping it raises SearchWaitPanel_ErrorClick, which sends again; the unpaid user
     * gets status 5 with the renew animation, and tapping that opens subscription_act.
     */
    @Test
    public void searchOfflineThenRetryThenRenewOpensSubscription() throws Exception {
        search_customer s = open();
        waitpanel wp = search_customer.mostCurrent._waitpanel;
        EditText et = (EditText) search_customer.mostCurrent._search_edittext._getedittext().getObject();
        // The current network info is kept so it can be restored before the retry.
        android.net.NetworkInfo online = net().getActiveNetworkInfo();
        shadowOf(net()).setActiveNetworkInfo(null);
        CustomerSubsetViewsTest.type(et, "zahra");
        // Sending IME_ACTION_SEARCH starts the search, as pressing the keyboard's search key
        // would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle();
        assertTrue(wp._is_showing());
        assertEquals("خطا در دسترسی به اینترنت", wp._b4a_label.getText());
        // The label tag no_connection marks the error state, and tapping the panel in that state
        // retries the search.
        assertEquals("no_connection", wp._get_label_tag());

        shadowOf(net()).setActiveNetworkInfo(online);
        // Tapping the error text sends the search again; because the user has not paid, the reply
        // switches the tag to renew.
        CustomerSubsetViewsTest.tap(s, "خطا در دسترسی به اینترنت");
        Host.waitFor(() -> "renew".equals(tag(wp)));
        assertTrue(wp._b4a_label.getText().startsWith("برای دسترسی به امکانات نیاز به تمدید یا تهیه اشتراک دارید"));
        // A non-null composition shows that the renew animation was loaded.
        assertTrue(((com.airbnb.lottie.LottieAnimationView) wp._lottieview.getObject()).getComposition() != null);
        Host.png(s, "search_customer_renew.png");

        ((View) wp._b4a_label.getObject()).performClick();
        Host.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(subscription_act.class.getName(), next.getComponent().getClassName());
    }

    private static String tag(waitpanel wp) {
        try {
            return wp._get_label_tag();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
