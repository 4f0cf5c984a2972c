package ir.prirero.team.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {

    /**
     * Shared instance whose styleHelper supplies the colors, drawables and measurements both
     * binders use.
     */
    private static list_bind mostCurrent = new list_bind();

    /**
     * Must be assigned before _onbind_post_item runs; if it is null, the Load call throws, and the
     * catch block logs the error and leaves the card partly bound.
     */
    public static JK_Glide imageLoader;


    public static class _plancalendermodel {
        public boolean IsInitialized;
        public int isEmpty;
        public int is_past;
        public int is_current_date;
        public int is_weekend;
        public int is_holiday;
        public int user_day_plan_count;
        public int day;
        public String date;
        public String gregorian_date;
        public String day_name;
        public String holiday_name;
        public String shareLink;

        public void Initialize() {
            IsInitialized = true;
            isEmpty = 0;
            is_past = 0;
            is_current_date = 0;
            is_weekend = 0;
            is_holiday = 0;
            user_day_plan_count = 0;
            day = 0;
            date = "";
            gregorian_date = "";
            day_name = "";
            holiday_name = "";
            shareLink = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _posts_model {
        public boolean IsInitialized;
        public int id;
        public int cat_id;
        public String title;
        public String img;
        public String des;
        public String create_at;
        public String cat_name;
        public String view_count;
        public String comment;
        public String like_count;
        public String writer;
        public double score_rate;
        public int show_views;
        public int show_details;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            cat_id = 0;
            title = "";
            img = "";
            des = "";
            create_at = "";
            cat_name = "";
            view_count = "";
            comment = "";
            like_count = "";
            writer = "";
            score_rate = 0;
            show_views = 0;
            show_details = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Binds one calendar day cell. It expects the card at child 0 and, inside its panel, the day
     * label at 0, the arrow at 1, the plan count at 3 and the plan marker at 4. It always returns
     * "", and errors are logged, not rethrown.
     */
    public static String _onbind_plancalender_days_list_item(BA ba, PanelWrapper GetItem, int El, List ViewsList, float ItemWidth, float ItemHeight, String planDoCap) throws Exception {
        // The float sizes are truncated, not rounded: 48.7 becomes 48.
        int i_width = (int) (ItemWidth),i_height = (int) (ItemHeight);
        try
        {GetItem.setWidth( i_width);
        GetItem.setHeight( i_height);
        // The element at El must be a _plancalendermodel; any other type throws
        // ClassCastException, which the catch block logs.
        list_bind._plancalendermodel v_se = (list_bind._plancalendermodel)(ViewsList.Get( El));
        Mellalix_CardView v_cd = new Mellalix_CardView();
        v_cd = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) GetItem.GetView( (int) (0)).getObject()));
        LabelWrapper v_day = new LabelWrapper();
        v_day= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 0).getObject()));
        LabelWrapper v_blue_arrow = new LabelWrapper();
        v_blue_arrow = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 1).getObject()));
        LabelWrapper v_plan_count = new LabelWrapper();
        v_plan_count = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 3).getObject()));
        LabelWrapper v_plan_vis = new LabelWrapper();
        v_plan_vis = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 4).getObject()));
        // Empty padding cells only hide the card; the centering below still runs for them.
        if (v_se.isEmpty == 1) {
        v_cd.setVisible(false);
        }
        else {
        v_cd.setVisible(true);
        // --------- texts
        v_day.setText(BA.ObjectToCharSequence(v_se.day));
        // With 3 plans and planDoCap "x" this shows "3 x"; zero or a negative count shows "-".
        v_plan_count.setText(BA.ObjectToCharSequence(v_se.user_day_plan_count>0?BA.NumberToString(v_se.user_day_plan_count)+" "+planDoCap:"-"));
        // --------- text colors

        if (v_se.is_weekend==1){
            v_day.setTextColor(mostCurrent.styleHelper._red_color);

        }
        else{
            v_day.setTextColor(mostCurrent.styleHelper._black_color);

        }
        // -----------views corners
        int v_stroke_width = Common.DipToCurrent( (int) (2));
        int v_stroke_color;
        // Gray is the default marker color. Only a day that is not past and has plans turns it
        // green.
        int v_color = mostCurrent.styleHelper._gray_color;
        // The current date gets its own border color. Other days get a white border, which matches
        // the white background of future days.
        if (v_se.is_current_date==1) {
            v_stroke_color = mostCurrent.styleHelper.getCurrentDateBorderColor(ba);

        }
        else {
            v_stroke_color = Colors.White;

        }
        if (v_se.user_day_plan_count>0) {
            v_plan_vis.setVisible(true);

        }
        else {
            v_plan_vis.setVisible(false);

        }
        // Past days get the white-smoke fill. This branch leaves the arrow's text and color as
        // they were.
        if (v_se.is_past==1) {
            v_color = mostCurrent.styleHelper._gray_color;

            v_cd.setBackground(mostCurrent.styleHelper.createRoundedDrawable(ba, mostCurrent.styleHelper._white_smook_color, Common.DipToCurrent( (int) (12)), v_stroke_width, v_stroke_color).getObject());

        }
        else {
            v_cd.setBackground(mostCurrent.styleHelper.createRoundedDrawable(ba, Colors.White, Common.DipToCurrent( (int) (12)), v_stroke_width, v_stroke_color).getObject());

            v_blue_arrow.setTextColor(mostCurrent.styleHelper._black_color);

            v_blue_arrow.setText(BA.ObjectToCharSequence(""));

            if (v_se.user_day_plan_count>0) {
                v_color = mostCurrent.styleHelper._green_color;

            }
        }
        // The marker's color is only final here, after both the past and plan checks.
        v_plan_vis.setBackground(mostCurrent.styleHelper.createRoundedDrawable(ba, v_color, Common.DipToCurrent( (int) (12)), 0, Colors.Transparent).getObject());

        }
        // Centering uses the card's current size: a 100 px item and an 80 px card give left 10.
        int v_leftd = (int) ((GetItem.getWidth()/(double)2)-(v_cd.getWidth()/(double)2));
        v_cd.setLeft(v_leftd);
        v_cd.setTop((int) ((GetItem.getHeight()/(double)2)-(v_cd.getHeight()/(double)2)));
        }
        catch (Exception e)
        {(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("333685574",BA.ObjectToString(Common.LastException(ba)), (int) (0));}
        return "";
    }

    /**
     * Binds one post card. The card is child 0; its panel holds the image card at 0 and labels at
     * 1 to 10. The item height is derived from the content, and the card width is left unchanged.
     */
    public static String _onbind_post_item(BA ba, PanelWrapper GetItem, int El, List ViewsList, float ItemWidth, float ItemHeight) throws Exception {
        try
        {list_bind._posts_model v_se = (list_bind._posts_model)(ViewsList.Get( El));
        Mellalix_CardView v_cd = new Mellalix_CardView();
        v_cd = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) GetItem.GetView( (int) (0)).getObject()));
        Mellalix_CardView v_img_parent = new Mellalix_CardView();
        v_img_parent = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) v_cd.getPanel().GetView( 0).getObject()));
        ImageViewWrapper v_img = new ImageViewWrapper();
        v_img= (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) v_img_parent.getPanel().GetView( 0).getObject()));
        LabelWrapper v_title = new LabelWrapper();
        v_title= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 1).getObject()));
        LabelWrapper v_des = new LabelWrapper();
        v_des= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 2).getObject()));
        LabelWrapper v_like_icon = new LabelWrapper();
        v_like_icon= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 3).getObject()));
        LabelWrapper v_like = new LabelWrapper();
        v_like= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 4).getObject()));
        LabelWrapper v_watch_icon = new LabelWrapper();
        v_watch_icon= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 5).getObject()));
        LabelWrapper v_watch = new LabelWrapper();
        v_watch= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 6).getObject()));
        LabelWrapper v_date = new LabelWrapper();
        v_date= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 7).getObject()));
        LabelWrapper v_divider1 = new LabelWrapper();
        v_divider1= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 8).getObject()));
        LabelWrapper v_divider2 = new LabelWrapper();
        v_divider2= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 9).getObject()));
        LabelWrapper v_back = new LabelWrapper();
        v_back= (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) v_cd.getPanel().GetView( 10).getObject()));
        //------------- img
        JK_GlideRequestOptions option = new JK_GlideRequestOptions();
        // The image is center-cropped, and the "image" placeholder shows until the load completes.
        imageLoader.Load(v_se.img).Apply((JK_GlideRequestOptions)(option.CenterCrop().Placeholder(mostCurrent.styleHelper._get_placeholder(ba, "image").getObject()))).Into(v_img);
        //------------- labels
        v_title.setText(BA.ObjectToCharSequence(v_se.title));

        v_des.setText(BA.ObjectToCharSequence(v_se.des));

        v_like.setText(BA.ObjectToCharSequence(v_se.like_count));

        v_watch.setText(BA.ObjectToCharSequence(v_se.view_count));

        v_date.setText(BA.ObjectToCharSequence(v_se.create_at));

        // The description overlaps the title's bottom by 5 dip.
        v_des.setTop((int) (mostCurrent.styleHelper.getViewBottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_title.getObject()))-Common.DipToCurrent( (int) (5))));
        // The literal text "null" is treated like an empty description. The height collapses to 0
        // so the stats row moves up. A null des reference throws here and is logged.
        if (v_se.des.equals("") || v_se.des.equals("null")) {
        v_des.setHeight( (int) (0));
        v_des.setText(BA.ObjectToCharSequence(""));
        }
        else {
        v_des.setText(BA.ObjectToCharSequence(v_se.des));

        // The height is the measured text height plus 10 dip of padding.
        v_des.setHeight((int) (mostCurrent.styleHelper._get_heigh_textview(ba, v_des)+Common.DipToCurrent( (int) (10))));

        }
        // The stats row sits 5 dip below the description. This must follow the description's
        // height change, and every stats view copies this top.
        v_like_icon.setTop((int) (mostCurrent.styleHelper.getViewBottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_des.getObject()))+Common.DipToCurrent( (int) (5))));
        v_like.setTop(v_like_icon.getTop());
        v_watch_icon.setTop(v_like_icon.getTop());
        v_watch.setTop(v_like_icon.getTop());
        v_date.setTop(v_like_icon.getTop());
        // Only show_views == 1 shows the stats. The counts, icons and dividers all follow the like
        // icon's visibility.
        v_like_icon.setVisible((boolean)(BA.ObjectToBoolean((v_se.show_views == 1 ? true : false))));
        v_like.setVisible(v_like_icon.getVisible());
        v_watch_icon.setVisible(v_like_icon.getVisible());
        v_watch.setVisible(v_like_icon.getVisible());
        v_divider1.setVisible(v_like_icon.getVisible());
        v_divider2.setVisible(v_like_icon.getVisible());
        v_like_icon.setLeft( (int) (0));
        v_like.setLeft( (int) (0));
        // Each icon shares its label's left edge, so the extra 32 dip is room for the icon. For
        // example, 40 px of text at density 2 gives a width of 104 px.
        v_like.setWidth( (int) ((mostCurrent.styleHelper.measureTextWidth(ba, v_like)+Common.DipToCurrent( (int) (32)))));
        // These are laid out left to right: like, divider1 (8 dip gap), watch, divider2 (8 dip
        // gap), date. Each step reads the right edge of the one before, so the order matters.
        v_divider1.setLeft((int) (mostCurrent.styleHelper.getViewRight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_like.getObject()))+Common.DipToCurrent( (int) (8))));
        v_watch.setLeft((int) (mostCurrent.styleHelper.getViewRight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_divider1.getObject()))));
        v_watch_icon.setLeft(v_watch.getLeft());
        v_watch.setWidth( (int) ((mostCurrent.styleHelper.measureTextWidth(ba, v_watch)+Common.DipToCurrent( (int) (32)))));
        v_divider2.setLeft((int) (mostCurrent.styleHelper.getViewRight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_watch.getObject()))+Common.DipToCurrent( (int) (8))));
        // With the stats hidden, the date moves to the left edge.
        if (v_se.show_views==0) {
        v_date.setLeft( (int) (0));

        }
        else {
        v_date.setLeft((int) (mostCurrent.styleHelper.getViewRight(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_divider2.getObject()))));

        }
        // The dividers sit 9 dip below the row top.
        v_divider1.setTop(v_watch.getTop()+Common.DipToCurrent( (int) (9)));
        v_divider2.setTop(v_divider1.getTop());
        // The card ends 5 dip below the date, and the background label matches the card's height.
        // The item is then 10 dip taller than the card's bottom.
        v_cd.setHeight((int) (mostCurrent.styleHelper.getViewBottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_date.getObject()))+Common.DipToCurrent( (int) (5))));
        v_back.setHeight(v_cd.getHeight());
        GetItem.setHeight((int) (mostCurrent.styleHelper.getViewBottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v_cd.getObject()))+Common.DipToCurrent( (int) (10))));
        //--------------------- wrapper size
        GetItem.setWidth( (int) (ItemWidth));
        v_cd.setTop((int) ((GetItem.getHeight()/(double)2)-(v_cd.getHeight()/(double)2)));
        v_cd.setLeft((int) ((GetItem.getWidth()/(double)2)-(v_cd.getWidth()/(double)2)));
        }
        catch (Exception e)
        {(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("334340947",BA.ObjectToString(Common.LastException(ba)), (int) (0));}
        return "";
    }
}
