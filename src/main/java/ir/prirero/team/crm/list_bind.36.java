package ir.prirero.team.crm;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {

    private static list_bind mostCurrent = new list_bind();
    public static JK_Glide imageLoader = null;
    public static class _festival_model{
        public boolean IsInitialized;
        public int id;
        public int user_id;
        public String title;
        public String status;
        public String winner_count;
        public String user_count;
        public int min_score;
        public int with_lottery;
        public int lottery_status;
        public String start_date_fa;
        public String end_date_fa;
        public String lottery_date_fa;
        public String start_score_setting;
        public String create_at;
        public _festival_statusdata status_data;
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            user_id = 0;
            min_score = 0;
            with_lottery = 0;
            lottery_status = 0;
            title = "";
            winner_count = "";
            start_date_fa = "";
            end_date_fa = "";
            lottery_date_fa = "";
            status = "";
            user_count = "";
            start_score_setting = "";
            create_at = "";
            status_data = new _festival_statusdata();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _festival_update_person_listdata{
        public boolean IsInitialized;
        public int id;
        public int customer_id;
        public String name_family;
        public String img_url;
        public String c_number;
        public String customer_score;
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            customer_id = 0;
            name_family = "";
            img_url = "";
            c_number = "";
            customer_score = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _festival_userdata{
        public boolean IsInitialized;
        public int id;
        public String customer_id;
        public String score;
        public String is_win;
        public String orders_count;
        public String orders_amount;
        public _customerdata_model customer_data;
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            customer_id = "";
            score = "";
            is_win = "";
            orders_count = "";
            orders_amount = "";
            customer_data = new _customerdata_model();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Binds one festival row. The child indexes below must match the row layout: GetView(0) of p
     * is the card; inside it are the icon card (0), the title (1), the user count (3), the minimum
     * score (5), the winner count (7), the status panel (8), the start date (10) and the end date
     * (13). A mismatch throws inside the try, so the row stays partly bound.
     */
    public static String _onbind_festival_item(BA ba, PanelWrapper p, int index, List data, float width, float height) throws Exception{
        try {

            // Size the row panel first, because the centering at the end reads p's new width and
            // height.
            p.setWidth((int) (width));
            p.setHeight((int) (height));
            Mellalix_CardView myCardview = new Mellalix_CardView();
            myCardview = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(myCardview, (CustomCardView) p.GetView(0).getObject());
            Mellalix_CardView cardview_icon = new Mellalix_CardView();
            cardview_icon = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_icon, (CustomCardView) myCardview.getPanel().GetView(0).getObject());
            ImageViewWrapper iv = new ImageViewWrapper();
            iv = (ImageViewWrapper)AbsObjectWrapper.ConvertToWrapper(iv, (ImageView) cardview_icon.getPanel().GetView(0).getObject());
            LabelWrapper lbltitle = new LabelWrapper();
            lbltitle = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lbltitle, (TextView) myCardview.getPanel().GetView(1).getObject());
            LabelWrapper lblusercount = new LabelWrapper();
            lblusercount = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblusercount, (TextView) myCardview.getPanel().GetView(3).getObject());
            LabelWrapper lblminscore = new LabelWrapper();
            lblminscore = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblminscore, (TextView) myCardview.getPanel().GetView(5).getObject());

            LabelWrapper lblwinnercount = new LabelWrapper();
            lblwinnercount = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblwinnercount, (TextView) myCardview.getPanel().GetView(7).getObject());
            PanelWrapper pnlstatus = new PanelWrapper();
            pnlstatus = (PanelWrapper)AbsObjectWrapper.ConvertToWrapper(pnlstatus, (ViewGroup) myCardview.getPanel().GetView(8).getObject());
            LabelWrapper lblstatus = new LabelWrapper();
            lblstatus = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblstatus, (TextView) pnlstatus.GetView(0).getObject());
            LabelWrapper lblstartdate = new LabelWrapper();
            lblstartdate = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblstartdate, (TextView) myCardview.getPanel().GetView(10).getObject());
            LabelWrapper lblenddate = new LabelWrapper();
            lblenddate = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblenddate, (TextView) myCardview.getPanel().GetView(13).getObject());

            // The item must be a _festival_model, or the cast throws and the catch logs it.
            // Initialize sets its strings to "", not null, so the equals checks below work only on
            // initialized items.
            _festival_model data_model = (_festival_model)(data.Get(index));
            lbltitle.setText(BA.ObjectToCharSequence(data_model.title));
            lblstartdate.setText(BA.ObjectToCharSequence(data_model.start_date_fa));
            lblenddate.setText(BA.ObjectToCharSequence(data_model.end_date_fa));
            // A missing count arrives as the text "null", not a Java null. A Java null here throws
            // and is logged by the catch.
            if (!data_model.user_count.equals("null"))
            {
                lblusercount.setText(BA.ObjectToCharSequence(data_model.user_count+" شرکت\u200cکننده"));
            }
            else
            {
                lblusercount.setText(BA.ObjectToCharSequence("بدون شرکت\u200cکننده"));
            }
            lblminscore.setText(BA.ObjectToCharSequence("حداقل "+BA.NumberToString(data_model.min_score)+" امتیاز ورودی"));
            // Only the value 1 means a lottery; every other value shows the no-lottery text.
            if (data_model.with_lottery==1)
            {
                lblwinnercount.setText(BA.ObjectToCharSequence("با قرعه کشی | "+data_model.winner_count+" برنده"));
            }
            else
            {
                lblwinnercount.setText(BA.ObjectToCharSequence("بدون قرعه کشی"));
            }
            JK_GlideRequestOptions opt= new JK_GlideRequestOptions();
            // status is a String, so it is compared to the text "1". Any other status gets the
            // inactive cup image.
            if (data_model.status.equals(BA.NumberToString(1)))
            {
                // imageLoader starts out null and must be assigned before any row binds. Otherwise
                // this call throws.
                imageLoader.asBitmap().LoadAssets("cup_active.png").Apply(opt.FitCenter()).Into(iv);
            }
            else
            {
                imageLoader.asBitmap().LoadAssets("cup.png").Apply(opt.FitCenter()).Into(iv);
            }
            lblstatus.setText(BA.ObjectToCharSequence(data_model.status_data.title));
            // The label is sized to its measured text plus 14dip. The panel then takes the same
            // width, so the pill hugs the text. The background is built from the label's text
            // color, so the pill and the text always share one color.
            if (!data_model.status_data.color.equals("null") || !data_model.status_data.color.equals("")) {
                // Width
                lblstatus.setWidth((int)(codes.measureTextWidth(ba, lblstatus) + Common.DipToCurrent(14)));

                pnlstatus.setWidth(lblstatus.getWidth());
                pnlstatus.setLeft(Common.DipToCurrent(10));
                // Color
                lblstatus.setTextColor((int)(Double.parseDouble(codes.parseColor(ba,data_model.status_data.color))));
                // Background
                pnlstatus.setBackground(codes.createBackground(ba, codes.createRoundedColor(ba, lblstatus.getTextColor(), 15), Common.DipToCurrent(25), 0, 0).getObject());
            }
            // CenterX
            myCardview.setLeft((int)((
                            (double)(p.getWidth())/2)-
                    ((double)(myCardview.getWidth())/2)));

            // CenterY
            myCardview.setTop((int)((
                            (double)(p.getHeight())/2)-
                    ((double)(myCardview.getHeight())/2)));


        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
             Common.LogImpl("328835905", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }
    /**
     * Binds one person row in a festival update. It uses the same card layout as the user row:
     * icon card (0), name (1), number (2), score card (3), point card (4).
     */
    public static String _onbind_festival_update_person_item(BA ba, PanelWrapper p, int index, List data, float width, float height) throws Exception{
        try {

             p.setWidth((int) (width));
             p.setHeight((int) (height));
             Mellalix_CardView myCardview = new Mellalix_CardView();
             myCardview = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(myCardview, (CustomCardView) p.GetView(0).getObject());
             Mellalix_CardView cardview_icon = new Mellalix_CardView();
             cardview_icon = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_icon, (CustomCardView) myCardview.getPanel().GetView(0).getObject());
             ImageViewWrapper iv = new ImageViewWrapper();
             iv = (ImageViewWrapper)AbsObjectWrapper.ConvertToWrapper(iv, (ImageView) cardview_icon.getPanel().GetView(0).getObject());
             LabelWrapper lblname = new LabelWrapper();
             lblname = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblname, (TextView) myCardview.getPanel().GetView(1).getObject());
             LabelWrapper lblcnumber = new LabelWrapper();
             lblcnumber = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblcnumber, (TextView) myCardview.getPanel().GetView(2).getObject());
             Mellalix_CardView cardview_score = new Mellalix_CardView();
             cardview_score = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_score, (CustomCardView) myCardview.getPanel().GetView(3).getObject());

             LabelWrapper lblscoretext = new LabelWrapper();
             lblscoretext = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblscoretext, (TextView) cardview_score.getPanel().GetView(0).getObject());
             LabelWrapper lblscore = new LabelWrapper();
             lblscore = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblscore, (TextView) cardview_score.getPanel().GetView(1).getObject());
             // Cardview Point
             Mellalix_CardView cardview_point = new Mellalix_CardView();
             // The point card at index 4 is part of the shared layout, and this row type does not
             // use it.
             cardview_point = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_point, (CustomCardView) myCardview.getPanel().GetView(4).getObject());
             // Hidden in this item
             cardview_point.setVisible(false);

            _festival_update_person_listdata data_model = (_festival_update_person_listdata)(data.Get(index));
             // Image Icon
            JK_GlideRequestOptions opt= new JK_GlideRequestOptions();
            // The placeholder is shown while the remote image loads.
            imageLoader.Load(data_model.img_url).Apply(opt.CenterCrop()
                    .Placeholder(codes._get_placeholder(ba, "user").getObject())).Into(iv);
             lblname.setText(BA.ObjectToCharSequence(data_model.name_family));
             lblcnumber.setText(BA.ObjectToCharSequence("کد "+data_model.c_number));
             lblscore.setText(BA.ObjectToCharSequence(data_model.customer_score+" امتیاز"));

             cardview_score.setLeft(Common.DipToCurrent(10));
             // Measure after setText, or the width fits the old text. The order matters: lblscore
             // sits right after lblscoretext, and the score card is as wide as both. For example,
             // a 40px caption plus 30px of text with 12px of padding gives a 42px label and an
             // 82px card.
             lblscore.setWidth((int)(codes.measureTextWidth(ba, lblscore)+Common.DipToCurrent(12)));
             lblscore.setLeft(lblscoretext.getWidth());
             cardview_score.setWidth(lblscoretext.getWidth()+lblscore.getWidth());

            // The left padding keeps the name clear of the score card: 82px plus 5dip gives 87px
            // at density 1.
            lblname.setPadding(new int[]{(cardview_score.getWidth()+Common.DipToCurrent(5)),
                    0,
                    Common.DipToCurrent(6),
                    0});


             // CenterX
             myCardview.setLeft((int)((
                             (double)(p.getWidth())/2)-
                     ((double)(myCardview.getWidth())/2)));

             // CenterY
             myCardview.setTop((int)((
                             (double)(p.getHeight())/2)-
                     ((double)(myCardview.getHeight())/2)));


        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
             Common.LogImpl("329032490", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }
    /**
     * Binds one festival participant row. It has the same layout as the person row, but the card
     * at index 4 shows the order count instead of being hidden.
     */
    public static String _onbind_festival_user_item(BA ba, PanelWrapper p, int index, List data, float width, float height) throws Exception{
        try {

             p.setWidth((int) (width));
             p.setHeight((int) (height));
             Mellalix_CardView myCardview = new Mellalix_CardView();
             myCardview = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(myCardview, (CustomCardView) p.GetView(0).getObject());
             Mellalix_CardView cardview_icon = new Mellalix_CardView();
             cardview_icon = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_icon, (CustomCardView) myCardview.getPanel().GetView(0).getObject());
             ImageViewWrapper iv = new ImageViewWrapper();
             iv = (ImageViewWrapper)AbsObjectWrapper.ConvertToWrapper(iv, (ImageView) cardview_icon.getPanel().GetView(0).getObject());
             LabelWrapper lblname = new LabelWrapper();
             lblname = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblname, (TextView) myCardview.getPanel().GetView(1).getObject());
             LabelWrapper lblcnumber = new LabelWrapper();
             lblcnumber = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblcnumber, (TextView) myCardview.getPanel().GetView(2).getObject());
             // Cardview Score
             Mellalix_CardView cardview_score = new Mellalix_CardView();
             cardview_score = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_score, (CustomCardView) myCardview.getPanel().GetView(3).getObject());
             LabelWrapper lblscoretext = new LabelWrapper();
             lblscoretext = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblscoretext, (TextView) cardview_score.getPanel().GetView(0).getObject());
             LabelWrapper lblscore = new LabelWrapper();
             lblscore = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblscore, (TextView) cardview_score.getPanel().GetView(1).getObject());

             // Cardview Order
             Mellalix_CardView cardview_order = new Mellalix_CardView();
             cardview_order = (Mellalix_CardView)AbsObjectWrapper.ConvertToWrapper(cardview_order, (CustomCardView) myCardview.getPanel().GetView(4).getObject());
             LabelWrapper lblordertext = new LabelWrapper();
             lblordertext = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblordertext, (TextView) cardview_order.getPanel().GetView(0).getObject());
             LabelWrapper lblordercount = new LabelWrapper();
             lblordercount = (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(lblordercount, (TextView) cardview_order.getPanel().GetView(1).getObject());



            // customer_data is read without a null check, so the item must carry it or the catch
            // logs the failure.
            _festival_userdata data_model = (_festival_userdata)(data.Get(index));
             // Image Icon
            JK_GlideRequestOptions opt= new JK_GlideRequestOptions();
            imageLoader.Load(data_model.customer_data.img_url).Apply(opt.CenterCrop()
                    .Placeholder(codes._get_placeholder(ba, "user").getObject())).Into(iv);
             lblname.setText(BA.ObjectToCharSequence(data_model.customer_data.name_family));
             lblscore.setText(BA.ObjectToCharSequence(data_model.score+" امتیاز"));
             lblordercount.setText(BA.ObjectToCharSequence(data_model.orders_count));

             cardview_score.setLeft(Common.DipToCurrent(10));
             lblscore.setWidth((int)(codes.measureTextWidth(ba, lblscore)+Common.DipToCurrent(12)));
             lblscore.setLeft(lblscoretext.getWidth());
             cardview_score.setWidth(lblscoretext.getWidth()+lblscore.getWidth());
            lblname.setPadding(new int[]{(cardview_score.getWidth()+Common.DipToCurrent(5)),
                    0,
                    Common.DipToCurrent(6),
                    0});
            // The order label is its measured text plus 30dip, starting at the card's left edge.
            // The card is exactly as wide as that label.
            lblordercount.setWidth((int)(codes.measureTextWidth(ba, lblordercount)+Common.DipToCurrent(30)));
            lblordercount.setLeft(0);
            cardview_order.setWidth(lblordercount.getWidth());
            // The caption is placed 36dip in from the card's right edge, inside the 30dip margin
            // reserved above. For example, a 20px count at density 1 gives a 50px card and a
            // caption left of 14px.
            lblordertext.setLeft(cardview_order.getWidth()-Common.DipToCurrent(30)-Common.DipToCurrent(6));
            // This right-aligns the card so its right edge falls at x equal to lblcnumber's width.
            // With a 200px number label and a 50px card, the left is 150.
            cardview_order.setLeft(lblcnumber.getWidth()-cardview_order.getWidth());

             // CenterX
             myCardview.setLeft((int)((
                             (double)(p.getWidth())/2)-
                     ((double)(myCardview.getWidth())/2)));

             // CenterY
             myCardview.setTop((int)((
                             (double)(p.getHeight())/2)-
                     ((double)(myCardview.getHeight())/2)));

        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
             Common.LogImpl("328966964", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }
}
