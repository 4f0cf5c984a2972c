package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class list_bind {
	private static list_bind mostCurrent = new list_bind();
	/**
	 * Builds one hour-plan row inside parent. The layout is a fixed 90dip time column on the left,
	 * a horizontal scroll strip of item panels on the right, and a round button over the boundary
	 * between them. The method always returns an empty string.
	 */
	public static String _create_hourplan_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper parent,int index, float width, float height) throws Exception {
		// The float size is truncated, not rounded: 359.7 becomes 359. The same int values are
		// applied again at the end.
		int newWidth = (int)(width);
		parent.setWidth(newWidth);
		int newHeight = (int)(height);
		parent.setHeight(newHeight);
		ir.cardview.Mellalix_CardView card = new ir.cardview.Mellalix_CardView();
		card.Initialize(ba, "");
		card.setRadius(0f);
		card.setElevation(0f);
		card.setPadding(new int[]{0, 0, 0, 0});
		card.setColor(Common.Colors.Transparent);

		anywheresoftware.b4a.objects.HorizontalScrollViewWrapper newDaysItem = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();

		// The inner scroll width comes from the screen width minus 100dip, not from the parent
		// width. On a 360dip-wide screen that is 260dip, so each item panel below gets 130dip.
		newDaysItem.Initialize(ba, Common.PerXToCurrent(100, ba) - Common.DipToCurrent(100), "");
		mostCurrent.styleHelper._set_show_scrollbar(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(newDaysItem.getObject())), false, true);
		newDaysItem.setBackground(mostCurrent.styleHelper._rounded_background(ba, mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._white_smook_color, (int)(255)), Common.DipToCurrent(12), (int)(0), (int)(0)).getObject());
		anywheresoftware.b4a.objects.PanelWrapper taskTypePanel = new anywheresoftware.b4a.objects.PanelWrapper();
		taskTypePanel.Initialize(ba, "");

		anywheresoftware.b4a.objects.LabelWrapper typ_previewLbl = new anywheresoftware.b4a.objects.LabelWrapper();
		typ_previewLbl.Initialize(ba, "");
		typ_previewLbl.setBackground(mostCurrent.styleHelper._rounded_background(ba, mostCurrent.styleHelper._main_color(ba), Common.DipToCurrent(4), (int)(0), (int)(0)).getObject());
		// This is a 4dip strip on the left edge of the time column, and it starts hidden.
		typ_previewLbl.setVisible(false);
		anywheresoftware.b4a.objects.LabelWrapper timeLabel = new anywheresoftware.b4a.objects.LabelWrapper();
		// timeLabel and iconLbl share this event name, so one set of handlers serves both. A
		// handler has to tell them apart by sender.
		timeLabel.Initialize(ba, "Add_Works_Item_lbl");

		timeLabel.setTextColor(mostCurrent.styleHelper._black_color);
		timeLabel.setTextSize((float) (13));
		timeLabel.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
		timeLabel.setTypeface(mostCurrent.styleHelper._font_bold(ba).getObject());
		timeLabel.setSingleLine(false);
		timeLabel.setEllipsize("END");
		timeLabel.setText(BA.ObjectToCharSequence("8:00 > 9:00"));
		timeLabel.setPadding(new int[]{Common.DipToCurrent(8), (int)(0), Common.DipToCurrent(5), (int)(0)});
		mostCurrent.styleHelper._set_max_lines(ba, timeLabel, (int)(2));
		mostCurrent.styleHelper._set_line_spacing(ba, timeLabel, 0.9f);

		anywheresoftware.b4a.objects.LabelWrapper timeLbl_hour_float = new anywheresoftware.b4a.objects.LabelWrapper();
		timeLbl_hour_float.Initialize(ba, "");

		timeLbl_hour_float.setTextColor(mostCurrent.styleHelper._gray_color);
		timeLbl_hour_float.setTextSize((float) (9.5));
		timeLbl_hour_float.setGravity(Gravity.CENTER);
		timeLbl_hour_float.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		timeLbl_hour_float.setSingleLine(true);
		timeLbl_hour_float.setPadding(new int[]{(int)(0), (int)(0), Common.DipToCurrent(5), (int)(0)});
		timeLbl_hour_float.setText(BA.ObjectToCharSequence(""));
		anywheresoftware.b4a.objects.PanelWrapper animatePanel = new anywheresoftware.b4a.objects.PanelWrapper();
		animatePanel.Initialize(ba, "");
		// The 65dip radius is larger than half of the 36dip side the panel is given later.
		animatePanel.setBackground(mostCurrent.styleHelper._rounded_background(ba, Common.Colors.White, Common.DipToCurrent(65),0, 0).getObject());


		anywheresoftware.b4a.objects.LabelWrapper iconLbl = new anywheresoftware.b4a.objects.LabelWrapper();
		iconLbl.Initialize(ba, "Add_Works_Item_lbl");

		iconLbl.setTextColor(mostCurrent.styleHelper._icon_color(ba));
		iconLbl.setTextSize((float) (25));
		iconLbl.setGravity(Gravity.CENTER);
		iconLbl.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
		iconLbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe145)));
		iconLbl.setPadding(new int[]{(int)(0), (int)(0), (int)(0), (int)(0)});
		mostCurrent.styleHelper._set_touch_effect(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(iconLbl.getObject())), false);


		// parts widths
		taskTypePanel.setWidth(Common.DipToCurrent(90));



		// The scroll strip takes whatever the fixed 90dip time column leaves. A 360dip-wide parent
		// leaves 270dip.
		newDaysItem.setWidth(parent.getWidth() - taskTypePanel.getWidth());
		newDaysItem.setHeight(parent.getHeight());



		// Two passes, each building one item panel inside the scroll strip's inner panel.
		for (int i = 0 ; i<=1;i++) {
			// items
			anywheresoftware.b4a.objects.PanelWrapper Works_Item_Panel = new anywheresoftware.b4a.objects.PanelWrapper();
			anywheresoftware.b4a.objects.LabelWrapper Works_Item_Lbl = new anywheresoftware.b4a.objects.LabelWrapper();

			anywheresoftware.b4a.objects.LabelWrapper Works_Know_Wo_Lbl = new anywheresoftware.b4a.objects.LabelWrapper();

			anywheresoftware.b4a.objects.LabelWrapper Works_Item_More_iconLbl = new anywheresoftware.b4a.objects.LabelWrapper();
			anywheresoftware.b4a.objects.LabelWrapper Works_Item_Remind_IconLbl = new anywheresoftware.b4a.objects.LabelWrapper();


			anywheresoftware.b4a.objects.PanelWrapper pnl = new anywheresoftware.b4a.objects.PanelWrapper();

			Works_Item_Panel.Initialize(ba, "Works_Item_Panel");
			Works_Item_Panel.setElevation((float) (0));
			Works_Item_Panel.setBackground(mostCurrent.styleHelper._rounded_background(ba, mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._white_smook_color, (int)(200)), Common.DipToCurrent(12),0, 0).getObject());




			// Item panels start hidden and only show once something sets them visible.
			Works_Item_Panel.setVisible(false);

			Works_Item_Lbl.Initialize(ba, "");

			Works_Item_Lbl.setTextSize((float) (13));
			Works_Item_Lbl.setGravity(Gravity.CENTER);
			Works_Item_Lbl.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
			Works_Item_Lbl.setSingleLine(false);
			Works_Item_Lbl.setEllipsize("END");
			Works_Item_Lbl.setText(BA.ObjectToCharSequence(""));
			mostCurrent.styleHelper._set_max_lines(ba, Works_Item_Lbl, (int)(2));
			mostCurrent.styleHelper._set_line_spacing(ba, Works_Item_Lbl, 1.1f);

			Works_Know_Wo_Lbl.Initialize(ba, "");

			Works_Know_Wo_Lbl.setTextSize((float) (12.5));
			Works_Know_Wo_Lbl.setGravity(Gravity.CENTER);
			Works_Know_Wo_Lbl.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
			Works_Know_Wo_Lbl.setSingleLine(true);
			Works_Know_Wo_Lbl.setEllipsize("END");
			Works_Know_Wo_Lbl.setText(BA.ObjectToCharSequence(""));
			Works_Item_Lbl.setTextColor(mostCurrent.styleHelper._black_color);
			Works_Know_Wo_Lbl.setTextColor(mostCurrent.styleHelper._black_color);
			// label paddings
			Works_Item_Lbl.setPadding(new int[]{Common.DipToCurrent(5), (int)(0), Common.DipToCurrent(5), Common.DipToCurrent(20)});
			Works_Know_Wo_Lbl.setPadding(new int[]{(int)(0), (int)(0), (int)(0), (int)(0)});
			//more

			Works_Item_More_iconLbl.Initialize(ba, "Works_Item_More_iconLbl");

			Works_Item_More_iconLbl.setTextColor(Common.Colors.DarkGray);
			Works_Item_More_iconLbl.setTextSize((float) (15));
			Works_Item_More_iconLbl.setGravity(Gravity.CENTER);
			Works_Item_More_iconLbl.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
			Works_Item_More_iconLbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe5d4)));
			Works_Item_More_iconLbl.setPadding(new int[]{(int)(0), (int)(0), (int)(0), (int)(0)});

			mostCurrent.styleHelper._set_touch_effect(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Works_Item_More_iconLbl.getObject())), true);

			// reminder

			Works_Item_Remind_IconLbl.Initialize(ba, "Works_Item_Remind_IconLbl");

			Works_Item_Remind_IconLbl.setTextColor(mostCurrent.styleHelper._yellow_color);

			Works_Item_Remind_IconLbl.setTextSize((float) (15));
			Works_Item_Remind_IconLbl.setGravity(Gravity.CENTER);
			Works_Item_Remind_IconLbl.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
			Works_Item_Remind_IconLbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe7f4)));
			Works_Item_Remind_IconLbl.setPadding(new int[]{(int)(0), (int)(0), (int)(0), (int)(0)});

			//icons
			anywheresoftware.b4a.objects.LabelWrapper iconFrme = new anywheresoftware.b4a.objects.LabelWrapper();

			iconFrme.Initialize(ba, "");
			iconFrme.setTextSize((float) (22));
			iconFrme.setPadding(new int[]{(int)(0), (int)(0), (int)(0), (int)(0)});
			iconFrme.setTypeface(TypefaceWrapper.getMATERIALICONS());
			iconFrme.setGravity(Gravity.CENTER);
			iconFrme.setTextColor(mostCurrent.styleHelper._light_gray_color);
			iconFrme.setText(BA.ObjectToCharSequence(Common.Chr(0xe836)));


			pnl.Initialize(ba, "");

			pnl.setBackground(mostCurrent.styleHelper._rounded_background(ba, Common.Colors.Transparent,Common.DipToCurrent(12),Common.DipToCurrent(2),mostCurrent.styleHelper._main_color(ba)).getObject());

			Works_Item_Panel.setWidth((int) (newDaysItem.getPanel().getWidth()/2.0));
			Works_Item_Panel.setHeight((int)(newDaysItem.getHeight()));
			// The item panel has the scroll view's full height, so this works out to 0. For a
			// 72dip-high row, that is 36 - 36.
			Works_Item_Panel.setTop((int)(newDaysItem.getHeight()/2.0 - Works_Item_Panel.getHeight()/2.0));
			newDaysItem.getPanel().AddView((android.view.View)(Works_Item_Panel.getObject()), (int) (0), (int) (Works_Item_Panel.getTop()), (int) (Works_Item_Panel.getWidth()), (int) (Works_Item_Panel.getHeight()));
			Works_Item_Panel.AddView((android.view.View)(Works_Item_More_iconLbl.getObject()), (int) (0), (int) (0), (int) (Common.DipToCurrent(30)), (int) (Common.DipToCurrent(30)));
			// Children added later are drawn above earlier ones. This full-size label therefore
			// lies over the more icon, and pnl's border and iconFrme end up on top of everything.
			Works_Item_Panel.AddView((android.view.View)(Works_Item_Lbl.getObject()), (int) (0), (int) (0), (int) (Works_Item_Panel.getWidth()), (int) (Works_Item_Panel.getHeight()));

			Works_Item_Panel.AddView((android.view.View)(Works_Know_Wo_Lbl.getObject()), (int) (0), (int) (Works_Item_Panel.getHeight() - Common.DipToCurrent(30)), (int) (Works_Item_Panel.getWidth()), (int) (Common.DipToCurrent(30)));

			// This shares the bottom 30dip strip with Works_Know_Wo_Lbl and covers its first
			// 30dip.
			Works_Item_Panel.AddView((android.view.View)(Works_Item_Remind_IconLbl.getObject()), (int) (0), (int) (Works_Item_Panel.getHeight() - Common.DipToCurrent(30)), (int) (Common.DipToCurrent(30)), (int) (Common.DipToCurrent(30)));

			Works_Item_Panel.AddView(pnl.getObject(), 0, 0, Works_Item_Panel.getWidth(), Works_Item_Panel.getHeight());
			// Top-right corner, 40 by 38dip. With a 130dip-wide panel, its left is 90dip.
			Works_Item_Panel.AddView((android.view.View)(iconFrme.getObject()), (int) (Works_Item_Panel.getWidth() - Common.DipToCurrent(40)), (int) (0), (int) (Common.DipToCurrent(40)), (int) (Common.DipToCurrent(38)));

		}



		// parent
		parent.AddView((android.view.View)(card.getObject()), (int) (0), (int) (0), (int)(parent.getWidth()), (int)(newHeight));
		// The card has only been given its height by the AddView just above, so card.getHeight()
		// must be read after that call. The next three lines likewise read
		// taskTypePanel.getHeight(), which this line sets.
		card.getPanel().AddView((android.view.View)(taskTypePanel.getObject()), (int) (0), (int) (0), (int)(taskTypePanel.getWidth()), (int)(card.getHeight()));
		taskTypePanel.AddView((android.view.View)(typ_previewLbl.getObject()), (int) (0), (int) (0), (int)(Common.DipToCurrent(4)), (int)(taskTypePanel.getHeight()));
		taskTypePanel.AddView((android.view.View)(timeLabel.getObject()), (int) (0), (int) (0), (int)(taskTypePanel.getWidth()), (int)(taskTypePanel.getHeight()));
		// This is placed 20dip above the value _view_bottom gives for timeLabel, which was just
		// added at the full panel height. Being 30dip tall, it reaches past that point.
		taskTypePanel.AddView((android.view.View)(timeLbl_hour_float.getObject()), (int) (0), (int) (mostCurrent.styleHelper._view_bottom(ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(timeLabel.getObject()))) - Common.DipToCurrent(20)), (int) (taskTypePanel.getWidth()), (int) (Common.DipToCurrent(30)));

		card.getPanel().AddView((android.view.View)(newDaysItem.getObject()), (int) (taskTypePanel.getWidth()), (int) (0), (int) (newDaysItem.getWidth()), (int) (card.getHeight()));
		// This 36dip square sits across the boundary between the time column and the scroll strip.
		// Its left is 90 - 18 = 72dip, so it spans 72 to 108dip, and its top is half the card
		// height minus 18dip, which centres it vertically.
		card.getPanel().AddView((android.view.View)(animatePanel.getObject()), (int) (taskTypePanel.getWidth() - Common.DipToCurrent(18)), (int) (card.getHeight()/2.0 - Common.DipToCurrent(18)), (int) (Common.DipToCurrent(36)), (int) (Common.DipToCurrent(36)));
		animatePanel.AddView((android.view.View)(iconLbl.getObject()), (int) (0), (int) (0), (int) (animatePanel.getWidth()), (int) (animatePanel.getHeight()));

		// Reapplies the truncated size set at the start, after all children have been added.
		parent.setHeight(newHeight);
		parent.setWidth(newWidth);
		return "";
	}
}
