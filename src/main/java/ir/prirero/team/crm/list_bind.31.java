package ir.prirero.team.crm;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;

public class list_bind {
private static list_bind mostCurrent = new list_bind();

/**
 * Row model for a checklist item. Initialize zeroes the counters, blanks the strings and always
 * creates a fresh done_data.
 */
public static class _checklist_item_model {
    public boolean IsInitialized;
    public int id;
    public int header_id;
    public String title;
    public String update_at;
    public String create_at;
    public int times_to_done;
    public int status;
    public int done_count;
    public String guide;
    public boolean is_done;
    public boolean is_fully_done;
    public _checklist_done_info done_data;

    public void Initialize() {
        IsInitialized = true;
        is_done = false;
        is_fully_done = false;
        id = 0;
        header_id = 0;
        status = 0;
        times_to_done = 0;
        done_count = 0;
        title = "";
        update_at = "";
        create_at = "";
        guide = "";
        done_data = new list_bind._checklist_done_info();
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Lays out one checklist row for the item at _position and sizes the item panel to fit. The return
 * value is always "".
 */
public static String _onbind_checklistitem_item(BA _ba, PanelWrapper _itempanel, int _position, List _items, float _width, float _height, boolean _ishide) throws Exception {
    Mellalix_CardView _cardview = null;
    PanelWrapper _line11 = null;
    LabelWrapper _lblcheck = null;
    LabelWrapper _lbltitle = null;
    LabelWrapper _lblguide = null;
    PanelWrapper _panel_do = null;
    PanelWrapper _pnl_line_do = null;
    LabelWrapper _lblnum_done = null;
    PanelWrapper _panel_txt_done = null;
    LabelWrapper _lbl_percent = null;
    _checklist_item_model _cm = null;
    int _times = 0;
    int _nd = 0;
    boolean _is_done = false;
    boolean _is_partial = false;
    boolean _is_not_started = false;
    int _y1 = 0;
    float _pct = 0f;
    JK_JSONObject _j = null;
    LabelWrapper _lbltxt = null;
    LabelWrapper _lbl_right = null;
JK_JSONArray _jarr = null;
    int _y = 0;
    int _i = 0;
    try {
_cardview = new Mellalix_CardView();
// Relies on a fixed child order. Card children 0 to 6 are line, title, guide, bar panel, count,
// done-items panel and percent. A different layout throws a cast or index exception, which the
// catch below absorbs.
_cardview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(_cardview, (CustomCardView)(Object)(_itempanel.GetView((int) (0)).getObject()));
_line11 = new PanelWrapper();
_line11 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_line11, (ViewGroup)(Object)(_cardview.getPanel().GetView((int) (0)).getObject()));
_lblcheck = new LabelWrapper();
_lblcheck = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblcheck, (TextView)(Object)(_line11.GetView((int) (0)).getObject()));
_lbltitle = new LabelWrapper();
_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbltitle, (TextView)(Object)(_cardview.getPanel().GetView((int) (1)).getObject()));
_lblguide = new LabelWrapper();
_lblguide = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblguide, (TextView)(Object)(_cardview.getPanel().GetView((int) (2)).getObject()));
_panel_do = new PanelWrapper();
_panel_do = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_panel_do, (ViewGroup)(Object)(_cardview.getPanel().GetView((int) (3)).getObject()));
_pnl_line_do = new PanelWrapper();
_pnl_line_do = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnl_line_do, (ViewGroup)(Object)(_panel_do.GetView((int) (0)).getObject()));
_lblnum_done = new LabelWrapper();
_lblnum_done = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblnum_done, (TextView)(Object)(_cardview.getPanel().GetView((int) (4)).getObject()));
_panel_txt_done = new PanelWrapper();
_panel_txt_done = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_panel_txt_done, (ViewGroup)(Object)(_cardview.getPanel().GetView((int) (5)).getObject()));
_lbl_percent = new LabelWrapper();
_lbl_percent = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl_percent, (TextView)(Object)(_cardview.getPanel().GetView((int) (6)).getObject()));
_cm = (_checklist_item_model) (_items.Get(_position));
_lbltitle.setText(BA.ObjectToCharSequence(_cm.title));
_lblguide.setText(BA.ObjectToCharSequence(_cm.guide));
_times = _cm.times_to_done;
_nd = _cm.done_count;
_is_done = _cm.is_done;
// Partial comes from the counts, while done comes from the model flag, so an item can be both. The
// done branches are tested first wherever both matter.
_is_partial = (_nd>0 && _nd<_times);
_is_not_started = _nd==0;
// The title is its text height plus 10dip, but never less than 48dip.
_lbltitle.setHeight((int) (Common.Max(mostCurrent._stylehelper._get_heigh_textview(_ba,_lbltitle)+Common.DipToCurrent(10),Common.DipToCurrent(48))));
// An empty guide or the literal text "null" collapses the guide to zero height. Its top is still
// set so views placed below the guide line up under the title.
if (_cm.guide.equals("") || _cm.guide.equals("null")) { 
_lblguide.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))));
_lblguide.setHeight((int) (0));
 }else {
_lblguide.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))));
// Example: a 14dip text becomes max(14,20)+10 = 30dip.
_lblguide.setHeight((int) (Common.Max(mostCurrent._stylehelper._get_heigh_textview(_ba,_lblguide),Common.DipToCurrent(20))+Common.DipToCurrent(10)));
 };
if (_times<=1) { 
_panel_do.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_panel_do.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panel_do.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblguide.getObject())))+Common.DipToCurrent(10)));
_panel_do.setHeight(Common.DipToCurrent((int) (7)));
// No division by zero here, because this branch runs only when times_to_done is above 1. Example:
// 3 of 4 done gives 75, so on a 200 px panel the bar is 150 px wide with left 50. Nothing clamps
// the value, so done_count above times_to_done gives a bar wider than the panel and a negative
// left.
_pct = (float) ((_nd/(double)_times)*100);
// progress bar fills from the right, in proportion to done_count / times_to_done
_pnl_line_do.setWidth((int) ((_panel_do.getWidth()*_pct)/(double)100));
_pnl_line_do.setLeft((int) (_panel_do.getWidth()-_pnl_line_do.getWidth()));
// Not-started is tested before done, so an item flagged done with done_count 0 gets the grey,
// empty bar.
if (_is_not_started) { 
_panel_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._white_smook_color,(int) (200)),Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
_pnl_line_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,Common.Colors.Transparent,Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
 }else if(_is_done) { 
_panel_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._done_color(_ba),(int) (30)),Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
_pnl_line_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._done_color(_ba),Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
 }else {
_panel_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._pending_color(_ba),(int) (30)),Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
_pnl_line_do.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._pending_color(_ba),Common.DipToCurrent((int) (3)),(int) (0),(int) (0)).getObject()));
 };
 };
// status icon glyphs from the icon font
if (_ishide) { 
_lblcheck.setText(BA.ObjectToCharSequence(""));
 }else if(_is_done) { 
_lblcheck.setText(BA.ObjectToCharSequence(Common.Chr((int) (59500))));
_lblcheck.setTextColor(mostCurrent._stylehelper._done_color(_ba));
 }else if(_is_partial) { 
_lblcheck.setText(BA.ObjectToCharSequence(Common.Chr((int) (57441))));
_lblcheck.setTextColor(mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._pending_color(_ba),(int) (180)));
 }else {
_lblcheck.setText(BA.ObjectToCharSequence(Common.Chr((int) (59446))));
_lblcheck.setTextColor(mostCurrent._stylehelper._pending_color(_ba));
 };
// The row position is stored as a tag on both labels. Rebinding overwrites it.
_lblcheck.setTag((Object)(_position));
_lbl_percent.setTag((Object)(_position));
_panel_txt_done.setVisible(_is_done || _is_partial);
_lblnum_done.setVisible(_is_done || _is_partial);
if (_is_done==anywheresoftware.b4a.keywords.Common.False && _is_partial==anywheresoftware.b4a.keywords.Common.False) { 
_lbltitle.setTextColor(mostCurrent._stylehelper._black_color);
_lblguide.setTextColor(mostCurrent._stylehelper._black_color);
_cardview.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,Common.Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (3)),mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._done_color(_ba),(int) (20))).getObject()));
if (_times>1) { 
_y1 = (int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_panel_do.getObject()))));
 }else {
_y1 = (int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblguide.getObject()))));
 };
// Falls back to 10dip above the title bottom if the computed bottom is 0.
if (_y1==0) { 
_y1 = (int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))-Common.DipToCurrent((int) (10)));
 };
 }else {
_lbltitle.setTextColor(mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._black_color,(int) (200)));
_lblguide.setTextColor(mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._black_color,(int) (150)));
// This background is set only for done or partial items. The not-started branch never resets it.
_line11.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._gradiant_drawable(_ba,"LEFT_RIGHT",mostCurrent._stylehelper._white_smook_color,Common.Colors.Transparent,Common.DipToCurrent((int) (12))).getObject()));
if (_is_done) { 
_cardview.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,Common.Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (2)),mostCurrent._stylehelper._white_smook_color).getObject()));
 }else {
_cardview.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._rounded_drawable(_ba,Common.Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (2)),mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._pending_color(_ba),(int) (25))).getObject()));
 };
if (_times>1) { 
_lblnum_done.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_panel_do.getObject())))+Common.DipToCurrent((int) (8))));
 }else {
_lblnum_done.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblguide.getObject())))+Common.DipToCurrent((int) (5))));
 };
_panel_txt_done.setTop((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblnum_done.getObject())))));
// The children are rebuilt on every bind. Without clearing them first, labels from earlier binds
// would pile up.
_panel_txt_done.RemoveAllViews();
// Parses only when done_data exists and checked_items is not "", "[]" or the text "null".
// Otherwise the panel collapses to zero height.
if (_cm.done_data!= null && _cm.done_data.checked_items.equals("") == false && _cm.done_data.checked_items.equals("[]") == false && _cm.done_data.checked_items.equals("null") == false) { 
_jarr = new JK_JSONArray();
_jarr.Initialize2(_cm.done_data.checked_items);
if (_jarr.getLength()>0) { 
_y = 0;
{
final int step = 1;
final int limit = (int) (_jarr.getLength()-1);
_i = (int) (0) ;
// Each entry must be a JSON object with a "title". Rows stack downward from 0, and the panel
// height becomes the sum of the row heights.
for (;_i <= limit ;_i = _i + step ) {
_j = new JK_JSONObject();
_j = _jarr.GetJSONObject(_i);
_lbltxt = new LabelWrapper();
_lbltxt.Initialize(_ba,"");
_lbltxt.setTextColor(mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._pending_color(_ba),(int) (180)));
_lbltxt.setTextSize((float) (11));
_lbltxt.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
_lbltxt.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
// The 22dip right padding leaves room for the 22dip square icon laid over the right end of the
// same row.
_lbltxt.setPadding(new int[]{Common.DipToCurrent((int) (40)),(int) (0),Common.DipToCurrent((int) (22)),(int) (0)});
_lbltxt.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbltxt.setEllipsize("END");
_lbl_right = new LabelWrapper();
_lbl_right.Initialize(_ba,"");
_lbl_right.setTextSize((float) (12));
_lbl_right.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_right.setTypeface(Common.Typeface.getMATERIALICONS());
_lbl_right.setText(BA.ObjectToCharSequence(Common.Chr((int) (58826))));
_lbl_right.setGravity(Gravity.CENTER);
_lbl_right.setTextColor(mostCurrent._stylehelper._color_with_alpha(_ba,mostCurrent._stylehelper._pending_color(_ba),(int) (180)));
_lbltxt.setText(BA.ObjectToCharSequence(_j.GetString("title")));
_lbltxt.setWidth((int) (_panel_txt_done.getWidth()-_line11.getWidth()));
_lbltxt.setHeight((int) (mostCurrent._stylehelper._get_heigh_textview(_ba,_lbltxt)+Common.DipToCurrent((int) (3))));
_lbl_right.setWidth(Common.DipToCurrent((int) (22)));
_panel_txt_done.AddView((android.view.View)(_lbltxt.getObject()),(int) (0),_y,_lbltxt.getWidth(),_lbltxt.getHeight());
_panel_txt_done.AddView((android.view.View)(_lbl_right.getObject()),(int) (_lbltxt.getWidth()-_lbl_right.getWidth()),_y,_lbl_right.getWidth(),_lbl_right.getWidth());
_y = (int) (_y+_lbltxt.getHeight());
 }
};
_panel_txt_done.setHeight(_y);
 }else {
_panel_txt_done.setHeight((int) (0));
 }
 }else {
_panel_txt_done.setHeight((int) (0));
 };
_y1 = (int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_panel_txt_done.getObject()))));
 };
// Centres the percent label on the done-items panel. In the not-started branch that panel's top
// and height are not set during this bind, so values left from an earlier bind are used.
_lbl_percent.setTop((int) ((_panel_txt_done.getTop()+_panel_txt_done.getHeight()/(double)2)-_lbl_percent.getHeight()/(double)2));
// The card extends 15dip below the last placed view, and the line runs 10dip past the card.
_cardview.setHeight((int) (_y1+Common.DipToCurrent((int) (15))));
_line11.setHeight((int) (_cardview.getHeight()+Common.DipToCurrent((int) (10))));
_lblcheck.setHeight(_line11.getHeight());
// The item height comes from the card bottom before the card is re-centred below.
_itempanel.setHeight((int) (mostCurrent._stylehelper._view_bottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_cardview.getObject())))+Common.DipToCurrent((int) (8))));
_itempanel.setWidth((int) (_width));
_cardview.setLeft((int) ((_itempanel.getWidth()/(double)2)-(_cardview.getWidth()/(double)2)));
_cardview.setTop((int) ((_itempanel.getHeight()/(double)2)-(_cardview.getHeight()/(double)2)));
return "";
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("336176097", BA.ObjectToString(Common.LastException(_ba)), 0);
       }
return "";
}
}
