package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import ir.cardview.Mellalix_CardView;

/**
 * Builds one order card inside a given holder; mostCurrent is the single shared instance through
 * which styleHelper is reached.
 */
public class list_bind {
	private static list_bind mostCurrent = new list_bind();

    /**
     * Sizes holder to width by height, fills it with the card, and always returns an empty string.
     */
    public static String _create_oderlist_item(BA ils, anywheresoftware.b4a.objects.PanelWrapper holder, int rnd, float width, float height) throws Exception{ 
        int i = 0;

        
        // Must come before the card is added, since the card takes the holder's width and height.
        holder.setHeight((int) (height));
        holder.setWidth((int) (width));


        //card ساختاری
        Mellalix_CardView li = new Mellalix_CardView();
        li.Initialize(ils, "");
        li.setRadius(Common.DipToCurrent(12));
        li.setElevation((float) (0));
        li.setBackground(mostCurrent.styleHelper.createBackground(ils, anywheresoftware.b4a.keywords.Common.Colors.White, (int) 0, 0, 0).getObject());


        int badgeColor = mostCurrent.styleHelper.accentColor(ils);

        anywheresoftware.b4a.objects.PanelWrapper badgeBg = new anywheresoftware.b4a.objects.PanelWrapper();
        badgeBg.Initialize(ils, "");
        badgeBg.setElevation((float) (0));
        badgeBg.setBackground(mostCurrent.styleHelper.createBackground(ils, badgeColor, Common.DipToCurrent(25), 0, 0).getObject());

        anywheresoftware.b4a.objects.LabelWrapper lbl_order_number = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_order_number.Initialize(ils, "");
        lbl_order_number.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        lbl_order_number.setTextSize((float) (16));
        lbl_order_number.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        lbl_order_number.setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
        lbl_order_number.setSingleLine(true);
        lbl_order_number.setEllipsize("END");
        // Padding runs left, top, right, bottom. The 25 dip top and right move the number away
        // from the part of the badge that lies above and to the right of the card.
        lbl_order_number.setPadding(new int[]{0, Common.DipToCurrent(25), Common.DipToCurrent(25), 0});
        // Shows a number from 1 to 999, since Rnd excludes its upper bound, and it changes on
        // every call.
        lbl_order_number.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Rnd(1, 1000)));

        anywheresoftware.b4a.objects.LabelWrapper lbl_status = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_status.Initialize(ils, "");
        lbl_status.setTextColor(badgeColor);
        lbl_status.setTextSize((float) (13));
        // Gravity constants are bit flags, so adding distinct ones combines them; adding the same
        // flag twice would not.
        lbl_status.setGravity((int)(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL + anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
        lbl_status.setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
        lbl_status.setSingleLine(true);
        lbl_status.setEllipsize("END");
        lbl_status.setText(BA.ObjectToCharSequence("خرید"));


        anywheresoftware.b4a.objects.LabelWrapper lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_date.Initialize(ils, "");
        lbl_date.setTextColor(mostCurrent.styleHelper._black_color);
        lbl_date.setTextSize((float) (12.8));
        lbl_date.setGravity((int)(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL + anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
        lbl_date.setTypeface(mostCurrent.styleHelper._font_light(ils).getObject());
        lbl_date.setSingleLine(true);
        lbl_date.setEllipsize("END");
        lbl_date.setText(BA.ObjectToCharSequence("----/--/--"));

        /**
         * لیبلهای فرم 3 تائی که شامل آیکون و ورودی و خروجی میباشد
         */
        anywheresoftware.b4a.objects.LabelWrapper[] lbl_icon = new anywheresoftware.b4a.objects.LabelWrapper[1 + 2];
        for(int n=0; n<lbl_icon.length; n++) {
            lbl_icon[n] = new anywheresoftware.b4a.objects.LabelWrapper();
        }

        anywheresoftware.b4a.objects.LabelWrapper[] lbl_value = new anywheresoftware.b4a.objects.LabelWrapper[1 + 2];
        for(int n=0; n<lbl_value.length; n++) {
            lbl_value[n] = new anywheresoftware.b4a.objects.LabelWrapper();
        }

        // The bound 2 matches the three-element arrays above; resizing them needs this bound
        // changed too.
        for(int index=0; index<=2; index++) {
            lbl_icon[index].Initialize(ils, "");
            lbl_icon[index].setTextSize((float) (18));

            lbl_icon[index].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            lbl_icon[index].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());

            lbl_icon[index].setTextColor(badgeColor);
            lbl_icon[index].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE872)));
            lbl_icon[index].setPadding(new int[]{0, 0, 0, 0});


            lbl_value[index].Initialize(ils, "");
            lbl_value[index].setTextSize((float) (12.5));
            lbl_value[index].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
            lbl_value[index].setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
            lbl_value[index].setSingleLine(true);
            lbl_value[index].setEllipsize("END");
            // The 135 dip left padding keeps the text right of the status panels, which end at 14
            // + 120 = 134 dip. The right padding leaves room for the icon column.
            lbl_value[index].setPadding(new int[]{Common.DipToCurrent(135), 0, Common.DipToCurrent(40), 0});
            lbl_value[index].setTextColor(mostCurrent.styleHelper._black_color);
            lbl_value[index].setText(BA.ObjectToCharSequence(""));
        }

        // These overwrite the default icon set in the loop, one per row.
        lbl_icon[0].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE8CB)));
        lbl_icon[1].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE53B)));
        lbl_icon[2].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE227)));

        lbl_value[0].setTextSize((float) (16));
        lbl_value[0].setText(BA.ObjectToCharSequence("0 تومان"));



        //console_panel
        anywheresoftware.b4a.objects.PanelWrapper pn_monitor_paid = new anywheresoftware.b4a.objects.PanelWrapper();
        pn_monitor_paid.Initialize(ils, "");

        anywheresoftware.b4a.objects.LabelWrapper lbl_paid = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_paid.Initialize(ils, "");
        lbl_paid.setTextSize((float) (12.5));
        lbl_paid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        lbl_paid.setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
        lbl_paid.setSingleLine(true);
        lbl_paid.setEllipsize("END");
        lbl_paid.setPadding(new int[]{Common.DipToCurrent(2), 0, Common.DipToCurrent(2), 0});
        lbl_paid.setTextColor(mostCurrent.styleHelper._green_color);
        lbl_paid.setText(BA.ObjectToCharSequence("تسویه شده"));

        anywheresoftware.b4a.objects.PanelWrapper pn_monitor_uncompleted = new anywheresoftware.b4a.objects.PanelWrapper();
        pn_monitor_uncompleted.Initialize(ils, "");

        anywheresoftware.b4a.objects.LabelWrapper lbl_uncompleted = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_uncompleted.Initialize(ils, "");
        lbl_uncompleted.setTextSize((float) (12.5));
        lbl_uncompleted.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        lbl_uncompleted.setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
        lbl_uncompleted.setSingleLine(true);
        lbl_uncompleted.setEllipsize("END");
        lbl_uncompleted.setPadding(new int[]{Common.DipToCurrent(2), 0, Common.DipToCurrent(2), 0});
        lbl_uncompleted.setTextColor(mostCurrent.styleHelper.secondaryTextColor(ils));
        lbl_uncompleted.setText(BA.ObjectToCharSequence("اتمام پیگیری"));


            anywheresoftware.b4a.objects.PanelWrapper pn_monitor_backlog = new anywheresoftware.b4a.objects.PanelWrapper();
          pn_monitor_backlog.Initialize(ils, "");

        anywheresoftware.b4a.objects.LabelWrapper lbl_backlog = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_backlog.Initialize(ils, "");
        lbl_backlog.setTextSize((float) (12));
        lbl_backlog.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        lbl_backlog.setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
        lbl_backlog.setSingleLine(true);
        lbl_backlog.setEllipsize("END");
        lbl_backlog.setPadding(new int[]{Common.DipToCurrent(2), 0, Common.DipToCurrent(2), 0});
        lbl_backlog.setTextColor(mostCurrent.styleHelper.secondaryTextColor(ils));
        lbl_backlog.setText(BA.ObjectToCharSequence("2 مورد پیگیری"));



        //btn

        Mellalix_CardView ppanel = new Mellalix_CardView();
        Mellalix_CardView btnuick = new Mellalix_CardView();

        ppanel.Initialize(ils, "");
        ppanel.setElevation((float) (0));
        ppanel.setBackground(mostCurrent.styleHelper.createBackground(ils,
                mostCurrent.styleHelper._white_smook_color, (int) Common.DipToCurrent(8), (int) 0, 0).getObject());
        btnuick.Initialize(ils, "");
        btnuick.setElevation((float) (0));
        btnuick.setBackground(mostCurrent.styleHelper.createBackground(ils,
                mostCurrent.styleHelper._white_smook_color, (int) Common.DipToCurrent(8), (int) 0, 0).getObject());


        /**
         * لیبلهای فرم Quick Button که دارای دو گزینه هستند
         */
        anywheresoftware.b4a.objects.LabelWrapper[] lblQuickIcon = new anywheresoftware.b4a.objects.LabelWrapper[1 + 1];
        for(int n=0; n<lblQuickIcon.length; n++) {
            lblQuickIcon[n] = new anywheresoftware.b4a.objects.LabelWrapper();
        }

        anywheresoftware.b4a.objects.LabelWrapper[] lblQuickCaption = new anywheresoftware.b4a.objects.LabelWrapper[1 + 1];
        for(int n=0; n<lblQuickCaption.length; n++) {
            lblQuickCaption[n] = new anywheresoftware.b4a.objects.LabelWrapper();
        }


        // The bound 1 matches the two-element quick-button arrays; resizing them needs this bound
        // changed too.
        for(int ind=0; ind<=1; ind++) {
            // The name passed to Initialize is the event prefix for these labels, with the index
            // appended. Renaming either prefix changes which event subs the two buttons raise to.
            lblQuickIcon[ind].Initialize(ils, "lbl_Action_icon_" + BA.NumberToString(ind));
            lblQuickIcon[ind].setTextSize((float) (15));

            lblQuickIcon[ind].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            lblQuickIcon[ind].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
            lblQuickIcon[ind].setTextColor(mostCurrent.styleHelper._red_color);
            lblQuickIcon[ind].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE872)));
            lblQuickIcon[ind].setPadding(new int[]{0, 0, 0, 0});

            lblQuickCaption[ind].Initialize(ils, "lbl_Action_Title_" + BA.NumberToString(ind));
            lblQuickCaption[ind].setTextColor(mostCurrent.styleHelper._red_color);
            lblQuickCaption[ind].setTextSize((float) (12.5));
            lblQuickCaption[ind].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
            lblQuickCaption[ind].setTypeface(mostCurrent.styleHelper._font_regular(ils).getObject());
            lblQuickCaption[ind].setSingleLine(true);
            lblQuickCaption[ind].setEllipsize("END");
            lblQuickCaption[ind].setPadding(new int[]{Common.DipToCurrent(25), 0, Common.DipToCurrent(10), 0});
        }


        i = 0;
        lblQuickIcon[i].setTextColor(mostCurrent.styleHelper._black_color);
        lblQuickIcon[i].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE872)));

        lblQuickCaption[i].setTextColor(mostCurrent.styleHelper._black_color);
        lblQuickCaption[i].setText(BA.ObjectToCharSequence("حذف"));
        mostCurrent.styleHelper.applyElevation(ils, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lblQuickCaption[i].getObject()))), false);


        i = 1;
        lblQuickIcon[i].setTextColor(mostCurrent.styleHelper._black_color);
        lblQuickIcon[i].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE3C9)));

        lblQuickCaption[i].setTextColor(mostCurrent.styleHelper._black_color);
        lblQuickCaption[i].setText(BA.ObjectToCharSequence("ویرایش"));




        // Left 100 and right 54 dip padding keep these right-aligned texts clear of the badge
        // column, which starts 45 dip from the card's right edge.
        lbl_date.setPadding(new int[]{Common.DipToCurrent(100), 0, Common.DipToCurrent(54), 0});
        lbl_status.setPadding(new int[]{Common.DipToCurrent(100), 0, Common.DipToCurrent(54), 0});




        //design
        //Divider
        anywheresoftware.b4a.objects.LabelWrapper line = new anywheresoftware.b4a.objects.LabelWrapper();
        line.Initialize(ils, "");
        line.setBackground(mostCurrent.styleHelper.createBackground(ils, anywheresoftware.b4a.keywords.Common.Colors.Transparent, (int) 0, 0, 0).getObject());

        anywheresoftware.b4a.objects.PanelWrapper statusbg = new anywheresoftware.b4a.objects.PanelWrapper();
        anywheresoftware.b4a.objects.LabelWrapper lbl_earned_money = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.LabelWrapper badgeIcon = new anywheresoftware.b4a.objects.LabelWrapper();

        statusbg.Initialize(ils, "");
        statusbg.setBackground(mostCurrent.styleHelper.createBackground(ils, mostCurrent.styleHelper.withAlpha(ils, mostCurrent.styleHelper._orange_color, 255), (int) Common.DipToCurrent(25), 0, 0).getObject());

        badgeIcon.Initialize(ils, "");
        badgeIcon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
        badgeIcon.setTextColor(mostCurrent.styleHelper._white_color);
        badgeIcon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        badgeIcon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xE7FD)));
        badgeIcon.setTextSize((float) (14));

        lbl_earned_money.Initialize(ils, "");
        lbl_earned_money.setTextColor(mostCurrent.styleHelper._white_color);
        lbl_earned_money.setTextSize((float) (11));
        lbl_earned_money.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
        lbl_earned_money.setTypeface(mostCurrent.styleHelper._font_light(ils).getObject());
        lbl_earned_money.setPadding(new int[]{Common.DipToCurrent(25), 0, 0, 0});
        lbl_earned_money.setText(BA.ObjectToCharSequence(""));

        anywheresoftware.b4a.objects.LabelWrapper lbl_quick_background = new anywheresoftware.b4a.objects.LabelWrapper();
        lbl_quick_background.Initialize(ils, "");
        mostCurrent.styleHelper.applyElevation(ils, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lbl_quick_background.getObject()))), true);

        pn_monitor_paid.setBackground(mostCurrent.styleHelper.createBackground(ils, mostCurrent.styleHelper.withAlpha(ils, mostCurrent.styleHelper._green_color, 15), (int) Common.DipToCurrent(8), (int) 0, 0).getObject());
        pn_monitor_uncompleted.setBackground(mostCurrent.styleHelper.createBackground(ils, mostCurrent.styleHelper.withAlpha(ils, mostCurrent.styleHelper.secondaryTextColor(ils), 15), (int) Common.DipToCurrent(8), (int) 0, 0).getObject());
        pn_monitor_backlog.setBackground(mostCurrent.styleHelper.createBackground(ils, mostCurrent.styleHelper.withAlpha(ils, mostCurrent.styleHelper.secondaryTextColor(ils), 15), (int) Common.DipToCurrent(8), (int) 0, 0).getObject());



        //ترتیب چیدن
        holder.AddView((android.view.View) li.getObject(), 0, 0, holder.getWidth(), holder.getHeight());

        
        li.getPanel().AddView((android.view.View) pn_monitor_paid.getObject(),
                Common.DipToCurrent(14), Common.DipToCurrent(15),
                Common.DipToCurrent(120), Common.DipToCurrent(30));
		
		
		// Reads the 120 by 30 dip size given just above, so it must follow that AddView.
		pn_monitor_paid.AddView((android.view.View) lbl_paid.getObject(), 0, 0, pn_monitor_paid.getWidth(),pn_monitor_paid.getHeight());

        // Placed 7 dip under the paid panel, with the same left and size. Paid spans 15 to 45 dip,
        // so this one spans 52 to 82.
        li.getPanel().AddView((android.view.View) pn_monitor_uncompleted.getObject(),
                (int)(pn_monitor_paid.getLeft()),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(pn_monitor_paid.getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(7)),
                pn_monitor_paid.getWidth(), pn_monitor_paid.getHeight()
        );

        pn_monitor_uncompleted.AddView((android.view.View) lbl_uncompleted.getObject(), 0, 0, pn_monitor_uncompleted.getWidth(),pn_monitor_uncompleted.getHeight());

        // 5 dip lower and 3 dip shorter than the one above, spanning 87 to 114 dip.
        li.getPanel().AddView((android.view.View) pn_monitor_backlog.getObject(),
                pn_monitor_paid.getLeft(),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(pn_monitor_uncompleted.getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),
                pn_monitor_paid.getWidth(), (int) (pn_monitor_paid.getHeight()-Common.DipToCurrent(3))
        );
        pn_monitor_backlog.AddView((android.view.View) lbl_backlog.getObject(), 0, 0, pn_monitor_backlog.getWidth(), pn_monitor_backlog.getHeight());

        // Left is card width minus 45 dip and width is 73 dip, so the badge reaches 28 dip past
        // the card's right edge. Its top is 25 dip above the card's top, which is 0 here.
        li.getPanel().AddView((android.view.View) badgeBg.getObject(),
                (int)(li.getWidth()-Common.DipToCurrent(45)),
                (int)(li.getTop()-Common.DipToCurrent(25)),
                Common.DipToCurrent(73), Common.DipToCurrent(78));

        badgeBg.AddView((android.view.View) lbl_order_number.getObject(), 0, 0, badgeBg.getWidth(), badgeBg.getHeight());

         // Added after the number, so it sits on top of it and covers the whole badge.
         badgeBg.AddView((android.view.View) lbl_quick_background.getObject(), 0, 0, badgeBg.getWidth(), badgeBg.getHeight());

        
        li.getPanel().AddView((android.view.View) lbl_status.getObject(), 0, Common.DipToCurrent(2),	li.getWidth(), Common.DipToCurrent(30));

                // Status spans 2 to 32 dip, so the date starts at 25 dip and overlaps it by 7 dip.
                li.getPanel().AddView((android.view.View) lbl_date.getObject(),
                (int)(lbl_status.getLeft()),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lbl_status.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent(7)),
                lbl_status.getWidth(), Common.DipToCurrent(25)
        );
        
        


        // The first row starts 10 dip under the badge. The badge spans -25 to 53 dip, so rows
        // start at 63 dip. Each 32-dip row starts where the previous value label ends, giving 63,
        // 95 and 127.
        li.getPanel().AddView((android.view.View) lbl_icon[0].getObject(),
                (int)(li.getWidth()-Common.DipToCurrent(45)),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(badgeBg.getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),
                Common.DipToCurrent(45), Common.DipToCurrent(32)
        );

        // Spans the full card width at the icon's top and height, so each row's height follows its
        // icon.
        li.getPanel().AddView((android.view.View) lbl_value[0].getObject(), 0, lbl_icon[0].getTop(), li.getWidth(), lbl_icon[0].getHeight());

                li.getPanel().AddView((android.view.View) lbl_icon[1].getObject(),
                (int)(lbl_icon[0].getLeft()),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lbl_value[0].getObject()))))),
                lbl_icon[0].getWidth(), lbl_icon[0].getHeight()
        );

        li.getPanel().AddView((android.view.View) lbl_value[1].getObject(), 0, lbl_icon[1].getTop(), li.getWidth(), lbl_icon[1].getHeight());
        
        




        li.getPanel().AddView((android.view.View) lbl_icon[2].getObject(),
                (int)(lbl_icon[0].getLeft()),
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lbl_value[1].getObject()))))),
                lbl_icon[0].getWidth(), lbl_icon[0].getHeight()
        );

        li.getPanel().AddView((android.view.View) lbl_value[2].getObject(), 0, lbl_icon[2].getTop(), li.getWidth(), lbl_icon[2].getHeight());
        
        
        
        li.getPanel().AddView((android.view.View) ppanel.getObject(),
                pn_monitor_paid.getLeft() ,
                (int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(lbl_value[2].getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),
                Common.DipToCurrent(80), Common.DipToCurrent(45)
        );
        
        
        
        ppanel.getPanel().AddView((android.view.View)lblQuickIcon[0].getObject(),0, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(30), ppanel.getHeight());
        ppanel.getPanel().AddView((android.view.View) lblQuickCaption[0].getObject(), 0, 0, ppanel.getWidth(), ppanel.getHeight());

                // Left is 14 + 80 + 7 = 101 dip, taking rightOf as left plus width. Width is card
                // width minus 115 dip, so the right edge lands 14 dip inside the card, matching
                // the left margin.
                li.getPanel().AddView((android.view.View) btnuick.getObject(),
                (int)(mostCurrent.styleHelper.rightOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(ppanel.getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(7)),
                ppanel.getTop(),li.getWidth() - ppanel.getWidth() - Common.DipToCurrent(35), ppanel.getHeight()
        );

        // Uses the first icon's width, 30 dip, so both button icons get the same cell.
        btnuick.getPanel().AddView((android.view.View) lblQuickIcon[1].getObject(), 0, 0, lblQuickIcon[0].getWidth(), btnuick.getHeight());
        btnuick.getPanel().AddView((android.view.View) lblQuickCaption[1].getObject(), 0, 0, btnuick.getWidth(), btnuick.getHeight());
        // Spans -5 to 5 dip, so half of it lies outside the card's left edge; its background is
        // transparent.
        li.getPanel().AddView((android.view.View) line.getObject(), (int) (-Common.DipToCurrent(5)), 0, Common.DipToCurrent(10), li.getHeight());
        
        
        
        
        
        // Placed 29 dip above the buttons and 24 dip tall, so it ends 5 dip above them. At 140 dip
        // it overlaps the left end of the third row, where value text is padded away.
        li.getPanel().AddView((android.view.View) statusbg.getObject(),
                pn_monitor_paid.getLeft() ,
                (int)(ppanel.getTop()- Common.DipToCurrent(29)),
                Common.DipToCurrent(100), Common.DipToCurrent(24)
        );
        statusbg.AddView((android.view.View) lbl_earned_money.getObject(), 0, 0, statusbg.getWidth(), statusbg.getHeight());
        statusbg.AddView((android.view.View) badgeIcon.getObject(), 0, 0, Common.DipToCurrent(25), statusbg.getHeight());
			
			// The card height is recomputed from its content. Taking bottomOf as top plus height,
			// the rows end at 159 dip and the buttons sit at 169 to 214 dip, so the card becomes
			// 229 dip tall whatever height was passed in. The holder keeps the height set at the
			// start.
			li.setHeight((int)(mostCurrent.styleHelper.bottomOf(ils,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(btnuick.getObject())))) + anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));

        return "";
    }
	
	
	}
