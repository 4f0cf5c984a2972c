/*
 * Builds a tappable select box for forms: a root panel holds a rounded card whose inner panel
 * stacks an icon label, a value label, a full-width title label and a hidden progress overlay.
 * Callers must call _initialize first, because it runs innerInitialize, which through
 * _class_globals creates the wrapper objects that _initialize then sets up and lays out. The
 * setters afterwards restyle or resize these views in place. Taps on the card or on the title
 * reach _views_panl_click, which calls <eventName>_onClick on the event target only while the
 * title label is enabled.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;

import de.torviro.AVLoadingIndicatorViewWrapper;

import ir.cardview.Mellalix_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class selectbox_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static table of this class's subs, shared by every instance; the first instance to
	 * initialize fills it, and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only once, then resets the fields through class_globals, calling
	 * it by reflection in shell mode and by raising the event otherwise; until this runs, the view
	 * fields are still null.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.selectbox_cu");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.prirero.team.crm.selectbox_cu.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public Common __c = null;
 /**
  * Built on each click from _eventname; it holds the name of the last sub that was called on the
  * target.
  */
 public String _clicksubname = "";
 public String _eventname = "";
 /**
  * Receives the _onClick call; it is set by _initialize.
  */
 public Object _eventtarget = null;
 /**
  * Outer view that callers place in their layouts; the card sits inside it with a margin.
  */
 public PanelWrapper _rootpanel = null;
 public Mellalix_CardView _views_panl = null;
 public LabelWrapper _left_icon_label = null;
 public LabelWrapper _left_value_text_label = null;
 public LabelWrapper _right_title_label = null;
 public AppCompatBaseWrapper _clickeffect = null;
 public PanelWrapper _panel_progress = null;
 public AVLoadingIndicatorViewWrapper _progressindicator = null;
 public StartActivity2 _startactivity2 = null;
 public dateutils _dateutils = null;
 public main _main = null;
 public catalog_pages _catalog_pages = null;
 public new_order _new_order = null;
 public notnow_list _notnow_list = null;
 public genology_act _genology_act = null;
 public list_bind _list_bind = null;
 public act_category_list _act_category_list = null;
 public act_product_list _act_product_list = null;
 public add_custom_sms _add_custom_sms = null;
 public add_customer _add_customer = null;
 public add_festival _add_festival = null;
 public add_goal _add_goal = null;
 public check_list_act _check_list_act = null;
 public checklist_date_note _checklist_date_note = null;
 public checklist_note_list _checklist_note_list = null;
 public checklist_user_act _checklist_user_act = null;
 public choose_city _choose_city = null;
 public club _club = null;
 public codes _codes = null;
 public ctc_request _ctc_request = null;
 public customer_comment _customer_comment = null;
 public customer_credit_info _customer_credit_info = null;
 public customer_orderlist _customer_orderlist = null;
 public customer_subset _customer_subset = null;
 public deeplink _deeplink = null;
 public festival_info _festival_info = null;
 public firebasemessaging _firebasemessaging = null;
 public form_edit _form_edit = null;
 public form_inbox _form_inbox = null;
 public form_list _form_list = null;
 public habit_set _habit_set = null;
 public inbox_message _inbox_message = null;
 public list_of_person _list_of_person = null;
 public login _login = null;
 public mainpage _mainpage = null;
 public mainpage_old _mainpage_old = null;
 public media_previewer _media_previewer = null;
 public monthly_group_sale _monthly_group_sale = null;
 public my_custom_sms _my_custom_sms = null;
 public notnow_person_item _notnow_person_item = null;
 public plan_calneder _plan_calneder = null;
 public plan_day _plan_day = null;
 public post_act _post_act = null;
 public push_notification _push_notification = null;
 public record_voice _record_voice = null;
 public search_customer _search_customer = null;
 public select_filepicker _select_filepicker = null;
 public starter _starter = null;
 public sub_customer_orders _sub_customer_orders = null;
 public subscription_act _subscription_act = null;
 public upload_center_simple _upload_center_simple = null;
 public user_account _user_account = null;
 public user_change_pass _user_change_pass = null;
 public user_duty_act _user_duty_act = null;
 public user_goals _user_goals = null;
 public user_setting _user_setting = null;
 public user_work_list _user_work_list = null;
 public users_list _users_list = null;
 public video_player _video_player = null;
 public video_post_list _video_post_list = null;
/**
 * Resizes only the root panel; the card keeps its size, unlike in _set_width and _set_height.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_rootpanel.setWidth((int) (_width));
_rootpanel.setHeight((int) (_height));
return "";
}
/**
 * Passes the background color, arc, border color and pressed color to codes._rounded_drawable and
 * uses the result as the card background, replacing the bordered drawable from _initialize. The
 * width argument becomes the card's elevation rather than a drawable setting, and the icon, title
 * and value labels all take the text color.
 */
public String  _button_style(int _texts_color,int _roundedcorner_color,int _roundedcorner_colorpressed,int _roundedcorner_width,int _roundedcorner_arc,int _roundedcorner_backgroundcolor) throws Exception{
_views_panl.setBackground((android.graphics.drawable.Drawable)(codes._rounded_drawable(ba,_roundedcorner_backgroundcolor,_roundedcorner_arc,_roundedcorner_color,_roundedcorner_colorpressed).getObject()));
_right_title_label.setTextColor(_texts_color);
_left_icon_label.setTextColor(_texts_color);
_left_value_text_label.setTextColor(_texts_color);
_views_panl.setElevation((float) (_roundedcorner_width));
return "";
}
/**
 * Replaces each view field with a new, uninitialized wrapper; _initialize must then initialize
 * each one before use.
 */
public String  _class_globals() throws Exception{
_clicksubname = "";
_eventname = "";
_eventtarget = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_views_panl = new ir.cardview.Mellalix_CardView();
_left_icon_label = new anywheresoftware.b4a.objects.LabelWrapper();
_left_value_text_label = new anywheresoftware.b4a.objects.LabelWrapper();
_right_title_label = new anywheresoftware.b4a.objects.LabelWrapper();
_clickeffect = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
_panel_progress = new anywheresoftware.b4a.objects.PanelWrapper();
_progressindicator = new de.torviro.AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Stores only the designer's base panel, ignoring _lbl and _props, so none of the child views is
 * built or added here.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _base;
return "";
}
/**
 * _views_panl_click tests the title label's enabled flag, so passing false here also stops the
 * _onClick event.
 */
public String  _set_enabled_state(boolean _state) throws Exception{
_right_title_label.setEnabled(_state);
_views_panl.setEnabled(_state);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
// This class shows no error text, so there is nothing to switch off; form_edit calls it after _initialize.
public String  _set_no_display_error() throws Exception{
return "";
}
/**
 * Border color 0 and width 0 give the card no elevation; the arc is 12dip, the text and pressed
 * colors are the main color, and the background is codes._edittextselectboxbg_color.
 */
public String  _set_defaultstyle() throws Exception{
_button_style(codes._main_color(ba),(int) (0),codes._main_color(ba),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),codes._edittextselectboxbg_color);
return "";
}
/**
 * Lays out the whole box at the given pixel size; it must run before any other method, because
 * every view used later is initialized here. Example at density 1 with 300x50: the card sits at
 * (2,1) and is 296x46; the icon label takes x 0 to 35, the value label runs from x 35 for 148 px
 * (half the card), and the title and the overlay cover all 296x46.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event_name,Object _event_target,int _width,int _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_eventname = _event_name;
_eventtarget = _event_target;
// The root panel does not attach itself to any parent; the caller adds it through _getrootpanel.
_rootpanel.Initialize(ba,_event_name);
_rootpanel.setWidth(_width);
_rootpanel.setHeight(_height);
_views_panl.Initialize(ba,"views_panl");
_views_panl.setWidth(_width);
_views_panl.setHeight(_height);
_views_panl.setRadius((float) (0));
_views_panl.setElevation((float) (0));
// The card is inset by 2dip left and 1dip top and made 4dip smaller in both directions; _set_width
// and _set_height keep that 4dip difference.
_rootpanel.AddView((android.view.View)(_views_panl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_rootpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_rootpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill, 12dip corners, and a 1dip black border.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_views_panl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The title label uses the card's event name, so a tap on it also raises _views_panl_click.
_right_title_label.Initialize(ba,"views_panl");
_right_title_label.setText(BA.ObjectToCharSequence("\u0686\u0631\u0627 \u0686\u0646\u06cc\u0646 \u0634\u062f\u061f"));
_right_title_label.setTextColor(codes._textprimarycolor(ba));
_right_title_label.setTextSize((float) (13.8));
_right_title_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_right_title_label.setTypeface((android.graphics.Typeface)(codes._font_bold(ba).getObject()));
_right_title_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
codes._set_max_lines(ba,_right_title_label,(int) (2));
// The click effect goes on the title label, which covers the whole card and so receives the taps.
_clickeffect.SetClickEffect(ba,(android.view.View)(_right_title_label.getObject()),anywheresoftware.b4a.keywords.Common.True);
_left_icon_label.Initialize(ba,"");
_left_icon_label.setTextColor(codes._textprimarycolor(ba));
_left_icon_label.setTextSize((float) (20));
_left_icon_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_left_icon_label.setTypeface((android.graphics.Typeface)(codes._material_icon(ba).getObject()));
_left_icon_label.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_left_icon_label.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58821))));
_left_value_text_label.Initialize(ba,"");
_left_value_text_label.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
_left_value_text_label.setTextColor(codes._textprimarycolor(ba));
_left_value_text_label.setTextSize((float) (13.8));
_left_value_text_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_left_value_text_label.setTypeface((android.graphics.Typeface)(codes._font_bold(ba).getObject()));
_left_value_text_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_left_value_text_label.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// From here all three labels are black, until _settextcolorall or _button_style changes them.
_right_title_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_left_value_text_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_left_icon_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// semi-transparent overlay that covers the box while a progress indicator is shown
_panel_progress.Initialize(ba,"Panel_Progress");
_panel_progress.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)));
_panel_progress.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The indicator is a child of the overlay, so it shows and hides with _show_progress.
_progressindicator.Initialize(ba,(int) (0));
_progressindicator.setIndicatorColor(codes._main_color(ba));
_progressindicator.setIndicatorId((int) (0));
int _iconwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
// The 8dip side padding keeps the title text off the card's edges, because the title spans the
// full width above the icon and value labels.
_right_title_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
// Later AddView calls draw on top of earlier ones: the icon and value labels go first, the title
// over them, and the progress overlay last, so the overlay covers everything while it is visible.
_views_panl.getPanel().AddView((android.view.View)(_left_icon_label.getObject()),(int) (0),(int) (0),_iconwidth,_views_panl.getHeight());
_views_panl.getPanel().AddView((android.view.View)(_left_value_text_label.getObject()),_iconwidth,(int) (0),(int) (_views_panl.getWidth()/(double)2),_views_panl.getHeight());
_views_panl.getPanel().AddView((android.view.View)(_right_title_label.getObject()),(int) (0),(int) (0),_views_panl.getWidth(),_views_panl.getHeight());
_views_panl.getPanel().AddView((android.view.View)(_panel_progress.getObject()),(int) (0),(int) (0),_views_panl.getWidth(),_views_panl.getHeight());
// Centers the 40dip indicator: x is half the overlay width minus 20dip; in the 296 px example that
// is 128, so the indicator spans 128 to 168.
_panel_progress.AddView((android.view.View)(_progressindicator.getObject()),(int) ((_panel_progress.getWidth()/(double)2)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_panel_progress.getHeight());
return "";
}
public boolean  _is_show_progress() throws Exception{
// Reflects only the overlay's visibility as set by _show_progress.
return _panel_progress.getVisible();
}
/**
 * Returns the icon label itself, so changes the caller makes to it show directly in the box.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _left_icon_label_views() throws Exception{
return _left_icon_label;
}
/**
 * A tap on the visible overlay lands in this empty handler, so no _onClick is raised while
 * progress is shown.
 */
public String  _panel_progress_click() throws Exception{
return "";
}
/**
 * The card keeps its 1dip top offset and becomes 4dip shorter than the root; for example, 60 gives
 * a card 56 px tall at density 1. Child labels are not resized.
 */
public String  _set_height(float _height) throws Exception{
_rootpanel.setHeight((int) (_height));
_views_panl.setHeight((int) (_rootpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
/**
 * The text is always replaced with the given character, whatever the type value.
 */
public String  _set_left_icon(char _new_icon,int _type_icon) throws Exception{
// 1 = Material icons, 2 = FontAwesome; any other value keeps the current typeface
if (_type_icon==1) { 
_left_icon_label.setTypeface(TypefaceWrapper.getMATERIALICONS());
 }else if(_type_icon==2) { 
_left_icon_label.setTypeface(TypefaceWrapper.getFONTAWESOME());
 };
_left_icon_label.setText(BA.ObjectToCharSequence(_new_icon));
return "";
}
public String  _set_left_icon_color(int _color) throws Exception{
_left_icon_label.setTextColor(_color);
return "";
}
public String  _set_left_icon_size(int _sq_size) throws Exception{
_left_icon_label.setTextSize((float) (_sq_size));
return "";
}
/**
 * The title may wrap to two lines, as set in _initialize by codes._set_max_lines.
 */
public String  _set_title_text(String _new_text) throws Exception{
_right_title_label.setText(BA.ObjectToCharSequence(_new_text));
return "";
}
/**
 * The icon label is left alone, so it keeps its icon font.
 */
public String  _set_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_right_title_label.setTypeface(_tf.getObject());
_left_value_text_label.setTypeface(_tf.getObject());
return "";
}
public String  _set_value_text(String _new_text) throws Exception{
_left_value_text_label.setText(BA.ObjectToCharSequence(_new_text));
return "";
}
public String  _set_value_textcolor(int _color) throws Exception{
_left_value_text_label.setTextColor(_color);
return "";
}
public String  _set_value_textsize(int _size) throws Exception{
_left_value_text_label.setTextSize((float) (_size));
return "";
}
public String  _set_value_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_left_value_text_label.setTypeface(_tf.getObject());
return "";
}
public String  _set_width(float _width) throws Exception{
_rootpanel.setWidth((int) (_width));
_views_panl.setWidth((int) (_rootpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String  _show_progress(boolean _state) throws Exception{
_panel_progress.setVisible(_state);
return "";
}
public String  _title_text() throws Exception{
return _right_title_label.getText();
}
/**
 * Example: Gravity.RIGHT (5) gives 21, the same value _initialize sets.
 */
public String  _text_gravity(int _mygravity) throws Exception{
// the given horizontal gravity is combined with vertical centering
_right_title_label.setGravity((int) (16+_mygravity));
return "";
}
public String  _settextcolorall(int _color) throws Exception{
_right_title_label.setTextColor(_color);
_left_value_text_label.setTextColor(_color);
_left_icon_label.setTextColor(_color);
return "";
}
/**
 * The icon's size is separate; use _set_left_icon_size for it.
 */
public String  _texts_size(int _new_size) throws Exception{
_right_title_label.setTextSize((float) (_new_size));
_left_value_text_label.setTextSize((float) (_new_size));
return "";
}
public String  _value_text() throws Exception{
return _left_value_text_label.getText();
}
public String  _views_panl_click() throws Exception{
// raises <eventName>_onClick on the event target while the box is enabled
if (_right_title_label.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_clicksubname = _eventname+"_onClick";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_clicksubname);
 };
return "";
}
/**
 * Hides only the card; the root panel stays in the layout and keeps its space.
 */
public String  _viewvisible(boolean _state) throws Exception{
_views_panl.setVisible(_state);
return "";
}
/**
 * Records the sender and reports the sub as not found, so BA falls back to the reflection table in
 * htSubs to run the handler.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
