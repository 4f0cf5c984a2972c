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
	public static class _ordergift_model {
		public boolean IsInitialized;
		public int id;
		public int is_draft;
		public String title;
		public String amount;
		public String des;
		public String order_total_amount;
		public String create_at;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			is_draft = 0;
			title = "";
			amount = "";
			des = "";
			order_total_amount = "";
			create_at = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _orderpayment_model {
		public boolean IsInitialized;
		public int id;
		public int is_draft;
		public String amount;
		public String des;
		public String order_total_amount;
		public String create_at;
		public String payment_at;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			is_draft = 0;
			amount = "";
			des = "";
			order_total_amount = "";
			create_at = "";
			payment_at = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _not_now_person_item {
		public boolean IsInitialized;
		public String id;
		public String item_number;
		public String item_number_title;
		public String person_id;
		public String text;
		public String voice_link;
		public String image_link;
		public String item_date;
		public String item_next_date;
		public String its_done;
		public String create_at;
		public String fa_item_date;
		public String fa_item_next_date;
		public String fa_create_at;
		public String item_next_date_color;

		public void Initialize() {
			IsInitialized = true;
			id = "";
			item_number = "";
			item_number_title = "";
			person_id = "";
			text = "";
			voice_link = "";
			image_link = "";
			item_date = "";
			item_next_date = "";
			its_done = "";
			create_at = "";
			fa_item_date = "";
			fa_item_next_date = "";
			fa_create_at = "";
			item_next_date_color = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	private static list_bind mostCurrent = new list_bind();

	/**
	 * Binds one gift row. _parent must hold the card as child 0, and the card's panel must hold
	 * labels at children 0, 2 and 3, because these are found by index and cast.
	 * _data.Get(_position) must be an _ordergift_model.
	 */
	public static String _onbind_ordergift_item(final BA ba, PanelWrapper _parent, int _position, List _data, float _panel_width, float _panel_heigh) throws Exception {
		Mellalix_CardView _main_view = null;
		LabelWrapper _order_ooo_lbl = null;
		LabelWrapper _payment_description_lbl = null;
		LabelWrapper _amount_lbl = null;
		list_bind._ordergift_model _order = null;
		try {
			_main_view = new Mellalix_CardView();
			// Each wrapper is re-pointed at a view that already exists in the row, so no new view
			// is created. A child of the wrong type throws a ClassCastException, which the catch
			// block records and logs.
			_main_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) (_parent.GetView((int) (0)).getObject()));
			_order_ooo_lbl = new LabelWrapper();
			_order_ooo_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (0)).getObject()));
			_payment_description_lbl = new LabelWrapper();
			_payment_description_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (2)).getObject()));
			_amount_lbl = new LabelWrapper();
			_amount_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (3)).getObject()));
			// The parent is sized before centering because the centering below reads the parent's
			// width and height.
			_parent.setHeight((int) (_panel_heigh));
			_parent.setWidth((int) (_panel_width));

			// Center the card inside the parent panel
			_main_view.setLeft((int) ((_parent.getWidth() / (double) 2) - (_main_view.getWidth() / (double) 2)));
			_main_view.setTop((int) ((_parent.getHeight() / (double) 2) - (_main_view.getHeight() / (double) 2)));

			_order = (list_bind._ordergift_model) (_data.Get(_position));
			_order_ooo_lbl.setText(BA.ObjectToCharSequence(_order.create_at));
			// The title is compared with the string form of Null, so a title that arrived as that
			// text gets the fixed fallback label instead. A Java null title throws here and ends
			// in the catch block.
			if (BA.ObjectToBoolean(!(_order.title).equals(BA.ObjectToString(Common.Null)))) {
				_payment_description_lbl.setText(BA.ObjectToCharSequence(_order.title));
			}
			if (BA.ObjectToBoolean((_order.title).equals(BA.ObjectToString(Common.Null)))) {
				_payment_description_lbl.setText(BA.ObjectToCharSequence("اشانتیون"));
			}
			// The two checks are complementary, so exactly one of them sets the label. Numeric
			// amounts get price formatting plus a currency suffix, and any other text is shown
			// unchanged.
			if (Common.IsNumber(_order.amount)) {
				_amount_lbl.setText(BA.ObjectToCharSequence(mostCurrent.styleHelper._number_to_priceformat(ba, _order.amount) + " تومان"));
			}
			if (Common.IsNumber(_order.amount) == false) {
				_amount_lbl.setText(BA.ObjectToCharSequence(_order.amount));
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("328311580", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		// Always returns an empty string, whether binding succeeded or failed.
		return "";
	}

	/**
	 * Binds one payment row. It uses the same layout rules as the gift row, but the amount label
	 * is child 2 and the date shown is payment_at.
	 */
	public static String _onbind_orderpayment_item(final BA ba, PanelWrapper _parent, int _position, List _data, float _panel_width, float _panel_heigh) throws Exception {
		Mellalix_CardView _main_view = null;
		LabelWrapper _order_ooo_lbl = null;
		LabelWrapper _amount_lbl = null;
		list_bind._orderpayment_model _payment = null;
		try {
			_main_view = new Mellalix_CardView();
			_main_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) (_parent.GetView((int) (0)).getObject()));
			_order_ooo_lbl = new LabelWrapper();
			_order_ooo_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (0)).getObject()));
			_amount_lbl = new LabelWrapper();
			_amount_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (2)).getObject()));
			_parent.setHeight((int) (_panel_heigh));
			_parent.setWidth((int) (_panel_width));

			// Center the card inside the parent panel
			_main_view.setLeft((int) ((_parent.getWidth() / (double) 2) - (_main_view.getWidth() / (double) 2)));
			_main_view.setTop((int) ((_parent.getHeight() / (double) 2) - (_main_view.getHeight() / (double) 2)));

			_payment = (list_bind._orderpayment_model) (_data.Get(_position));
			_order_ooo_lbl.setText(BA.ObjectToCharSequence(_payment.payment_at));
			if (Common.IsNumber(_payment.amount)) {
				_amount_lbl.setText(BA.ObjectToCharSequence(mostCurrent.styleHelper._number_to_priceformat(ba, _payment.amount) + " تومان"));
			}
			if (Common.IsNumber(_payment.amount) == false) {
				_amount_lbl.setText(BA.ObjectToCharSequence(_payment.amount));
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("328049429", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Binds one follow-up row whose height depends on its content. Labels are measured and stacked
	 * top to bottom, and the card and parent heights come from the last stacked view.
	 */
	public static String _onbind_person_followup_item(final BA ba, PanelWrapper _parent, int _position, List _data, float _panel_width, float _panel_heigh) throws Exception {
		Mellalix_CardView _main_view = null;
		PanelWrapper _middle_panel = null;
		LabelWrapper _item_number_lbl = null;
		LabelWrapper _item_text_lbl = null;
		LabelWrapper _voice_lbl = null;
		LabelWrapper _image_link_lbl = null;
		PanelWrapper _item_status_insider = null;
		LabelWrapper _item_status_lbl = null;
		LabelWrapper _item_status_text_lbl = null;
		Mellalix_CardView _status_view = null;
		Mellalix_CardView _edit_item_view = null;
		LabelWrapper _edit_item_lbl = null;
		LabelWrapper _done_item_lbl = null;
		LabelWrapper _item_date_fullLbl = null;
		list_bind._not_now_person_item _msg = null;
		int _nextitemtop = 0;
		int _nextitemleft = 0;
		int _statuscolor = 0;
		try {
			// The parent is sized first so that later measurements and the final centering use the
			// row's dimensions.
			_parent.setWidth((int) (_panel_width));
			_parent.setHeight((int) (_panel_heigh));
			_main_view = new Mellalix_CardView();
			_main_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) (_parent.GetView((int) (0)).getObject()));
			_middle_panel = new PanelWrapper();
			_middle_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_main_view.getPanel().GetView((int) (0)).getObject()));
			_item_number_lbl = new LabelWrapper();
			_item_number_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (2)).getObject()));
			_item_text_lbl = new LabelWrapper();
			_item_text_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (3)).getObject()));
			_voice_lbl = new LabelWrapper();
			_voice_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (4)).getObject()));
			_image_link_lbl = new LabelWrapper();
			_image_link_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_main_view.getPanel().GetView((int) (5)).getObject()));
			_item_status_insider = new PanelWrapper();
			_item_status_insider = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_main_view.getPanel().GetView((int) (6)).getObject()));
			_item_status_lbl = new LabelWrapper();
			_item_status_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_item_status_insider.GetView((int) (0)).getObject()));
			_item_status_text_lbl = new LabelWrapper();
			_item_status_text_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_item_status_insider.GetView((int) (1)).getObject()));
			_status_view = new Mellalix_CardView();
			_status_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) (_main_view.getPanel().GetView((int) (7)).getObject()));
			_edit_item_view = new Mellalix_CardView();
			_edit_item_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) (_main_view.getPanel().GetView((int) (8)).getObject()));
			_edit_item_lbl = new LabelWrapper();
			_edit_item_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_status_view.getPanel().GetView((int) (1)).getObject()));
			_done_item_lbl = new LabelWrapper();
			_done_item_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_edit_item_view.getPanel().GetView((int) (1)).getObject()));
			_item_date_fullLbl = new LabelWrapper();
			_item_date_fullLbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_middle_panel.GetView((int) (0)).getObject()));

			_msg = (list_bind._not_now_person_item) (_data.Get(_position));

			_item_number_lbl.setText(BA.ObjectToCharSequence(_msg.item_number_title + " " + mostCurrent.styleHelper._return_persianletternumber(ba, _msg.item_number)));
			_item_date_fullLbl.setText(BA.ObjectToCharSequence(_msg.fa_item_date));
			// The label is widened to its measured text width plus 15dip, and the middle panel
			// then takes that width.
			_item_date_fullLbl.setWidth((int) (mostCurrent.styleHelper._get_width_textview(ba, _item_date_fullLbl) + Common.DipToCurrent((int) (15))));
			_middle_panel.setWidth(_item_date_fullLbl.getWidth());

			_item_text_lbl.setText(BA.ObjectToCharSequence(_msg.text));
			// The height is the measured text height plus 10dip. The next top is computed from
			// this label's bottom, so the order matters.
			_item_text_lbl.setHeight((int) (mostCurrent.styleHelper._get_heigh_textview(ba, _item_text_lbl) + Common.DipToCurrent((int) (10))));

			// Voice and image indicators are laid out below the text, side by side
			_nextitemtop = (int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_item_text_lbl.getObject()))) + Common.DipToCurrent((int) (10)));
			// The first indicator starts at 12dip, and the voice label adds another 4dip, so it
			// sits at 16dip.
			_nextitemleft = Common.DipToCurrent((int) (12));

			if (mostCurrent.styleHelper._check_link(ba, _msg.voice_link)) {
				_voice_lbl.setVisible(Common.True);
				_voice_lbl.setTop(_nextitemtop);
				_voice_lbl.setLeft((int) (_nextitemleft + Common.DipToCurrent((int) (4))));
				_nextitemtop = (int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_voice_lbl.getObject()))) + Common.DipToCurrent((int) (10)));
				// After the voice label, the next left is its right edge plus 4dip, so the image
				// label sits beside it.
				_nextitemleft = (int) (mostCurrent.styleHelper._get_view_right(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_voice_lbl.getObject()))) + Common.DipToCurrent((int) (4)));
			} else {
				_voice_lbl.setVisible(Common.False);
			}

			if (mostCurrent.styleHelper._check_link(ba, _msg.image_link)) {
				_image_link_lbl.setVisible(Common.True);
				_image_link_lbl.setLeft(_nextitemleft);
				// The image label shares the voice label's top when the voice label is shown.
				// Otherwise it takes the voice label's slot below the text.
				if (_voice_lbl.getVisible() == Common.True) {
					_image_link_lbl.setTop(_voice_lbl.getTop());
				}
				if (_voice_lbl.getVisible() == Common.False) {
					_image_link_lbl.setTop(_nextitemtop);
				}
				// The image label's bottom plus 10dip becomes the next top. Because both labels
				// share a top, the status panel goes below the row of indicators.
				_nextitemtop = (int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_image_link_lbl.getObject()))) + Common.DipToCurrent((int) (10)));
			} else {
				_image_link_lbl.setVisible(Common.False);
			}

			// If neither link passes _check_link, the status panel sits 10dip below the text
			// label.
			_item_status_insider.setTop(_nextitemtop);
			_item_status_lbl.setText(BA.ObjectToCharSequence("پیگیری بعدی " + _msg.fa_item_next_date));
			_item_status_lbl.setWidth((int) (mostCurrent.styleHelper._get_width_textview(ba, _item_status_lbl) + Common.DipToCurrent((int) (35))));
			_item_status_insider.setWidth(_item_status_lbl.getWidth());

			_statuscolor = mostCurrent.styleHelper._get_default_color(ba);
			// The default colour is kept when the colour text equals the string form of Null.
			// Otherwise the parsed colour string goes through Double.parseDouble, so a non-numeric
			// result throws a NumberFormatException and is caught.
			if ((_msg.item_next_date_color).equals(BA.ObjectToString(Common.Null)) == false) {
				_statuscolor = (int) (Double.parseDouble(mostCurrent.styleHelper._parse_color(ba, _msg.item_next_date_color)));
			}
			// The background uses the status colour with an alpha of 25 and corners of 8dip. The
			// text keeps the full colour.
			_item_status_insider.setBackground(mostCurrent.styleHelper._create_rounded_background(ba, mostCurrent.styleHelper._set_color_alpha(ba, _statuscolor, (int) (25)), Common.DipToCurrent((int) (8)), (int) (0), (int) (0)).getObject());
			_item_status_text_lbl.setTextColor(_statuscolor);
			_item_status_lbl.setTextColor(_statuscolor);

			// Both action cards share one top, 10dip below the status panel.
			_status_view.setTop((int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_item_status_insider.getObject()))) + Common.DipToCurrent((int) (10))));
			_edit_item_view.setTop(_status_view.getTop());
			// The card ends 15dip below the action cards, and the parent ends 12dip below the
			// card. The card's height must be set before the parent's height is derived from it.
			_main_view.setHeight((int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_edit_item_view.getObject()))) + Common.DipToCurrent((int) (15))));
			_parent.setHeight((int) (mostCurrent.styleHelper._get_view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (_main_view.getObject()))) + Common.DipToCurrent((int) (12))));

			// The position is stored in the tags so a handler can look the item up in _data. The
			// link labels carry their own links instead.
			_edit_item_lbl.setTag(_position);
			_done_item_lbl.setTag(_position);
			_voice_lbl.setTag(_msg.voice_link);
			_image_link_lbl.setTag(_msg.image_link);

			// Only the exact text "1" selects the first glyph. Any other value, including an empty
			// string, selects the second.
			if ((_msg.its_done).equals(BA.NumberToString(1))) {
				_item_status_text_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (58900))));
			} else {
				_item_status_text_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (59512))));
			}

			// Center the card inside the parent panel
			_main_view.setLeft((int) ((_parent.getWidth() / (double) 2) - (_main_view.getWidth() / (double) 2)));
			_main_view.setTop((int) ((_parent.getHeight() / (double) 2) - (_main_view.getHeight() / (double) 2)));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("331916133", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
}
