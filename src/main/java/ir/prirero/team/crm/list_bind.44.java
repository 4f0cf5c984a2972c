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
import com.card.CustomCardView;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {
	/**
	 * A single instance created at class load. The bind methods reach styleHelper through it.
	 */
	private static list_bind mostCurrent = new list_bind();
	public static JK_Glide imageLoader = null;
	public static class _formlist_model {
		public boolean IsInitialized;
		public int id;
		public int status;
		public String title;
		public String des;
		public String create_at;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			status = 0;
			title = "";
			des = "";
			create_at = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * focus_type 1 marks the highlighted row in the person list binding.
	 */
	public static class _list_of_person_model {
		public boolean IsInitialized;
		public String id;
		public String user_id;
		public String name;
		public String phone;
		public String list_type;
		public String list_number;
		public String create_at;
		public String list_of_item;
		public int focus_type;
		public int is_expand;
		public int is_different;
		public void Initialize() {
			IsInitialized = true;
			id = "";
			user_id = "";
			name = "";
			phone = "";
			list_type = "";
			list_number = "";
			create_at = "";
			list_of_item = "";
			focus_type = 0;
			is_expand = 0;
			is_different = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static class _feauture_list_model {
		public boolean IsInitialized;
		public int id;
		public String title;
		public String des;
		public String icon_name;
		public String key;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			title = "";
			des = "";
			icon_name = "";
			key = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Binds one person row. It finds views by child index: item view 0 is the card and view 1 is
	 * diffrent_text. Card panel views 0 to 5 are the status card, name, phone, status, call icon
	 * and WB_TAG. Reordering the layout breaks these casts, and the row is left half-bound with
	 * the exception only logged.
	 */
	public static String _onbind_list_of_person_recycleritem(final BA ba, anywheresoftware.b4a.objects.PanelWrapper _item,
		int _index, anywheresoftware.b4a.objects.collections.List _data, float _width, float _height) throws Exception{
		try {
			_item.setWidth((int) _width);
			_item.setHeight((int) _height);

			Mellalix_CardView CV_Items = new Mellalix_CardView();
			CV_Items = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _item.GetView(0).getObject());

			Mellalix_CardView CV_Status = new Mellalix_CardView();
			CV_Status = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) CV_Items.getPanel().GetView(0).getObject());

			LabelWrapper list_number = new LabelWrapper();
			list_number = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Status.getPanel().GetView(0).getObject());

			LabelWrapper txt_list_person = new LabelWrapper();
			txt_list_person = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(1).getObject());

			LabelWrapper txt_list_phone = new LabelWrapper();
			txt_list_phone = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(2).getObject());

			LabelWrapper status_text = new LabelWrapper();
			status_text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(3).getObject());

			LabelWrapper call_icon = new LabelWrapper();
			call_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(4).getObject());

			PanelWrapper WB_TAG = new PanelWrapper();
			WB_TAG = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) CV_Items.getPanel().GetView(5).getObject());

			LabelWrapper txt_rule = new LabelWrapper();
			txt_rule = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) WB_TAG.GetView(0).getObject());

			LabelWrapper diffrent_text = new LabelWrapper();
			diffrent_text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _item.GetView(1).getObject());

			// The list element must be a _list_of_person_model, and _index must be in range.
			// Otherwise the exception is caught, logged and the method still returns "".
			_list_of_person_model _mitem = (_list_of_person_model)(_data.Get(_index));
			// These tags hold the row position, not the model or its id.
			status_text.setTag(_index);
			txt_rule.setTag(_index);

			list_number.setText(BA.ObjectToCharSequence(_mitem.list_number));
			txt_list_person.setText(BA.ObjectToCharSequence(_mitem.name));
			// Both branches set the call icon's tag and visibility, so a reused item never keeps
			// the previous row's phone number.
			if (Common.IsNumber(_mitem.phone)) {
				txt_list_phone.setText(BA.ObjectToCharSequence(_mitem.phone));
				call_icon.setTag(_mitem.phone);
				call_icon.setVisible(true);
			} else {
				//invalid
				txt_list_phone.setText(BA.ObjectToCharSequence("تلفن ثبت نشده"));
				call_icon.setTextColor(mostCurrent.styleHelper._disabledcolor(ba));
				call_icon.setVisible(false);
				call_icon.setTag((Object)(Common.Null));
			}
			// Only focus_type 1 gets the highlighted style. Every other value, including 0, uses
			// the plain branch.
			if(_mitem.focus_type==1){
				status_text.setTextColor(mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._accentcolor(ba), 255));
				call_icon.setTextColor(mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._accentcolor(ba), 255));
				txt_list_person.setTextSize((float)(13));
				WB_TAG.setBackground(mostCurrent.styleHelper._roundedbackground(ba,mostCurrent.styleHelper._colorwithalpha(ba,mostCurrent.styleHelper._primarycolor(ba),255),Common.DipToCurrent((int) (12)),0,0).getObject());
				mostCurrent.styleHelper._roundedbackground(ba, mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._primarycolor(ba),20), Common.DipToCurrent(12), Common.DipToCurrent(1), mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._gray_color, 30));
				txt_rule.setTextColor(mostCurrent.styleHelper._white_color);
				txt_rule.setText(BA.ObjectToCharSequence("در کانون توجه..."));
				diffrent_text.setVisible(true);
				// The focused card is 50dip narrower and starts at 10dip, leaving 40dip on the
				// right for diffrent_text. At density 1 with a 400px item, the card spans 10 to
				// 360 and diffrent_text starts at 364.
				CV_Items.setWidth(_item.getWidth()-Common.DipToCurrent((int) (50)));
				CV_Items.setBackground(mostCurrent.styleHelper._roundedbackground(ba,Common.Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (2)),mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._primarycolor(ba),255)).getObject());
				CV_Items.setLeft(Common.DipToCurrent((int) (10)));
			}
			else{
				status_text.setTextColor(mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._primarycolor(ba),100));
				call_icon.setTextColor(mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._primarycolor(ba), 100));
				txt_list_person.setTextSize((float)(12));
				WB_TAG.setBackground(mostCurrent.styleHelper._roundedbackground(ba,mostCurrent.styleHelper._colorwithalpha(ba,mostCurrent.styleHelper._primarycolor(ba),20),Common.DipToCurrent((int) (12)),0,0).getObject());
				txt_rule.setTextColor(mostCurrent.styleHelper._primarycolor(ba));
				txt_rule.setText(BA.ObjectToCharSequence("کانون توجه"));
				diffrent_text.setVisible(false);
				// The plain card is 30dip narrower and starts at 25dip, leaving a 5dip right
				// margin.
				CV_Items.setWidth(_item.getWidth()-Common.DipToCurrent((int) (30)));
				CV_Items.setBackground(mostCurrent.styleHelper._roundedbackground(ba,Common.Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (2)),mostCurrent.styleHelper._colorwithalpha(ba, mostCurrent.styleHelper._primarycolor(ba),20)).getObject());
				CV_Items.setLeft(Common.DipToCurrent((int) (25)));
			}
			// The card height comes from WB_TAG's bottom minus 10dip. It must be set before the
			// item height and the centring below, which both read it.
			CV_Items.setHeight((int) (mostCurrent.styleHelper._viewbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(WB_TAG.getObject()))) - Common.DipToCurrent((int) (10))));
			// This reads the card width chosen in the branch above, so it must come after it. It
			// puts the status card 55dip in from the card's right edge.
			CV_Status.setLeft(CV_Items.getWidth() - Common.DipToCurrent((int) (45)) - Common.DipToCurrent((int) (10)));
			// The name and phone text widths stop where the status card begins.
			txt_list_person.setWidth(CV_Status.getLeft());
			txt_list_phone.setWidth(txt_list_person.getWidth());
			// This replaces the _height set at the start. For example, a WB_TAG bottom of 110
			// gives a 100 card, a 110 item and a card top of 5.
			_item.setHeight(CV_Items.getHeight() + Common.DipToCurrent((int) (10)));
			diffrent_text.setLeft((int) (mostCurrent.styleHelper._viewright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(CV_Items.getObject()))) + Common.DipToCurrent((int) (4))));
			// The label's top sits 12dip above the item's vertical midline.
			diffrent_text.setTop((int) (_item.getHeight()/(double)2 - Common.DipToCurrent((int) (12))));
			// center the card vertically within the item
			CV_Items.setTop((int) (_item.getHeight()/(double)2 - CV_Items.getHeight()/(double)2));
		} catch (Exception ex) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(ex); Common.LogImpl("337355610",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	/**
	 * Binds one feature tile. Card panel view 0 is the status card holding the icon, and view 1 is
	 * the title.
	 */
	public static String _onbind_listvieww_item(final BA ba, anywheresoftware.b4a.objects.PanelWrapper _item,
		int _index, anywheresoftware.b4a.objects.collections.List _data, float _width, float _height) throws Exception{
		try {
			_item.setWidth((int) _width);
			_item.setHeight((int) _height);

			Mellalix_CardView CV_Items = new Mellalix_CardView();
			CV_Items = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _item.GetView(0).getObject());

			Mellalix_CardView CV_Status = new Mellalix_CardView();
			CV_Status = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) CV_Items.getPanel().GetView(0).getObject());

			ImageViewWrapper img_icon = new ImageViewWrapper();
			img_icon = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) CV_Status.getPanel().GetView(0).getObject());

			LabelWrapper txt_icon = new LabelWrapper();
			txt_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(1).getObject());

			_feauture_list_model _mitem = (_feauture_list_model)(_data.Get(_index));

			txt_icon.setText(BA.ObjectToCharSequence(_mitem.title));
			// Only names containing "png" are loaded, as asset paths. For any other name img_icon
			// is left as it was. imageLoader must be assigned before binding, or the call fails
			// and is only logged.
			if(_mitem.icon_name.contains("png")){
				JK_GlideRequestOptions jk = new JK_GlideRequestOptions();
				imageLoader.asBitmap().LoadAssets(_mitem.icon_name).Apply(jk.FitCenter()).Into(img_icon);
			}

			// The card keeps its layout size and is centred in the item on both axes.
			CV_Items.setLeft((int) (_item.getWidth()/(double)2 - CV_Items.getWidth()/(double)2));
			CV_Items.setTop((int) (_item.getHeight()/(double)2 - CV_Items.getHeight()/(double)2));

			AnimationPlusWrapper animationPlusWrapper = new AnimationPlusWrapper();
			// The fade from 0 to 1 over 800 ms restarts on every bind, including rebinds of a
			// reused item.
			animationPlusWrapper.InitializeAlpha(ba, "A", (float)(0), (float)(1));
			animationPlusWrapper.setDuration(800L);
			animationPlusWrapper.Start(CV_Items.getObject());

		} catch (Exception ex) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(ex); Common.LogImpl("331653922",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}

	/**
	 * Binds one form row. Card panel views 1 and 2 are the title and description.
	 */
	public static String _onbind_mainform_item(final BA ba, anywheresoftware.b4a.objects.PanelWrapper _item,
		int _index, anywheresoftware.b4a.objects.collections.List _data, float _width, float _height) throws Exception{
		try {

			_item.setWidth((int) _width);
			_item.setHeight((int) _height);

			Mellalix_CardView CV_Items = new Mellalix_CardView();
			CV_Items = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _item.GetView(0).getObject());

			LabelWrapper txt_form_title = new LabelWrapper();
			txt_form_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(1).getObject());

			LabelWrapper txt_form_des = new LabelWrapper();
			txt_form_des = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) CV_Items.getPanel().GetView(2).getObject());

			_formlist_model _mitem = (_formlist_model)(_data.Get(_index));

			txt_form_title.setText(BA.ObjectToCharSequence(_mitem.title));
			txt_form_des.setText(BA.ObjectToCharSequence(_mitem.des));
			// A description of 4 characters or fewer counts as none. The title then fills the full
			// card height and the description is hidden.
			if(txt_form_des.getText().length()>4){
				txt_form_title.setHeight(Common.DipToCurrent((int) (40)));
				txt_form_des.setVisible(true);
			}
			else{
				txt_form_title.setHeight(CV_Items.getHeight());
				txt_form_des.setVisible(false);
			}
			CV_Items.setLeft((int) (_item.getWidth()/(double)2 - CV_Items.getWidth()/(double)2));
			CV_Items.setTop((int) (_item.getHeight()/(double)2 - CV_Items.getHeight()/(double)2));

		} catch (Exception ex) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(ex); Common.LogImpl("335192862",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
}
