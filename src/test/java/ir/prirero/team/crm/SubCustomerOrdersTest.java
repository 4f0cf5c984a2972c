/*
 * Tests sub_customer_orders for sub-customer 1, opened through
 * list_bind._go_to_subcustomerorder_act from a started main. open waits until orders load or a
 * toast appears, so both paid and unpaid tests can go on from there. orders forces a measure and
 * layout of the recycler at 1080 by 4000 pixels, so that findViewHolderForAdapterPosition has view
 * holders to return. orderId reads ids from the screen's order list. After each test, user 1 is
 * set back to unpaid on the shared server.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** sub_customer_orders, started as customer_subset's orders panel starts it, for sub-customer 1 (لیلا موسوی). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubCustomerOrdersTest {
    @After
    public void unpaid() {
        Host.server.setPaid(1, false);
    }

    private static sub_customer_orders open() throws Exception {
        main m = Host.start(main.class);
        list_bind._go_to_subcustomerorder_act(m.activityBA, 1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        sub_customer_orders a = Robolectric.buildActivity(sub_customer_orders.class, next).setup().get();
        // Either outcome ends the wait: a paid user gets orders, and an unpaid user gets a toast.
        Host.waitFor(() -> sub_customer_orders.mostCurrent._orderlist.getSize() > 0 || toastText() != null);
        return a;
    }

    private static String toastText() {
        // Returns null while no toast has been shown yet, so the wait can poll before one exists.
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : CustomerCommentTest.toast();
    }

    /** The orders recycler; its first item is the customer header, so order i is at position i + 1. */
    private static RecyclerView orders() {
        RecyclerView rv = (RecyclerView) sub_customer_orders.mostCurrent._orderrecyclerview.getObject();
        // Without a layout pass the recycler binds no rows; the exact 4000-pixel height leaves
        // room for the header and several orders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static int orderId(int i) { return ((list_bind._orderdata_model) sub_customer_orders.mostCurrent._orderlist.Get(i)).id; }

    private static TextView deleteLabel(View v) {
        // The delete label is a clickable TextView tagged with its order model; the first one
        // found depth-first is returned, or null if there is none.
        if (v instanceof TextView && v.getTag() instanceof list_bind._orderdata_model && v.hasOnClickListeners())
            return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = deleteLabel(((ViewGroup) v).getChildAt(i));
                if (t != null)
                    return t;
            }
        return null;
    }

    private static Intent next(android.app.Activity a) {
        // Idling first lets queued clicks finish starting their activity.
        Host.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Header figures and orders; sort by amount; call, SMS, new/edit order and edit customer start their screens; delete an order. */
    @Test
    public void showsAndActsOnOrders() throws Exception {
        Host.signedIn().setPaid(1, true);
        sub_customer_orders a = open();
        Host.png(a, "sub_customer_orders.png");
        assertTrue(Host.texts((View) sub_customer_orders.mostCurrent._headerpanel.getObject()).contains("لیلا موسوی"));
        int n = sub_customer_orders.mostCurrent._orderlist.getSize();
        assertTrue(n >= 2);

        ((View) sub_customer_orders.mostCurrent._lbl_orders_filterby_lbl.getObject()).performClick();
        android.widget.PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 2 sorts by amount. After the reload the list keeps its size, _order_filterby
        // becomes totalprice, and the first total must be at least the second.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(2));
        Host.waitFor(() -> sub_customer_orders.mostCurrent._orderlist.getSize() == n);
        assertEquals("totalprice", sub_customer_orders._order_filterby);
        // total_amount is held as a string, so it is parsed to a long before the two totals are
        // compared.
        long first = Long.parseLong(((list_bind._orderdata_model) sub_customer_orders.mostCurrent._orderlist.Get(0)).total_amount);
        long second = Long.parseLong(((list_bind._orderdata_model) sub_customer_orders.mostCurrent._orderlist.Get(1)).total_amount);
        assertTrue(first >= second);

        ((View) sub_customer_orders.mostCurrent._customer_call_lbl.getObject()).performClick();
        // The call label starts a dial intent with the customer's phone number.
        Intent call = next(a);
        assertEquals("tel:09123333331", call.getDataString());
        ((View) sub_customer_orders.mostCurrent._customer_sms_lbl.getObject()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The SMS label first asks for confirmation; its positive button leads to an sms: intent
        // whose body names the customer.
        Host.idle();
        Intent sms = next(a);
        assertEquals("sms:09123333331", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("لیلا موسوی"));

        ((View) sub_customer_orders.mostCurrent._fab_add_order._fab_card.getObject()).performClick();
        assertEquals(new_order.class.getName(), next(a).getComponent().getClassName());
        // Position 1 is the first order, because position 0 is the header; tapping it opens
        // new_order for that order.
        orders().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(new_order.class.getName(), next(a).getComponent().getClassName());
        sub_customer_orders._customer_info_edit_click();
        assertEquals(add_customer.class.getName(), next(a).getComponent().getClassName());
        // Editing the customer passes id 1 to add_customer through its static field.
        assertEquals(1, add_customer._customer_id);

        // The first order's id is kept so the list can be checked for its absence after the
        // deletion.
        int gone = orderId(0);
        deleteLabel(orders().findViewHolderForAdapterPosition(1).itemView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The deletion counts as done once the list has shrunk by one and the confirmation toast
        // is showing.
        Host.waitFor(() -> sub_customer_orders.mostCurrent._orderlist.getSize() == n - 1 && toastText().equals("خرید حذف گردید!"));
        assertEquals(n - 1, sub_customer_orders.mostCurrent._orderlist.getSize());
        for (int i = 0; i < n - 1; i++)
            assertTrue(orderId(i) != gone);
        assertEquals("خرید حذف گردید!", CustomerCommentTest.toast());
    }

    /** An unpaid user gets the subscription message and the renew state, whose tap opens subscription_act. */
    @Test
    public void unpaidUserSeesRenew() throws Exception {
        Host.signedIn();
        sub_customer_orders a = open();
        assertEquals("عدم دسترسی ، اشتراک خود را بررسی نمایید", CustomerCommentTest.toast());
        // An unpaid user is shown no orders at all.
        assertEquals(0, sub_customer_orders.mostCurrent._orderlist.getSize());
        ((View) sub_customer_orders.mostCurrent._loadingwaitpanel._b4a_label.getObject()).performClick();
        // Tapping the loading panel's label in the renew state must open subscription_act.
        assertEquals(subscription_act.class.getName(), next(a).getComponent().getClassName());
    }
}
