package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import ir.cardview.Mellalix_CardView;

public class list_bind {
    /**
     * This static instance is how the method reaches _styleHelper.
     */
    private static list_bind mostCurrent = new list_bind();

    // Builds the views of one goal list item; they are stored by name in the panel's tag map.
    public static String _create_goaluserlist_item(final anywheresoftware.b4a.BA ba,
            anywheresoftware.b4a.objects.PanelWrapper Panel,
            int TypeID,
            float Width,
            float Height) throws Exception {

        // The size is set first because line 270 reads Panel.getWidth() to right-align
        // pnlActiveGoal.
        Panel.setHeight((int) Height);
        Panel.setWidth((int) Width);

        Mellalix_CardView toplevel;

        anywheresoftware.b4a.objects.ImageViewWrapper Transparent_imgview,
                goal_imgview,
                outer_goal_imgview;
        anywheresoftware.b4a.objects.LabelWrapper lbl_more_goal_option,
                lbl_Title,
                lbl_Reason,
                lbl_DateLeft,
                ReachedLbl,
                date_icon,
                lbl_ProgressTitleOrDate,
                CheckIconLbl,
                lbl_Number,
                TransparentImgLbl;

        anywheresoftware.b4a.objects.PanelWrapper ContentPanel,
                Cardvie_Img,
                ProgressBack,
                PanelDate,
                pnlActiveGoal;

        Mellalix_CardView OuterAvatarPanel,
                CheckIconPanel;

        anywheresoftware.b4a.objects.LabelWrapper lblActiveGoal;

        Panel.setBackground(mostCurrent._styleHelper._rounded_drawable(ba, Colors.White, Common.DipToCurrent(12), 0, Colors.Transparent).getObject());

        toplevel = new Mellalix_CardView();
        toplevel.Initialize(ba, "");
        toplevel.setRadius(Common.DipToCurrent(12));
        toplevel.setElevation(0.0f);
        toplevel.setBackground(mostCurrent._styleHelper._rounded_drawable(ba, Colors.White, Common.DipToCurrent(12), 0, mostCurrent._styleHelper._white_smook_color).getObject());
        toplevel.setTag("CardView");

        ContentPanel = new anywheresoftware.b4a.objects.PanelWrapper();
        ContentPanel.Initialize(ba, "");

        lbl_more_goal_option = new anywheresoftware.b4a.objects.LabelWrapper();
        // This event name routes the label's click events; views initialized with "" raise none.
        lbl_more_goal_option.Initialize(ba, "lbl_more_goal_option");
        lbl_more_goal_option.setTextColor(mostCurrent._styleHelper._color_with_alpha(ba, mostCurrent._styleHelper._secondary_color(ba), 100));
        lbl_more_goal_option.setTextSize(16f);
        lbl_more_goal_option.setGravity(Gravity.CENTER);
        lbl_more_goal_option.setTypeface(mostCurrent._styleHelper._material_icon(ba).getObject());

        lbl_more_goal_option.setText(BA.ObjectToCharSequence(Common.Chr(0xe5d4)));
        mostCurrent._styleHelper._set_click_effect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_more_goal_option.getObject()), true);

        lbl_Title = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_Title.Initialize(ba, "");
        lbl_Title.setTextColor(mostCurrent._styleHelper._black_color);
        lbl_Title.setTextSize(13f);
        lbl_Title.setGravity(Gravity.TOP | Gravity.RIGHT);
        lbl_Title.setTypeface(mostCurrent._styleHelper._font_bold(ba).getObject());
        lbl_Title.setSingleLine(false);

        lbl_Reason = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_Reason.Initialize(ba, "");
        lbl_Reason.setTextColor(mostCurrent._styleHelper._color_with_alpha(ba, mostCurrent._styleHelper._black_color, 200));
        lbl_Reason.setTextSize(11.7f);
        lbl_Reason.setGravity(Gravity.TOP | Gravity.RIGHT);
        lbl_Reason.setTypeface(mostCurrent._styleHelper._font_regular(ba).getObject());
        lbl_Reason.setSingleLine(false);


        // The 70 dip left padding keeps the right-aligned title clear of the icons on the card's
        // left side. The reason text uses only 10 dip.
        lbl_Title.setPadding(new int[]{Common.DipToCurrent(70), 0, Common.DipToCurrent(10), 0});

        lbl_Reason.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(10), 0});

        lbl_ProgressTitleOrDate = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_ProgressTitleOrDate.Initialize(ba, "");
        lbl_ProgressTitleOrDate.setTextColor(mostCurrent._styleHelper._black_color);
        lbl_ProgressTitleOrDate.setTextSize(11f);
        lbl_ProgressTitleOrDate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        lbl_ProgressTitleOrDate.setTypeface(mostCurrent._styleHelper._font_light(ba).getObject());

        PanelDate = new anywheresoftware.b4a.objects.PanelWrapper();
        PanelDate.Initialize(ba, "");
        // PanelDate starts hidden; nothing in this method shows it. The same holds for ReachedLbl,
        // OuterAvatarPanel and both transparent overlays.
        PanelDate.setVisible(false);
        // The height must be set before line 133, where both children take PanelDate.getHeight().
        PanelDate.setHeight(Common.DipToCurrent(30));

        date_icon = new anywheresoftware.b4a.objects.LabelWrapper();
        date_icon.Initialize(ba, "");
        date_icon.setTextColor(mostCurrent._styleHelper._black_color);
        date_icon.setTextSize(15f);
        date_icon.setGravity(Gravity.CENTER);
        date_icon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        date_icon.setText(BA.ObjectToCharSequence(Common.Chr(0xe916)));


        lbl_DateLeft = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_DateLeft.Initialize(ba, "");
        lbl_DateLeft.setTextColor(mostCurrent._styleHelper._black_color);
        lbl_DateLeft.setTextSize(11f);
        lbl_DateLeft.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        lbl_DateLeft.setTypeface(mostCurrent._styleHelper._font_light(ba).getObject());
        lbl_DateLeft.setSingleLine(true);
        lbl_DateLeft.setEllipsize("END");

        // The icon spans 12 to 37 dip. The label added next starts at 35 dip, and its width of -1
        // makes it fill the rest of PanelDate.
        PanelDate.AddView((android.view.View) (date_icon.getObject()), Common.DipToCurrent(12), 0, Common.DipToCurrent(25), PanelDate.getHeight());
        PanelDate.AddView((android.view.View) (lbl_DateLeft.getObject()), Common.DipToCurrent(35), 0, -1, PanelDate.getHeight());

        ProgressBack = new anywheresoftware.b4a.objects.PanelWrapper();
        // The helper's panel replaces the one created above; it is asked for 200 by 24 dip and
        // re-added at line 263 with a height of 25 dip.
        ProgressBack = mostCurrent._styleHelper._create_progress_panel(ba, Common.DipToCurrent(200), Common.DipToCurrent(24), 0);

        Cardvie_Img = new anywheresoftware.b4a.objects.PanelWrapper();
        Cardvie_Img.Initialize(ba, "");
        Cardvie_Img.setElevation(0.0f);

        goal_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
        goal_imgview.Initialize(ba, "");
        goal_imgview.setGravity(Gravity.FILL);

        ReachedLbl = new anywheresoftware.b4a.objects.LabelWrapper();
        ReachedLbl.Initialize(ba, "");
        ReachedLbl.setTextSize(34f);
        ReachedLbl.setPadding(new int[]{Common.DipToCurrent(5), 0, 0, 0});
        ReachedLbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
        ReachedLbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe5ca)));
        ReachedLbl.setGravity(Gravity.CENTER);
        ReachedLbl.setTextColor(mostCurrent._styleHelper._color_with_alpha(ba, Colors.White, 255));
        ReachedLbl.setVisible(false);
        ReachedLbl.setBackground(mostCurrent._styleHelper._rounded_drawable(ba, mostCurrent._styleHelper._color_with_alpha(ba, mostCurrent._styleHelper._white_smook_color, 150), Common.DipToCurrent(100), 0, mostCurrent._styleHelper._white_smook_color).getObject());

        Cardvie_Img.AddView((android.view.View) (goal_imgview.getObject()), 0, 0, Cardvie_Img.getWidth(), Cardvie_Img.getHeight());
        // The overlay is inset 2 dip on every side of goal_imgview, hence the -4 dip on width and
        // height. The sizes are those Cardvie_Img reports at this point, before it is added
        // anywhere.
        Cardvie_Img.AddView((android.view.View) (ReachedLbl.getObject()), goal_imgview.getLeft() + Common.DipToCurrent(2), goal_imgview.getTop() + Common.DipToCurrent(2), goal_imgview.getWidth() - Common.DipToCurrent(4), goal_imgview.getHeight() - Common.DipToCurrent(4));

        OuterAvatarPanel = new Mellalix_CardView();
        OuterAvatarPanel.Initialize(ba, "");
        OuterAvatarPanel.setVisible(false);
        OuterAvatarPanel.setElevation(0.0f);

        outer_goal_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
        outer_goal_imgview.Initialize(ba, "");
        outer_goal_imgview.setGravity(Gravity.FILL);

        // The image takes whatever size OuterAvatarPanel reports now; the panel itself is added at
        // line 266 with zero size.
        OuterAvatarPanel.getPanel().AddView((android.view.View) (outer_goal_imgview.getObject()), 0, 0, OuterAvatarPanel.getWidth(), OuterAvatarPanel.getHeight());

        CheckIconPanel = new Mellalix_CardView();
        CheckIconPanel.Initialize(ba, "");
        CheckIconPanel.setBackground(mostCurrent._styleHelper._gradiant_drawable(ba, "LEFT_RIGHT", mostCurrent._styleHelper._primary_color(ba), mostCurrent._styleHelper._primary_color(ba), Common.DipToCurrent(12)).getObject());

        CheckIconLbl = new anywheresoftware.b4a.objects.LabelWrapper();
        // This is the event name for the check icon's clicks, the second clickable view in the
        // item.
        CheckIconLbl.Initialize(ba, "CheckIconLbl");
        CheckIconLbl.setTextSize(30f);
        CheckIconLbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
        CheckIconLbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe5ca)));
        CheckIconLbl.setGravity(Gravity.CENTER);
        CheckIconLbl.setTextColor(mostCurrent._styleHelper._white_smook_color);
        mostCurrent._styleHelper._set_click_effect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) CheckIconLbl.getObject()), true);

        lbl_Number = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_Number.Initialize(ba, "");
        lbl_Number.setTextSize(13f);
        lbl_Number.setGravity(Gravity.CENTER);
        lbl_Number.setTypeface(mostCurrent._styleHelper._font_regular(ba).getObject());
        lbl_Number.setSingleLine(true);
        lbl_Number.setEllipsize("END");

        lbl_Number.setText(BA.ObjectToCharSequence("1"));
        lbl_Number.setTextColor(Colors.Gray);
        lbl_Number.setBackground(mostCurrent._styleHelper._rounded_drawable(ba, Colors.White, Common.DipToCurrent(12), 0, Colors.Transparent).getObject());
        lbl_Number.setPadding(new int[]{Common.DipToCurrent(5), 0, 0, 0});


        pnlActiveGoal = new anywheresoftware.b4a.objects.PanelWrapper();
        pnlActiveGoal.Initialize(ba, "");


        pnlActiveGoal.setWidth(Common.DipToCurrent(100));
        pnlActiveGoal.setHeight(Common.DipToCurrent(32));

        pnlActiveGoal.setBackground(mostCurrent._styleHelper._rounded_drawable(ba, mostCurrent._styleHelper._primary_color(ba), Common.DipToCurrent(55), 0, mostCurrent._styleHelper._white_smook_color).getObject());

        // The padding array is filled in two steps because its right entry depends on
        // lblActiveGoal's width, which is set only at 219. B4A padding order is left, top, right,
        // bottom.
        int[] _padding1 = new int[4];
        _padding1[0] = 0;
        _padding1[1] = 0;

        lblActiveGoal = new anywheresoftware.b4a.objects.LabelWrapper();
        lblActiveGoal.Initialize(ba, "");
        lblActiveGoal.setText(BA.ObjectToCharSequence(Common.Chr(0xe422)));
        lblActiveGoal.setTextSize(14);
        lblActiveGoal.setTextColor(Colors.White);
        lblActiveGoal.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lblActiveGoal.setGravity(Gravity.CENTER);
        lblActiveGoal.setWidth(Common.DipToCurrent(30));
        lblActiveGoal.setHeight(pnlActiveGoal.getHeight());

        anywheresoftware.b4a.objects.LabelWrapper lblActiveGoal_text = new anywheresoftware.b4a.objects.LabelWrapper();
        lblActiveGoal_text.Initialize(ba, "");
        lblActiveGoal_text.setText(BA.ObjectToCharSequence("Target"));
        lblActiveGoal_text.setTextSize((float) (11.5));
        lblActiveGoal_text.setTextColor(Colors.White);
        lblActiveGoal_text.setTypeface(mostCurrent._styleHelper._font_regular(ba).getObject());
        lblActiveGoal_text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The width is measured only after text, size and typeface are set, because all three
        // change the measured width. 20 dip of slack is added to that measurement.
        lblActiveGoal_text.setWidth((int) (mostCurrent._styleHelper._measure_text_width(ba, lblActiveGoal_text) + Common.DipToCurrent(20)));
        lblActiveGoal_text.setHeight(pnlActiveGoal.getHeight());

        // The right padding is the icon width plus 5 dip, so the right-aligned text ends where the
        // icon begins. Example: the icon is 30 dip, so the right padding is 35 dip.
        _padding1[2] = lblActiveGoal.getWidth() + Common.DipToCurrent(5);
        _padding1[3] = 0;
        lblActiveGoal_text.setPadding(_padding1);

        // The final pill width is the text label's width plus the icon's width. Example: text
        // measured at 40 dip gives a 60 dip label, plus 30 dip gives a 90 dip pill. The 100 dip
        // set at 203 only serves until here.
        pnlActiveGoal.setWidth(lblActiveGoal_text.getWidth() + lblActiveGoal.getWidth());

        TransparentImgLbl = new anywheresoftware.b4a.objects.LabelWrapper();
        TransparentImgLbl.Initialize(ba, "");
        // This is white at 180/255, about 71% opacity, laid over the full item when shown.
        TransparentImgLbl.setColor(Colors.ARGB(180, 255, 255, 255));
        TransparentImgLbl.setVisible(false);
        Transparent_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
        Transparent_imgview.Initialize(ba, "");
        Transparent_imgview.setGravity(Gravity.FILL);
        Transparent_imgview.setVisible(false);

        // The icon sits 5 dip in from the pill's right edge. At 90 dip wide it spans 55 to 85 dip,
        // and the text's right padding keeps it left of 55 dip.
        pnlActiveGoal.AddView((android.view.View) (lblActiveGoal.getObject()), pnlActiveGoal.getWidth() - (lblActiveGoal.getWidth() + Common.DipToCurrent(5)), 0, lblActiveGoal.getWidth(), pnlActiveGoal.getHeight());
        pnlActiveGoal.AddView((android.view.View) (lblActiveGoal_text.getObject()), 0, 0, pnlActiveGoal.getWidth(), pnlActiveGoal.getHeight());
        CheckIconPanel.getPanel().AddView((android.view.View) (CheckIconLbl.getObject()), 0, 0, CheckIconPanel.getWidth(), CheckIconPanel.getHeight());

        // Views added later draw over earlier ones, so these two overlays lie under the card. The
        // views added after line 253 draw above it.
        Panel.AddView((android.view.View) (Transparent_imgview.getObject()), 0, 0, (int) Width, (int) Height);
        Panel.AddView((android.view.View) (TransparentImgLbl.getObject()), 0, 0, (int) Width, (int) Height);
        // The card has a 10 dip margin left and right (Width - 20 dip) and starts 4 dip from the
        // top.
        Panel.AddView((android.view.View) (toplevel.getObject()), Common.DipToCurrent(10), Common.DipToCurrent(4), (int) (Width - Common.DipToCurrent(20)), (int) Height);
        // This reads toplevel's size after line 253 has added it, so ContentPanel gets Width - 20
        // dip by Height.
        toplevel.getPanel().AddView((android.view.View) (ContentPanel.getObject()), 0, 0, toplevel.getWidth(), toplevel.getHeight());
        ContentPanel.AddView((android.view.View) (lbl_more_goal_option.getObject()), 0, Common.DipToCurrent(15), Common.DipToCurrent(45), Common.DipToCurrent(45));

        ContentPanel.AddView((android.view.View) (lbl_Title.getObject()), 0, Common.DipToCurrent(20), 0, Common.DipToCurrent(48));

        ContentPanel.AddView((android.view.View) (lbl_Reason.getObject()), 0, Common.DipToCurrent(60), 0, 0);
        ContentPanel.AddView((android.view.View) (lbl_ProgressTitleOrDate.getObject()), 0, 0, 0, 0);

        // ContentPanel.getWidth() is only meaningful because ContentPanel was sized at line 254.
        ContentPanel.AddView((android.view.View) (PanelDate.getObject()), 0, 0, ContentPanel.getWidth(), PanelDate.getHeight());
        ContentPanel.AddView((android.view.View) (ProgressBack.getObject()), 0, 0, 0, Common.DipToCurrent(25));
        ContentPanel.AddView((android.view.View) (Cardvie_Img.getObject()), 0, 0, 0, 0);

        Panel.AddView((android.view.View) (OuterAvatarPanel.getObject()), 0, 0, 0, 0);

        Panel.AddView((android.view.View) (CheckIconPanel.getObject()), Common.DipToCurrent(15), Common.DipToCurrent(15), Common.DipToCurrent(55), Common.DipToCurrent(55));

        // This right-aligns the pill 20 dip from the panel's right edge. It needs the width from
        // line 31 and the final pill width from line 236.
        Panel.AddView((android.view.View) (pnlActiveGoal.getObject()),
                Panel.getWidth() - pnlActiveGoal.getWidth() - Common.DipToCurrent(20),
                Common.DipToCurrent(15),
                pnlActiveGoal.getWidth(),
                pnlActiveGoal.getHeight());

        // The x position derives from toplevel's placement at line 253, so moving or resizing the
        // card moves this label too.
        Panel.AddView((android.view.View) (lbl_Number.getObject()),
                (int) (mostCurrent._styleHelper._get_view_right(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) toplevel.getObject())) - Common.DipToCurrent(10)),
                Common.DipToCurrent(10),
                Common.DipToCurrent(40),
                Common.DipToCurrent(35));

        // The keys are the lookup names for every view of this item, so renaming a key breaks code
        // that reads it. The map holds the raw views, not their wrappers.
        Map tagMap = new Map();
        tagMap.Initialize();
        tagMap.Put("TransparentImgLbl", TransparentImgLbl.getObject());
        tagMap.Put("Transparent_imgview", Transparent_imgview.getObject());
        tagMap.Put("CardView", toplevel.getObject());
        tagMap.Put("ContentPanel", ContentPanel.getObject());
        tagMap.Put("lbl_more_goal_option", lbl_more_goal_option.getObject());
        tagMap.Put("lbl_Title", lbl_Title.getObject());
        tagMap.Put("lbl_Reason", lbl_Reason.getObject());
        tagMap.Put("lbl_ProgressTitleOrDate", lbl_ProgressTitleOrDate.getObject());

        tagMap.Put("PanelDate", PanelDate.getObject());
        tagMap.Put("date_icon", date_icon.getObject());
        tagMap.Put("lbl_DateLeft", lbl_DateLeft.getObject());

        tagMap.Put("ProgressBack", ProgressBack.getObject());
        tagMap.Put("Cardvie_Img", Cardvie_Img.getObject());
        tagMap.Put("goal_imgview", goal_imgview.getObject());
        tagMap.Put("ReachedLbl", ReachedLbl.getObject());
        tagMap.Put("OuterAvatarPanel", OuterAvatarPanel.getObject());
        tagMap.Put("outer_goal_imgview", outer_goal_imgview.getObject());
        tagMap.Put("CheckIconPanel", CheckIconPanel.getObject());
        tagMap.Put("CheckIconLbl", CheckIconLbl.getObject());
        tagMap.Put("pnlActiveGoal", pnlActiveGoal.getObject());
        tagMap.Put("lbl_Number", lbl_Number.getObject());

        // The map is attached last so that every entry refers to a view that already exists.
        Panel.setTag(tagMap.getObject());

        // The result carries no data; callers get the views through Panel's tag.
        return "";
    }

}
