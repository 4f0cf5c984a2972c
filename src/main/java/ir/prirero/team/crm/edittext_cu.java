package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class edittext_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    static private java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.edittext_cu");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", edittext_cu.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public String _eventprefix = "";
public Object _eventtarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
public char _default_right_icon = '\u0000';
public anywheresoftware.b4a.objects.PanelWrapper _views_panl = null;
public ir.cardview.Mellalix_CardView _main_cardview = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _edittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _float_label = null;
public anywheresoftware.b4a.objects.LabelWrapper _text_length_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittext_right_icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittext_left_icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelclick = null;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _clickeffect = null;
public boolean _is_passwordmode = false;
public boolean _auto_clear_right_icon = false;
public int _default_inputtype = 0;
public int _left_padding = 0;
public int _right_padding = 0;
public int _left_right_icon_size = 0;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public int _max_inputlength = 0;
public boolean _show_max_inputlength = false;
public com.sylavio.activity.StartActivity2 _activity = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
public ir.prirero.team.crm.act_category_list _act_category_list = null;
public ir.prirero.team.crm.act_product_list _act_product_list = null;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms = null;
public ir.prirero.team.crm.add_customer _add_customer = null;
public ir.prirero.team.crm.add_festival _add_festival = null;
public ir.prirero.team.crm.add_goal _add_goal = null;
public ir.prirero.team.crm.check_list_act _check_list_act = null;
public ir.prirero.team.crm.checklist_date_note _checklist_date_note = null;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list = null;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act = null;
public ir.prirero.team.crm.choose_city _choose_city = null;
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.codes _codes = null;
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.customer_subset _customer_subset = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
public ir.prirero.team.crm.list_of_person _list_of_person = null;
public ir.prirero.team.crm.login _login = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.mainpage_old _mainpage_old = null;
public ir.prirero.team.crm.media_previewer _media_previewer = null;
public ir.prirero.team.crm.monthly_group_sale _monthly_group_sale = null;
public ir.prirero.team.crm.my_custom_sms _my_custom_sms = null;
public ir.prirero.team.crm.notnow_person_item _notnow_person_item = null;
public ir.prirero.team.crm.plan_calneder _plan_calneder = null;
public ir.prirero.team.crm.plan_day _plan_day = null;
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders = null;
public ir.prirero.team.crm.subscription_act _subscription_act = null;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple = null;
public ir.prirero.team.crm.user_account _user_account = null;
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
public String  _base_resize(double _w,double _h) throws Exception{
_basepanel.setWidth((int)(_w));
_basepanel.setHeight((int)(_h));
return "";
}
public String  _button_style(int _bgcolor,int _bordercolor,int _borderwidth,int _elevation,int _curved) throws Exception{
_edittext.setHintColor(codes._hint_edittext_color(ba));
_edittext_left_icon.setTextColor(codes._hint_edittext_color(ba));
_edittext_right_icon.setTextColor(codes._hint_edittext_color(ba));
_main_cardview.setBackground(codes._rounded_drawable(ba,_bgcolor,_curved,_bordercolor,_borderwidth).getObject());
_main_cardview.setElevation((float)(_elevation));
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_eventprefix = "";
_eventtarget = new Object();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_default_right_icon = '\u0000';
_views_panl = new anywheresoftware.b4a.objects.PanelWrapper();
_main_cardview = new ir.cardview.Mellalix_CardView();
_edittext = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
_float_label = new anywheresoftware.b4a.objects.LabelWrapper();
_text_length_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_edittext_right_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_edittext_left_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_panelclick = new anywheresoftware.b4a.objects.LabelWrapper();
_clickeffect = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
_is_passwordmode = false;
_auto_clear_right_icon = false;
_default_inputtype = 0;
_left_padding = (int) (0);
_right_padding = __c.DipToCurrent((int) (10));
_left_right_icon_size = __c.DipToCurrent((int) (35));
_keyboard = new anywheresoftware.b4a.objects.IME();
_max_inputlength = (int) (0);
_show_max_inputlength = __c.False;
return "";
}
public String  _cleartext() throws Exception{
_edittext.setText(BA.ObjectToCharSequence(""));
_hidefloat_label();
return "";
}
public String  _click_service(boolean _isenable) throws Exception{
_panelclick.setVisible(_isenable);
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_basepanel = _base;
return "";
}
public String  _disableautofill() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_edittext.getObject()));
// 2 = View.IMPORTANT_FOR_AUTOFILL_NO
_jo.RunMethod("setImportantForAutofill",new Object[]{(Object)(2)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3105578502","Autofill not supported on this Android version",0);
 };
return "";
}
public String  _edittext_enterpressed() throws Exception{
_eventname = _eventprefix+"_on_EnterPressed";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
public String  _edittext_focuschanged(boolean _hasfocus) throws Exception{
_eventname = _eventprefix+"_on_FocusChanged";
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_hasfocus));
return "";
}
public String  _edittext_left_icon_click() throws Exception{
if ((_edittext_left_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0)))))) { 
return "";
 };
_eventname = _eventprefix+"_on_LeftIcon_Click";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
public String  _edittext_right_icon_click() throws Exception{
if ((_auto_clear_right_icon)) { 
if (((_edittext.getText().equals("")==false))) { 
_edittext.setText(BA.ObjectToCharSequence(""));
_edittext_right_icon.setText(BA.ObjectToCharSequence(_default_right_icon));
 };
 };
if (((_edittext_right_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0))))==false))) { 
_eventname = _eventprefix+"_on_RightIcon_Click";
__c.CallSubNew(ba,_eventtarget,_eventname);
 }else {
_keyboard.ShowKeyboard((android.view.View)(_edittext.getObject()));
_edittext.RequestFocus();
 };
return "";
}
public String  _edittext_textchanged(String _oldtext,String _newtext) throws Exception{
int _tcount = 0;
if ((_auto_clear_right_icon)) { 
if (((_newtext.equals("")==false))) { 
_edittext.setPadding(new int[]{_left_padding,(int) (0),_left_right_icon_size,(int) (0)});
// clear icon shown while there is text
_edittext_right_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5cd))));
_edittext_right_icon.setTextColor(__c.Colors.LightGray);
 };
 };
if (((_newtext.equals("")==false))) { 
if ((_float_label.IsInitialized() && _float_label.getVisible()==__c.False)) { 
_showfloat_label();
 };
if ((_max_inputlength>0 && _show_max_inputlength)) { 
_tcount = _edittext.getText().length();
_text_length_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_tcount)+"/"+BA.NumberToString(_max_inputlength)));
_text_length_lbl.setVisible(__c.True);
 };
 };
if ((_edittext.getText().equals(""))) { 
if ((_float_label.IsInitialized() && _float_label.getVisible()==__c.True)) { 
_hidefloat_label();
_text_length_lbl.setVisible(__c.False);
 };
if ((_auto_clear_right_icon)) { 
_edittext.setPadding(new int[]{_left_padding,(int) (0),_right_padding,(int) (0)});
 };
_edittext_right_icon.setText(BA.ObjectToCharSequence(_default_right_icon));
if (((_edittext_right_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0))))==false))) { 
_edittext.setPadding(new int[]{_left_padding,(int) (0),_left_right_icon_size,(int) (0)});
 };
 }else {
if ((_float_label.getVisible()==__c.False)) { 
_showfloat_label();
 };
 };
_eventname = _eventprefix+"_on_TextChange";
__c.CallSubNew3(ba,_eventtarget,_eventname,(Object)(_oldtext),(Object)(_newtext));
return "";
}
public String  _editsetenable(boolean _isenable) throws Exception{
_edittext.setEnabled(_isenable);
_edittext_right_icon.setEnabled(_isenable);
_edittext_left_icon.setEnabled(_isenable);
_edittext_right_icon.setText(BA.ObjectToCharSequence(_default_right_icon));
_panelclick.setVisible(__c.Not(_isenable));
return "";
}
public String  _edittext_settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_edittext.setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbasepanel() throws Exception{
return _basepanel;
}
public String  _initstyle() throws Exception{
_button_style(codes._edittextselectboxbg_color,(int) (0),codes._textprimarycolor(ba),(int) (0),__c.DipToCurrent((int) (12)));
return "";
}
public String  _hide_keyboard_on_view() throws Exception{
_keyboard.HideKeyboard(ba);
return "";
}
public String  _hidefloat_label() throws Exception{
_float_label.SetVisibleAnimated((int) (250),__c.False);
return "";
}
public String  _gethint() throws Exception{
return _edittext.getHint();
}
public ir.prirero.team.crm.edittext_cu  _initialize(anywheresoftware.b4a.BA _ba,String _prefix,Object _target,int _iname,int _rtlv,char _licon,char _ricon,boolean _autoadjust,int _mwidth,int _mheight,boolean _returnother,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
innerInitialize(_ba);
_keyboard.Initialize("IME");
_eventprefix = _prefix;
_eventtarget = _target;
_basepanel.Initialize(ba,_prefix);
_basepanel.setWidth(_mwidth);
_basepanel.setHeight(_mheight);
_views_panl.Initialize(ba,"views_panl");
_views_panl.setWidth(_basepanel.getWidth());
_views_panl.setHeight(_basepanel.getHeight());
_basepanel.AddView((android.view.View)(_views_panl.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
_edittext_left_icon.Initialize(ba,"EditText_left_icon");
_edittext_left_icon.setTypeface((android.graphics.Typeface)(codes._material_icon(ba).getObject()));
_edittext_left_icon.setTextColor(codes._hint_edittext_color(ba));
_edittext_left_icon.setColor(__c.Colors.Transparent);
_edittext_left_icon.setTextSize((float) (18));
_edittext_left_icon.setText(BA.ObjectToCharSequence(_licon));
_edittext_left_icon.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_edittext_left_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_edittext_right_icon.Initialize(ba,"EditText_right_icon");
_edittext_right_icon.setTypeface((android.graphics.Typeface)(codes._material_icon(ba).getObject()));
_edittext_right_icon.setTextColor(codes._hint_edittext_color(ba));
_edittext_right_icon.setColor(__c.Colors.Transparent);
_edittext_right_icon.setTextSize((float) (18));
_edittext_right_icon.setText(BA.ObjectToCharSequence(_ricon));
_edittext_right_icon.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_edittext_right_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_default_right_icon = _ricon;
_edittext.Initialize(ba,"EditText");
_default_inputtype = _iname;
// 0 none, 1 text, 2 numbers, 3 decimal numbers, 4 phone; other values are used as the raw input type
switch (_iname) {
case 0: {
_edittext.setInputType((int) (0));
 break; }
case 1: {
_edittext.setInputType((int) (1));
 break; }
case 2: {
_edittext.setInputType((int) (2));
 break; }
case 3: {
_edittext.setInputType((int) (12290));
 break; }
case 4: {
_edittext.setInputType((int) (3));
 break; }
default: {
_edittext.setInputType(_iname);
 break; }
}
;
_edittext.setTextSize((float) (14));
_edittext.setTextColor(codes._textprimarycolor(ba));
_edittext.setTypeface((android.graphics.Typeface)(codes._font_regular(ba).getObject()));
_edittext.setColor(__c.Colors.Transparent);
_edittext.setHintColor(codes._hint_edittext_color(ba));
_edittext.setSingleLine(_autoadjust);
_edittext.setPadding(new int[]{__c.DipToCurrent((int) (10)),(int) (0),__c.DipToCurrent((int) (10)),(int) (0)});
// the caller's gravity value is combined with CENTER
_edittext.setGravity(__c.Bit.Or(_rtlv,__c.Gravity.CENTER));
_float_label.Initialize(ba,"");
_float_label.setTypeface((android.graphics.Typeface)(codes._font_light(ba).getObject()));
_float_label.setTextSize((float) (10.1));
_float_label.setTextColor(codes._color_with_alpha(ba,codes._textprimarycolor(ba),(int) (200)));
_float_label.setGravity((int) (6));
_float_label.setText(BA.ObjectToCharSequence(""));
_float_label.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
_float_label.setVisible(__c.False);
_text_length_lbl.Initialize(ba,"");
_text_length_lbl.setTypeface((android.graphics.Typeface)(codes._font_regular(ba).getObject()));
_text_length_lbl.setTextSize((float) (9.5));
_text_length_lbl.setTextColor(__c.Colors.LightGray);
_text_length_lbl.setGravity((int) (4));
_text_length_lbl.setText(BA.ObjectToCharSequence(""));
_text_length_lbl.setPadding(new int[]{__c.DipToCurrent((int) (4)),(int) (0),(int) (0),(int) (0)});
_text_length_lbl.setVisible(__c.False);
if (((_licon!=__c.Chr((int) (0))))) { 
_left_padding = _left_right_icon_size;
_edittext.setPadding(new int[]{_left_padding,(int) (0),(int) (0),(int) (0)});
_clickeffect.SetClickEffect(ba,(android.view.View)(_edittext_left_icon.getObject()),__c.True);
 };
if (((_ricon!=__c.Chr((int) (0))))) { 
_right_padding = _left_right_icon_size;
_edittext.setPadding(new int[]{_left_padding,(int) (0),_right_padding,(int) (0)});
_clickeffect.SetClickEffect(ba,(android.view.View)(_edittext_right_icon.getObject()),__c.True);
 };
if (((_licon!=__c.Chr((int) (0)) && _ricon!=__c.Chr((int) (0))))) { 
_edittext.setPadding(new int[]{_left_right_icon_size,(int) (0),_left_right_icon_size,(int) (0)});
 };
_panelclick.Initialize(ba,"PanelClick");
codes._set_click_effect(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panelclick.getObject())),__c.False);
_panelclick.setVisible(__c.False);
_main_cardview.Initialize(ba,"Main_Cardview");
_main_cardview.setRadius(__c.DipToCurrent((int) (12)));
_main_cardview.setElevation((float) (__c.DipToCurrent((int) (1))));
if ((_returnother==__c.False)) { 
_main_cardview.setBackground(codes._rounded_drawable(ba,(int) (0xffebebeb),__c.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_main_cardview.setElevation((float) (0));
 };
_views_panl.AddView((android.view.View)(_main_cardview.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_views_panl.getWidth()-__c.DipToCurrent((int) (4))),(int) (_views_panl.getHeight()-__c.DipToCurrent((int) (4))));
if ((_autoadjust)) { 
_main_cardview.getPanel().AddView((android.view.View)(_edittext.getObject()),__c.DipToCurrent((int) (5)),(int) (0),(int) (_main_cardview.getWidth()-__c.DipToCurrent((int) (10))),_main_cardview.getHeight());
_main_cardview.getPanel().AddView((android.view.View)(_float_label.getObject()),(int) (0),(int) (0),_main_cardview.getWidth(),__c.DipToCurrent((int) (20)));
 }else {
_main_cardview.getPanel().AddView((android.view.View)(_edittext.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (15)),(int) (_main_cardview.getWidth()-__c.DipToCurrent((int) (10))),(int) (_main_cardview.getHeight()-__c.DipToCurrent((int) (30))));
_main_cardview.getPanel().AddView((android.view.View)(_float_label.getObject()),(int) (0),(int) (0),_main_cardview.getWidth(),__c.DipToCurrent((int) (30)));
 };
_main_cardview.getPanel().AddView((android.view.View)(_edittext_left_icon.getObject()),(int) (0),(int) (0),_left_right_icon_size,_main_cardview.getHeight());
_main_cardview.getPanel().AddView((android.view.View)(_edittext_right_icon.getObject()),(int) (_main_cardview.getWidth()-_left_right_icon_size),(int) (0),_left_right_icon_size,_main_cardview.getHeight());
_main_cardview.getPanel().AddView((android.view.View)(_text_length_lbl.getObject()),(int) (0),(int) (_main_cardview.getHeight()-__c.DipToCurrent((int) (20))),_main_cardview.getWidth(),__c.DipToCurrent((int) (20)));
_main_cardview.getPanel().AddView((android.view.View)(_panelclick.getObject()),(int) (0),(int) (0),_main_cardview.getWidth(),_main_cardview.getHeight());
return this;
}
public boolean  _isclickpanelvisible() throws Exception{
return _panelclick.getVisible();
}
public String  _left_icon_textcolor(int _colcolor) throws Exception{
_edittext_left_icon.setTextColor(_colcolor);
return "";
}
public String  _panelclick_click() throws Exception{
if ((_panelclick.getVisible())) { 
_eventname = _eventprefix+"_onClick";
__c.CallSubNew(ba,_eventtarget,_eventname);
 };
return "";
}
public String  _panelclick_longclick() throws Exception{
if ((_panelclick.getVisible())) { 
_eventname = _eventprefix+"_onLongClick";
__c.CallSubNew(ba,_eventtarget,_eventname);
 };
return "";
}
public boolean  _ispasswordmode() throws Exception{
return _is_passwordmode;
}
public String  _replacepass_character(String _str) throws Exception{
int _str_len = 0;
String _n_str = "";
int _i = 0;
_str_len = _str.length();
_n_str = "";
// one '*' per character
{
final int step = 1;
final int limit = _str_len;
_i = (int) (0) ;
for (;_i < limit ;_i = _i + step ) {
_n_str = _n_str+"*";
 }
};
return _n_str;
}
public String  _right_icon_background(anywheresoftware.b4a.objects.drawable.ColorDrawable _cd) throws Exception{
_edittext_right_icon.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
public String  _right_icon_textcolor(int _colcolor) throws Exception{
_edittext_right_icon.setTextColor(_colcolor);
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _right_icon_view() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edittext_right_icon.getObject()));
}
public String  _set_autoclear_righticon(boolean _ac_status) throws Exception{
_auto_clear_right_icon = _ac_status;
return "";
}
public String  _set_floattext(String _str) throws Exception{
_float_label.setText(BA.ObjectToCharSequence(_str));
return "";
}
public String  _set_gravity(int _g) throws Exception{
_edittext.setGravity(_g);
return "";
}
public String  _set_left_icon(char _text,int _ft,int _color,int _sizedip) throws Exception{
if ((_ft==1)) { 
_edittext_left_icon.setTypeface(__c.Typeface.getMATERIALICONS());
 }else if((_ft==2)) { 
_edittext_left_icon.setTypeface(__c.Typeface.getFONTAWESOME());
 }else if((_ft == 3)){ 
_edittext_left_icon.setTypeface(__c.Typeface.DEFAULT);
 }else {
_edittext_left_icon.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
_edittext_left_icon.setText(BA.ObjectToCharSequence(_text));
_edittext_left_icon.setTextColor(_color);
_edittext_left_icon.setTextSize((float) (_sizedip));
_set_right_let_padding();
return "";
}
public String  _set_passwordview(boolean _pass_mode) throws Exception{
if ((_pass_mode)) { 
_edittext.setPasswordMode(__c.True);
_edittext_left_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe417))));
_is_passwordmode = __c.True;
 }else {
_edittext.setPasswordMode(__c.False);
_edittext.setInputType(_default_inputtype);
_edittext_left_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe8f5))));
_is_passwordmode = __c.False;
 };
_edittext.setSelectionStart(_edittext.getText().length());
return "";
}
public String  _set_prefix_static_text(String _str,int _tsize,int _tcolor,int _prefixw) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _pre_fix_lbl = null;
_pre_fix_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pre_fix_lbl.Initialize(ba,"");
_pre_fix_lbl.setTypeface((android.graphics.Typeface)(codes._font_regular(ba).getObject()));
_pre_fix_lbl.setTextSize((float) (_tsize));
_pre_fix_lbl.setTextColor(_tcolor);
_pre_fix_lbl.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_pre_fix_lbl.setText(BA.ObjectToCharSequence(_str));
_pre_fix_lbl.setPadding(new int[]{__c.DipToCurrent((int) (0)),(int) (0),(int) (0),(int) (0)});
_main_cardview.getPanel().AddView((android.view.View)(_pre_fix_lbl.getObject()),(int) (0),(int) (0),_prefixw,_main_cardview.getHeight());
_edittext.setLeft(_pre_fix_lbl.getWidth());
_edittext.setWidth((int) (_main_cardview.getWidth()-_pre_fix_lbl.getWidth()));
return "";
}
public String  _set_right_icon(char _text,int _ft,int _color,int _sizedip) throws Exception{
if ((_ft==1)) { 
_edittext_right_icon.setTypeface(__c.Typeface.getMATERIALICONS());
 }else if((_ft==2)) { 
_edittext_right_icon.setTypeface(__c.Typeface.getFONTAWESOME());
 }else {
_edittext_right_icon.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
_edittext_right_icon.setText(BA.ObjectToCharSequence(_text));
_edittext_right_icon.setTextColor(_color);
_edittext_right_icon.setTextSize((float) (_sizedip));
_default_right_icon = _text;
_set_right_let_padding();
return "";
}
public String  _set_right_let_padding() throws Exception{
if (((_edittext_left_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0))))==false))) { 
_left_padding = _left_right_icon_size;
_edittext.setPadding(new int[]{_left_padding,(int) (0),(int) (0),(int) (0)});
_clickeffect.SetClickEffect(ba,(android.view.View)(_edittext_left_icon.getObject()),__c.True);
 };
if (((_edittext_right_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0))))==false))) { 
_right_padding = _left_right_icon_size;
_edittext.setPadding(new int[]{_left_padding,(int) (0),_right_padding,(int) (0)});
_clickeffect.SetClickEffect(ba,(android.view.View)(_edittext_right_icon.getObject()),__c.True);
 };
if (((_edittext_left_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0)))))==false && (_edittext_right_icon.getText().equals(BA.ObjectToString(__c.Chr((int) (0))))==false))) { 
_edittext.setPadding(new int[]{_left_right_icon_size,(int) (0),_left_right_icon_size,(int) (0)});
 };
return "";
}
public String  _set_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _texttypefac) throws Exception{
_edittext.setTypeface((android.graphics.Typeface)(_texttypefac.getObject()));
return "";
}
public String  _set_width(int _w) throws Exception{
_basepanel.setWidth(_w);
_views_panl.setWidth(_basepanel.getWidth());
_main_cardview.setWidth((int) (_views_panl.getWidth()-__c.DipToCurrent((int) (4))));
_edittext.setWidth((int) (_main_cardview.getWidth()-__c.DipToCurrent((int) (10))));
_float_label.setWidth(_main_cardview.getWidth());
_panelclick.setWidth(_main_cardview.getWidth());
_text_length_lbl.setWidth(_main_cardview.getWidth());
_edittext_right_icon.setLeft((int) (_main_cardview.getWidth()-_left_right_icon_size));
return "";
}
public String  _setcustomiputfilter(int _maxinput,String _regex) throws Exception{
_keyboard.SetCustomFilter((android.widget.EditText)(_edittext.getObject()),_maxinput,_regex);
return "";
}
public String  _setviewheight(float _vh) throws Exception{
_views_panl.setHeight((int) (_vh));
_main_cardview.setHeight((int) (_views_panl.getHeight()-__c.DipToCurrent((int) (4))));
if ((_float_label.getVisible()==__c.False)) { 
_edittext.setTop((int) (0));
_edittext.setHeight((int) (_main_cardview.getHeight()-__c.DipToCurrent((int) (20))));
 }else {
_edittext.setTop(__c.DipToCurrent((int) (10)));
_edittext.setHeight((int) (_main_cardview.getHeight()-__c.DipToCurrent((int) (20))));
 };
_text_length_lbl.setTop((int) (_main_cardview.getHeight()-__c.DipToCurrent((int) (20))));
_text_length_lbl.setHeight(__c.DipToCurrent((int) (20)));
_panelclick.setHeight((int) (_vh));
_basepanel.setHeight((int) (_vh));
return "";
}
public String  _setviewshint(String _thint,int _ncolor) throws Exception{
_edittext.setHint(_thint);
_edittext.setHintColor(_ncolor);
_text_length_lbl.setTextColor(_ncolor);
return "";
}
public String  _setxlength(int _mlength) throws Exception{
_keyboard.SetLengthFilter((android.widget.EditText)(_edittext.getObject()),_mlength);
_max_inputlength = _mlength;
return "";
}
public String  _set_clickpaneltag(Object _tag) throws Exception{
_panelclick.setTag(_tag);
return "";
}
public String  _setedittext(String _str) throws Exception{
_edittext.setText(BA.ObjectToCharSequence(_str));
if (((_str.equals("")==false))) { 
if ((_float_label.getVisible()==__c.False)) { 
_showfloat_label();
 };
 };
return "";
}
public String  _setedittextcolor(int _colcolor) throws Exception{
_edittext.setTextColor(_colcolor);
return "";
}
public String  _setedittextsize(float _fsize) throws Exception{
_edittext.setTextSize(_fsize);
return "";
}
// This class shows no error text, so there is nothing to switch off; form_edit calls it after _initialize.
public String  _set_no_display_error() throws Exception{
return "";
}
// Clears the inner EditText's underline (as _initialize does), for callers that restyle afterwards.
public String  _make_underline_transparent() throws Exception{
_edittext.setColor(__c.Colors.Transparent);
return "";
}
// Sets equal left and right inner padding, in dip. The fields are kept because _edittext_textchanged
// re-applies them.
public String  _set_padding_left_right(int _padding) throws Exception{
_left_padding = __c.DipToCurrent(_padding);
_right_padding = __c.DipToCurrent(_padding);
_edittext.setPadding(new int[]{_left_padding,(int) (0),_right_padding,(int) (0)});
return "";
}
public String  _set_multiline(boolean _multiline) throws Exception{
_edittext.setSingleLine(__c.Not(_multiline));
return "";
}
public String  _set_clickpanelpadding(int _padding1,int _padding2) throws Exception{
_panelclick.setPadding(new int[]{_left_padding,_padding1,_right_padding,_padding2});
return "";
}
public String  _show_keyboard_on_view() throws Exception{
_edittext.RequestFocus();
_keyboard.ShowKeyboard((android.view.View)(_edittext.getObject()));
return "";
}
public String  _showfloat_label() throws Exception{
_float_label.SetVisibleAnimated((int) (250),__c.True);
return "";
}
public String  _setshowmaxlength(boolean _showmaxlen) throws Exception{
_show_max_inputlength = _showmaxlen;
return "";
}
public Object  _getclickpaneltag() throws Exception{
return _panelclick.getTag();
}
public String  _gettext() throws Exception{
return _edittext.getText();
}
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper  _getedittext() throws Exception{
return _edittext;
}
public int  _view_height() throws Exception{
return _main_cardview.getHeight();
}
public int  _view_width() throws Exception{
return _main_cardview.getWidth();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
