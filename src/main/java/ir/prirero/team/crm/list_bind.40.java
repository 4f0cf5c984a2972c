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
	 * Never read in the shown code; all binding goes through the static methods.
	 */
	private static list_bind mostCurrent = new list_bind();
	/**
	 * Must be assigned before any group item is bound; while null, the load below throws and the
	 * catch only logs it.
	 */
	public static JK_Glide imageLoader = null;

	public static class _group_model {
		public boolean IsInitialized;
		public int id;
		public String title;
		public String customer_count;
		public String color;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			title = "";
			customer_count = "";
			color = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _habits_day_item_model {
		public boolean IsInitialized;
		/**
		 * A value of 1 marks a placeholder cell whose card is hidden; any other value shows the
		 * day.
		 */
		public int isEmpty;
		public int day_item_count;
		public String day_number;
		public String day_date;
		public String day_date_fa;
		/**
		 * Flag fields here hold text, and "1" is the value the binder treats as set.
		 */
		public String is_current_date;
		public String day_items;
		public String is_weekend;
		public String holiday_name;
		public String is_past;
		public String is_holiday;
		public String status;
		public String deactive_color;
		public String active_color;
		public String day_name;

		public void Initialize() {
			IsInitialized = true;
			isEmpty = 0;
			day_item_count = 0;
			day_number = "";
			day_date = "";
			day_date_fa = "";
			is_current_date = "";
			day_items = "";
			is_weekend = "";
			holiday_name = "";
			is_past = "";
			is_holiday = "";
			status = "";
			deactive_color = "";
			active_color = "";
			day_name = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _habit_item_model {
		public boolean IsInitialized;
		public String title;
		public String color;
		public String id;
		public String status;
		public String is_public;
		public String is_main;

		public void Initialize() {
			IsInitialized = true;
			id = "";
			title = "";
			color = "";
			is_public = "";
			status = "";
			is_main = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _onbind_group_item(final BA ba, PanelWrapper pnl, int position, List items, float width, float height) throws Exception {

		// Any failure, such as a layout that does not match the child indices or a null field, is
		// logged and swallowed, and the method still returns "".
		try {
			pnl.setWidth((int) width);
			pnl.setHeight((int) height);

			Mellalix_CardView cv = new Mellalix_CardView();
			// Expects the panel's child 0 to be a card whose panel holds a base card at 0 and
			// labels at 1, 2 and 3. The image is child 0 inside the base card.
			cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(cv, (CustomCardView) pnl.GetView(0).getObject());

			Mellalix_CardView cvBase = new Mellalix_CardView();
			cvBase = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(cvBase, (CustomCardView) cv.getPanel().GetView(0).getObject());

			ImageViewWrapper imgCustomer = new ImageViewWrapper();
			imgCustomer = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(imgCustomer, (ImageView) cvBase.getPanel().GetView(0).getObject());

			LabelWrapper lblTitle = new LabelWrapper();
			lblTitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblTitle, (TextView) cv.getPanel().GetView(1).getObject());

			LabelWrapper lblCount = new LabelWrapper();
			lblCount = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblCount, (TextView) cv.getPanel().GetView(2).getObject());

			LabelWrapper lblTag = new LabelWrapper();
			lblTag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblTag, (TextView) cv.getPanel().GetView(3).getObject());

			// Every element of items must be a _group_model, otherwise the cast throws and the row
			// stays unfilled.
			_group_model item = (_group_model)items.Get(position);

			lblTitle.setText(BA.ObjectToCharSequence(item.title));
			lblCount.setText(BA.ObjectToCharSequence(item.customer_count));

			// Stores the row index on the tag label so it can be read back from that view.
			lblTag.setTag(position);

			JK_GlideRequestOptions options = new JK_GlideRequestOptions();
			imageLoader.asBitmap().LoadAssets("group_icon.png").Apply(options.FitCenter()).Into(imgCustomer);

			//Center the card inside the panel.
			cv.setLeft((int)(pnl.getWidth()/(double)2-cv.getWidth()/(double)2));
			// A panel 100 by 60 with a card 80 by 40 gives the card left 10 and top 10.
			cv.setTop((int)(pnl.getHeight()/(double)2-cv.getHeight()/(double)2));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("328704796", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return "";
	}

	public static String _onbind_habit_days_list_item(final BA ba, PanelWrapper pHabitDayItemPanel, int position, List habit_days_items, float width, float height) throws Exception {

		try {
			pHabitDayItemPanel.setWidth((int) width);
			pHabitDayItemPanel.setHeight((int) height);

			_habits_day_item_model item = (_habits_day_item_model)habit_days_items.Get(position);

			Mellalix_CardView cv = new Mellalix_CardView();
			cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(cv, (CustomCardView) pHabitDayItemPanel.GetView(0).getObject());

			LabelWrapper lblDay = new LabelWrapper();
			lblDay = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblDay, (TextView) cv.getPanel().GetView(0).getObject());

			LabelWrapper lblToday = new LabelWrapper();
			lblToday = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblToday, (TextView) cv.getPanel().GetView(1).getObject());

			LabelWrapper lblStatus = new LabelWrapper();
			lblStatus = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblStatus, (TextView) cv.getPanel().GetView(2).getObject());

			LabelWrapper lblDone = new LabelWrapper();
			// The day card reads its labels from children 0, 1, 2 and 4; child 3 is not touched
			// here.
			lblDone = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblDone, (TextView) cv.getPanel().GetView(4).getObject());

			// A hidden card is still centered below, so its size and position stay consistent.
			if (item.isEmpty == 1){
				cv.setVisible(false);
			}
			else {
				cv.setVisible(true);

				lblDay.setText(BA.ObjectToCharSequence(item.day_number));

				int StrokeColor;

				// The comparison is with the text "1", so a value such as "01" does not count as
				// today.
				boolean lngIsCurrentDate = item.is_current_date.equals(BA.NumberToString(1));

				if (lngIsCurrentDate){
					lblToday.setVisible(true);
					StrokeColor = codes._main_color(ba);
					codes._start_animation(ba, (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lblToday.getObject())), 1000, "", true, "ALPHA");
				}
				else {
					// Both branches set the today label's visibility and animation, so nothing
					// from an earlier bind of the same panel carries over.
					codes._stop_animation(ba, (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lblToday.getObject())));
					lblToday.setVisible(false);
					StrokeColor = Colors.White;
				}

				int BackGroundColor = Colors.White;
				// Only values starting with "0x" are converted; anything else keeps a white
				// background. The converted string must parse as a number, or the catch handles
				// it.
				if(item.active_color.startsWith("0x"))
				BackGroundColor = (int) (double)Double.parseDouble(codes._hex_to_color_string(ba, item.active_color));

				int strokeSize = Common.DipToCurrent(2);

				if (item.status.equals("1")){
					cv.setBackground(codes._rounded_background(ba, BackGroundColor, Common.DipToCurrent(12), strokeSize, StrokeColor).getObject());

					lblDay.setTextSize(18f);
					lblDone.setVisible(true);
				}
				else {
					cv.setBackground(codes._rounded_background(ba, Colors.White, Common.DipToCurrent(12), strokeSize, StrokeColor).getObject());

					lblDay.setTextSize(15f);

					lblStatus.setTextColor(codes._black_color);
					lblStatus.setText(BA.ObjectToCharSequence(""));

					lblDone.setVisible(false);
				}

				if (lngIsCurrentDate){
					lblDay.setTextColor(codes._black_color);
					lblDay.setTextSize(18f);
				}
				else {
					lblDay.setTextColor(codes._color_with_alpha(ba, codes._black_color, 150));
					lblDay.setTextSize(16f);
				}
			}

			//Center the card inside the panel.
			cv.setLeft((int)(pHabitDayItemPanel.getWidth()/(double)2-cv.getWidth()/(double)2));
			cv.setTop((int)(pHabitDayItemPanel.getHeight()/(double)2-cv.getHeight()/(double)2));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("332964714", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return "";
	}

	public static String _onbind_horizontal_hobit_list_item(BA ba, PanelWrapper pnlCategoryItem, int position, List category_items, float width, float height, int selectedIndex) throws Exception {

		try {
			pnlCategoryItem.setWidth((int) width);
			pnlCategoryItem.setHeight((int) height);

			_habit_item_model item = (_habit_item_model)category_items.Get(position);

			Mellalix_CardView cv = new Mellalix_CardView();
			cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(cv, (CustomCardView) pnlCategoryItem.GetView(0).getObject());

			LabelWrapper lblFontIcon = new LabelWrapper();
			lblFontIcon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblFontIcon, (TextView) cv.getPanel().GetView(0).getObject());

			LabelWrapper lblTitle = new LabelWrapper();
			lblTitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblTitle, (TextView) cv.getPanel().GetView(1).getObject());

			lblTitle.setText(BA.ObjectToCharSequence(item.title));

			// The default is the main color written as a number, so both paths give a string that
			// Double.parseDouble accepts.
			String ColorHex = BA.NumberToString(codes._main_color(ba));
			if (item.color.startsWith("0x"))
				ColorHex = codes._hex_to_color_string(ba, item.color);

			// The selected item gets a larger regular font and a 2dip stroke in the item color.
			// Other items get a light font and no stroke.
			if (position == selectedIndex) {
				lblTitle.setTextSize(13f);
				lblTitle.setTypeface(codes._font_regular(ba).getObject());

				lblFontIcon.setTextColor((int)(double)Double.parseDouble(ColorHex));
				lblTitle.setTextColor((int)(double)Double.parseDouble(ColorHex));

				cv.setBackground(codes._rounded_background(ba, Colors.White, Common.DipToCurrent(12), Common.DipToCurrent(2), (int)(double)Double.parseDouble(ColorHex)).getObject());
			}
			else {
				lblTitle.setTextSize(12f);
				lblTitle.setTypeface(codes._font_light(ba).getObject());

				lblFontIcon.setTextColor((int)(double)Double.parseDouble(ColorHex));

				cv.setBackground(codes._rounded_background(ba, Colors.White, Common.DipToCurrent(12), 0, 0).getObject());
			}

			lblTitle.setTextColor(codes._black_color);

			// The 40dip right padding reserves room for the icon. At density 1 with text 60px
			// wide, the title and card are 118px wide, the icon left is 78, the panel is 126 and
			// the card left is 4.
			int plusLen = Common.DipToCurrent(40);
			lblTitle.setPadding(new int[] {0, 0, plusLen, 0});
			lblTitle.setWidth((int)(codes._measure_text_width(ba, lblTitle) + Common.DipToCurrent(18) + plusLen));
			cv.setWidth(lblTitle.getWidth());
			lblFontIcon.setLeft(cv.getWidth() - plusLen);
			// This replaces the width set at the start, so the panel grows or shrinks to fit its
			// title.
			pnlCategoryItem.setWidth(cv.getWidth() + Common.DipToCurrent(8));

			//Center the card inside the panel.
			cv.setLeft((int)(pnlCategoryItem.getWidth()/(double)2-cv.getWidth()/(double)2));
			cv.setTop((int)(pnlCategoryItem.getHeight()/(double)2-cv.getHeight()/(double)2));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("332833584", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return "";
	}
}
