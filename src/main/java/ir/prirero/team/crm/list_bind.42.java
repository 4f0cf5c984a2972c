package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;

public class list_bind {
    private static list_bind mostCurrent = new list_bind();

    public static class _planhourlist {
        public boolean IsInitialized;
        public String start_at;
        public String end_at;
        public String left_list;
        public String works;
        public int is_current_hour;
        public int work_count;
        public int left_work_count;
        public int left_work_time;
        public int total_work_time;
        public void Initialize() {
            IsInitialized = true;
            start_at = "";
            end_at = "";
            left_list = "";
            works = "";
            is_current_hour = 0;
            work_count = 0;
            left_work_count = 0;
            left_work_time = 0;
            total_work_time = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _planworkmodel {
        public boolean IsInitialized;
        public int id;
        public int work_id;
        public int time;
        public int is_now;
        public int is_past;
        public int item_percent;
        public int item_percent_from;
        public int remind_status;
        public int is_done;
        public int active_check;
        public int visible_check;
        public String index;
        public String work_title;
        public String work_color;
        public String start_at;
        public String end_at;
        public String note;
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            work_id = 0;
            time = 0;
            is_now = 0;
            is_past = 0;
            item_percent = 0;
            item_percent_from = 0;
            remind_status = 0;
            is_done = 0;
            active_check = 0;
            visible_check = 0;
            index = "";
            work_title = "";
            work_color = "";
            start_at = "";
            end_at = "";
            note = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Binds one hour card of the plan list: fills the hour header and lays out
     * one bar per work item inside the horizontal scroll view, then centres the card.
     */
    public static String _onbind_hourplan_item(BA ba, PanelWrapper _item_panel, int _item_index, List _data_list, float _c_width, float _c_height) throws Exception {
        try {
            // _data_list must hold a _planhourlist at _item_index, or the cast fails and falls
            // through to the catch below.
            _planhourlist _h = (_planhourlist) _data_list.Get(_item_index);
            // The card's views are found by child position, not by name. Reordering children in
            // the layout breaks every cast in this block.
            Mellalix_CardView _hour_bg = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _item_panel.GetView(0).getObject());
            PanelWrapper _hour_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _hour_bg.getPanel().GetView(0).getObject());
            LabelWrapper _hour_now = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _hour_panel.GetView(0).getObject());
            LabelWrapper _hour_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _hour_panel.GetView(1).getObject());
            HorizontalScrollViewWrapper _hour_scroll = (HorizontalScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(), (HorizontalScrollView) _hour_bg.getPanel().GetView(1).getObject());
            PanelWrapper _hour_more = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _hour_bg.getPanel().GetView(2).getObject());
            LabelWrapper _hour_more_txt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _hour_more.GetView(0).getObject());

            _hour_title.setText(BA.ObjectToCharSequence(_h.start_at + "→" + _h.end_at));
            if (_h.is_current_hour == 1) {
                _hour_now.setVisible(true);
                // The current-hour marker pulses with a 500 ms alpha animation.
                mostCurrent.styleHelper._animate_view(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _hour_now.getObject()), 500, "", true, "ALPHA");
            } else {
                // The animation is stopped before hiding, so a reused card that was the current
                // hour does not keep animating while hidden.
                mostCurrent.styleHelper._stop_animation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _hour_now.getObject()));
                _hour_now.setVisible(false);
            }
            if (_h.left_work_count > 0) {
                _hour_more.setVisible(true);
            } else {
                _hour_more.setVisible(false);
            }
            // Both tags carry the list position, so the hour can be looked up from the tapped
            // view.
            _hour_more_txt.setTag(_item_index);
            _hour_title.setTag(_item_index);

            String _works = _h.works;
            // Only the exact text "[]" counts as empty. When it matches, only the first two bar
            // panels are hidden.
            if (_works.equals("[]")) {
                // no work items: hide both bar panels
                for (int _i = 0; _i <= 1; _i++) {
                    PanelWrapper _t_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _hour_scroll.getPanel().GetView(_i).getObject());
                    _t_panel.setVisible(false);
                }
            } else {
                JK_JSONArray _j_array = new JK_JSONArray();
                _j_array.Initialize2(_works);
                final int limit = _j_array.getLength() - 1;
                PanelWrapper _t_panel = null;
                // Each work item uses the scroll panel's child at the same position, so that panel
                // must have at least as many children as the array has entries.
                for (int _j = 0; _j <= limit; _j++) {
                    JK_JSONObject _j_obj = _j_array.GetJSONObject(_j);
                    _planworkmodel _m = new _planworkmodel();
                    _m.Initialize();
                    _m.index = _j_obj.GetString("index");
                    _m.item_percent = _j_obj.GetInt("item_percent");
                    _m.item_percent_from = _j_obj.GetInt("item_percent_from");

                    _t_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _hour_scroll.getPanel().GetView(_j).getObject());
                    LabelWrapper _item_index_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _t_panel.GetView(0).getObject());
                    LabelWrapper _item_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _t_panel.GetView(1).getObject());
                    LabelWrapper _startend_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _t_panel.GetView(2).getObject());
                    LabelWrapper _time_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _t_panel.GetView(3).getObject());
                    PanelWrapper _is_now_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _t_panel.GetView(4).getObject());
                    LabelWrapper _check_btn = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _t_panel.GetView(5).getObject());

                    // position and size are percentages of the scroll view width
                    int _left = (int) ((_m.item_percent_from / 100.0) * _hour_scroll.getWidth());
                    // A single work that starts at 0 and spans half the hour is pushed right by an
                    // extra 5 dip.
                    if (_m.item_percent_from == 0 && _h.work_count == 1 && _m.item_percent == 50) {
                        _t_panel.setLeft(_left + Common.DipToCurrent(5));
                    } else {
                        _t_panel.setLeft(_left);
                    }
                    _t_panel.setWidth((int) ((_m.item_percent / 100.0) * _hour_scroll.getWidth()));
                    _item_title.setWidth(_t_panel.getWidth());
                    _startend_lbl.setWidth(_item_title.getWidth());

                    // The id is parsed as a double and then truncated, so "42.0" becomes 42.
                    _m.id = (int) Double.parseDouble(_j_obj.GetString("id"));
                    _m.work_id = _j_obj.GetInt("work_id");
                    _m.time = _j_obj.GetInt("time");
                    _m.is_now = _j_obj.GetInt("is_now");
                    _m.is_past = _j_obj.GetInt("is_past");
                    _m.is_done = _j_obj.GetInt("is_done");
                    _m.active_check = _j_obj.GetInt("enable_check");
                    _m.visible_check = _j_obj.GetInt("visible_check");
                    _m.remind_status = _j_obj.GetInt("remind_status");
                    _m.work_title = _j_obj.GetString("work_title");
                    _m.work_color = _j_obj.GetString("work_color");
                    _m.start_at = _j_obj.GetString("start_at");
                    _m.end_at = _j_obj.GetString("end_at");
                    _m.note = _j_obj.GetString("note");

                    _item_title.setText(BA.ObjectToCharSequence(_m.work_title));
                    // A note of "" or the text "null" is not shown. Any other note is appended on
                    // a new line in a 12-size light font.
                    if (!_m.note.equals("") && !_m.note.equals("null")) {
                        _item_title.setText(BA.ObjectToCharSequence(mostCurrent.styleHelper._csbulider_appendtext(ba, _item_title.getText(), (int) _item_title.getTextSize(), _item_title.getTextColor(), mostCurrent.styleHelper._font_regular(ba), "\n«" + _m.note + "»", 12, mostCurrent.styleHelper._black_color, mostCurrent.styleHelper._font_light(ba)).getObject()));
                    }
                    _startend_lbl.setText(BA.ObjectToCharSequence(_m.start_at + "→" + _m.end_at));

                    // Without a usable work_color, an upcoming item gets a fully opaque
                    // white-smoke background.
                    int _item_color = mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._white_smook_color, 255);
                    int _text_color = mostCurrent.styleHelper._yellow_color;
                    // Past items ignore work_color and remind_status. They always get a faint gray
                    // bar and gray time text.
                    if (_m.is_past == 1) {
                        _item_color = mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._gray_color, 50);
                        _text_color = mostCurrent.styleHelper._gray_color;
                    } else {
                        // Only colours written with a "0x" prefix are parsed. Any other form keeps
                        // the default background.
                        if (_m.work_color.startsWith("0x")) {
                            _item_color = (int) Double.parseDouble(mostCurrent.styleHelper._parse_color(ba, _m.work_color));
                        }
                        if (_m.remind_status == 1) {
                            _text_color = mostCurrent.styleHelper._yellow_color;
                        } else {
                            _text_color = mostCurrent.styleHelper._gray_color;
                        }
                    }
                    _t_panel.setBackground((android.graphics.drawable.Drawable) (mostCurrent.styleHelper._rounded_background(ba, _item_color, Common.DipToCurrent(12), 0, 0).getObject()));
                    _time_lbl.setTextColor(_text_color);

                    // The check button shows only when visible_check is exactly 1.
                    _check_btn.setVisible(BA.ObjectToBoolean(_m.visible_check == 1 ? Boolean.valueOf(true) : Boolean.valueOf(false)));
                    // There are three icon states: done and checkable, done but not checkable
                    // (dimmed), and not done (faint).
                    if (_m.is_done == 1) {
                        if (_m.active_check == 1) {
                            _check_btn.setTextColor(mostCurrent.styleHelper._done_check_color(ba));
                            _check_btn.setText(BA.ObjectToCharSequence(Common.Chr(0xE86C)));
                        } else {
                            _check_btn.setText(BA.ObjectToCharSequence(Common.Chr(0xE877)));
                            _check_btn.setTextColor(mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._black_color, 100));
                        }
                    } else {
                        _check_btn.setTextColor(mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._black_color, 50));
                        _check_btn.setText(BA.ObjectToCharSequence(Common.Chr(0xE836)));
                    }
                    // The tag format is active_check#item_index#id#is_done, for example
                    // "1#3#42#0". Anything that splits this tag depends on that field order.
                    _t_panel.setTag(BA.NumberToString(_m.active_check) + "#" + BA.NumberToString(_item_index) + "#" + BA.NumberToString(_m.id) + "#" + BA.NumberToString(_m.is_done));

                    if (_m.is_past == 1) {
                        _time_lbl.setVisible(false);
                    } else {
                        _time_lbl.setVisible(true);
                    }
                    if (_m.is_now == 1) {
                        _is_now_panel.setVisible(true);
                    } else {
                        _is_now_panel.setVisible(false);
                    }
                    _t_panel.setVisible(true);
                    // Both labels carry the full parsed model as their tag.
                    _item_index_lbl.setTag(_m);
                    _time_lbl.setTag(_m);

                    _t_panel.getWidth();
                    Common.DipToCurrent(5);
                    // leave a small gap between neighbouring bars
                    _t_panel.setLeft(_t_panel.getLeft() + Common.DipToCurrent(1));
                    _t_panel.setWidth(_t_panel.getWidth() - Common.DipToCurrent(2));
                    // The is-now overlay is resized to cover the whole bar after trimming.
                    _is_now_panel.setWidth(_t_panel.getWidth());
                    _is_now_panel.setHeight(_t_panel.getHeight());
                    // The check button is kept 40 dip inside the bar's right edge.
                    _check_btn.setLeft(_t_panel.getWidth() - Common.DipToCurrent(40));
                }
                // the scroll content ends at the last bar
                _hour_scroll.getPanel().setWidth((int) mostCurrent.styleHelper._view_right_edge(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _t_panel.getObject())));
            }

            _item_panel.setHeight((int) _c_height);
            _item_panel.setWidth((int) _c_width);
            // This centres the card in the cell. Example: a 300 px cell with a 200 px card gives
            // left = 50.
            _hour_bg.setLeft((int) ((_item_panel.getWidth() / 2.0) - (_hour_bg.getWidth() / 2.0)));
            _hour_bg.setTop((int) ((_item_panel.getHeight() / 2.0) - (_hour_bg.getHeight() / 2.0)));
            return "";
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("333882316", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
    }
}
