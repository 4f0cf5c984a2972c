/*
 * Builds a pill-shaped floating action button in code. A transparent panel inside the root panel
 * holds a rounded card, and the card holds an icon label on its left and a title label across its
 * whole width. _initialize must run first: it calls innerInitialize, which runs _class_globals to
 * create fresh wrappers, then styles and nests the views and sizes the button to its title. Later
 * setters restyle the labels or the card, and _set_title re-runs _set_width_of_label so the card,
 * panel and root widths follow the text. Taps on the card or the title reach _fab_card_click,
 * which calls back into the caller's module.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fab_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled once from the first instance's reflected methods in
     * innerInitialize and handed to each later BA, so the lookup is not rebuilt.
     */
    private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Rebuilt on every click from _eventname and holds the last sub name raised.
 */
public String _clicksub = "";
public String _eventname = "";
/**
 * Target of the click callback. It stays the placeholder Object from _class_globals until
 * _initialize replaces it with the caller's module.
 */
public Object _module = null;
/**
 * Outermost view that callers add to their layout. _initialize tags it with this instance so the
 * wrapper can be found from the view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _fab_panel = null;
public ir.cardview.Mellalix_CardView _fab_card = null;
public anywheresoftware.b4a.objects.LabelWrapper _fab_title_labels = null;
public anywheresoftware.b4a.objects.LabelWrapper _fab_icon_labels = null;
/**
 * Of the module references below, only _codes is used here, for the rounded drawable, the primary
 * color, the bold font, the click effect and text measuring. None of them is assigned in this
 * class.
 */
public com.sylavio.activity.StartActivity2 _startactivity2;
public b4a.example.dateutils _dateutils;
public ir.prirero.team.crm.main _main;
public ir.prirero.team.crm.catalog_pages _catalog_pages;
public ir.prirero.team.crm.new_order _new_order;
public ir.prirero.team.crm.notnow_list _notnow_list;
public ir.prirero.team.crm.genology_act _genology_act;
public ir.prirero.team.crm.list_bind _list_bind;
public ir.prirero.team.crm.act_category_list _act_category_list;
public ir.prirero.team.crm.act_product_list _act_product_list;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms;
public ir.prirero.team.crm.add_customer _add_customer;
public ir.prirero.team.crm.add_festival _add_festival;
public ir.prirero.team.crm.add_goal _add_goal;
public ir.prirero.team.crm.check_list_act _check_list_act;
public ir.prirero.team.crm.checklist_date_note _checklist_date_note;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act;
public ir.prirero.team.crm.choose_city _choose_city;
public ir.prirero.team.crm.club _club;
public ir.prirero.team.crm.codes _codes;
public ir.prirero.team.crm.ctc_request _ctc_request;
public ir.prirero.team.crm.customer_comment _customer_comment;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist;
public ir.prirero.team.crm.customer_subset _customer_subset;
public ir.prirero.team.crm.deeplink _deeplink;
public ir.prirero.team.crm.festival_info _festival_info;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging;
public ir.prirero.team.crm.form_edit _form_edit;
public ir.prirero.team.crm.form_inbox _form_inbox;
public ir.prirero.team.crm.form_list _form_list;
public ir.prirero.team.crm.habit_set _habit_set;
public ir.prirero.team.crm.inbox_message _inbox_message;
public ir.prirero.team.crm.list_of_person _list_of_person;
public ir.prirero.team.crm.login _login;
public ir.prirero.team.crm.mainpage _mainpage;
public ir.prirero.team.crm.mainpage_old _mainpage_old;
public ir.prirero.team.crm.media_previewer _media_previewer;
public ir.prirero.team.crm.monthly_group_sale _monthly_group_sale;
public ir.prirero.team.crm.my_custom_sms _my_custom_sms;
public ir.prirero.team.crm.notnow_person_item _notnow_person_item;
public ir.prirero.team.crm.plan_calneder _plan_calneder;
public ir.prirero.team.crm.plan_day _plan_day;
public ir.prirero.team.crm.post_act _post_act;
public ir.prirero.team.crm.push_notification _push_notification;
public ir.prirero.team.crm.record_voice _record_voice;
public ir.prirero.team.crm.search_customer _search_customer;
public ir.prirero.team.crm.select_filepicker _select_filepicker;
public ir.prirero.team.crm.starter _starter;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders;
public ir.prirero.team.crm.subscription_act _subscription_act;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple;
public ir.prirero.team.crm.user_account _user_account;
public ir.prirero.team.crm.user_change_pass _user_change_pass;
public ir.prirero.team.crm.user_duty_act _user_duty_act;
public ir.prirero.team.crm.user_goals _user_goals;
public ir.prirero.team.crm.user_setting _user_setting;
public ir.prirero.team.crm.user_work_list _user_work_list;
public ir.prirero.team.crm.users_list _users_list;
public ir.prirero.team.crm.video_player _video_player;
public ir.prirero.team.crm.video_post_list _video_post_list;

/**
 * Only the root panel is resized. The inner panel, the card and the labels keep the sizes set by
 * _initialize and _set_width_of_label.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_rootpanel.setWidth((int) (_width));
_rootpanel.setHeight((int) (_height));
return "";
}
/**
 * Run by innerInitialize before any view work, so every view wrapper is a fresh, uninitialized
 * object that _initialize can then Initialize.
 */
public String  _class_globals() throws Exception{
_clicksub = "";
_eventname = "";
_module = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_fab_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_fab_card = new ir.cardview.Mellalix_CardView();
_fab_title_labels = new anywheresoftware.b4a.objects.LabelWrapper();
_fab_icon_labels = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Adopts the designer's base panel as the root, replacing the one from _class_globals. The label
 * and props arguments are not used.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _base;
return "";
}
public String  _fab_card_click() throws Exception{
 // Raises <EventName>_onClick on the callback module
_clicksub = _eventname+"_onClick";
// The sub is looked up by name in _module at call time. For example, event name Fab1 passed to
// _initialize makes a tap call Fab1_onClick.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_module,_clicksub);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  getRootPanel() throws Exception{
		return _rootpanel;
	}
/**
 * Order matters here. innerInitialize must run first because it creates ba and the fresh wrappers
 * used below. Each view is added only after its parent is in place, because inner sizes are read
 * from the parent's current size.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _eventname,Object _callbackmodule,int _width,int _height) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
_module = _callbackmodule;
// The root panel gets the caller's event name, while the inner panel and the icon label get an
// empty one, so only the card and the title produce click events here.
_rootpanel.Initialize(ba,_eventname);
_rootpanel.setWidth(_width);
_rootpanel.setHeight(_height);
_rootpanel.setTag(this);
_fab_panel.Initialize(ba,"");
_fab_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fab_card.Initialize(ba,"FAB_Card");
_fab_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_fab_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The background uses the app's primary color with a 16dip corner radius. _set_backgroundcolor
// rebuilds it with the same radius.
_fab_card.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_codes._primary_color(ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (0)).getObject()));
 // The title label shares the card's event name so taps on it raise FAB_Card_Click
_fab_title_labels.Initialize(ba,"FAB_Card");
_fab_title_labels.setTypeface((android.graphics.Typeface)(_codes._font_bold(ba).getObject()));
_fab_title_labels.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_fab_title_labels.setTextSize((float) (13));
_fab_title_labels.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_fab_title_labels.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_codes._set_click_effect(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_fab_title_labels.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_fab_icon_labels.Initialize(ba,"");
_fab_icon_labels.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_fab_icon_labels.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_fab_icon_labels.setTextSize((float) (20));
_fab_icon_labels.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_fab_icon_labels.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_fab_title_labels.setText(BA.ObjectToCharSequence("جدید"));
 // Left padding leaves room for the icon label
_fab_title_labels.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
_fab_icon_labels.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145))));
// Each child is sized from its parent. For example, with width 200 and height 56, the inner panel
// is 200 by 56 and the card is inset 5dip on every side. The icon covers the card's first 50dip,
// and the title, added last, lies over the whole card.
_rootpanel.AddView((android.view.View)(_fab_panel.getObject()),(int) (0),(int) (0),_rootpanel.getWidth(),_rootpanel.getHeight());
_fab_panel.AddView((android.view.View)(_fab_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_fab_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_fab_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_fab_card.getPanel().AddView((android.view.View)(_fab_icon_labels.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_fab_card.getHeight());
_fab_card.getPanel().AddView((android.view.View)(_fab_title_labels.getObject()),(int) (0),(int) (0),_fab_card.getWidth(),_fab_card.getHeight());
// Fits the card and its parents to the default title text.
_set_width_of_label();
return "";
}
public String  _panel_progress_click() throws Exception{
return "";
}
/**
 * ba is created only once per instance. A second call keeps the existing ba but still re-runs the
 * class globals, which replaces every view wrapper.
 */
private void  innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (ba == null) {
ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.prirero.team.crm.fab_cu");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
 
}
// In shell mode _class_globals is called by reflection. Otherwise it is raised as the
// class_globals event through ba; either path runs the same code.
if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", ir.prirero.team.crm.fab_cu.class).invoke(this, new Object[] {null});
else
    ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Mirrors the layout for right-aligned text. The padding reserves 50dip on the right, and the icon
 * moves to the card's right edge. The icon position comes from the card width at the time of the
 * call: a 130-pixel card and a 50-pixel icon put the icon at left 80.
 */
public String alignTextRight() throws Exception{
_fab_title_labels.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0)});
_fab_icon_labels.setLeft((int) (_fab_card.getWidth()-_fab_icon_labels.getWidth()));
_fab_title_labels.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
return "";
}
public boolean  _is_show_progress() throws Exception{
return false;
}
public String  _set_backgroundcolor(int _mcolor) throws Exception{
_fab_card.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_mcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (0)).getObject()));
return "";
}
/**
 * The code is turned into a character with Chr, so it must name a glyph in the chosen icon font.
 */
public String  _set_icon(char _iconcode,int _iconfont) throws Exception{
 // 1 = Material Icons, 2 = FontAwesome; any other value keeps the current typeface
if (_iconfont==1) { 
_fab_icon_labels.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 }else if(_iconfont==2) { 
_fab_icon_labels.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
 };
_fab_icon_labels.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(_iconcode)));
return "";
}
public String  _set_title(String _title) throws Exception{
_fab_title_labels.setText(BA.ObjectToCharSequence(_title));
_set_width_of_label();
return "";
}
public String  _set_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mtypface) throws Exception{
_fab_title_labels.setTypeface((android.graphics.Typeface)(_mtypface.getObject()));
return "";
}
/**
 * Worked at density 1 with a 60-pixel title: the title becomes 60+70=130, the card 130, the panel
 * 140 (5dip margin on each side) and the root 140. An empty title adds 50dip instead, the icon
 * label's width.
 */
public String  _set_width_of_label() throws Exception{
_fab_title_labels.setLeft((int) (0));
 // Sizes the button to its title, plus room for the icon and padding
if (_fab_title_labels.getText().equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False) { 
_fab_title_labels.setWidth((int) (_codes._text_width(ba,_fab_title_labels)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
 }else {
_fab_title_labels.setWidth((int) (_codes._text_width(ba,_fab_title_labels)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
// Only widths follow the text; the card and panel heights stay as set in _initialize.
_fab_card.setWidth(_fab_title_labels.getWidth());
_fab_panel.setWidth((int) (_fab_card.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_rootpanel.setWidth(_fab_panel.getWidth());
return "";
}
/**
 * The value is applied as given, in pixels, unlike the 2dip that _initialize converts with
 * DipToCurrent.
 */
public String  _setcardelevation(int _eldepth) throws Exception{
_fab_card.setElevation(_eldepth);
return "";
}
/**
 * Replaces the tag _initialize set to this instance, so afterwards the root panel no longer leads
 * back to this wrapper.
 */
public String  _settag(String _tag) throws Exception{
_rootpanel.setTag((Object)(_tag));
return "";
}
public String  _show_progress(boolean _bval) throws Exception{
return "";
}
/**
 * Returns the tag as text. Before any _settag call this is the string form of this instance.
 */
public String  _gettag() throws Exception{
return BA.ObjectToString(_rootpanel.getTag());
}
/**
 * Expects a horizontal gravity only. For example, Gravity.RIGHT (5) becomes 21: right-aligned and
 * vertically centered.
 */
public String  _text_gravity(int _mgravity) throws Exception{
 // 16 = Gravity.CENTER_VERTICAL
_fab_title_labels.setGravity(_mgravity+16);
return "";
}
public String  _text_size(int _mtextsize) throws Exception{
_fab_title_labels.setTextSize((float) (_mtextsize));
return "";
}
/**
 * Sets both labels so the icon and the title keep the same color.
 */
public String  _settextcolor(int _mcolor) throws Exception{
_fab_title_labels.setTextColor(_mcolor);
_fab_icon_labels.setTextColor(_mcolor);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports the sub as not handled here, which leaves dispatch to the BA
// runtime.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
