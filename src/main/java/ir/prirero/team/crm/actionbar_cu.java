/*
 * Builds a custom action bar out of Android views: a root panel holds a transparent panel, which
 * holds a card view carrying left and right icon labels, a title, a subtitle, an avatar image
 * inside a rounded card, and a small red dot label. _initialize must run first; it sets up the
 * class globals that create the view wrappers, then sizes and places the views in one of two
 * layouts chosen by its last flag. Taps on the bar and its icons are forwarded as subs whose names
 * start with the event prefix, called on the target object given to _initialize. The setter
 * methods later restyle or refill the same views that _initialize placed.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class actionbar_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so all instances share it: the first instance loads the sub map from the class, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs the class globals so every view
     * field holds a fresh wrapper before _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.actionbar_cu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Which route reaches the class globals depends on whether the runtime is in shell mode.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", ir.prirero.team.crm.actionbar_cu.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Keyword helper used throughout for colors, gravity, dip conversion, logging and calling subs by
 * name.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the sub name built by the most recent tap and is overwritten on each one.
 */
public String _eventname = "";
/**
 * Set from _initialize's name parameter; every forwarded sub name begins with it.
 */
public String _eventprefix = "";
/**
 * Object whose subs receive the forwarded events; _class_globals resets it to a plain Object until
 * _initialize replaces it.
 */
public Object _eventtarget = null;
/**
 * Outermost panel returned by _getrootpanel; _designercreateview replaces it with the designer's
 * base panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
/**
 * Transparent panel filling the root panel; the action bar card is its only child.
 */
public anywheresoftware.b4a.objects.PanelWrapper _views_panl = null;
public ir.cardview.Mellalix_CardView _actionbar_cardview = null;
public anywheresoftware.b4a.objects.LabelWrapper _actionbar_left_icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _actionbar_right_icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _actionbar_title_label = null;
/**
 * Round red marker next to the left icon, hidden until _show_left_icon_red_dots shows it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _actionbar_dots_red_left_lbl = null;
/**
 * Rounded card that holds the avatar image and carries the gray placeholder background.
 */
public ir.cardview.Mellalix_CardView _cardvie_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _avatar_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _subtitle_lbl = null;
public ir.telvirix.glide.JK_Glide _glide = null;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _clickeffecthelper = null;
public com.sylavio.activity.StartActivity2 _startactivityhelper = null;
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
/**
 * Helper module that supplies the fonts, rounded and placeholder drawables, the red color, and the
 * view_bottom measure used in layout.
 */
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

public String _actionbar_cardview_click() throws Exception{
// event names are built from the prefix given to Initialize
_eventname = _eventprefix+"_onClick";
// CallSubNew calls the sub with that name on _eventtarget, for example "Bar_onClick" when the
// prefix is "Bar".
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
public String _actionbar_left_icon_click() throws Exception{
// Chr(0) marks an empty icon, so a tap on an empty left icon forwards nothing; a tap on a glyph
// forwards "<prefix>_on_LeftButton_Click".
if ((_actionbar_left_icon.getText()).equals(BA.ObjectToString(__c.Chr((int) (0))))==false) { 
_eventname = _eventprefix+"_on_LeftButton_Click";
__c.CallSubNew(ba,_eventtarget,_eventname);
 };
return "";
}
/**
 * Long clicks are forwarded even when the icon is empty, because no Chr(0) check is made here.
 */
public String _actionbar_left_icon_longclick() throws Exception{
_eventname = _eventprefix+"_on_LeftButton_LongClick";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
public String _actionbar_right_icon_click() throws Exception{
if ((_actionbar_right_icon.getText()).equals(BA.ObjectToString(__c.Chr((int) (0))))==false) { 
_eventname = _eventprefix+"_on_RightButton_Click";
__c.CallSubNew(ba,_eventtarget,_eventname);
 };
return "";
}
public String _actionbar_right_icon_longclick() throws Exception{
_eventname = _eventprefix+"_on_RightButton_LongClick";
__c.CallSubNew(ba,_eventtarget,_eventname);
return "";
}
/**
 * Only the root panel is resized; the inner panel, card and labels keep the sizes set in
 * _initialize. The doubles are truncated to whole pixels.
 */
public String _base_resize(double _width,double _height) throws Exception{
_rootpanel.setWidth((int) (_width));
_rootpanel.setHeight((int) (_height));
return "";
}
/**
 * Runs from innerInitialize before the body of _initialize, so every wrapper exists but none is
 * initialized yet.
 */
public String _class_globals() throws Exception{
_eventname = "";
_eventprefix = "";
_eventtarget = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_views_panl = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar_cardview = new ir.cardview.Mellalix_CardView();
_actionbar_left_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_actionbar_right_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_actionbar_title_label = new anywheresoftware.b4a.objects.LabelWrapper();
_actionbar_dots_red_left_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_cardvie_img = new ir.cardview.Mellalix_CardView();
_avatar_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_subtitle_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_glide = new ir.telvirix.glide.JK_Glide();
_clickeffecthelper = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
return "";
}
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * _gravity is added to vertical gravity constants, so callers pass a horizontal gravity. The icon
 * chars are glyphs from an icon font, with Chr(0) meaning no icon. _mode_titlle selects the avatar
 * layout.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,String _eventname_name,Object _tag_object,int _gravity,char _left_icone,char _right_icone,int _width_int,int _height_int,boolean _mode_titlle) throws Exception{
innerInitialize(_ba);
try {
_eventprefix = _eventname_name;
_eventtarget = _tag_object;
// The root panel raises its events under the bar's own PanelClick name.
_rootpanel.Initialize(ba,"PanelClick");
// Width and height are used as raw pixels here, with no dip conversion, unlike the inner offsets
// below.
_rootpanel.setWidth(_width_int);
_rootpanel.setHeight(_height_int);
_views_panl.Initialize(ba,"");
_views_panl.setWidth(_width_int);
_views_panl.setHeight(_height_int);
_views_panl.setColor(__c.Colors.Transparent);
_rootpanel.AddView((android.view.View)(_views_panl.getObject()),(int) (0),(int) (0),_rootpanel.getWidth(),_rootpanel.getHeight());
// stroke_width (25dip) offsets the card vertically, and btndate_width (35dip) is the width of each
// icon column.
final int _stroke_width = __c.DipToCurrent((int) (25));
final int _btndate_width = __c.DipToCurrent((int) (35));
_actionbar_cardview.Initialize(ba,"ActionBar_Cardview");
_actionbar_cardview.setRadius(__c.DipToCurrent((int) (2)));
_actionbar_cardview.setElevation((float) (__c.DipToCurrent((int) (2))));
// The card's top edge sits 25dip above the panel's, and its height is panel height plus 25dip
// minus 3dip. For a 56dip panel that gives top -25, height 78 and bottom 53, so the card stops
// 3dip short of the panel's bottom edge.
_views_panl.AddView((android.view.View)(_actionbar_cardview.getObject()),(int) (0),(int) (_stroke_width*-1),_views_panl.getWidth(),(int) (_views_panl.getHeight()+_stroke_width-__c.DipToCurrent((int) (3))));
_actionbar_left_icon.Initialize(ba,"ActionBar_left_icon");
// The material icon typeface makes the single char passed in draw as an icon glyph.
_actionbar_left_icon.setTypeface(_codes._material_icon(ba).getObject());
_actionbar_left_icon.setTextColor(__c.Colors.Black);
_actionbar_left_icon.setColor(__c.Colors.Transparent);
_actionbar_left_icon.setTextSize((float) (20));
_actionbar_left_icon.setText(BA.ObjectToCharSequence(_left_icone));
_actionbar_left_icon.setGravity(__c.Gravity.CENTER);
_actionbar_left_icon.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),(int) (0),(int) (0)});
// The click effect is added only when there is a real glyph, so an empty slot shows no touch
// feedback.
if (_left_icone!=__c.Chr((int) (0))) { 
_clickeffecthelper.SetClickEffect(ba,(android.view.View)(_actionbar_left_icon.getObject()),__c.True);
 };
_actionbar_dots_red_left_lbl.Initialize(ba,"");
_actionbar_dots_red_left_lbl.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_codes._red_color,__c.DipToCurrent((int) (50)),(int) (0),(int) (0)).getObject()));
_actionbar_dots_red_left_lbl.setVisible(__c.False);
_cardvie_img.Initialize(ba,"");
_cardvie_img.setRadius(__c.DipToCurrent((int) (12)));
_cardvie_img.setElevation((float) (0));
_cardvie_img.setBackground((android.graphics.drawable.Drawable)(_codes._gray_placeholder(ba,__c.DipToCurrent((int) (50))).getObject()));
_avatar_img.Initialize(ba,"");
_avatar_img.setGravity(__c.Gravity.FILL);
_avatar_img.setBackground((android.graphics.drawable.Drawable)(_codes._gray_placeholder(ba,__c.DipToCurrent((int) (50))).getObject()));
_avatar_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_actionbar_title_label.Initialize(ba,"");
_actionbar_title_label.setTypeface(_codes._font_bold(ba).getObject());
_actionbar_title_label.setTextColor(__c.Colors.Black);
_actionbar_title_label.setTextSize((float) (14.5));
// Adding CENTER_VERTICAL centres the title vertically while the caller's gravity sets its
// horizontal alignment.
_actionbar_title_label.setGravity(_gravity+__c.Gravity.CENTER_VERTICAL);
_actionbar_title_label.setEllipsize("END");
_actionbar_title_label.setSingleLine(__c.True);
_actionbar_title_label.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
_subtitle_lbl.Initialize(ba,"");
_subtitle_lbl.setTypeface(_codes._font_light(ba).getObject());
_subtitle_lbl.setTextColor(__c.Colors.Gray);
_subtitle_lbl.setTextSize((float) (10.5));
_subtitle_lbl.setGravity(_gravity+__c.Gravity.TOP);
_subtitle_lbl.setEllipsize("END");
_subtitle_lbl.setSingleLine(__c.True);
_subtitle_lbl.setPadding(new int[]{__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (8)),(int) (0)});
_actionbar_right_icon.Initialize(ba,"ActionBar_right_icon");
_actionbar_right_icon.setTypeface(_codes._material_icon(ba).getObject());
_actionbar_right_icon.setTextColor(__c.Colors.Black);
_actionbar_right_icon.setColor(__c.Colors.Transparent);
_actionbar_right_icon.setTextSize((float) (20));
_actionbar_right_icon.setText(BA.ObjectToCharSequence(_right_icone));
_actionbar_right_icon.setGravity(__c.Gravity.CENTER);
_actionbar_right_icon.setPadding(new int[]{(int) (0),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
if (_right_icone!=__c.Chr((int) (0))) { 
_clickeffecthelper.SetClickEffect(ba,(android.view.View)(_actionbar_right_icon.getObject()),__c.True);
 };
if (_mode_titlle) { 
// image mode: avatar at the right end, title and subtitle stacked beside it
final float _avatar_size = __c.DipToCurrent((int) (50));
// The avatar sits 5dip in from the card's right edge. Its top centres it on the bar: with a 56dip
// height, 28 + 25 - 25 = 28dip. The stroke offset is added back because the card starts 25dip
// above the panel.
_cardvie_img.setLeft((int) (_actionbar_cardview.getWidth()-_avatar_size-__c.DipToCurrent((int) (5))));
_cardvie_img.setTop((int) (_height_int/(double)2+_stroke_width-_avatar_size/(double)2));
// The icon starts half a stroke down so that its column centres within the part of the card that
// shows below the panel's top edge.
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_left_icon.getObject()),(int) (0),(int) (_stroke_width/(double)2),_btndate_width,_actionbar_cardview.getHeight());
// The title runs from the end of the left icon column to the avatar's left edge, 30dip high and
// level with the avatar's top.
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_title_label.getObject()),_btndate_width,_cardvie_img.getTop(),(int) (_cardvie_img.getLeft()-_btndate_width),__c.DipToCurrent((int) (30)));
// The subtitle is placed directly below the title by view_bottom and takes the title's width.
_actionbar_cardview.getPanel().AddView((android.view.View)(_subtitle_lbl.getObject()),_btndate_width,(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actionbar_title_label.getObject())))),_actionbar_title_label.getWidth(),__c.DipToCurrent((int) (25)));
_actionbar_cardview.getPanel().AddView((android.view.View)(_cardvie_img.getObject()),_cardvie_img.getLeft(),_cardvie_img.getTop(),(int) (_avatar_size),(int) (_avatar_size));
// The image fills the rounded card, which gives it the card's corners.
_cardvie_img.getPanel().AddView((android.view.View)(_avatar_img.getObject()),(int) (0),(int) (0),_cardvie_img.getWidth(),_cardvie_img.getHeight());
// The 7dip dot sits 5dip inside the left icon column's right edge. Its top is 10dip above the
// icon's vertical centre, which is the icon's bottom minus half its height.
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_dots_red_left_lbl.getObject()),(int) (_btndate_width-__c.DipToCurrent((int) (5))),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actionbar_left_icon.getObject())))-_actionbar_left_icon.getHeight()/(double)2-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (7)),__c.DipToCurrent((int) (7)));
_subtitle_lbl.setGravity(_gravity+__c.Gravity.TOP);
 }else {
// In text mode the title spans from 35dip to the card width minus 70dip, which leaves a 35dip
// column on each side for the icons.
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_title_label.getObject()),_btndate_width,(int) (_stroke_width/(double)2),(int) (_actionbar_cardview.getWidth()-__c.DipToCurrent((int) (70))),_actionbar_cardview.getHeight());
// The subtitle occupies the bottom 25dip of the card, under the title.
_actionbar_cardview.getPanel().AddView((android.view.View)(_subtitle_lbl.getObject()),_btndate_width,(int) (_actionbar_cardview.getHeight()-__c.DipToCurrent((int) (25))),_actionbar_title_label.getWidth(),__c.DipToCurrent((int) (25)));
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_left_icon.getObject()),(int) (0),(int) (_stroke_width/(double)2),_btndate_width,_actionbar_cardview.getHeight());
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_right_icon.getObject()),(int) (_actionbar_cardview.getWidth()-_btndate_width),(int) (_stroke_width/(double)2),_btndate_width,_actionbar_cardview.getHeight());
_actionbar_cardview.getPanel().AddView((android.view.View)(_actionbar_dots_red_left_lbl.getObject()),(int) (_btndate_width-__c.DipToCurrent((int) (5))),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actionbar_left_icon.getObject())))-_actionbar_left_icon.getHeight()/(double)2-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (7)),__c.DipToCurrent((int) (7)));
// With no right icon, the title and subtitle stretch to the card's right edge and take over the
// empty column.
if (_right_icone==__c.Chr((int) (0))) { 
_actionbar_title_label.setLeft(_btndate_width);
_actionbar_title_label.setWidth((int) (_actionbar_cardview.getWidth()-_btndate_width));
_subtitle_lbl.setLeft(_actionbar_title_label.getLeft());
_subtitle_lbl.setWidth(_actionbar_title_label.getWidth());
 };
// Bottom gravity keeps the subtitle text low in its 25dip strip, whereas image mode aligns it to
// the top just under the title.
_subtitle_lbl.setGravity(_gravity+__c.Gravity.BOTTOM);
 };
// Raises the dot above the title and icons, which were added to the same panel after it in image
// mode.
_actionbar_dots_red_left_lbl.BringToFront();
} 
catch (Exception e) {
// A failure is logged and not rethrown, so the caller returns normally with whatever views were
// placed before the exception.
ba.setLastException(e);
__c.LogImpl("341746576",BA.ObjectToString(__c.LastException(ba)),0);
}
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper _left_icon_view() throws Exception{
return _actionbar_left_icon;
}
/**
 * Root panel taps go through the same path as card taps and forward "<prefix>_onClick".
 */
public String _panelclick_click() throws Exception{
_actionbar_cardview_click();
return "";
}
/**
 * Radius and elevation are applied as raw pixels. The background is replaced by a rounded drawable
 * with the same radius so that its corners match the card. The subtitle takes the title color.
 */
public String _set_cardview_style(int _elevation_ui_int,int _radius_ui_int,int _bg_ui_color,int _title_ui_color,int _icon_ui_Left_color,int _icon_ui_Right_color) throws Exception{
_actionbar_cardview.setRadius(_radius_ui_int);
_actionbar_cardview.setElevation((float) (_elevation_ui_int));
_actionbar_cardview.setBackground((android.graphics.drawable.Drawable)(_codes._rounded_drawable(ba,_bg_ui_color,_radius_ui_int,(int) (0),(int) (0)).getObject()));
_actionbar_title_label.setTextColor(_title_ui_color);
_subtitle_lbl.setTextColor(_title_ui_color);
_actionbar_left_icon.setTextColor(_icon_ui_Left_color);
_actionbar_right_icon.setTextColor(_icon_ui_Right_color);
return "";
}
/**
 * Glide loads the link into the avatar view. Title mode crops the image to a circle over a
 * placeholder with a 50dip radius; otherwise it only centre-crops, over a 12dip placeholder.
 */
public String _set_icon_img(String _link_str,boolean _mode_title) throws Exception{
ir.telvirix.glide.JK_GlideRequestOptions _xla = new ir.telvirix.glide.JK_GlideRequestOptions();
if (_mode_title) { 
_cardvie_img.setBackground((android.graphics.drawable.Drawable)(_codes._gray_placeholder(ba,__c.DipToCurrent((int) (50))).getObject()));
_glide.Load(_link_str).Apply(_xla.CenterCrop().CircleCrop()).Into(_avatar_img);
 }else {
_cardvie_img.setBackground((android.graphics.drawable.Drawable)(_codes._gray_placeholder(ba,__c.DipToCurrent((int) (12))).getObject()));
_glide.Load(_link_str).Apply(_xla.CenterCrop()).Into(_avatar_img);
 };
return "";
}
/**
 * A _typeface_type of 1 selects material icons and 2 selects FontAwesome; any other value keeps
 * the current typeface. _icon_backcolor is applied as the glyph's text color.
 */
public String _set_left_icon(char _icon,int _typeface_type,int _icon_backcolor) throws Exception{
switch (_typeface_type) {
case 1: {
_actionbar_left_icon.setTypeface(__c.Typeface.getMATERIALICONS());
 break; }
case 2: {
_actionbar_left_icon.setTypeface(__c.Typeface.getFONTAWESOME());
 break; }
}
;
_actionbar_left_icon.setTextColor(_icon_backcolor);
_actionbar_left_icon.setText(BA.ObjectToCharSequence(_icon));
if (_icon!=__c.Chr((int) (0))) { 
_clickeffecthelper.SetClickEffect(ba,(android.view.View)(_actionbar_left_icon.getObject()),__c.True);
 };
return "";
}
public String _set_left_icon_size(int _txtsize) throws Exception{
_actionbar_left_icon.setTextSize((float) (_txtsize));
return "";
}
/**
 * Mirrors _set_left_icon for the right label; the click effect is added only for a non-empty
 * glyph.
 */
public String _set_right_icon(char _icon,int _typeface_type,int _icon_backcolor) throws Exception{
switch (_typeface_type) {
case 1: {
_actionbar_right_icon.setTypeface(__c.Typeface.getMATERIALICONS());
 break; }
case 2: {
_actionbar_right_icon.setTypeface(__c.Typeface.getFONTAWESOME());
 break; }
}
;
_actionbar_right_icon.setText(BA.ObjectToCharSequence(_icon));
_actionbar_right_icon.setTextColor(_icon_backcolor);
if (_icon!=__c.Chr((int) (0))) { 
_clickeffecthelper.SetClickEffect(ba,(android.view.View)(_actionbar_right_icon.getObject()),__c.True);
 };
return "";
}
public String _set_subtitle(String _text) throws Exception{
// The literal string "null" is ignored and the previous subtitle stays; every other string,
// including an empty one, replaces it.
if ((_text).equals("null")) { 
 }else {
_subtitle_lbl.setText(BA.ObjectToCharSequence(_text));
 };
return "";
}
public String _set_subtitle_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _txtstyle_str) throws Exception{
_subtitle_lbl.setTypeface(_txtstyle_str.getObject());
return "";
}
/**
 * Showing the subtitle shrinks the title to 30dip so the subtitle fits beneath it. Hiding it moves
 * the title to half of 25dip, gives it the full card height and forces right plus centre-vertical
 * gravity, which replaces the gravity from _initialize. Showing the subtitle again resets only the
 * height.
 */
public String _set_subtitleshow(boolean _visible) throws Exception{
if (_visible) { 
_actionbar_title_label.setHeight(__c.DipToCurrent((int) (30)));
 }else {
_actionbar_title_label.setTop((int) ((__c.DipToCurrent((int) (25)))/(double)2));
_actionbar_title_label.setHeight(_actionbar_cardview.getHeight());
_actionbar_title_label.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT);
 };
_subtitle_lbl.setVisible(_visible);
return "";
}
public String _set_tag(String _setstr_str) throws Exception{
// The string is stored as the title label's tag, where _title_ui_tag_as_string reads it back.
_actionbar_title_label.setTag((Object)(_setstr_str));
return "";
}
public String _set_title(String _text) throws Exception{
if ((_text).equals("null")) { 
 }else {
_actionbar_title_label.setText(BA.ObjectToCharSequence(_text));
 };
return "";
}
public String _set_title_size(int _txtsize) throws Exception{
_actionbar_title_label.setTextSize((float) (_txtsize));
return "";
}
public String _set_typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _txtstyle_str) throws Exception{
_actionbar_title_label.setTypeface(_txtstyle_str.getObject());
return "";
}
public String _show_left_icon_red_dots(boolean _visible) throws Exception{
_actionbar_dots_red_left_lbl.setVisible(_visible);
return "";
}
public String _title_ui_tag_as_string() throws Exception{
return BA.ObjectToString(_actionbar_title_label.getTag());
}
public String _title_ui_text_as_string() throws Exception{
// Returns whatever text the title holds, which stays unchanged after a set_title call with "null".
return _actionbar_title_label.getText();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
