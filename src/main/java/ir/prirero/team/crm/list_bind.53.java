package ir.prirero.team.crm;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import de.amberhome.objects.preferenceactivity;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;

public class list_bind {
    private static list_bind mostCurrent = new list_bind();
    public static JK_Glide imageLoader;
    public static preferenceactivity.PreferenceManager prefManager;

    /**
     * Plain record for one work-list entry. Initialize sets numbers to 0 and strings to "", and
     * marks the record initialised.
     */
    public static class _planuserworklist {
        public boolean IsInitialized;
        public String color;
        public String color_id;
        public String des;
        public int id;
        public String title;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = 0;
            this.title = "";
            this.color = "";
            this.color_id = "";
            this.des = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Plain record for one user in a monthly rank list. Initialize sets every string to "" and the
     * numbers to 0.
     */
    public static class _monthlyrankusermodel {
        public boolean IsInitialized;
        public String id;
        public String img_profile_url;
        public String list_type;
        public String name_color;
        public String name_family;
        public String rank_border_color;
        public String rank_color;
        public String rank_id;
        public int rank_position;
        public String rank_title;
        public String status;
        public String the_month;
        public String title;
        public float title_size;
        public String user_id;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = "";
            this.rank_id = "";
            this.rank_color = "";
            this.list_type = "";
            this.name_family = "";
            this.title = "";
            this.img_profile_url = "";
            this.user_id = "";
            this.the_month = "";
            this.status = "";
            this.rank_border_color = "";
            this.name_color = "";
            this.rank_title = "";
            this.title_size = 0.0f;
            this.rank_position = 0;
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _userdata {
        public boolean IsInitialized;
        public String catalog_surplus_cost;
        public String email;
        public int id;
        public String img_profile_url;
        public String mail_verified_at;
        public String name_family;
        public String nat_code;
        public String parent_code;
        public String phone;
        public String referer_name;
        public String status;
        public String user_code;
        public String website_link;
        public String website_title;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = 0;
            this.name_family = "";
            this.phone = "";
            this.nat_code = "";
            this.email = "";
            this.img_profile_url = "";
            this.status = "";
            this.mail_verified_at = "";
            this.user_code = "";
            this.parent_code = "";
            this.website_link = "";
            this.website_title = "";
            this.catalog_surplus_cost = "";
            this.referer_name = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _datainfolist {
        public boolean IsInitialized;
        public String icon;
        public String title;
        public String value;

        public void Initialize() {
            this.IsInitialized = true;
            this.value = "";
            this.title = "";
            this.icon = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Rank list header. user_list_json holds that list's users as a JSON string, not as parsed
     * items.
     */
    public static class _monthlyrankheader {
        public boolean IsInitialized;
        public int id;
        public String title;
        public String user_list_json;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = 0;
            this.title = "";
            this.user_list_json = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Maps a full user record. If any required key is missing or has the wrong type, the exception
     * is logged and the partly filled item is still returned. Initialize is never called on it, so
     * IsInitialized stays false, and fields after the failing key keep Java defaults (null or 0)
     * rather than "".
     */
    public static _userdata _set_userdatajson_item(BA ba, JK_JSONObject _item) throws Exception {
        _userdata _return_item = new _userdata();
        try {
            _return_item.id = _item.GetInt("id");
            _return_item.name_family = _item.GetString("name_family");
            _return_item.phone = _item.GetString("phone");
            _return_item.nat_code = _item.GetString("nat_code");
            _return_item.email = _item.GetString("email");
            _return_item.mail_verified_at = _item.GetString("mail_verified_at");
            _return_item.img_profile_url = _item.GetString("img_profile_url");
            _return_item.status = _item.GetString("status");
            _return_item.parent_code = _item.GetString("parent_code");
            _return_item.user_code = _item.GetString("user_code");
            // The optional fields start as "" so that they are empty strings, not null, whenever
            // their keys are absent.
            _return_item.website_title = "";
            _return_item.website_link = "";
            _return_item.catalog_surplus_cost = "";
            _return_item.referer_name = "";
            if (_item.Has("catalog_surplus_cost")) {
                _return_item.catalog_surplus_cost = _item.GetString("catalog_surplus_cost");
            }
            // Presence of website_link alone decides whether website_title is read. A record with
            // a link but no title throws, and the failure is logged.
            if (_item.Has("website_link")) {
                _return_item.website_title = _item.GetString("website_title");
                _return_item.website_link = _item.GetString("website_link");
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("337945371", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return _return_item;
    }

    /**
     * Maps a shorter person record and appends it to _list only when every required key parses. On
     * failure nothing is added and "" is still returned. The JSON key user_name is stored in
     * name_family.
     */
    public static String _set_userdatasimplepersonjson_item(BA ba, List _list, JK_JSONObject _item) throws Exception {
        try {
            _userdata _return_item = new _userdata();
            _return_item.id = _item.GetInt("id");
            _return_item.name_family = _item.GetString("user_name");
            _return_item.phone = _item.GetString("phone");
            _return_item.parent_code = _item.GetString("parent_code");
            _return_item.user_code = _item.GetString("user_code");
            _return_item.img_profile_url = _item.GetString("img_profile_url");
            _return_item.status = "";
            _return_item.referer_name = "";
            // level is kept in the status field. It stays "" when the key is absent.
            if (_item.Has("level")) {
                _return_item.status = _item.GetString("level");
            }
            if (_item.Has("referrer_name")) {
                _return_item.referer_name = _item.GetString("referrer_name");
            }
            _list.Add(_return_item);
            return "";
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("338469651", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
    }

    /**
     * Appends one goal item to _list only if every read succeeds. Note that the JSON key
     * progress_replace fills progress_type.
     */
    public static String _set_usergoals_json_list_item(BA ba, List _list, JK_JSONObject _item) throws Exception {
        try {
            _usergoal_model _return_item = new _usergoal_model();
            _return_item.id = _item.GetInt("id");
            _return_item.number = _item.GetInt("number");
            _return_item.title = _item.GetString("title");
            _return_item.reason = _item.GetString("reason");
            _return_item.image_url = _item.GetString("image_url");
            _return_item.end_date = _item.GetString("end_date");
            _return_item.end_date_fa = _item.GetString("end_date_fa");
            _return_item.period_key = _item.GetString("period_key");
            _return_item.period_title = _item.GetString("period_title");
            _return_item.status = _item.GetInt("status");
            _return_item.progress_title = _item.GetString("progress_title");
            _return_item.progress_type = _item.GetString("progress_replace");
            _return_item.progress_percent = _item.GetString("progress_percent");
            _return_item.progress_color = _item.GetString("progress_color");
            _return_item.progress_color = _item.GetString("progress_color");
            _return_item.progress_right_text = _item.GetString("progress_right_text");
            _return_item.days_left = _item.GetString("days_left");
            _return_item.days_total = _item.GetString("days_total");
            _return_item.days_passed = _item.GetString("days_passed");
            _return_item.created_at = _item.GetString("created_at");
            _return_item.done_text = _item.GetString("done_text");
            _list.Add(_return_item);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("336765722", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same contract as the other list mappers: the item is added only on a full parse, and a
     * failure is logged and skipped. The JSON key item_type fills item_selection_type.
     */
    public static String _set_usertargetduty_json_list_item(BA ba, List _list, JK_JSONObject _item) throws Exception {
        try {
            _duty_model _return_item = new _duty_model();
            _return_item.id = _item.GetInt("id");
            _return_item.title = _item.GetString("title");
            _return_item.item_key = _item.GetString("item_key");
            _return_item.item_selection_type = _item.GetString("item_type");
            _return_item.des = _item.GetString("des");
            _return_item.current_period_type = _item.GetString("current_period_type");
            _return_item.current_period_type_title = _item.GetString("current_period_type_title");
            _return_item.current_value = _item.GetString("current_value");
            _return_item.monthly_target = _item.GetString("monthly_target");
            _return_item.actual_value = _item.GetString("actual_value");
            _return_item.actual_value_text = _item.GetString("actual_value_text");
            _return_item.monthly_duty_text = _item.GetString("monthly_duty_text");
            _return_item.value_left = _item.GetString("value_left");
            _return_item.period_types = _item.GetString("period_types");
            _return_item.progress_percent = _item.GetInt("progress_percent");
            _return_item.suffix = _item.GetString("suffix");
            _return_item.progress_visible = _item.GetInt("progress_visible");
            _return_item.progress_title = _item.GetString("progress_title");
            _return_item.progress_color = _item.GetString("progress_color");
            _return_item.progress_right_text = _item.GetString("progress_right_text");
            _list.Add(_return_item);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("336438042", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Appends one work-list entry. An entry with any missing key is logged and left out, so the
     * list can end up shorter than the JSON array.
     */
    public static String _set_userworklist_json_item(BA ba, List _list, JK_JSONObject _item) throws Exception {
        try {
            _planuserworklist _return_item = new _planuserworklist();
            _return_item.id = _item.GetInt("id");
            _return_item.title = _item.GetString("title");
            _return_item.color = _item.GetString("color");
            _return_item.color_id = _item.GetString("color_id");
            _return_item.des = _item.GetString("des");
            _list.Add(_return_item);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("333947658", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Calls the day mapper count times with the same freshly initialised, empty JSON object. A
     * count of 0 or less adds nothing. Only the exact string "plan" selects the plan path; every
     * other value goes to the habit path, and a null listType throws.
     */
    public static String loadCalendarDays(BA ba, int count, List itemList, String listType) throws Exception {
        JK_JSONObject obj = new JK_JSONObject();
        obj.Initialize();
        int limit = count - 1;
        for (int jj = 0; jj <= limit; jj++) {
            if (listType.equals("plan")) {
                _set_calender_days_json_item(ba, itemList, obj, true, "plan");
            } else {
                _set_list_habit_days_json_item_new(ba, itemList, obj, true);
            }
        }
        return "";
    }

    /**
     * Relies on the layout built in _stat_data_info_oncreateviewholder: child 0 of the parent must
     * be the card, and child 0 of the card's panel must be the label. Changing the AddView order
     * there breaks these casts.
     */
    public static String _stat_data_info_onbindviewholder(BA ba, PanelWrapper _parent2, List _list, int _position, int _parent_width, int _parent_height) throws Exception {
        try {
            _parent2.setWidth(_parent_width);
            _parent2.setHeight(_parent_height);
            _datainfolist _item = (_datainfolist) _list.Get(_position);
            new Mellalix_CardView();
            Mellalix_CardView _maincardview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _parent2.GetView(0).getObject());
            new LabelWrapper();
            LabelWrapper _lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _maincardview.getPanel().GetView(0).getObject());
            _lbl_title.setText(BA.ObjectToCharSequence(_item.title));
            codes codes2 = mostCurrent.styleHelper;
            // The chip width follows the text: the measured text width plus 35dip. The incoming
            // _parent_width is only a starting value and is overwritten below.
            int _newparent_width = (int) (codes._measure_text_width(ba, _lbl_title) + Common.DipToCurrent(35));
            _lbl_title.setWidth(_newparent_width);
            _maincardview.setWidth(_newparent_width);
            _lbl_title.setWidth(_maincardview.getWidth());
            // The parent is 7dip wider than the card so the card can be centred with a small
            // margin. Example at density 1: text 60 gives card 95, parent 102, left (102 - 95) / 2
            // = 3.
            _parent2.setWidth(_maincardview.getWidth() + Common.DipToCurrent(7));
            _maincardview.setLeft((int) (((((double) _parent2.getWidth()) / 2.0d) - (((double) _maincardview.getWidth()) / 2.0d)) + 0.0d));
            // Vertical centring uses the card height from creation, which is the parent height
            // minus 8dip. Unless the height changes, this yields a top of 4dip.
            _maincardview.setTop((int) (((((double) _parent2.getHeight()) / 2.0d) - (((double) _maincardview.getHeight()) / 2.0d)) + 0.0d));
            return "";
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("335717142", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
    }

    public static String _stat_data_info_oncreateviewholder(BA ba, PanelWrapper _parent2, int _viewtype, int _parent_width, int _parent_height) throws Exception {
        _parent2.setWidth(_parent_width);
        _parent2.setHeight(_parent_height);
        Mellalix_CardView _maincardview = new Mellalix_CardView();
        _maincardview.Initialize(ba, "");
        _maincardview.setRadius(0.0f);
        _maincardview.setElevation(0.0f);
        codes codes2 = mostCurrent.styleHelper;
        // White-smoke background with alpha 200 of 255 and a 50dip corner radius, giving a pill
        // shape at typical chip heights.
        _maincardview.setBackground(codes._rounded_drawable(ba, codes._color_with_alpha(ba, codes._white_smook_color, 200), Common.DipToCurrent(50), 0, 0).getObject());
        LabelWrapper _lbl_title = new LabelWrapper();
        _lbl_title.Initialize(ba, "");
        codes codes4 = mostCurrent.styleHelper;
        _lbl_title.setTextColor(codes._black_color);
        _lbl_title.setTextSize(11.0f);
        Gravity gravity = Common.Gravity;
        // 17 is the Android Gravity value for centring on both axes.
        _lbl_title.setGravity(17);
        codes codes7 = mostCurrent.styleHelper;
        _lbl_title.setTypeface(codes._font_regular(ba).getObject());
        _lbl_title.setSingleLine(true);
        _lbl_title.setEllipsize("END");
        _lbl_title.setPadding(new int[]{0, 0, 0, 0});
        // The card is inset 4dip on every side, which is why 8dip is subtracted from each
        // dimension.
        _parent2.AddView(_maincardview.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(4), _parent2.getWidth() - Common.DipToCurrent(8), _parent2.getHeight() - Common.DipToCurrent(8));
        // The label fills the card, so the card's width and height set here must already be final.
        _maincardview.getPanel().AddView(_lbl_title.getObject(), 0, 0, _maincardview.getWidth(), _maincardview.getHeight());
        return "";
    }

    // Builds a row of up to three overlapping circular avatars.
    public static PanelWrapper buildUserAvatarPanel(BA ba, List userImages, int cardSize) throws Exception {
        PanelWrapper _pnloutput = new PanelWrapper();
        _pnloutput.Initialize(ba, "");
        double d = (double) cardSize;
        Double.isNaN(d);
        // Worked example: cardSize 100 gives overlap 45, step 55, and for three users total width
        // 100 + 2 * 55 = 210, with lefts 0, 55 and 110.
        int _overlapsize = (int) ((45.0d * d) / 100.0d);
        int _usercount = userImages.getSize();
        if (_usercount > 3) {
            _usercount = 3;
        }
        if (_usercount == 0) {
            _pnloutput.setWidth(0);
            _pnloutput.setHeight(cardSize);
            return _pnloutput;
        }
        int _step = cardSize - _overlapsize;
        int _totalwidth = cardSize + ((_usercount - 1) * _step);
        int _leftpos = 0;
        int limit = _usercount - 1;
        for (int ii = 0; ii <= limit; ii++) {
            Mellalix_CardView _maincardview = new Mellalix_CardView();
            _maincardview.Initialize(ba, "");
            _maincardview.setElevation(0.0f);
            codes codes2 = mostCurrent.styleHelper;
            int _light_gray_color = codes._light_gray_color;
            int _radius = Common.DipToCurrent(60);
            int _dipToCurrent = Common.DipToCurrent(1);
            Colors colors = Common.Colors;
            _maincardview.setBackground(codes._rounded_drawable(ba, _light_gray_color, _radius, _dipToCurrent, -1).getObject());
            ImageViewWrapper _img = new ImageViewWrapper();
            _img.Initialize(ba, "");
            // Later cards are added after earlier ones, so Android draws each new avatar on top of
            // the one to its left.
            _pnloutput.AddView(_maincardview.getObject(), _leftpos, 0, cardSize, cardSize);
            _maincardview.getPanel().AddView(_img.getObject(), 0, 0, _maincardview.getWidth(), _maincardview.getHeight());
            JK_GlideRequestOptions _ro = new JK_GlideRequestOptions();
            // imageLoader is a static field and has to be assigned before this runs. Each entry of
            // userImages is passed to Load as it stands.
            JK_GlideRequestBuilder _r = imageLoader.Load(userImages.Get(ii));
            JK_GlideRequestOptions _job = _ro.CenterCrop();
            codes codes3 = mostCurrent.styleHelper;
            _r.Apply(_job.Placeholder(codes._get_placeholder(ba, "user").getObject()).CircleCrop().Quality(100)).Into(_img);
            _leftpos += _step;
        }
        // The size is set after the loop from _totalwidth rather than from _leftpos, which has
        // already moved one step past the last card.
        _pnloutput.setWidth(_totalwidth);
        _pnloutput.setHeight(cardSize);
        return _pnloutput;
    }

    /**
     * Applies the shared title style to a label: bold font, black 14sp text, single line,
     * ellipsised at the end.
     */
    public static String _titleback_attrbt(BA ba, LabelWrapper _lbl) throws Exception {
        codes codes2 = mostCurrent.styleHelper;
        _lbl.setTypeface(codes._font_bold(ba).getObject());
        codes codes3 = mostCurrent.styleHelper;
        _lbl.setTextColor(codes._black_color);
        _lbl.setTextSize(14.0f);
        Gravity gravity = Common.Gravity;
        Gravity gravity2 = Common.Gravity;
        // 21 is the Android Gravity combination of right and vertical centre.
        _lbl.setGravity(21);
        // Padding order is left, top, right, bottom; the right side reserves 50dip.
        _lbl.setPadding(new int[]{Common.DipToCurrent(5), 0, Common.DipToCurrent(50), 0});
        _lbl.setEllipsize("END");
        _lbl.setSingleLine(true);
        return "";
    }

    /**
     * Clears the login flag, user id and token in the shared preferences, and always returns true.
     * prefManager must be assigned before this call.
     */
    public static boolean _user_logout(BA ba) throws Exception {
        prefManager.SetBoolean("user_login", false);
        prefManager.SetString("user_id", "");
        prefManager.SetString("user_token", "");
        return true;
    }

    public static class _mycustomsms {
        public boolean IsInitialized;
        public int id;
        public String parent_id;
        public String parent_sms_text;
        public String parent_sms_text_array;
        public String sms_text_array;
        public String sms_text_final;
        public String title;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = 0;
            this.title = "";
            this.sms_text_final = "";
            this.sms_text_array = "";
            this.parent_id = "";
            this.parent_sms_text = "";
            this.parent_sms_text_array = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _feauture_list_model {
        public boolean IsInitialized;
        public String des;
        public String icon_name;
        public int id;
        public String key;
        public String title;

        public void Initialize() {
            this.IsInitialized = true;
            this.id = 0;
            this.title = "";
            this.des = "";
            this.icon_name = "";
            this.key = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * State holder for a resumable sub. Its fields stand in for the sub's locals so their values
     * survive between resumptions. The constructor only stores the arguments.
     */
    public static class ResumableSub_old_OnBind_RankMainList_item extends BA.ResumableSub {
        PanelWrapper _parent;
        float _parent_height;
        float _parent_width;
        int _position;
        Mellalix_CardView _maincardview = null;
        LabelWrapper _lbl_listtitle = null;
        HorizontalScrollViewWrapper _scrollview = null;
        _monthlyrankheader _items = null;
        JK_JSONArray _jsonuserarray = null;
        int _itemwidth = 0;
        int _itemheight = 0;
        int _itemspace = 0;
        int _sidepadding = 0;
        int _totalitemswidth = 0;
        int _contentwidth = 0;
        int _itemleft = 0;
        _monthlyrankusermodel _useritem = null;
        PanelWrapper _userpanel = null;
        Mellalix_CardView _usercardview = null;
        Mellalix_CardView _cardvie_img = null;
        ImageViewWrapper _profile_imgview = null;
        LabelWrapper _lblgradient = null;
        LabelWrapper _lblrank = null;
        String _rankcolor = "";
        String _rankbordercolor = "";
        LabelWrapper _lbl_username = null;
        LabelWrapper _lblrole = null;
        JK_GlideRequestOptions _ro = null;
        int _i = 0;
        int limit102;
        List _list;
        int step102;
        list_bind parent;
        BA _ba;

        public ResumableSub_old_OnBind_RankMainList_item(list_bind parent, BA ba, PanelWrapper _parent2, int _position2, List _list2, float _parent_width2, float _parent_height2) {
            this.parent = parent;
            this._ba = ba;
            this._parent = _parent2;
            this._position = _position2;
            this._list = _list2;
            this._parent_width = _parent_width2;
            this._parent_height = _parent_height2;
        }
    }
}
