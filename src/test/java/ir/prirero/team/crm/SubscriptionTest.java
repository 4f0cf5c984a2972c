/*
 * Drives a signed-in, unpaid user through the subscription screens with Robolectric, each test
 * against its own CrmBackend. freshServer points the app's static list_bind._api_address at that
 * backend, and stopServer points it back at the shared Host.server and clears the
 * select_filepicker upload flags, because all of these statics outlive a test. searchFromMain
 * reaches the gated search screen, and openSubscription taps its renew label and waits for
 * subscription_act's plans. After that, choose and pay must be called in that order. requestFor
 * follows the card-to-card way through the bank dialog into ctc_request, which the receipt test
 * submits, finds pending and then, after server.approveRequest, finds approved.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.CrmBackend;

/**
 * subscription_act ("اشتراک حساب من") and ctc_request ("درخواست فعالسازی اشتراک"): a new, unpaid user
 * goes from a gated screen's renew state to the plans, pays online or by card-to-card receipt, and
 * is paid only once the test approves the request on a fresh stand-in of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionTest {
    /**
     * Backend owned by one test: started in freshServer and stopped in stopServer, so paid flags
     * and pending requests never carry over to another test.
     */
    private CrmBackend server;

    @Before
    public void freshServer() throws Exception {
        Host.signedIn();
        // No browser offers a Custom Tabs service here (as on a device without one): binding fails, the tab still opens.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        // Port 0 lets the backend take any free port. server.port() then supplies it both to the
        // API address and to the payment URL that the online test expects.
        server = CrmBackend.start(0);
        // The app reads this static for every API call, so from here on all requests go to this
        // test's backend rather than Host.server.
        list_bind._api_address = "http://127.0.0.1:" + server.port() + "/api";
    }

    @After
    public void stopServer() {
        // The server stops before the address is restored, so no request can reach it once the
        // next test begins.
        server.stop();
        list_bind._api_address = "http://127.0.0.1:" + Host.server.port() + "/api";
        // Cleared so that a later test does not start with a receipt that already looks uploaded.
        select_filepicker._is_uploded = false;
        select_filepicker._uploaded_url = "";
    }

    /**
     * Each call consumes one recorded start, so a second call returns the following intent, or
     * null once none are left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** main's "جستجوی مشتری" row, a search, and for the unpaid the renew state's tap (as SearchCustomerTest does). */
    private static search_customer searchFromMain() throws Exception {
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(9).performClick();
        // Robolectric only records a started intent, so the intent is replayed into a real
        // activity here to continue the flow.
        search_customer s = Robolectric.buildActivity(search_customer.class, nextStarted()).setup().get();
        Host.idle();
        ((EditText) s._search_edittext._getedittext().getObject()).setText("موسوی");
        // Both labels are blanked before the search. The wait below then ends only on text written
        // by this search's reply: the customer count for a paid user or the wait-panel message for
        // an unpaid one.
        s._header_customercount_lbl.setText("");
        s._waitpanel._b4a_label.setText("");
        ((View) s._search_btn_lbl.getObject()).performClick();
        Host.waitFor(() -> s._header_customercount_lbl.getText().length() > 0 || s._waitpanel._b4a_label.getText().length() > 0);
        return s;
    }

    /** From the gated screen's renew state to subscription_act, loaded. */
    private static subscription_act openSubscription() throws Exception {
        search_customer s = searchFromMain();
        // An unpaid user must see the renew message; its label is the tap target that leads to
        // subscription_act.
        assertTrue(s._waitpanel._b4a_label.getText().startsWith("برای دسترسی به امکانات نیاز به تمدید یا تهیه اشتراک دارید"));
        ((View) s._waitpanel._b4a_label.getObject()).performClick();
        Intent next = nextStarted();
        assertEquals(subscription_act.class.getName(), next.getComponent().getClassName());
        subscription_act a = Robolectric.buildActivity(subscription_act.class, next).setup().get();
        // A count above 1 means at least one plan has loaded besides the header item, which takes
        // position 0 of the adapter.
        Host.waitFor(() -> plans(a).getAdapter().getItemCount() > 1);
        return a;
    }

    private static RecyclerView plans(subscription_act a) {
        return (RecyclerView) a._recyclerview.getObject();
    }

    private static RecyclerView ways(subscription_act a) {
        return (RecyclerView) a._buy_paymentway_recyclerview.getObject();
    }

    /** Taps plan i (row i+1, below the header) and then payment way j (row j+1, below the buy panel's header). */
    private static void choose(subscription_act a, int plan, int way) {
        // The +1 skips the header child. For example, choose(a, 1, 0) clicks child 2 of the plans
        // list and then child 1 of the payment ways.
        plans(a).getChildAt(plan + 1).performClick();
        // Idling between the two taps lets the plan selection fill the buy panel's payment ways
        // before one of them is tapped.
        Host.idle();
        ways(a).getChildAt(way + 1).performClick();
        Host.idle();
    }

    private static void pay(subscription_act a) {
        ((View) a._buy_payment_btn._button_label.getObject()).performClick();
        Host.idle();
    }

    @Test
    public void renewStateShowsFreeMembershipAndPlansAndOnlinePaymentOpensTheGateway() throws Exception {
        subscription_act a = openSubscription();
        Host.png(a, "subscription_act.png");
        List<String> shown = Host.texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("عضویت رایگان"));
        assertTrue(shown.toString(), shown.contains("اشتراک یک ماهه"));
        assertTrue(shown.toString(), shown.contains("اشتراک سه ماهه"));

        // Plan index 1 with way 0 is the online path. The total label and the gateway URL below
        // both follow from that choice, and the query carries plan=2 for this second plan row.
        choose(a, 1, 0);
        assertEquals("750,000 تومان", a._buy_totalamount_lbl.getText());
        pay(a);
        Intent tab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Online payment leaves the app as an ACTION_VIEW intent on the backend's /pay URL. It
        // opens even though freshServer made the Custom Tabs service unbindable.
        assertEquals("http://127.0.0.1:" + server.port() + "/pay?plan=2&payment_type=online_payment", tab.getDataString());
        // Opening the gateway alone does not mark user 1 as paid.
        assertFalse("paying online changes nothing on the billing side", server.isPaid(1));
    }

    /** A way the server offers that this app does not know (the stand-in's wallet) is refused on the spot. */
    @Test
    public void unknownPaymentWayIsNotSupported() throws Exception {
        subscription_act a = openSubscription();
        // Way index 2 is the one the app has no handler for. After pay, only the refusal toast
        // appears: no activity is started and no dialog is shown.
        choose(a, 0, 2);
        pay(a);
        assertEquals("روش پرداخت پشتیبانی نمی\u200cشود", toast());
        assertEquals(null, nextStarted());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Plan i with the bank way: the bank details dialog's "send receipt" button opens ctc_request, loaded. */
    private static org.robolectric.android.controller.ActivityController<ctc_request> requestFor(subscription_act a, int plan) throws Exception {
        // Way index 1 is the bank transfer. Here pay shows a MaterialDialog, and its positive
        // button starts ctc_request.
        choose(a, plan, 1);
        pay(a);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        Intent next = nextStarted();
        assertEquals(ctc_request.class.getName(), next.getComponent().getClassName());
        // The controller is returned rather than the activity, so a caller can drive the
        // lifecycle, as the receipt test does with pause and resume.
        org.robolectric.android.controller.ActivityController<ctc_request> c = Robolectric.buildActivity(ctc_request.class, next).setup();
        // The caller reads the screen only after its wait panel is hidden.
        Host.waitFor(() -> !((View) c.get()._waitpanel._mainpanel.getObject()).isShown());
        return c;
    }

    private static String toast() {
        // Expects a toast whose view is a TextView, as the app's toasts here are.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void bankTransferShowsTheBankDetailsThenOpensTheRequestForThePlan() throws Exception {
        subscription_act a = openSubscription();
        choose(a, 1, 1);
        // With the bank way chosen, the pay button shows the payment-details label instead of the
        // online payment text.
        assertEquals("مشاهده اطلاعات پرداخت", a._buy_payment_btn._button_label.getText());
        pay(a);
        Dialog d = ShadowDialog.getLatestDialog();
        // The bank details dialog must show the card number in Persian digits.
        assertTrue(Host.texts(d.getWindow().getDecorView()).toString().contains("۶۰۳۷-۰۰۰۰-۰۰۰۰-۰۰۰۰"));
        // The chosen plan carries into ctc_request as its subtitle, and the status starts as not
        // sent.
        ctc_request c = requestFor(a, 1).get();
        assertEquals("اشتراک سه ماهه", c._upload_subtitle_edittext._gettext());
        assertEquals("ارسال نشده", c._subscription_status_selecbox._value_text());
    }

    @Test
    public void receiptIsSentPendingUntilApprovedThenTheGatedScreenOpens() throws Exception {
        org.robolectric.android.controller.ActivityController<ctc_request> cc = requestFor(openSubscription(), 1);
        ctc_request c = cc.get();
        ((View) c._upload_change_icon.getObject()).performClick();
        // The change icon starts select_filepicker and sets card_transaction as its static upload
        // path.
        assertEquals(select_filepicker.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("card_transaction", select_filepicker._upload_path);
        // What the picker hands back once it has uploaded the image.
        select_filepicker._uploaded_url = "http://127.0.0.1:" + server.port() + "/img/receipt.png";
        select_filepicker._is_uploded = true;
        cc.pause().resume();
        android.widget.ImageView receipt = (android.widget.ImageView) c._upload_imgview.getObject();
        // The placeholder shows first; the picture arrives from the stand-in.
        Host.waitFor(() -> receipt.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
            && ((android.graphics.drawable.BitmapDrawable) receipt.getDrawable()).getBitmap().getPixel(0, 0) == android.graphics.Color.RED);
        assertEquals("the picked receipt is shown (the stand-in's one red pixel)", android.graphics.Color.RED,
            ((android.graphics.drawable.BitmapDrawable) receipt.getDrawable()).getBitmap().getPixel(0, 0));
        ((EditText) c._upload_title_edittext._getedittext().getObject()).setText("واریز از کارت ملت");
        Host.png(c, "ctc_request.png");
        ((View) c._upload_btn._button_label.getObject()).performClick();
        // Sending finishes the screen with a thank-you toast, but user 1 stays unpaid until the
        // request is approved.
        Host.waitFor(c::isFinishing);
        assertEquals("با تشکر ، درخواست شما بزودی بررسی خواهد شد!", toast());
        assertFalse(server.isPaid(1));

        // Running the same flow again finds the pending request: the pending status, the pending
        // message, and the send button hidden so no second receipt can be sent.
        ctc_request again = requestFor(openSubscription(), 1).get();
        assertEquals("در انتظار تایید", again._subscription_status_selecbox._value_text());
        assertEquals("یک درخواست در انتظار بررسی دارید", again._upload_textlbl.getText());
        assertFalse(((View) again._upload_btn._getbasepanel().getObject()).isShown());

        // Approval is the only step in this test that turns user 1 paid; the assertion requires
        // that it succeeds.
        assertTrue(server.approveRequest(1));
        // Built without an intent, ctc_request still loads the request state and reports the
        // approval in its label and a toast.
        ctc_request approved = Robolectric.buildActivity(ctc_request.class).setup().get();
        Host.waitFor(() -> approved._upload_textlbl.getText().startsWith("اطلاعات تراکنش کارت به کارت شما تایید"));
        assertEquals("درخواست شما تایید گردیده ، برنامه را ریستارت کنید!", toast());
        // The same search now returns a customer count instead of the renew message, so the gate
        // has lifted.
        search_customer s = searchFromMain();
        assertEquals("1 مشتری یافت شد", s._header_customercount_lbl.getText());

        // The subscription screen (no renew state leads there now) shows the approved plan's 90 days.
        subscription_act paid = Host.start(subscription_act.class);
        // The end-date label shows "-" until the subscription reply fills it.
        Host.waitFor(() -> !paid._as_item_label_left[1].getText().equals("-"));
        assertEquals("اشتراک فعال", paid._subscription_status_selecbox._value_text());
        // Start is today and end is today plus the approved plan's 90 days, both formatted by
        // jalali for comparison.
        assertEquals(jalali(java.time.LocalDate.now()), paid._as_item_label_left[0].getText());
        assertEquals(jalali(java.time.LocalDate.now().plusDays(90)), paid._as_item_label_left[1].getText());
        // The header grows to hold the dates and the list titles; the plans start below them.
        Host.waitFor(() -> plans(paid).getAdapter().getItemCount() > 1);
        Host.png(paid, "subscription_paid.png");
        // The first plan row (child 1, after the header) must begin at or below the bottom edge of
        // the list description label.
        assertTrue(top(plans(paid).getChildAt(1)) >= top((View) paid._subscription_list_des_lbl.getObject())
            + ((View) paid._subscription_list_des_lbl.getObject()).getHeight());
    }

    /**
     * Returns the y coordinate of a view's top edge within the window, so views with different
     * parents can be compared.
     */
    static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** "1403/05/12" for a day. */
    private static String jalali(java.time.LocalDate day) {
        // The GMT zone matches the UTC midnight set below, so the Persian date is the given day's
        // and is not shifted by the default zone.
        com.ibm.icu.util.Calendar c = new com.ibm.icu.util.PersianCalendar(com.ibm.icu.util.TimeZone.GMT_ZONE);
        c.clear();
        c.setTimeInMillis(day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        // Calendar months are zero-based, hence the +1. %02d pads month and day to two digits and
        // %04d pads the year to four.
        return String.format(java.util.Locale.ROOT, "%04d/%02d/%02d", c.get(com.ibm.icu.util.Calendar.YEAR),
            c.get(com.ibm.icu.util.Calendar.MONTH) + 1, c.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH));
    }
}
