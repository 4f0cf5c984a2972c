/*
 * Builds a custom button view: a base panel holds an inset card, and on that card sit a text
 * label, left and right icon labels, and a hidden progress overlay with a loading indicator.
 * _initialize must run first, because it sets up the BA context through innerInitialize and then
 * creates and lays out every child view. The other methods restyle, resize, show or hide those
 * views. Taps on the card, the text label or either icon become callbacks named from the event
 * name and called on the event module. The right icon can be swapped for a clear glyph and later
 * restored from a remembered default.
 */
package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;

import de.torviro.AVLoadingIndicatorViewWrapper;

import ir.cardview.Mellalix_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class button_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub lookup table; the first instance to initialize
     * fills it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Holds the name of the last callback built by a click handler, such as "btnSave_onClick" for
     * event name "btnSave".
     */
    public String _callbackname = "";
    public String _eventname = "";
    /**
     * The module whose subs receive the click callbacks; it is set in _initialize.
     */
    public Object _eventmodule = null;
    public PanelWrapper _pwhite_panel = null;
    public PanelWrapper _panel_progress = null;
    public AVLoadingIndicatorViewWrapper _avl = null;
    public Mellalix_CardView _views_panl = null;
    public LabelWrapper _left_icon_label = null;
    public LabelWrapper _right_icon_label = null;
    public LabelWrapper _button_label = null;
    public AppCompatBaseWrapper _compat = null;
    /**
     * When true, a tap on the right icon first restores the default right icon and clears this
     * flag.
     */
    public boolean _auto_clear_right_icon = false;
    /**
     * The glyph restored when the clear mode ends; only _set_right_icon changes it, so it stays
     * NUL until then.
     */
    public char _default_right_icon = '\0';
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
 * Creates the BA context only once per instance, so a repeated call keeps the first context.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.button_cu");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// Runs _class_globals either by reflection in shell mode or as a raised event; either way every
// view field gets a fresh wrapper before _initialize uses it.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", button_cu.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Resizes only the outer panel; the inset card keeps its size.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_pwhite_panel.setWidth((int) (_width));
_pwhite_panel.setHeight((int) (_height));
return "";
}
/**
 * With _buttoncolor set, the card is filled and the text and icons turn white; otherwise the card
 * gets a rounded drawable and the text and icons turn black.
 */
public String  _button_style(boolean _buttoncolor,int _border_width,int _border_color,int _elevation,int _radius,int _color) throws Exception{
codes._theme_color(ba);
if (_buttoncolor) { 
// Color 0 means none was given: the card gets a left-to-right gradient with _radius corners and no
// border.
if (_color==0) { 
// no color given: use the theme gradient
GradientDrawable _gd1 = new GradientDrawable();
int[] _gradientcolors = {codes._gradient_start_color(ba), codes._gradient_end_color(ba)};
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradientcolors);
_gd1.setCornerRadius(_radius);
_views_panl.setBackground(_gd1.getObject());
// The indicator tint below needs a real color, so the theme color replaces the 0 at this point.
_color = codes._theme_color(ba);
 }else {
_views_panl.setBackground(codes._rounded_drawable(ba,_color,_radius,_border_width,_border_color).getObject());
 };
_button_label.setTextColor(Colors.White);
_left_icon_label.setTextColor(Colors.White);
_right_icon_label.setTextColor(Colors.White);
// Alpha 220 of 255 tints the loading indicator slightly see-through against the white overlay.
_avl.setIndicatorColor(codes._color_with_alpha(ba,_color,220));
 }else {
_views_panl.setBackground(codes._rounded_drawable(ba,_color,_radius,_border_width,_border_color).getObject());
_button_label.setTextColor(Colors.Black);
_left_icon_label.setTextColor(Colors.Black);
_right_icon_label.setTextColor(Colors.Black);
// With no color given, the theme color tints the indicator; for example, _color 0 gives the theme
// color, and any other value is used as it is.
int _progcolor = _color==0 ? codes._theme_color(ba) : _color;
_avl.setIndicatorColor(_progcolor);
 };
_views_panl.setElevation(_elevation);
return "";
}
public String  _class_globals() throws Exception{
_callbackname = "";
_eventname = "";
_eventmodule = new Object();
_pwhite_panel = new PanelWrapper();
_panel_progress = new PanelWrapper();
_avl = new AVLoadingIndicatorViewWrapper();
_views_panl = new Mellalix_CardView();
_left_icon_label = new LabelWrapper();
_right_icon_label = new LabelWrapper();
_button_label = new LabelWrapper();
_compat = new AppCompatBaseWrapper();
_auto_clear_right_icon = false;
_default_right_icon = '\0';
return "";
}
/**
 * Adopts the designer's base panel as the outer panel; no child views are built here.
 */
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
_pwhite_panel = _base;
return "";
}
/**
 * Only the button label's state is checked by _views_panl_click, so disabling blocks the body
 * callback.
 */
public String  _enable(boolean _enabled) throws Exception{
_button_label.setEnabled(_enabled);
_views_panl.setEnabled(_enabled);
return "";
}
public PanelWrapper  _getbasepanel() throws Exception{
return _pwhite_panel;
}
public Object  _gettag() throws Exception{
return _button_label.getTag();
}
/**
 * Call this once before any other method, since every child view is created and placed here.
 */
public String  _initialize(BA _ba,String _eventname1,Object _module,int _width,int _height) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_eventmodule = _module;
_pwhite_panel.Initialize(this.ba,_eventname1);
_pwhite_panel.setWidth(_width);
_pwhite_panel.setHeight(_height);
_views_panl.Initialize(this.ba,"views_panl");
_views_panl.setWidth(_width);
_views_panl.setHeight(_height);
_views_panl.setRadius(0.0F);
_views_panl.setElevation(0.0F);
// Insets the card by 2dip on the left and 1dip at the top, and makes it 4dip narrower and shorter
// than the base; _set_width and _set_height keep that same 4dip gap.
_pwhite_panel.AddView(_views_panl.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(1),_pwhite_panel.getWidth()-Common.DipToCurrent(4),_pwhite_panel.getHeight()-Common.DipToCurrent(4));
GradientDrawable _gd1 = new GradientDrawable();
int[] _gradientcolors = {-16739862, -16728155};
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),_gradientcolors);
_gd1.setCornerRadius(Common.DipToCurrent(12));
_views_panl.setBackground(_gd1.getObject());
// The label uses the card's event name, so a tap on the text runs _views_panl_click just as a tap
// on the card does.
_button_label.Initialize(this.ba,"views_panl");
_button_label.setText(BA.ObjectToCharSequence("تایید"));
_button_label.setTextColor(codes._gradient_end_color(this.ba));
_button_label.setTextSize(14.5F);
_button_label.setGravity(Gravity.CENTER);
_button_label.setTypeface(codes._font_bold(this.ba).getObject());
_button_label.setColor(Colors.Transparent);
// Text wraps to at most two lines.
codes._set_max_lines(this.ba,_button_label,2);
_compat.SetClickEffect(this.ba,_button_label.getObject(),true);
_left_icon_label.Initialize(this.ba,"left_icon_label");
_left_icon_label.setTextColor(codes._gradient_end_color(this.ba));
_left_icon_label.setTextSize(18.0F);
_left_icon_label.setGravity(Gravity.CENTER);
_left_icon_label.setTypeface(codes._material_icon(this.ba).getObject());
_left_icon_label.setPadding(new int[]{0, 0, 0, 0});
_left_icon_label.setText(BA.ObjectToCharSequence(""));
_right_icon_label.Initialize(this.ba,"right_icon_label");
_right_icon_label.setTextColor(codes._gradient_end_color(this.ba));
_right_icon_label.setTextSize(18.0F);
_right_icon_label.setGravity(Gravity.CENTER);
_right_icon_label.setTypeface(codes._material_icon(this.ba).getObject());
_right_icon_label.setPadding(new int[]{0, 0, 0, 0});
_right_icon_label.setText(BA.ObjectToCharSequence(""));
_button_label.setTextColor(Colors.White);
_left_icon_label.setTextColor(Colors.White);
_right_icon_label.setTextColor(Colors.White);
// Each icon gets a 35dip strip, one at the left edge and one at the right edge of the card.
int _icon_width = Common.DipToCurrent(35);
_button_label.setPadding(new int[]{0, 0, 0, 0});
// A white overlay at alpha 200 that covers the card while a progress state is shown; it starts
// hidden.
_panel_progress.Initialize(this.ba,"Panel_Progress");
_panel_progress.setColor(Colors.ARGB(200,255,255,255));
_panel_progress.setVisible(false);
_avl.Initialize(this.ba,0);
_avl.setIndicatorColor(codes._theme_color(this.ba));
_avl.setIndicatorId(0);
_views_panl.getPanel().AddView(_left_icon_label.getObject(),0,0,_icon_width,_views_panl.getHeight());
_views_panl.getPanel().AddView(_button_label.getObject(),0,0,_views_panl.getWidth(),_views_panl.getHeight());
_views_panl.getPanel().AddView(_right_icon_label.getObject(),_views_panl.getWidth()-_icon_width,0,_icon_width,_views_panl.getHeight());
_views_panl.getPanel().AddView(_panel_progress.getObject(),0,0,_views_panl.getWidth(),_views_panl.getHeight());
// center the loading indicator horizontally inside the progress overlay
View _indicator = _avl.getObject();
// Places the 40dip-wide indicator at half the overlay width minus 20dip, which centers it. For
// example, a 300px overlay at density 1 puts it at x = 130.
_panel_progress.AddView(_indicator,(int) (_panel_progress.getWidth()/2.0-Common.DipToCurrent(20)),0,Common.DipToCurrent(40),_panel_progress.getHeight());
// This order puts the overlay above the text label, and the text label above both icons.
_button_label.BringToFront();
_panel_progress.BringToFront();
return "";
}
public boolean  _is_auto_clear_right_icon() throws Exception{
return _auto_clear_right_icon;
}
/**
 * The overlay's visibility is the only record of the progress state.
 */
public boolean  _is_show_progress() throws Exception{
return _panel_progress.getVisible();
}
public String  _left_icon_label_click() throws Exception{
// Empty or Chr(0) text counts as "no icon". In that case a tap on the icon area acts like a tap on
// the button body.
if (hasIcon(_left_icon_label)) { 
// For example, event name "btnSave" calls "btnSave_on_LeftIcon_Click" on the event module.
_callbackname = _eventname+"_on_LeftIcon_Click";
Common.CallSubNew(ba,_eventmodule,_callbackname);
 }else {
_views_panl_click();
 };
return "";
}
public String  _left_icon_textcolor(int _color) throws Exception{
_left_icon_label.setTextColor(_color);
return "";
}
/**
 * Does nothing, so a tap on the visible overlay fires no button callback.
 */
public String  _panel_progress_click() throws Exception{
return "";
}
public String  _right_icon_label_click() throws Exception{
// Restoring the default runs first, so the check below looks at the restored glyph. If no default
// was set, the text becomes NUL and the tap counts as a body click.
if (_auto_clear_right_icon) { 
_set_clear_righticon(false);
 };
if (hasIcon(_right_icon_label)) { 
_callbackname = _eventname+"_on_RightIcon_Click";
Common.CallSubNew(ba,_eventmodule,_callbackname);
 }else {
_views_panl_click();
 };
return "";
}
public String  _right_icon_textcolor(int _color) throws Exception{
_right_icon_label.setTextColor(_color);
return "";
}
/**
 * Enabling shows a fixed clear glyph in place of the right icon; disabling puts back
 * _default_right_icon.
 */
public String  _set_clear_righticon(boolean _enabled) throws Exception{
_auto_clear_right_icon = _enabled;
if (_enabled) { 
_right_icon_label.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58829))));
_compat.SetClickEffect(ba,_right_icon_label.getObject(),true);
 }else {
_right_icon_label.setText(BA.ObjectToCharSequence(Character.valueOf(_default_right_icon)));
 };
return "";
}
public String  _set_height(float _height) throws Exception{
_pwhite_panel.setHeight((int) (_height));
// Keeps the card 4dip shorter than the base; for example, a 50dip height gives a 46dip card.
_views_panl.setHeight(_pwhite_panel.getHeight()-Common.DipToCurrent(4));
return "";
}
/**
 * Font type 1 selects Material Icons and 2 selects FontAwesome; any other value keeps the current
 * typeface.
 */
public String  _set_left_icon(char _icon,int _font_type) throws Exception{
if (_font_type==1) { 
_left_icon_label.setTypeface(TypefaceWrapper.getMATERIALICONS());
 }else if (_font_type==2) { 
_left_icon_label.setTypeface(TypefaceWrapper.getFONTAWESOME());
 };
_left_icon_label.setText(BA.ObjectToCharSequence(Character.valueOf(_icon)));
// Padding is recalculated so the text stays clear of any icon now present.
_set_right_let_padding();
return "";
}
public String  _set_left_icon_color(int _color) throws Exception{
_left_icon_label.setTextColor(_color);
return "";
}
public String  _set_right_icon(char _icon,int _font_type) throws Exception{
if (_font_type==1) { 
_right_icon_label.setTypeface(TypefaceWrapper.getMATERIALICONS());
 }else if (_font_type==2) { 
_right_icon_label.setTypeface(TypefaceWrapper.getFONTAWESOME());
 };
_right_icon_label.setText(BA.ObjectToCharSequence(Character.valueOf(_icon)));
// Remembered so that the clear mode can restore this glyph later.
_default_right_icon = _icon;
_set_right_let_padding();
return "";
}
public String  _set_right_icon_color(int _color) throws Exception{
_right_icon_label.setTextColor(_color);
return "";
}
/**
 * Sets the text label padding from which icons hold a glyph. Right icon only gives (0, 0, 35dip,
 * 0), left only gives (35dip, 0, 10dip, 0), neither gives (0, 0, 10dip, 0), and both give 35dip on
 * each side. Labels are only ever made visible here, never hidden.
 */
public String  _set_right_let_padding() throws Exception{
int _icon_width = Common.DipToCurrent(35);
int _right_padding = Common.DipToCurrent(10);
if (hasIcon(_right_icon_label)) { 
_right_icon_label.setVisible(true);
_right_padding = _icon_width;
 };
int _left_padding;
if (hasIcon(_left_icon_label)) { 
_left_icon_label.setVisible(true);
_left_padding = _icon_width;
 }else {
_left_padding = 0;
 };
_button_label.setPadding(new int[]{_left_padding, 0, _right_padding, 0});
if (hasIcon(_left_icon_label) && hasIcon(_right_icon_label)) { 
_button_label.setPadding(new int[]{_icon_width, 0, _icon_width, 0});
 };
return "";
}
/**
 * A label counts as holding an icon unless its text is empty or is the single NUL character.
 */
private boolean hasIcon(LabelWrapper _label) {
String _text = _label.getText();
return _text.length() > 0 && !_text.equals(BA.ObjectToString(Common.Chr(0)));
}
public String  _set_tag(Object _object) throws Exception{
_button_label.setTag(_object);
return "";
}
public String  _set_typeface(TypefaceWrapper _typeface) throws Exception{
_button_label.setTypeface(_typeface.getObject());
return "";
}
public String  _set_width(float _width) throws Exception{
_pwhite_panel.setWidth((int) (_width));
_views_panl.setWidth(_pwhite_panel.getWidth()-Common.DipToCurrent(4));
return "";
}
/**
 * Keeps the current left, top and right padding and replaces only the bottom value, since the
 * array order is left, top, right, bottom.
 */
public String  _setbottompadding(int _value) throws Exception{
int[] _padding = new int[4];
LabelWrapper _label = _button_label;
_padding[0] = _label.getPadding()[0];
_padding[1] = _button_label.getPadding()[1];
_padding[2] = _button_label.getPadding()[2];
_padding[3] = _value;
_label.setPadding(_padding);
return "";
}
/**
 * Showing the overlay covers the text and icons with the loading indicator.
 */
public String  _show_progress(boolean _show) throws Exception{
_panel_progress.setVisible(_show);
return "";
}
public String  _gettext() throws Exception{
return _button_label.getText();
}
public String  _text_button(String _text) throws Exception{
_button_label.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _text_gravity(int _gravity) throws Exception{
// OR-ing in CENTER_VERTICAL keeps the text centered vertically; for example, Gravity.LEFT (3)
// becomes 19.
_button_label.setGravity(Common.Bit.Or(_gravity,Gravity.CENTER_VERTICAL));
return "";
}
public String  _text_size(int _size) throws Exception{
_button_label.setTextSize(_size);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_button_label.setTextColor(_color);
return "";
}
public String  _views_panl_click() throws Exception{
// Uses the text label's enabled state, set by _enable, to decide whether the "_onClick" callback
// runs.
if (_button_label.getEnabled()) { 
_callbackname = _eventname+"_onClick";
Common.CallSubNew(ba,_eventmodule,_callbackname);
 };
return "";
}
public String  _setvisible(boolean _show) throws Exception{
_views_panl.setVisible(_show);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
