/*
 * Builds and runs a bottom-sheet quantity picker: a dimmed full-screen panel holding a rounded
 * card with an icon, a title, a description, a scrolling number picker and one or two buttons. The
 * caller must call _initialize first; it builds every view, fills the picker with 0 to 10 and
 * parks the card just below the screen. _show slides the card up by _hiddenoffset, and _hide
 * slides it back down. Picker selections update _selected_count, which the caller reads with
 * _getselectedcount. Show, hide and button clicks call back into _eventtarget through subs named
 * _eventprefix plus "_onShow", "_onHide", "_onPositive" or "_onNegative"; the button callbacks
 * also receive the tag given to _show.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVItemPicker;

import ir.cardview.Mellalix_CardView;

/**
 * Each instance owns its own views and state, so a screen that needs two independent pickers needs
 * two instances, each with its own _initialize call.
 */
public class addtocart_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: it is filled once, by reflection over this class's
     * methods, on the first innerInitialize, and every later BA reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call. The class_globals step below runs on every call,
     * so calling _initialize again replaces all views and state with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.addtocart_cu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, once directly by reflection and once through the event
        // system, so the fields always hold new, uninitialized wrappers before _initialize sets
        // them up.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", ir.prirero.team.crm.addtocart_cu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    /**
     * Scratch field that holds the last composed callback name; it is rebuilt before each
     * callback.
     */
    public String _eventname = "";
    /**
     * Prefix for every callback name; for example, prefix "Qty" makes the positive button call the
     * sub "Qty_onPositive".
     */
    public String _eventprefix = "";
    /**
     * Object whose subs receive the callbacks. It is passed as the target to CallSubNew and
     * CallSubNew2.
     */
    public Object _eventtarget = null;
    public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _icon_view = null;
    public anywheresoftware.b4a.objects.LabelWrapper _title_label = null;
    public anywheresoftware.b4a.objects.LabelWrapper _description_label = null;
    public com.telvirix.appcompat.wrapper.MaterialButtonWrapper _positive_btn = null;
    public com.telvirix.appcompat.wrapper.MaterialButtonWrapper _negative_btn = null;
    /**
     * Full-screen, nearly opaque black backdrop behind the card. Its visibility is the
     * shown/hidden state that _is_show reports.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _bottomsheet = null;
    public Mellalix_CardView _bg_cardview = null;
    /**
     * Distance in pixels that _show moves the card up from its parked top at 100%y; it is computed
     * once in _initialize from the card's final height.
     */
    public int _hiddenoffset = 0;
    public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _effectwrapper = null;
    /**
     * When true, a tap on the backdrop closes the sheet; the icon and the buttons close it
     * whatever this value is.
     */
    public boolean _cancelable = false;
    public Amir_RecyclerView _recycler_qty_picker = null;
    public Amir_RVItemPicker _qty_picker = null;
    /**
     * Integer values shown in the picker. Its underlying list is the adapter data, so changing it
     * and notifying the adapter changes the rows in place.
     */
    public List _qty_listdata = null;
    /**
     * Value, not index, of the row last read from the picker; it stays at its old value when the
     * picker position is out of range.
     */
    public int _selected_count = 0;
    /**
     * Opaque caller value stored by _show and passed back unchanged to the positive and negative
     * callbacks.
     */
    public String _tag = "";
    /**
     * References to other modules of the app; among them only _codes is used in this class, for
     * colors, fonts, drawables and layout helpers.
     */
    public com.sylavio.activity.StartActivity2 _startactivity = null;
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
/**
 * Replaces the rounded drawable set in _initialize with a ColorDrawable that has 12dip corners and
 * no border.
 */
public String  _setcardbackgroundcolor(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize2(_color,__c.DipToCurrent((int) (12)),(int) (0),(int) (0));
_bg_cardview.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
return "";
}
/**
 * Resizes only the root panel; the backdrop and card keep the sizes computed in _initialize.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_rootpanel.setWidth((int) (_width));
_rootpanel.setHeight((int) (_height));
return "";
}
public String  _bg_cardview_click() throws Exception{
return "";
}
/**
 * Bound by the "BottomSheet" event name given to the backdrop in _initialize.
 */
public String  _bottomsheet_click() throws Exception{
// tapping the dimmed backdrop closes the sheet only when it is cancelable
if (_cancelable==__c.True) { 
_hide();
 };
return "";
}
/**
 * Called through innerInitialize; the wrappers it creates are empty until _initialize initializes
 * them, so no setter may run before _initialize.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_eventprefix = "";
_tag = "";
_eventtarget = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_icon_view = new anywheresoftware.b4a.objects.LabelWrapper();
_title_label = new anywheresoftware.b4a.objects.LabelWrapper();
_description_label = new anywheresoftware.b4a.objects.LabelWrapper();
_positive_btn = new com.telvirix.appcompat.wrapper.MaterialButtonWrapper();
_negative_btn = new com.telvirix.appcompat.wrapper.MaterialButtonWrapper();
_bottomsheet = new anywheresoftware.b4a.objects.PanelWrapper();
_bg_cardview = new Mellalix_CardView();
_hiddenoffset = (int) (0);
_effectwrapper = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
_cancelable = __c.False;
_recycler_qty_picker = new Amir_RecyclerView();
_qty_picker = new Amir_RVItemPicker();
_qty_listdata = new anywheresoftware.b4a.objects.collections.List();
_selected_count = (int) (0);
return "";
}
public String  _setdescription(String _text) throws Exception{
_description_label.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Sets styled text on the description and then adjusts its line spacing by _ratio through
 * _codes._set_line_spacing.
 */
public String  _content_csbuilder(anywheresoftware.b4a.objects.CSBuilder _cs,float _ratio) throws Exception{
_description_label.setText(BA.ObjectToCharSequence(_cs.getObject()));
_codes._set_line_spacing(ba,_description_label,_ratio);
return "";
}
public String  _setdescriptioncolor(int _color) throws Exception{
_description_label.setTextColor(_color);
return "";
}
public String  _setdescriptiontextsize(int _size) throws Exception{
_description_label.setTextSize((float) (_size));
return "";
}
public String  _description_settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp) throws Exception{
_description_label.setTypeface((android.graphics.Typeface)(_tp.getObject()));
return "";
}
/**
 * Takes the given panel as the root and ignores the label and the properties map.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _panel,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _panel;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * Starts a 200 ms fade of the backdrop and a 200 ms slide of the card to top 100%y, which puts it
 * fully off screen. The animations do not block, so the _onHide callback runs while the card is
 * still moving. The keyboard is then hidden.
 */
public String  _hide() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_bottomsheet.SetVisibleAnimated((int) (200),__c.False);
// slide the card below the bottom edge of the screen
_bg_cardview.SetLayoutAnimated((int) (200),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)),_bg_cardview.getWidth(),_bg_cardview.getHeight());
_onclose_event();
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
return "";
}
/**
 * Bound by the "icon_View" event name; it closes the sheet without a positive or negative
 * callback, so the caller gets only _onHide.
 */
public String  _icon_view_click() throws Exception{
_hide();
return "";
}
/**
 * _cancelablev sets whether backdrop taps close the sheet, and _showcancelbutton sets whether the
 * negative button is laid out. Any exception inside is logged and swallowed, so a failure leaves a
 * partly built sheet and the caller is not told.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _eventp,Object _eventt,boolean _cancelablev,boolean _showcancelbutton) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _productpanel = null;
int _sizepro = 0;
anywheresoftware.b4a.objects.LabelWrapper _privateview = null;
int _i = 0;
try {
_cancelable = _cancelablev;
_eventprefix = _eventp;
_eventtarget = _eventt;
_tag = "";
// The root spans the whole screen (100%x by 100%y), and every later position is measured from it.
_rootpanel.Initialize(ba,_eventp);
_rootpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
_rootpanel.setHeight(__c.PerYToCurrent((float) (100),ba));
_bottomsheet.Initialize(ba,"BottomSheet");
// Alpha 245 of 255 gives an almost opaque black layer, and it stays invisible until _show.
_bottomsheet.setColor(__c.Colors.ARGB((int) (245),(int) (0),(int) (0),(int) (0)));
_bottomsheet.setVisible(__c.False);
_bg_cardview.Initialize(ba,"BG_CardView");
_bg_cardview.setRadius(__c.DipToCurrent((int) (12)));
_bg_cardview.setElevation(__c.DipToCurrent((int) (10)));
_bg_cardview.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_codes._card_bg_color,__c.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_title_label.Initialize(ba,"");
_title_label.setText(BA.ObjectToCharSequence(""));
_title_label.setTextColor(_codes._black_color);
_title_label.setTextSize((float) (13));
// Right alignment plus vertical centering; _setgravity can change it for the title and the
// description together.
_title_label.setGravity(__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL);
_title_label.setTypeface(_codes._font_bold(ba).getObject());
_title_label.setColor(__c.Colors.Transparent);
_title_label.setSingleLine(__c.True);
_title_label.setEllipsize("END");
_description_label.Initialize(ba,"");
_description_label.setText(BA.ObjectToCharSequence(""));
_description_label.setTextColor(_codes._color_with_alpha(ba,_codes._black_color,(int) (180)));
_description_label.setTextSize((float) (12));
_description_label.setGravity(__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL);
_description_label.setTypeface(_codes._font_light(ba).getObject());
_description_label.setColor(__c.Colors.Transparent);
// The "icon_View" event name routes taps on this Material Icons glyph to _icon_view_click.
_icon_view.Initialize(ba,"icon_View");
_icon_view.setTextColor(_codes._black_color);
_icon_view.setTextSize((float) (22));
_icon_view.setGravity(__c.Gravity.CENTER);
_icon_view.setTypeface(__c.Typeface.getMATERIALICONS());
_icon_view.setColor(__c.Colors.Transparent);
_icon_view.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5c5))));
_positive_btn.Initialize(ba,"Positive_Btn");
_positive_btn.setTextColor(__c.Colors.LightGray);
_positive_btn.setColor(__c.Colors.Transparent);
_positive_btn.setGravity(__c.Gravity.CENTER);
_positive_btn.setTypeface(_codes._font_bold(ba).getObject());
_positive_btn.setTextSize((float) (12.8));
_positive_btn.setText(BA.ObjectToCharSequence("انتخاب"));
_negative_btn.Initialize(ba,"Negative_Btn");
_negative_btn.setTextColor(__c.Colors.LightGray);
_negative_btn.setColor(__c.Colors.Transparent);
_negative_btn.setGravity(__c.Gravity.CENTER);
_negative_btn.setTypeface(_codes._font_regular(ba).getObject());
_negative_btn.setTextSize((float) (12.8));
_negative_btn.setText(BA.ObjectToCharSequence("انصراف"));
// Hidden by default; it is made visible and laid out only when _showcancelbutton is true.
_negative_btn.setVisible(__c.False);
// This panel is never added to the layout; only its 100%x width is read, for the picker size and
// for centering the highlight.
_productpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_productpanel.Initialize(ba,"PanelView");
_productpanel.setWidth(__c.PerXToCurrent((float) (100),ba));
// default quantities 0..10
_qty_listdata.Initialize();
{
final int step57 = 1;
final int limit57 = (int) (10);
// With a step of 1 and an inclusive limit, this adds the 11 values 0 through 10.
for (_i = (int) (0) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57)) ) {
_qty_listdata.Add((Object)(_i));
 }
};
_recycler_qty_picker.Initializer(ba,"rvpicker").ListView().Build();
_sizepro = __c.DipToCurrent((int) (45));
// The same "rvpicker" event name as the recycler sends selection events to
// _rvpicker_onselectedview.
_qty_picker.Initialize(ba,"rvpicker",_recycler_qty_picker.getObject());
_qty_picker.IsAlpha(__c.True);
_qty_picker.Scale((float) (0.2));
_qty_picker.SmoothScrollbarEnabled(__c.True);
_qty_picker.RecycleChildrenOnDetach(__c.True);
// Three visible rows; the recycler is later given a height of exactly 3 × 45dip to match.
_qty_picker.ShowItemCount((int) (3));
// The adapter is bound to the underlying list of _qty_listdata, so _select_listcount_range can
// refill that list and notify the adapter without binding it again.
_qty_picker.SetAdapter((java.util.List)(_qty_listdata.getObject())).LayoutSize(_productpanel.getWidth(),_sizepro).Gravity(__c.Gravity.CENTER + __c.Gravity.CENTER_VERTICAL).Typeface((android.graphics.Typeface)(_codes._font_bold(ba).getObject())).TextSize((float) (30)).TextColor(_codes._black_color).Build();
// The 50dip left padding keeps the text clear of the 45dip icon placed at x = 5dip, and 15dip is
// kept on the right.
_title_label.setPadding(new int[]{__c.DipToCurrent((int) (50)),(int) (0),__c.DipToCurrent((int) (15)),(int) (0)});
_description_label.setPadding(new int[]{__c.DipToCurrent((int) (50)),(int) (0),__c.DipToCurrent((int) (15)),(int) (0)});
// rounded highlight drawn behind the selected row of the picker
_privateview = new anywheresoftware.b4a.objects.LabelWrapper();
_privateview.Initialize(ba,"");
_privateview.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_codes._color_with_alpha(ba,_codes._white_smook_color,(int) (190)),__c.DipToCurrent((int) (30)),(int) (0),(int) (0)).getObject()));
_privateview.setWidth(__c.DipToCurrent((int) (95)));
_privateview.setHeight(_sizepro);
_rootpanel.AddView((android.view.View)(_bottomsheet.getObject()),(int) (0),(int) (0),_rootpanel.getWidth(),_rootpanel.getHeight());
// The card starts 5dip below the backdrop's top at full backdrop size; its height and top are
// reset further down.
_bottomsheet.AddView((android.view.View)(_bg_cardview.getObject()),(int) (0),__c.DipToCurrent((int) (5)),_bottomsheet.getWidth(),_bottomsheet.getHeight());
_bg_cardview.getPanel().AddView((android.view.View)(_icon_view.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
_bg_cardview.getPanel().AddView((android.view.View)(_title_label.getObject()),(int) (0),(int) (0),_bottomsheet.getWidth(),__c.DipToCurrent((int) (48)));
// The description starts 15dip above the title's bottom: with the 48dip title, its top is 33dip,
// so the two labels overlap.
_bg_cardview.getPanel().AddView((android.view.View)(_description_label.getObject()),(int) (0),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title_label.getObject())))-__c.DipToCurrent((int) (15))),_bottomsheet.getWidth(),__c.DipToCurrent((int) (30)));
// The picker starts 12dip under the description. For example, the description bottom is 33 + 30 =
// 63dip, so the picker spans 75dip to 210dip (3 × 45dip).
_bg_cardview.getPanel().AddView((android.view.View)(_recycler_qty_picker.getObject()),(int) (0),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_description_label.getObject())))+__c.DipToCurrent((int) (12))),_bg_cardview.getWidth(),_sizepro*3);
// Centers the 95dip highlight horizontally and puts it at the picker's middle row plus 5dip. With
// the numbers above: 210 − 67.5 − 22.5 + 5 = 125dip, so it spans 125 to 170dip, while the middle
// row spans 120 to 165dip.
_bg_cardview.getPanel().AddView((android.view.View)(_privateview.getObject()),(int) ((_productpanel.getWidth()/(double)2)-_privateview.getWidth()/(double)2),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_recycler_qty_picker.getObject())))-(_recycler_qty_picker.getHeight()/(double)2)-(_privateview.getHeight()/(double)2)+__c.DipToCurrent((int) (5))),_privateview.getWidth(),_privateview.getHeight());
if (_showcancelbutton==__c.True) { 
_negative_btn.setVisible(__c.True);
// The negative button sits at x = 15dip, 25dip below the picker (235dip in the example above), and
// is 110dip wide.
_bg_cardview.getPanel().AddView((android.view.View)(_negative_btn.getObject()),__c.DipToCurrent((int) (15)),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_recycler_qty_picker.getObject())))+__c.DipToCurrent((int) (25))),__c.DipToCurrent((int) (110)),__c.DipToCurrent((int) (45)));
// The positive button starts 8dip right of the negative one, at 133dip; its width is card width
// minus 145dip, so its right edge lands 12dip from the card's right.
_bg_cardview.getPanel().AddView((android.view.View)(_positive_btn.getObject()),(int) (_codes._right_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_negative_btn.getObject())))+__c.DipToCurrent((int) (8))),_negative_btn.getTop(),_bg_cardview.getWidth()-_negative_btn.getWidth()-__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (45)));
 }else {
// With no cancel button, the positive button spans the card from 15dip to 15dip short of the right
// edge.
_bg_cardview.getPanel().AddView((android.view.View)(_positive_btn.getObject()),__c.DipToCurrent((int) (15)),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_recycler_qty_picker.getObject())))+__c.DipToCurrent((int) (25))),_bg_cardview.getWidth()-__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (45)));
 };
// The highlight was added after the recycler; bringing the recycler forward draws the numbers on
// top of the highlight.
_recycler_qty_picker.BringToFront();
// The card ends 70dip below the positive button. In the example, the button bottom is 235 + 45 =
// 280dip, so the card is 350dip tall.
_bg_cardview.setHeight((int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_positive_btn.getObject())))+__c.DipToCurrent((int) (70))));
_bg_cardview.setTop((int) (_bottomsheet.getHeight()-_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg_cardview.getObject())))));
// distance the card slides up when shown
_hiddenoffset = (int) (_bg_cardview.getHeight()-__c.DipToCurrent((int) (50)));
// Parks the card just below the visible area; _show animates it up from here.
_bg_cardview.setTop(__c.PerYToCurrent((float) (100),ba));
_rootpanel.BringToFront();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("351839107",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Reports the backdrop's visibility, which _show sets to true and _hide sets to false.
 */
public boolean  _is_show() throws Exception{
return _bottomsheet.getVisible();
}
/**
 * _hide runs first, so the caller gets _onHide before _onNegative, and the _onNegative call
 * carries the tag given to _show.
 */
public String  _negative_btn_click() throws Exception{
_hide();
_eventname = _eventprefix+"_onNegative";
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_tag));
return "";
}
/**
 * Gives the button a 4dip rounded background in the given color; for Transparent, the click effect
 * is also turned off.
 */
public String  _setnegativecolor(int _color) throws Exception{
_negative_btn.setColor(__c.Colors.Transparent);
_negative_btn.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_color,__c.DipToCurrent((int) (4)),(int) (0),(int) (0)).getObject()));
if (_color==__c.Colors.Transparent) { 
_effectwrapper.SetClickEffect(ba,(android.view.View)(_negative_btn.getObject()),__c.False);
 };
return "";
}
/**
 * An empty text hides the button, but a later non-empty text does not make it visible again.
 */
public String  _setnegativetext(String _text) throws Exception{
_negative_btn.setText(BA.ObjectToCharSequence(_text));
if ((_text).equals("")) { 
_negative_btn.setVisible(__c.False);
 };
return "";
}
public String  _setnegativetextcolor(int _color) throws Exception{
_negative_btn.setTextColor(_color);
return "";
}
/**
 * Fired by _hide for every closing path: backdrop tap, icon, positive or negative button, or a
 * direct call.
 */
public String  _onclose_event() throws Exception{
_eventname = _eventprefix+"_onHide";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
public String  _onshow_event() throws Exception{
_eventname = _eventprefix+"_onShow";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
/**
 * _hide runs first, so the caller gets _onHide before _onPositive with the tag; read
 * _getselectedcount in that callback to get the chosen value.
 */
public String  _positive_btn_click() throws Exception{
_hide();
_eventname = _eventprefix+"_onPositive";
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_tag));
return "";
}
/**
 * Same as _setnegativecolor but for the positive button: a 4dip rounded background, and the click
 * effect is turned off for Transparent.
 */
public String  _setpositivecolor(int _color) throws Exception{
_positive_btn.setColor(__c.Colors.Transparent);
_positive_btn.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_color,__c.DipToCurrent((int) (4)),(int) (0),(int) (0)).getObject()));
if (_color==__c.Colors.Transparent) { 
_effectwrapper.SetClickEffect(ba,(android.view.View)(_positive_btn.getObject()),__c.False);
 };
return "";
}
public String  _setpositivetext(String _text) throws Exception{
_positive_btn.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _setpositivetextcolor(int _color) throws Exception{
_positive_btn.setTextColor(_color);
return "";
}
/**
 * Reads the value at the picker's selected position and keeps the old count when the adapter is
 * empty or the position is past the end. For example, with the list 0..10 at position 3 it stores
 * 3; after a range of 5..9 at position 2 it stores 7.
 */
public String  _updateselectedcount() throws Exception{
if (_recycler_qty_picker.getAdapter2().getItemCount()>0 && _qty_listdata.getSize()>_qty_picker.getSelectedPosition()) { 
_selected_count = (int) (BA.ObjectToNumber(_qty_listdata.Get(_qty_picker.getSelectedPosition())));
 };
return "";
}
/**
 * Runs on each picker selection; failures are logged and the previous count is kept.
 */
public String  _rvpicker_onselectedview(Object _view,int _position) throws Exception{
try { 
_updateselectedcount();
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
__c.LogImpl("354001668",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Replaces the values with _startcount through _endcount inclusive; for example, 1 and 5 give five
 * rows, and a start greater than the end leaves the list empty. _selected_count is not recomputed
 * here; the next selection event or _show does that.
 */
public String  _select_listcount_range(int _startcount,int _endcount) throws Exception{
int _min_count = 0;
int _max_count = 0;
int _i = 0;
_min_count = _startcount;
_max_count = _endcount;
_qty_listdata.Clear();
{
final int step3 = 1;
final int limit3 = _max_count;
for (_i = _min_count ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_qty_listdata.Add((Object)(_i));
 }
};
_recycler_qty_picker.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Returns the value, not the index, last read by _updateselectedcount; it is 0 until the first
 * read.
 */
public int  _getselectedcount() throws Exception{
return _selected_count;
}
public String  _set_tag(String _tagv) throws Exception{
_tag = _tagv;
return "";
}
/**
 * Takes a value, not an index: IndexOf looks up the boxed integer. With the list 5..9, the value 7
 * selects index 2, and the value 12 is not found, so the first row is selected.
 */
public String  _setdefault_position(int _value_position) throws Exception{
int _pos = 0;
try { 
_pos = _qty_listdata.IndexOf((Object)(_value_position));
// fall back to the first entry when the value is not in the list
if (_pos==-1) { 
_recycler_qty_picker.ScrollToPosition((int) (0));
_qty_picker.setSelectedPosition((int) (0));
 }else {
_recycler_qty_picker.ScrollToPosition(_pos);
_qty_picker.setSelectedPosition(_pos);
 };
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
__c.LogImpl("354263820",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Replaces the glyph, size and color set in _initialize; _icon is shown as a single character.
 */
public String  _seticon(char _icon,int _textsize,int _iconcolor) throws Exception{
_icon_view.setText(BA.ObjectToCharSequence(_icon));
_icon_view.setTextSize((float) (_textsize));
_icon_view.setTextColor(_iconcolor);
return "";
}
/**
 * Applies one gravity to both the title and the description.
 */
public String  _setgravity(int _value) throws Exception{
_title_label.setGravity(_value);
_description_label.setGravity(_value);
return "";
}
/**
 * Hides the keyboard, stores the tag for the button callbacks, fades the backdrop in over 250 ms
 * and slides the card up over 300 ms by _hiddenoffset. It then reads the current selection, so
 * _getselectedcount is correct even if the user never scrolls, and fires _onShow.
 */
public String  _show(String _tagv) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
_set_tag(_tagv);
_bottomsheet.SetVisibleAnimated((int) (250),__c.True);
_bg_cardview.SetLayoutAnimated((int) (300),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_hiddenoffset),_bg_cardview.getWidth(),_bg_cardview.getHeight());
_updateselectedcount();
_onshow_event();
_rootpanel.BringToFront();
return "";
}
/**
 * Also clears the description, so call _setdescription or _content_csbuilder after this, not
 * before.
 */
public String  _settitle(String _text) throws Exception{
_title_label.setText(BA.ObjectToCharSequence(_text));
_description_label.setText(BA.ObjectToCharSequence(""));
return "";
}
public String  _title_settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp) throws Exception{
_title_label.setTypeface((android.graphics.Typeface)(_tp.getObject()));
return "";
}
public String  _settitlecolor(int _color) throws Exception{
_title_label.setTextColor(_color);
return "";
}
public String  _settitletextsize(int _size) throws Exception{
_title_label.setTextSize((float) (_size));
return "";
}
/**
 * Stores the sender in BA.senderHolder and reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
