package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;

public class list_bind {
    /**
     * Row data for one period. Initialize sets every string to "" so binding code never reads null
     * from a fresh instance.
     */
    public static class _period_item_model {
        public boolean IsInitialized;
        public String day_count;

        public String end_date;

        public String end_date_fa;
        public String id;
        public String is_main;
        public String start_date;
        public String start_date_fa;
        public String title;

        public void Initialize() {
            IsInitialized = true;
            id = "";
            title = "";
            day_count = "";
            start_date = "";
            end_date = "";
            start_date_fa = "";
            end_date_fa = "";
            is_main = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Shared instance used only to reach styleHelper from the static bind methods.
     */
    private static list_bind mostCurrent = new list_bind();

    /**
     * Binds one duty row. It relies on fixed child order: the card is child 0 of item_panel, and
     * the card panel holds eight views at indexes 0 to 7. Any exception is logged, and "" is
     * returned either way.
     */
    public static String _onbind_duty_item(BA ba, PanelWrapper item_panel, final int position, List item_model, final float item_panel_width, final float item_panel_height, boolean skip_animation) throws Exception {
        Mellalix_CardView duty_row_item_cardview = new Mellalix_CardView();
        _duty_model row_obj;

        try {
            row_obj = (_duty_model) item_model.Get(position);
            duty_row_item_cardview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) item_panel.GetView(0).getObject());
            PanelWrapper top_period_type_label_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) duty_row_item_cardview.getPanel().GetView(0).getObject());

            LabelWrapper current_period_type_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) top_period_type_label_panel.GetView(0).getObject());
            PanelWrapper top_duty_label_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) duty_row_item_cardview.getPanel().GetView(1).getObject());

            LabelWrapper current_value_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) top_duty_label_panel.GetView(0).getObject());
            LabelWrapper duty_title_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(2).getObject());
            LabelWrapper duty_desc_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(3).getObject());

            LabelWrapper progress_title_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(4).getObject());
            PanelWrapper progress_panel_container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) duty_row_item_cardview.getPanel().GetView(5).getObject());
            LabelWrapper monthly_duty_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(6).getObject());
            LabelWrapper actual_value_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(7).getObject());

            // Only the exact value 1 shows the progress block; any other value collapses both
            // views to height 0. Heights must be set here, because the top positions further down
            // are derived from each view's bottom.
            if (row_obj.progress_visible == 1) {
                progress_title_label.setHeight(Common.DipToCurrent(30));

                progress_panel_container.setHeight(Common.DipToCurrent(28));
                mostCurrent.styleHelper._draw_progress_bar(ba, progress_panel_container, row_obj.progress_percent, row_obj.progress_right_text,
                        row_obj.progress_color, "%",
                        Common.DipToCurrent(24));
            } else {
                progress_title_label.setHeight(0);
                progress_panel_container.setHeight(0);
            }
            duty_title_label.setText(BA.ObjectToCharSequence(row_obj.title));
            duty_desc_label.setText(BA.ObjectToCharSequence(row_obj.des));

            // The literal text "null" counts as absent, the same as an empty string. The
            // visibility set here later decides the badge width.
            if (!row_obj.current_period_type_title.equals("null") && !row_obj.current_period_type_title.equals("")) {
                current_period_type_label.setText(BA.ObjectToCharSequence(row_obj.current_period_type_title));
                top_period_type_label_panel.setVisible(true);
            } else {
                top_period_type_label_panel.setVisible(false);
            }


            progress_title_label.setText(BA.ObjectToCharSequence(row_obj.progress_title));


            monthly_duty_label.setText(BA.ObjectToCharSequence(row_obj.monthly_duty_text));


            // Descriptions of five characters or fewer collapse to height 0, so the progress title
            // moves up to sit 10 dip below the title area.
            if (row_obj.des.length() > 5) {
                duty_desc_label.setHeight((int) (mostCurrent.styleHelper._get_heigh_textview(ba, duty_desc_label) + Common.DipToCurrent(5)));
            } else {
                duty_desc_label.setHeight(0);
            }

            // With no progress, the label keeps its styling but is collapsed to height 0.
            if (row_obj.progress_percent > 0) {
                actual_value_label.setText(BA.ObjectToCharSequence(row_obj.actual_value_text));
                actual_value_label.setTextColor(mostCurrent.styleHelper._get_primary_color(ba));
                actual_value_label.setBackground(mostCurrent.styleHelper._create_rounded_background(ba, mostCurrent.styleHelper._set_color_alpha(ba, mostCurrent.styleHelper._get_primary_color(ba), 20), Common.DipToCurrent(60), 0, 0).getObject());
                actual_value_label.setHeight(Common.DipToCurrent(30));
            } else {
                actual_value_label.setTextColor(mostCurrent.styleHelper._gray_color);
                actual_value_label.setBackground(mostCurrent.styleHelper._create_rounded_background(ba, mostCurrent.styleHelper._white_smook_color, Common.DipToCurrent(60), 0, 0).getObject());
                actual_value_label.setHeight(0);
            }

            // Width is measured from the current text, plus 20 dip of horizontal room.
            actual_value_label.setWidth((int) (mostCurrent.styleHelper._get_text_width(ba, actual_value_label) + Common.DipToCurrent(20)));

            if (row_obj.monthly_duty_text.length() > 5) {
                // This label shares its top with actual_value_label, so its height is at least
                // that label's height. This keeps the card bottom below both.
                monthly_duty_label.setHeight((int) Common.Max(actual_value_label.getHeight(), (mostCurrent.styleHelper._get_heigh_textview(ba, monthly_duty_label) + Common.DipToCurrent(10))));
            } else {
                monthly_duty_label.setHeight(0);
            }

            // Left padding reserves the space taken by actual_value_label on the same line, plus a
            // 12 dip gap.
            monthly_duty_label.setPadding(new int[]{actual_value_label.getWidth() + Common.DipToCurrent(12), 0, Common.DipToCurrent(20), 0});
            // Only colors written with a "0x" prefix are converted; any other format falls back to
            // gray.
            if (row_obj.progress_color.startsWith("0x")) {
                monthly_duty_label.setTextColor((int) (Double.parseDouble(mostCurrent.styleHelper._hex_to_number_string(ba, row_obj.progress_color))));
            } else {
                monthly_duty_label.setTextColor(mostCurrent.styleHelper._gray_color);
            }


            // Short-circuit evaluation means parseDouble runs only on strings that passed
            // IsNumber. Numeric text of zero or below other than "0", such as "0.0", falls through
            // to the next branch.
            if (Common.IsNumber(row_obj.current_value) && Double.parseDouble(row_obj.current_value) > 0) {

                current_period_type_label.setTextColor(mostCurrent.styleHelper._black_color);
                current_value_label.setTextColor(mostCurrent.styleHelper._black_color);

                current_value_label.setText(BA.ObjectToCharSequence(mostCurrent.styleHelper._number_to_priceformat(ba, row_obj.current_value) + " " + row_obj.suffix));


                // skip_animation suppresses the entry animation while keeping the same text and
                // colors.
                if (!skip_animation) mostCurrent.styleHelper._animate_view(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) current_value_label.getObject()));
            } else if (!row_obj.current_value.equals("null") && !row_obj.current_value.equals("") && !row_obj.current_value.equals("0")) {

                current_period_type_label.setTextColor(mostCurrent.styleHelper._black_color);
                current_value_label.setTextColor(mostCurrent.styleHelper._black_color);


                current_value_label.setText(BA.ObjectToCharSequence(row_obj.actual_value_text));

                if (!skip_animation) mostCurrent.styleHelper._animate_view(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) current_value_label.getObject()));

            } else {

                current_value_label.setTextColor(mostCurrent.styleHelper._gray_color);
                current_period_type_label.setTextColor(mostCurrent.styleHelper._gray_color);

                // Placeholder shown in gray when no value is set. It fades in with a 500 ms alpha
                // animation.
                current_value_label.setText(BA.ObjectToCharSequence("تنظیم نشده !"));

                if (!skip_animation) mostCurrent.styleHelper._start_animation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) current_value_label.getObject()), 500, "",
                        true, "ALPHA");
            }

            // Both labels carry the row index as their tag.
            current_value_label.setTag(position);
            current_period_type_label.setTag(position);


            if (top_period_type_label_panel.getVisible()) {
                // Visible badges are at least 50 dip wide; hidden badges take no width.
                current_period_type_label.setWidth((int) Common.Max(Common.DipToCurrent(50), mostCurrent.styleHelper._get_text_width(ba, current_period_type_label) + Common.DipToCurrent(15)));
            } else {
                current_period_type_label.setWidth(0);
            }

            top_period_type_label_panel.setLeft(Common.DipToCurrent(7));
            top_period_type_label_panel.setWidth(current_period_type_label.getWidth());


            // The duty badge starts 5 dip right of the period badge. With the period badge hidden,
            // it starts at 7 + 0 + 5 = 12 dip.
            top_duty_label_panel.setLeft((int) (mostCurrent.styleHelper._get_right(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) top_period_type_label_panel.getObject())) + Common.DipToCurrent(5)));

            current_value_label.setWidth((int) Common.Max(Common.DipToCurrent(50), mostCurrent.styleHelper._get_text_width(ba, current_value_label) + Common.DipToCurrent(30)));
            top_duty_label_panel.setWidth(current_value_label.getWidth());


            // The title's left padding clears both badges placed above.
            duty_title_label.setPadding(
                    new int[]{(int) (mostCurrent.styleHelper._get_right(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) top_duty_label_panel.getObject())) + Common.DipToCurrent(5)),
                            0, // top
                            Common.DipToCurrent(10),
                            0}); // bottom


            // The vertical chain must run in this order: description, progress title, progress
            // bar, value line, card, panel. Each step reads the bottom just set by the step
            // before.
            progress_title_label.setTop((int) (mostCurrent.styleHelper._get_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) duty_desc_label.getObject())) + Common.DipToCurrent(10)));


            progress_panel_container.setTop((int) mostCurrent.styleHelper._get_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) progress_title_label.getObject())));


            actual_value_label.setTop((int) (mostCurrent.styleHelper._get_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) progress_panel_container.getObject())) + Common.DipToCurrent(10)));
            monthly_duty_label.setTop(actual_value_label.getTop());
            // The card ends 10 dip below the value line.
            duty_row_item_cardview.setHeight((int) (mostCurrent.styleHelper._get_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) monthly_duty_label.getObject())) + Common.DipToCurrent(10)));


            // The item panel is 20 dip taller than the card's bottom. Its width is the width
            // passed in, not the card width.
            item_panel.setHeight((int) (mostCurrent.styleHelper._get_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) duty_row_item_cardview.getObject())) + Common.DipToCurrent(20)));
            item_panel.setWidth((int) item_panel_width);


            // center the card inside the item panel
            duty_row_item_cardview.setTop((int) ((item_panel.getHeight() / 2.0) - (duty_row_item_cardview.getHeight() / 2.0)));
            duty_row_item_cardview.setLeft((int) ((item_panel.getWidth() / 2.0) - (duty_row_item_cardview.getWidth() / 2.0)));

            return "";
        } catch (final Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("336569225", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Binds one selectable period chip. It needs the card as child 0 of item_panel and two labels
     * at card-panel indexes 0 and 1. The panel width passed in is replaced below by the card width
     * plus 8 dip.
     */
    public static String _onbind_daysettype_item(BA ba, PanelWrapper item_panel, final int position, List item_model, final float item_panel_width, final float item_panel_height, final int selected_index) throws Exception {
        Mellalix_CardView duty_row_item_cardview = new Mellalix_CardView();
        _period_item_model row_obj;


        try {
            item_panel.setWidth((int) item_panel_width);
            item_panel.setHeight((int) item_panel_height);

            row_obj = (_period_item_model) item_model.Get(position);

            duty_row_item_cardview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) item_panel.GetView(0).getObject());

            LabelWrapper current_period_type_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(0).getObject());
            LabelWrapper title_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) duty_row_item_cardview.getPanel().GetView(1).getObject());

            title_label.setText(BA.ObjectToCharSequence(row_obj.title));

            // The selected chip gets the primary color with a tinted rounded background; every
            // other chip is gray on white.
            if (position == selected_index) {
                current_period_type_label.setTextColor(mostCurrent.styleHelper._get_primary_color(ba));
                title_label.setTextColor(mostCurrent.styleHelper._get_primary_color(ba));

                duty_row_item_cardview.setBackground(mostCurrent.styleHelper._create_rounded_background(ba, mostCurrent.styleHelper._set_color_alpha(ba, mostCurrent.styleHelper._get_secondary_color(ba), 20), Common.DipToCurrent(12), 0, mostCurrent.styleHelper._get_primary_color(ba)).getObject());
            } else {
                current_period_type_label.setTextColor(mostCurrent.styleHelper._gray_color);
                title_label.setTextColor(mostCurrent.styleHelper._gray_color);

                duty_row_item_cardview.setBackground(mostCurrent.styleHelper._create_rounded_background(ba, Common.Colors.White, Common.DipToCurrent(12), 0, 0).getObject());
            }


            // The 40 dip right padding keeps the title clear of current_period_type_label, which
            // is placed in that strip.
            title_label.setPadding(new int[]{0, 0, Common.DipToCurrent(40), 0});
            // Worked example at density 1: text 100 px gives a card 155 px wide. The label then
            // sits at 115 and the panel is 163.
            title_label.setWidth((int) (mostCurrent.styleHelper._get_text_width(ba, title_label) + Common.DipToCurrent(15) + Common.DipToCurrent(40)));

            duty_row_item_cardview.setWidth(title_label.getWidth());
            current_period_type_label.setLeft(duty_row_item_cardview.getWidth() - Common.DipToCurrent(40));
            item_panel.setWidth(duty_row_item_cardview.getWidth() + Common.DipToCurrent(8));

            // center the card inside the item panel
            duty_row_item_cardview.setLeft((int) ((item_panel.getWidth() / 2.0) - (duty_row_item_cardview.getWidth() / 2.0)));
            duty_row_item_cardview.setTop((int) ((item_panel.getHeight() / 2.0) - (duty_row_item_cardview.getHeight() / 2.0)));
        } catch (final Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("332768037", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
}
