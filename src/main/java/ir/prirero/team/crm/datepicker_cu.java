/*
 * Builds and runs a bottom-sheet dialog for picking a Jalali (Persian calendar) date, an optional
 * start time and an optional end time, and reports the choice to a caller module through named
 * callbacks. _initialize must run first: it resets every field through class_globals, then builds
 * the hour, end-time and date pickers in that order, because each later builder copies sizes or
 * styles from an earlier one. It lays the pickers out on a card and parks the card below the
 * screen. Show slides the card up and scrolls the pickers to today if no date has been read yet.
 * Each picker scroll then calls _reset_datepicker or _reset_hour_picker, which copy the picked
 * positions into the _selected_* fields, refresh the text labels and rerun check_date_range; the
 * positive button validates those fields and raises <prefix>_onSelected with the tag. A set of
 * Jalali helpers (leap test, month lengths, Jalali to Gregorian conversion, timestamps and format
 * checks) backs that validation.
 */
package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVItemPicker;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;

import ir.cardview.Mellalix_CardView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances must be set up with _initialize before any other method is called, since every view
 * field stays null until class_globals runs. Setter-style methods return an empty string, while
 * Show and Hide return the instance so that calls on them can be chained.
 */
public class datepicker_cu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by all instances. It is filled from this class's methods the first time
     * innerInitialize finds it null, and later instances reuse it instead of scanning the class
     * again.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Rebuilt before each callback as eventPrefix plus a suffix such as _onHide, _onShow,
     * _onNegative or _onSelected; with the prefix "dp" the positive button looks up
     * "dp_onSelected".
     */
    public String eventName = "";
    public String eventPrefix = "";
    /**
     * Target module for the callbacks. Each callback is raised only if Common.SubExists finds the
     * named sub in it, so a caller can implement any subset of them.
     */
    public Object callbackModule = null;
    public PanelWrapper rootPanel = null;
    public LabelWrapper _icon_view = null;
    public LabelWrapper _title_label = null;
    public LabelWrapper _description_label = null;
    public LabelWrapper _error_label = null;
    public PanelWrapper _button_panel = null;
    public LabelWrapper _positive_btn = null;
    public LabelWrapper _negative_btn = null;
    /**
     * Full-screen backdrop that _initialize fills with semi-transparent black; it holds the card,
     * and its click handler is _bottomsheet_click.
     */
    public PanelWrapper bottomSheetPanel = null;
    public Mellalix_CardView _bg_cardview = null;
    /**
     * Distance from the bottom of the screen to the card's top while the sheet is shown; Show
     * animates the card top to 100%y minus this value.
     */
    public int sheetTopOffset = 0;
    /**
     * Rounded strip drawn behind the middle row of the pickers; Show places and animates it, and
     * Hide stops the animation.
     */
    public PanelWrapper overlayPanel = null;
    public AppCompatBaseWrapper clickEffectHelper = null;
    public LabelWrapper closeIcon = null;
    public PanelWrapper hourPanel = null;
    /**
     * Start-time pickers. The end-time pickers below share _hour_hoursdata and _hour_minutesdata
     * with them, so positions in either picker index into the same 24-entry and 60-entry lists.
     */
    public Amir_RVItemPicker _hour_pickerhours = null;
    public Amir_RVItemPicker _hour_pickerminutes = null;
    public Amir_RecyclerView _hour_recycler_minutes = null;
    public Amir_RecyclerView _hour_recycler_hours = null;
    public List _hour_hoursdata = null;
    public List _hour_minutesdata = null;
    /**
     * Last values read from the pickers. _selected_year 0 means no date has been read yet, which
     * is what hasSelected_Date and Show test.
     */
    public int _selected_year = 0;
    public int _selected_month = 0;
    public int _selected_day = 0;
    public int _selected_hour = 0;
    public int _selected_minute = 0;
    public PanelWrapper _hourpanel_endtime = null;
    public Amir_RVItemPicker _hour_pickerhours_endtime = null;
    public Amir_RVItemPicker _hour_pickerminutes_endtime = null;
    public Amir_RecyclerView _hour_recycler_minutes_endtime = null;
    public Amir_RecyclerView _hour_recycler_hours_endtime = null;
    /**
     * Read only when the end-time picker is enabled; otherwise these stay at 0.
     */
    public int _selected_hour_endtime = 0;
    public int _selected_minute_endtime = 0;
    public PanelWrapper datePanel = null;
    public LabelWrapper resetDateLabel = null;
    public Amir_RVItemPicker _date_pickeryears = null;
    public Amir_RVItemPicker _date_pickermonth = null;
    public Amir_RVItemPicker _date_pickerdays = null;
    public Amir_RecyclerView _date_recycler_year = null;
    public Amir_RecyclerView _date_recycler_month = null;
    public Amir_RecyclerView _date_recycler_day = null;
    public List _date_yeardata = null;
    public List _date_monthdata = null;
    public List _date_daydata = null;
    /**
     * The two "/" labels drawn between the year, month and day columns.
     */
    public LabelWrapper[] _date_splitlabel_onrecycler_date = null;
    /**
     * Shows the formatted selection. It occupies the same rectangle as _error_label, and
     * setErrorMessage toggles which of the two is visible.
     */
    public LabelWrapper _date_currentselecteddate_lbl = null;
    public LabelWrapper _label_show_date = null;
    public LabelWrapper _label_show_time = null;
    public LabelWrapper _label_show_time_endtime = null;
    /**
     * Value set by Show and handed back unchanged with the _onSelected callback, so one caller can
     * tell several uses of the picker apart.
     */
    public String tag = "";
    public LabelWrapper hourTitleLabel = null;
    public LabelWrapper endTimeTitleLabel = null;
    /**
     * When true, a tap on the backdrop hides the sheet through _bottomsheet_click.
     */
    public boolean isCancelable = false;
    public boolean closeOnOutsideTouch = false;
    /**
     * Set from _initialize. When false, _reset_hour_picker does nothing and both time panels stay
     * hidden.
     */
    public boolean _is_with_time_picker = false;
    public boolean _is_endtime_picker = false;
    /**
     * When true, today is taken from pd as a Jalali date; when false, the Gregorian DateTime
     * values are used instead, which changes both what _setcurrent_date searches for and the first
     * year list.
     */
    public boolean _is_shamsi_year = false;
    /**
     * Today's date in whichever calendar _is_shamsi_year selects. _setcurrent_date and
     * setYearRange refresh it, and setYearRange also passes the month and day on to
     * _setcurrent_date.
     */
    public int _current_year = 0;
    public int _current_month = 0;
    public int _current_day = 0;
    /**
     * Source of the current Jalali date in every comparison and default here; its parts are read
     * through getPersianYear, getPersianMonth and getPersianDay.
     */
    public ManamPersianDate pd = null;
    /**
     * Expected values are "NONE", "BEFORE", "AFTER" or "BEFORE_WITH_TODAY"; any other value acts
     * like "NONE" in check_date_range.
     */
    public String _check_befor_after = "";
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
     * The BA context is created only once per instance, but class_globals runs on every call, so a
     * second _initialize resets all fields and builds new views.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "ir.prirero.team.crm.datepicker_cu");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell (debug) mode class_globals is found and called by reflection; otherwise it is
        // raised as the "class_globals" event through the BA context.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", datepicker_cu.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Sets the background color for the main card view.
     */
    public String SetCardColor(int Color) throws Exception {
        // Initialize2 takes the fill colour, a 12 dip corner radius that matches the card's own
        // radius, and zero border width and colour.
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize2(Color, Common.DipToCurrent(12), 0, 0);
        _bg_cardview.setBackground(cd.getObject());
        return "";
    }

    /**
     * Resizes the base panel.
     */
    public String _base_resize(int Width, int Height) throws Exception {
        // Only the root panel is resized; the backdrop, card and pickers keep the sizes set in
        // _initialize.
        rootPanel.setWidth(Width);
        rootPanel.setHeight(Height);
        return "";
    }

    /**
     * Click event for CardView.
     */
    public String _bg_cardview_click() throws Exception {
        // Does nothing; it gives taps on the card a handler of their own, separate from the
        // backdrop's _bottomsheet_click.
        return "";
    }

    /**
     * Click event for the Bottom Sheet panel.
     */
    public String _bottomsheet_click() throws Exception {
        // Whether a tap on the backdrop closes the sheet depends only on isCancelable here.
        if (isCancelable) {
            Hide();
        }
        return "";
    }

    /**
     * Validates the selected day based on month length and leap-year rules.
     */
    public boolean isDay_AllowedTo_select_in_month(int yearJalali, int monthJalali, int day) throws Exception {
        // For months 1 to 11 a day up to 30 is allowed, and for months 1 to 6 also day 31; month
        // 12 fails both tests and is decided below. Example: month 5 day 31 gives true, while
        // month 8 day 31 gives false.
        boolean returnValue = (monthJalali < 12 && day <= 30) ? true : (monthJalali < 7 && day <= 31);
        if (monthJalali == 12) {
            // Month 12 allows 30 days in a leap year and 29 otherwise: 1403 % 33 = 17 is a leap
            // position, so 1403/12/30 passes, while 1402 % 33 = 16 is not, so 1402/12/30 fails.
            if (isLeap(yearJalali) ? day <= 30 : day <= 29) {
                return true;
            }
        }
        return returnValue;
    }

    /**
     * Checks the selected date and time against now according to the before/after mode and shows the error.
     * Returns true when the selection is not allowed.
     */
    public boolean check_date_range(int is_temp_protection) throws Exception {
        boolean has_protection;
        // The current Jalali date from pd; each part is passed through codes._fa_to_en, parsed as
        // a double and truncated to int.
        int selected_year_int = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianYear()))));
        int selected_month_int = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianMonth()))));
        int selected_day_int = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianDay()))));
        // The picked date and time are compared with the current date at the current clock hour
        // and minute, both at second 0; either timestamp becomes 0 when jalaliToTimestamp cannot
        // convert its date. With the time picker off, _selected_hour and _selected_minute stay 0,
        // so the pick counts as midnight.
        long date_to_start_compare = jalaliToTimestamp(_selected_year, _selected_month, _selected_day, _selected_hour, _selected_minute, 0, false);
        long date_to_end_compare = jalaliToTimestamp(selected_year_int, selected_month_int, selected_day_int, DateTime.GetHour(DateTime.getNow()), DateTime.GetMinute(DateTime.getNow()), 0, false);
        // "AFTER" accepts only a selection at or before now. Example: with now at 1403/05/10
        // 14:30, a pick of 1403/05/11 09:00 gives a start greater than the end, so the error is
        // shown and true is returned.
        if (_check_befor_after.equals("AFTER")) {
            if (date_to_start_compare <= date_to_end_compare) {
                has_protection = false;
            } else {
                setErrorMessage("\u062a\u0627\u0631\u06cc\u062e \u06cc\u0627 \u0632\u0645\u0627\u0646 \u00ab\u0622\u06cc\u0646\u062f\u0647\u00bb \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a", true);
                has_protection = true;
            }
        } else if (_check_befor_after.equals("BEFORE")) {
            if (date_to_start_compare >= date_to_end_compare) {
                has_protection = false;
            } else {
                setErrorMessage("\u062a\u0627\u0631\u06cc\u062e \u06cc\u0627 \u0632\u0645\u0627\u0646 \u00ab\u06af\u0630\u0634\u062a\u0647\u00bb \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a", true);
                has_protection = true;
            }
        } else if (!_check_befor_after.equals("BEFORE_WITH_TODAY")) {
            resetDateLabel.setVisible(false);
            has_protection = false;
        } else if (date_to_start_compare >= date_to_end_compare) {
            has_protection = false;
        } else {
            // Both sides are converted with date_only true, so only the calendar day is compared.
            // A pick earlier today gets its own message and forces is_temp_protection to 1, which
            // keeps the reset icon hidden below.
            if (jalaliToTimestamp(_selected_year, _selected_month, _selected_day, 0, 0, 0, true) == jalaliToTimestamp(selected_year_int, selected_month_int, selected_day_int, 0, 0, 0, true)) {
                setErrorMessage("\u0627\u0645\u0631\u0648\u0632 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f", true);
                is_temp_protection = 1;
            } else {
                setErrorMessage("\u062a\u0627\u0631\u06cc\u062e \u06cc\u0627 \u0632\u0645\u0627\u0646 \u00ab\u06af\u0630\u0634\u062a\u0647\u00bb \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a", true);
            }
            has_protection = true;
        }
        // On a blocked pick the reset icon is shown unless is_temp_protection is 1.
        // _positive_btn_click and _reset_hour_picker pass 1, while the picker scroll handlers pass
        // 0 through _reset_datepicker, so the user gets a way back to today.
        if (has_protection) {
            if (is_temp_protection == 1) {
                resetDateLabel.setVisible(false);
            } else {
                resetDateLabel.setVisible(true);
            }
        }
        // An accepted pick clears any earlier error without the shake animation and hides the
        // reset icon.
        if (!has_protection) {
            setErrorMessage("", false);
            resetDateLabel.setVisible(false);
        }
        return has_protection;
    }

    /**
     * Returns whether a date has been selected.
     */
    public boolean hasSelected_Date() throws Exception {
        // Only the year is tested; _reset_datepicker either sets all three parts together or
        // zeroes all three.
        return _selected_year != 0;
    }

    /**
     * Parses a number, prefixing a zero to single-digit values first.
     */
    public int parsePaddedNumber(String number) throws Exception {
        // A numeric value below 10 without a leading "0" gets one, so "7" becomes "07"; the string
        // is then parsed, so "7" and "07" both return 7. A non-numeric string reaches
        // Double.parseDouble unchanged and throws NumberFormatException.
        return (int) Double.parseDouble(Common.IsNumber(number) && Double.parseDouble(number) < 10.0
                && !number.startsWith(BA.NumberToString(0)) ? BA.NumberToString(0) + number : number);
    }

    /**
     * Class globals initialization.
     */
    public String _class_globals() throws Exception {
        // Runs once per _initialize through innerInitialize and gives every field its default. The
        // view wrappers created here are empty shells until _initialize and the create methods
        // call Initialize on them.
        eventName = "";
        eventPrefix = "";
        callbackModule = new Object();
        rootPanel = new PanelWrapper();
        _icon_view = new LabelWrapper();
        _title_label = new LabelWrapper();
        _description_label = new LabelWrapper();
        _error_label = new LabelWrapper();
        _button_panel = new PanelWrapper();
        _positive_btn = new LabelWrapper();
        _negative_btn = new LabelWrapper();
        bottomSheetPanel = new PanelWrapper();
        _bg_cardview = new Mellalix_CardView();
        sheetTopOffset = 0;
        overlayPanel = new PanelWrapper();
        clickEffectHelper = new AppCompatBaseWrapper();
        closeIcon = new LabelWrapper();
        hourPanel = new PanelWrapper();
        _hour_pickerhours = new Amir_RVItemPicker();
        _hour_pickerminutes = new Amir_RVItemPicker();
        _hour_recycler_minutes = new Amir_RecyclerView();
        _hour_recycler_hours = new Amir_RecyclerView();
        _hour_hoursdata = new List();
        _hour_minutesdata = new List();
        _selected_year = 0;
        _selected_month = 0;
        _selected_day = 0;
        _selected_hour = 0;
        _selected_minute = 0;
        _hourpanel_endtime = new PanelWrapper();
        _hour_pickerhours_endtime = new Amir_RVItemPicker();
        _hour_pickerminutes_endtime = new Amir_RVItemPicker();
        _hour_recycler_minutes_endtime = new Amir_RecyclerView();
        _hour_recycler_hours_endtime = new Amir_RecyclerView();
        _selected_hour_endtime = 0;
        _selected_minute_endtime = 0;
        datePanel = new PanelWrapper();
        resetDateLabel = new LabelWrapper();
        _date_pickeryears = new Amir_RVItemPicker();
        _date_pickermonth = new Amir_RVItemPicker();
        _date_pickerdays = new Amir_RVItemPicker();
        _date_recycler_year = new Amir_RecyclerView();
        _date_recycler_month = new Amir_RecyclerView();
        _date_recycler_day = new Amir_RecyclerView();
        _date_yeardata = new List();
        _date_monthdata = new List();
        _date_daydata = new List();
        // Exactly two separator labels: one between year and month and one between month and day.
        _date_splitlabel_onrecycler_date = new LabelWrapper[2];
        for (int i0 = 0; i0 < _date_splitlabel_onrecycler_date.length; i0++) {
            _date_splitlabel_onrecycler_date[i0] = new LabelWrapper();
        }
        _date_currentselecteddate_lbl = new LabelWrapper();
        _label_show_date = new LabelWrapper();
        _label_show_time = new LabelWrapper();
        _label_show_time_endtime = new LabelWrapper();
        tag = "";
        hourTitleLabel = new LabelWrapper();
        endTimeTitleLabel = new LabelWrapper();
        isCancelable = false;
        // Set to true here, but _initialize replaces it with its own argument before it is ever
        // used.
        closeOnOutsideTouch = true;
        _is_with_time_picker = false;
        _is_endtime_picker = false;
        // Jalali mode is the default; only setYearRange changes it.
        _is_shamsi_year = true;
        // Gregorian today from DateTime; _setcurrent_date overwrites these with Jalali values
        // while _is_shamsi_year is true.
        _current_year = DateTime.GetYear(DateTime.getNow());
        _current_month = DateTime.GetMonth(DateTime.getNow());
        _current_day = DateTime.GetDayOfMonth(DateTime.getNow());
        pd = new ManamPersianDate();
        // "NONE" makes check_date_range accept any date until _set_checkbeforafter selects another
        // mode.
        _check_befor_after = "NONE";
        return "";
    }

    /**
     * Sets the description text.
     */
    public String SetDescription(String Text) throws Exception {
        _description_label.setText(BA.ObjectToCharSequence(Text));
        return "";
    }

    /**
     * Sets the description content with custom CSBuilder text.
     */
    public String _content_csbuilder(CSBuilder CsbText, float Position) throws Exception {
        // The CSBuilder's built text replaces the description, and codes._set_line_spacing then
        // applies Position to the label.
        _description_label.setText(BA.ObjectToCharSequence(CsbText.getObject()));
        codes._set_line_spacing(ba, _description_label, Position);
        return "";
    }

    /**
     * Sets the description text color.
     */
    public String setDescriptionTextColor(int Color) throws Exception {
        _description_label.setTextColor(Color);
        return "";
    }

    /**
     * Sets the description text size.
     */
    public String setDescriptionTextSize(int Size) throws Exception {
        _description_label.setTextSize(Size);
        return "";
    }

    /**
     * Converts a Jalali date and time to a timestamp; returns 0 if the conversion fails.
     */
    public long jalaliToTimestamp(int yearJalali, int monthJalali, int dayJalali, int hour, int minute, int second, boolean date_only) throws Exception {
        // The first conversion with "-" is only a probe. _jalali_to_gregorian returns the string
        // "null" for an invalid date, and the check stops here before the second call's result is
        // cast to int[].
        if (!BA.ObjectToString(_jalali_to_gregorian(yearJalali, monthJalali, dayJalali, "-")).equals("null")) {
            int[] gregorianDate = (int[]) _jalali_to_gregorian(yearJalali, monthJalali, dayJalali, "");
            if (gregorianDate.length == 3) {
                // date_only gives the date at midnight through dateutils._setdate; otherwise
                // dateutils._setdateandtime adds the hour, minute and second. Example: 1403/01/01
                // converts to 2024/03/20 and then to that day's timestamp.
                return date_only ? dateutils._setdate(ba, gregorianDate[0], gregorianDate[1], gregorianDate[2])
                        : dateutils._setdateandtime(ba, gregorianDate[0], gregorianDate[1], gregorianDate[2], hour, minute, second);
            }
        }
        // 0 signals an invalid date; check_date_range compares it like any other timestamp.
        return 0L;
    }

    /**
     * Returns the selected date as string value in yyyy/mm/dd format.
     */
    public String _date_selected() throws Exception {
        // Returns "000/00/00" until _reset_datepicker reads a date, and after that "yyyy/mm/dd"
        // with a two-digit month and day.
        return _label_show_date.getText();
    }

    /**
     * Builds the year, month and day pickers inside the date panel.
     */
    public String createDatePicker() throws Exception {
        _date_yeardata.Initialize();
        _date_monthdata.Initialize();
        _date_daydata.Initialize();
        // In Jalali mode the top of the range is the current Jalali year from pd; otherwise it is
        // the Gregorian year.
        int max_range = _is_shamsi_year ? (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianYear())))) : DateTime.GetYear(DateTime.getNow());
        // The initial year list is the ten years before the current year, Jalali in Jalali mode,
        // plus the current one, 11 entries in all, until setYearRange replaces it.
        int min_range = max_range - 10;
        for (int y = min_range; y <= max_range; y++) {
            _date_yeardata.Add(y);
        }
        // Month and day items are two-digit strings such as "01", while year items are ints;
        // _setcurrent_date searches each list with a value of the matching type.
        for (int m = 1; m <= 12; m++) {
            _date_monthdata.Add(Common.NumberFormat(m, (int) (2), (int) (0)));
        }
        // Thirty days serve only as a starting list; _reset_datepicker rebuilds it to the real
        // month length with rebuildDayData.
        for (int d = 1; d <= 30; d++) {
            _date_daydata.Add(Common.NumberFormat(d, (int) (2), (int) (0)));
        }
        datePanel.Initialize(ba, "DatePanel");
        // 150 dip tall, or 180 dip with the time picker, to leave room for the 35 dip caption
        // above the columns.
        datePanel.setHeight(Common.DipToCurrent(150));
        if (_is_with_time_picker) {
            datePanel.setHeight(Common.DipToCurrent(180));
        }
        if (_is_with_time_picker) {
            // With the time picker, the date panel takes the width left over beside the hour
            // panel, so createHourPicker must run first to size hourPanel. Example at density 1 on
            // a 360 px screen with a 130 px hour panel: 360 - 130 - 25 = 205 px.
            datePanel.setWidth(Common.PerXToCurrent(100.0F, ba) - hourPanel.getWidth() - Common.DipToCurrent(25));
        } else {
            datePanel.setWidth(Common.PerXToCurrent(100.0F, ba) - Common.DipToCurrent(20));
        }
        // The separator height follows the mode, 200 or 150 dip, and 8 dip of top padding lowers
        // the "/".
        for (int i = 0; i <= _date_splitlabel_onrecycler_date.length - 1; i++) {
            _date_splitlabel_onrecycler_date[i].Initialize(ba, "");
            _date_splitlabel_onrecycler_date[i].setText(BA.ObjectToCharSequence("/"));
            _date_splitlabel_onrecycler_date[i].setTextColor(codes._black_color);
            _date_splitlabel_onrecycler_date[i].setTextSize((float) (20));
            _date_splitlabel_onrecycler_date[i].setGravity(Common.Gravity.CENTER);
            _date_splitlabel_onrecycler_date[i].setTypeface(codes._font_light(ba).getObject());
            _date_splitlabel_onrecycler_date[i].setPadding(new int[]{0, Common.DipToCurrent(8), 0, 0});
            if (_is_with_time_picker) {
                _date_splitlabel_onrecycler_date[i].setHeight(Common.DipToCurrent(200));
            } else {
                _date_splitlabel_onrecycler_date[i].setHeight(Common.DipToCurrent(150));
            }
        }
        // The recyclers must be initialized before the item pickers below wrap their views.
        _date_recycler_year.Initializer(ba, "AmirDate");
        _date_recycler_day.Initializer(ba, "AmirDate");
        _date_recycler_month.Initializer(ba, "AmirDate");
        // The event name "Year" pairs this picker with _year_onselectedview; "Month" and "Day"
        // likewise pair with _month_onselectedview and _day_onselectedview.
        _date_pickeryears.Initialize(ba, "Year", (android.view.View) _date_recycler_year.getObject());
        // Three rows are visible, so the selected value sits in the middle row, behind the overlay
        // strip.
        _date_pickeryears.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerYear = _date_pickeryears.SetAdapter(((java.util.List) (_date_yeardata.getObject())));
        // Each column is one third of the panel width, with 50 dip per row; the same builder chain
        // repeats for month and day.
        iPickerYear = iPickerYear.LayoutSize((int) (datePanel.getWidth() / 3.0), Common.DipToCurrent(50));
        iPickerYear = iPickerYear.TextSize((float) (20));
        iPickerYear = iPickerYear.TextColor(codes._black_color);
        iPickerYear = iPickerYear.Gravity(Common.Gravity.CENTER);
        iPickerYear = iPickerYear.Typeface(codes._font_regular(ba).getObject());
        iPickerYear.Build();
        _date_pickermonth.Initialize(ba, "Month", (android.view.View) _date_recycler_month.getObject());
        _date_pickermonth.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerMonth = _date_pickermonth.SetAdapter(((java.util.List) (_date_monthdata.getObject())));
        iPickerMonth = iPickerMonth.LayoutSize((int) (datePanel.getWidth() / 3.0), Common.DipToCurrent(50));
        iPickerMonth = iPickerMonth.TextSize((float) (20));
        iPickerMonth = iPickerMonth.TextColor(codes._black_color);
        iPickerMonth = iPickerMonth.Gravity(Common.Gravity.CENTER);
        iPickerMonth = iPickerMonth.Typeface(codes._font_regular(ba).getObject());
        iPickerMonth.Build();
        _date_pickerdays.Initialize(ba, "Day", (android.view.View) _date_recycler_day.getObject());
        _date_pickerdays.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerDate = _date_pickerdays.SetAdapter(((java.util.List) (_date_daydata.getObject())));
        iPickerDate = iPickerDate.LayoutSize((int) (datePanel.getWidth() / 3.0), Common.DipToCurrent(50));
        iPickerDate = iPickerDate.TextSize((float) (20));
        iPickerDate = iPickerDate.TextColor(codes._black_color);
        iPickerDate = iPickerDate.Gravity(Common.Gravity.CENTER);
        iPickerDate = iPickerDate.Typeface(codes._font_regular(ba).getObject());
        iPickerDate.Build();
        // Caption above the date columns; it is added to the panel only in time-picker mode.
        LabelWrapper lbl_date_status = new LabelWrapper();
        lbl_date_status.Initialize(ba, "");
        lbl_date_status.setTypeface(codes._font_light(ba).getObject());
        lbl_date_status.setTextColor(codes._gray_color);
        lbl_date_status.setTextSize((float) (11));
        lbl_date_status.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e"));
        lbl_date_status.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
        lbl_date_status.setPadding(new int[]{Common.DipToCurrent(8), 0, Common.DipToCurrent(12), 0});
        if (_is_with_time_picker) {
            datePanel.AddView(lbl_date_status.getObject(), 0, 0, datePanel.getWidth(), Common.DipToCurrent(35));
        }
        // The columns start at the caption's bottom edge, and year, separator, month, separator
        // and day are chained left to right with codes._right_of.
        datePanel.AddView(_date_recycler_year.getObject(), 0, (int) codes._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_date_status.getObject())), (int) (datePanel.getWidth() / 3.0), datePanel.getHeight());
        // Each separator starts at the right edge of the column before it, at top 0 and 20 dip
        // wide, so it overlaps the first 20 dip of the next column instead of shifting it.
        datePanel.AddView(_date_splitlabel_onrecycler_date[0].getObject(), (int) codes._right_of(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _date_recycler_year.getObject())), 0, Common.DipToCurrent(20), _date_splitlabel_onrecycler_date[0].getHeight());
        datePanel.AddView(_date_recycler_month.getObject(), (int) codes._right_of(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _date_recycler_year.getObject())), _date_recycler_year.getTop(), (int) (datePanel.getWidth() / 3.0), datePanel.getHeight());
        datePanel.AddView(_date_splitlabel_onrecycler_date[1].getObject(), (int) codes._right_of(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _date_recycler_month.getObject())), 0, Common.DipToCurrent(20), _date_splitlabel_onrecycler_date[1].getHeight());
        datePanel.AddView(_date_recycler_day.getObject(), (int) codes._right_of(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _date_recycler_month.getObject())), _date_recycler_year.getTop(), (int) (datePanel.getWidth() / 3.0), datePanel.getHeight());
        return "";
    }

    /**
     * Handles selected day value change.
     */
    public String _day_onselectedview(Object Sender, int ItemPos) throws Exception {
        // Any day scroll re-reads all three columns with use_custom_date 0, so a blocked pick
        // shows the reset icon.
        _reset_datepicker(0);
        return "";
    }

    /**
     * Sets the description text typeface.
     */
    public String _description_settypeface(TypefaceWrapper Typeface) throws Exception {
        _description_label.setTypeface(Typeface.getObject());
        return "";
    }

    /**
     * Designer create view event.
     */
    public String _designercreateview(PanelWrapper Base, LabelWrapper Lbl, Map Props) throws Exception {
        this.rootPanel = Base;
        return "";
    }

    /**
     * Returns the Persian weekday name for an English weekday name.
     */
    public String return_weekday_name(String weekByNumber) throws Exception {
        String returnValue;
        // Matches the exact English names only; for example "Friday" maps to the seventh entry,
        // and anything else, including lowercase names, returns "".
        switch (BA.switchObjectToInt(weekByNumber, "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")) {
            case 0:
                returnValue = "\u0634\u0646\u0628\u0647";
                break;
            case 1:
                returnValue = "\u06cc\u06a9\u0634\u0646\u0628\u0647";
                break;
            case 2:
                returnValue = "\u062f\u0648\u0634\u0646\u0628\u0647";
                break;
            case 3:
                returnValue = "\u0633\u0647\u200c\u0634\u0646\u0628\u0647";
                break;
            case 4:
                returnValue = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                break;
            case 5:
                returnValue = "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647";
                break;
            case 6:
                returnValue = "\u062c\u0645\u0639\u0647";
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    /**
     * Returns the base panel wrapper.
     */
    public PanelWrapper getBase() throws Exception {
        return rootPanel;
    }

    /**
     * Returns days count in Jalali month.
     */
    public int daysInMonth_Jalali(int yearJalali, int monthJalali) throws Exception {
        // Months 1 to 6 have 31 days, months 7 to 11 have 30, and month 12 has 30 only in a year
        // that isLeap_Jalali reports as leap, otherwise 29.
        if (monthJalali <= 6) {
            return 31;
        }
        if (monthJalali <= 11) {
            return 30;
        }
        if (isLeap_Jalali(yearJalali)) {
            return 30;
        }
        return 29;
    }

    /**
     * Hides the Bottom Sheet Panel.
     */
    public datepicker_cu Hide() throws Exception {
        // The backdrop fades out over 200 ms while the card slides to the bottom edge (100%y), the
        // same place resetSheetPosition moves it to at once.
        bottomSheetPanel.SetVisibleAnimated((int) (200), false);
        _bg_cardview.SetLayoutAnimated((int) (200), (int) (0), Common.PerYToCurrent(100.0F, ba), _bg_cardview.getWidth(), _bg_cardview.getHeight());
        // Stops the animation that Show started on the overlay strip.
        codes._stop_animation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) overlayPanel.getObject()));
        // <prefix>_onHide fires on every Hide, so both buttons raise it before their own
        // callbacks.
        _onclose_event();
        IME ime1 = new IME();
        ime1.Initialize("");
        ime1.HideKeyboard(ba);
        return this;
    }

    /**
     * Hides the bottom sheet without animation.
     */
    public String resetSheetPosition() throws Exception {
        // Zero-duration version of Hide's moves, without the callback or keyboard handling;
        // _initialize uses it to park the card off-screen.
        bottomSheetPanel.SetVisibleAnimated((int) (0), false);
        _bg_cardview.SetLayoutAnimated((int) (0), (int) (0), Common.PerYToCurrent(100.0F, ba), _bg_cardview.getWidth(), _bg_cardview.getHeight());
        return "";
    }

    /**
     * Builds the end-time hour and minute pickers.
     */
    public String createEndTimePicker() throws Exception {
        // Must run after createHourPicker: it copies hourPanel's size, reuses _hour_hoursdata and
        // _hour_minutesdata, and copies hourTitleLabel's style.
        _hourpanel_endtime.Initialize(ba, "");
        _hourpanel_endtime.setWidth(hourPanel.getWidth());
        _hourpanel_endtime.setHeight(hourPanel.getHeight());
        LabelWrapper lbl_between = new LabelWrapper();
        lbl_between.Initialize(ba, "");
        lbl_between.setText(BA.ObjectToCharSequence(":"));
        lbl_between.setTextColor(codes._black_color);
        lbl_between.setTextSize((float) (20));
        lbl_between.setGravity(Common.Gravity.CENTER);
        lbl_between.setTypeface(codes._font_light(ba).getObject());
        // Selection events come from the picker names "HoursEndTime" and "MinutesEndTime" below,
        // which are handled by _hoursendtime_onselectedview and _minutesendtime_onselectedview.
        _hour_recycler_hours_endtime.Initializer(ba, "Amir");
        _hour_recycler_minutes_endtime.Initializer(ba, "Amir");
        _hour_pickerhours_endtime.Initialize(ba, "HoursEndTime", (android.view.View) _hour_recycler_hours_endtime.getObject());
        _hour_pickerhours_endtime.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerHours = _hour_pickerhours_endtime.SetAdapter(((java.util.List) (_hour_hoursdata.getObject())));
        // Hours and minutes each take half of the panel width.
        iPickerHours = iPickerHours.LayoutSize((int) (_hourpanel_endtime.getWidth() / 2.0), Common.DipToCurrent(50));
        iPickerHours = iPickerHours.TextSize((float) (20));
        iPickerHours = iPickerHours.TextColor(codes._black_color);
        iPickerHours = iPickerHours.Gravity(Common.Gravity.CENTER);
        iPickerHours = iPickerHours.Typeface(codes._font_regular(ba).getObject());
        iPickerHours.Build();
        _hour_pickerminutes_endtime.Initialize(ba, "MinutesEndTime", (android.view.View) _hour_recycler_minutes_endtime.getObject());
        _hour_pickerminutes_endtime.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerMinutes = _hour_pickerminutes_endtime.SetAdapter(((java.util.List) (_hour_minutesdata.getObject())));
        iPickerMinutes = iPickerMinutes.LayoutSize((int) (_hourpanel_endtime.getWidth() / 2.0), Common.DipToCurrent(50));
        iPickerMinutes = iPickerMinutes.TextSize((float) (20));
        iPickerMinutes = iPickerMinutes.TextColor(codes._black_color);
        iPickerMinutes = iPickerMinutes.Gravity(Common.Gravity.CENTER);
        iPickerMinutes = iPickerMinutes.Typeface(codes._font_regular(ba).getObject());
        iPickerMinutes.Build();
        endTimeTitleLabel.Initialize(ba, "");
        endTimeTitleLabel.setTypeface(codes._font_light(ba).getObject());
        // Colour, size, gravity and padding are copied from the start-time caption, so both
        // captions look alike.
        endTimeTitleLabel.setTextColor(hourTitleLabel.getTextColor());
        endTimeTitleLabel.setTextSize(hourTitleLabel.getTextSize());
        endTimeTitleLabel.setGravity(hourTitleLabel.getGravity());
        endTimeTitleLabel.setPadding(hourTitleLabel.getPadding());

        _hourpanel_endtime.AddView(endTimeTitleLabel.getObject(), 0, 0, _hourpanel_endtime.getWidth(), Common.DipToCurrent(35));
        endTimeTitleLabel.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0627\u0646\u062a\u0647\u0627"));
        _hourpanel_endtime.AddView(_hour_recycler_hours_endtime.getObject(), 0, (int) (codes._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) endTimeTitleLabel.getObject()))), (int) (_hourpanel_endtime.getWidth() / 2.0), _hourpanel_endtime.getHeight());
        // The ":" label is centred on the panel's midline: it is 30 dip wide, starts 15 dip left
        // of the midline, and is 25 dip taller than the panel.
        _hourpanel_endtime.AddView((android.view.View) lbl_between.getObject(), (int) ((_hourpanel_endtime.getWidth() / 2.0) - Common.DipToCurrent(15)), 0, Common.DipToCurrent(30), _hourpanel_endtime.getHeight() + Common.DipToCurrent(25));
        _hourpanel_endtime.AddView(_hour_recycler_minutes_endtime.getObject(), (int) (_hourpanel_endtime.getWidth() / 2.0), _hour_recycler_hours_endtime.getTop(), (int) (_hourpanel_endtime.getWidth() / 2.0), _hourpanel_endtime.getHeight());
        // Scrolls the end-time pickers to the current clock time and reads them back;
        // _setcurrent_hour already calls _reset_hour_picker(true), so the read happens twice.
        _setcurrent_hour(true, 0, 0, 0);
        _reset_hour_picker(true);
        return "";
    }

    /**
     * Builds the start-time hour and minute pickers.
     */
    public String createHourPicker(boolean is_with_endTime) throws Exception {
        // Items are two-digit strings, "00" to "23" and "00" to "59"; _setcurrent_hour searches
        // them in the same NumberFormat form.
        _hour_hoursdata.Initialize();
        _hour_minutesdata.Initialize();
        for (int hour = 0; hour <= 23; hour++) {
            _hour_hoursdata.Add(Common.NumberFormat(hour, (int) (2), (int) (0)));
        }
        for (int min = 0; min <= 59; min++) {
            _hour_minutesdata.Add(Common.NumberFormat(min, (int) (2), (int) (0)));
        }
        hourPanel.Initialize(ba, "");
        // The panel is 130 by 180 dip by default. With an end-time picker, each time panel gets
        // half the root width minus 20 dip; at density 1 a 720 px root gives 340 px, so the two
        // panels and a 10 px gap fit side by side.
        hourPanel.setWidth(Common.DipToCurrent(130));
        hourPanel.setHeight(Common.DipToCurrent(180));
        if (is_with_endTime == true) {
            hourPanel.setWidth((int) ((rootPanel.getWidth() / 2.0) - Common.DipToCurrent(20)));
        }
        LabelWrapper lbl_between_H = new LabelWrapper();
        lbl_between_H.Initialize(ba, "");
        lbl_between_H.setText(BA.ObjectToCharSequence(":"));
        lbl_between_H.setTextColor(codes._black_color);
        lbl_between_H.setTextSize((float) (20));
        lbl_between_H.setGravity(Common.Gravity.CENTER);
        lbl_between_H.setTypeface(codes._font_light(ba).getObject());
        // 5 dip of top padding nudges the ":" down to line up with the digits.
        lbl_between_H.setPadding(new int[]{0, Common.DipToCurrent(5), 0, 0});
        _hour_recycler_hours.Initializer(ba, "");
        _hour_recycler_minutes.Initializer(ba, "");
        // "Hours" and "Minutes" pair these pickers with _hours_onselectedview and
        // _minutes_onselectedview.
        _hour_pickerhours.Initialize(ba, "Hours", (android.view.View) _hour_recycler_hours.getObject());
        _hour_pickerhours.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerHours_start = _hour_pickerhours.SetAdapter(((java.util.List) (_hour_hoursdata.getObject())));
        iPickerHours_start = iPickerHours_start.LayoutSize((int) (hourPanel.getWidth() / 2.0), Common.DipToCurrent(50));
        iPickerHours_start = iPickerHours_start.TextSize((float) (20));
        iPickerHours_start = iPickerHours_start.TextColor(codes._black_color);
        iPickerHours_start = iPickerHours_start.Gravity(Common.Gravity.CENTER);
        iPickerHours_start = iPickerHours_start.Typeface(codes._font_regular(ba).getObject());
        iPickerHours_start.Build();
        _hour_pickerminutes.Initialize(ba, "Minutes", (android.view.View) _hour_recycler_minutes.getObject());
        _hour_pickerminutes.ShowItemCount((int) (3));
        Amir_RVItemPicker.LabelBuilder iPickerMinutes_start = _hour_pickerminutes.SetAdapter(((java.util.List) (_hour_minutesdata.getObject())));
        iPickerMinutes_start = iPickerMinutes_start.LayoutSize((int) (hourPanel.getWidth() / 2.0), Common.DipToCurrent(50));
        iPickerMinutes_start = iPickerMinutes_start.TextSize((float) (20));
        iPickerMinutes_start = iPickerMinutes_start.TextColor(codes._black_color);
        iPickerMinutes_start = iPickerMinutes_start.Gravity(Common.Gravity.CENTER);
        iPickerMinutes_start = iPickerMinutes_start.Typeface(codes._font_regular(ba).getObject());
        iPickerMinutes_start.Build();
        hourTitleLabel.Initialize(ba, "");
        hourTitleLabel.setTypeface(codes._font_light(ba).getObject());
        hourTitleLabel.setTextColor(codes._gray_color);
        hourTitleLabel.setTextSize((float) (11));
        hourTitleLabel.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
        hourTitleLabel.setPadding(new int[]{Common.DipToCurrent(8), 0, Common.DipToCurrent(12), 0});
        hourPanel.AddView(hourTitleLabel.getObject(), 0, 0, hourPanel.getWidth(), Common.DipToCurrent(35));
        hourTitleLabel.setText(BA.ObjectToCharSequence("\u0633\u0627\u0639\u062a"));
        // The time columns start under the 35 dip caption, and the minutes column uses the hours
        // column's top.
        hourPanel.AddView((android.view.View) _hour_recycler_hours.getObject(), 0, (int) (codes._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) hourTitleLabel.getObject()))), (int) (hourPanel.getWidth() / 2.0), hourPanel.getHeight());
        hourPanel.AddView(lbl_between_H.getObject(), (int) ((hourPanel.getWidth() / 2.0) - Common.DipToCurrent(15)), 0, Common.DipToCurrent(30), hourPanel.getHeight() + Common.DipToCurrent(25));
        hourPanel.AddView(_hour_recycler_minutes.getObject(), (int) (hourPanel.getWidth() / 2.0), _hour_recycler_hours.getTop(), (int) (hourPanel.getWidth() / 2.0), hourPanel.getHeight());
        // Scrolls to the current time and reads it back; _is_with_time_picker is already set by
        // _initialize at this point, so the read only happens in time mode.
        _setcurrent_hour(false, 0, 0, 0);
        _reset_hour_picker(false);
        return "";
    }

    /**
     * Handles selected hour value change for start time.
     */
    public String _hours_onselectedview(Object Sender, int ItemPos) throws Exception {
        // Start-time scrolls pass _is_endtime_picker, so the end-time values are re-read too
        // whenever that picker exists.
        _reset_hour_picker(_is_endtime_picker);
        return "";
    }

    /**
     * Returns the selected value for start hour.
     */
    public String _hours_selected() throws Exception {
        // Returns "00:00" until the first read, and afterwards "HH:mm:00".
        return _label_show_time.getText();
    }

    /**
     * Returns the selected value for end hour.
     */
    public String _hours_selected_endtime() throws Exception {
        return _label_show_time_endtime.getText();
    }

    /**
     * Handles selected hour value change for end time.
     */
    public String _hoursendtime_onselectedview(Object Sender, int ItemPos) throws Exception {
        _reset_hour_picker(true);
        return "";
    }

    /**
     * Click event for the icon view.
     */
    public String _icon_view_click() throws Exception {
        // The icon closes the sheet regardless of isCancelable.
        Hide();
        return "";
    }

    /**
     * Initializes the content and configuration of the date picker.
     */
    public String _initialize(BA ba, String EventName, Object Module, boolean is_cancelable, boolean close_onOutside_touch, boolean is_with_hourpicker, boolean is_endTime_selector) throws Exception {
        // Must come first: innerInitialize resets every field, so any option set before this call
        // is lost.
        innerInitialize(ba);
        try {
            isCancelable = is_cancelable;
            closeOnOutsideTouch = close_onOutside_touch;
            eventPrefix = EventName;
            callbackModule = Module;
            tag = "";
            // The root panel takes EventName as its event prefix and fills the screen; every other
            // view lives inside it.
            rootPanel.Initialize(this.ba, EventName);
            rootPanel.setWidth(Common.PerXToCurrent(100.0F, this.ba));
            rootPanel.setHeight(Common.PerYToCurrent(100.0F, this.ba));
            bottomSheetPanel.Initialize(this.ba, "BottomSheet");
            // Alpha 220 out of 255 gives a mostly opaque black backdrop.
            bottomSheetPanel.setColor(Common.Colors.ARGB((int) (220), (int) (0), (int) (0), (int) (0)));
            bottomSheetPanel.setVisible(false);
            _bg_cardview.Initialize(this.ba, "BG_CardView");
            _bg_cardview.setRadius(Common.DipToCurrent(12));
            _bg_cardview.setElevation(0.0F);
            // White card with 12 dip rounded corners drawn by codes._rounded_drawable.
            _bg_cardview.setBackground(codes._rounded_drawable(this.ba, Common.Colors.White, Common.DipToCurrent(12), 0, 0).getObject());
            _title_label.Initialize(this.ba, "Title_label");
            _title_label.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e"));
            _title_label.setTextColor(codes._black_color);
            _title_label.setTextSize((float) (14));
            _title_label.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
            _title_label.setTypeface(codes._font_bold(this.ba).getObject());
            _title_label.setColor(Common.Colors.Transparent);
            _title_label.setPadding(new int[]{0, Common.DipToCurrent(5), 0, 0});
            _description_label.Initialize(this.ba, "");
            _description_label.setText(BA.ObjectToCharSequence(""));
            _description_label.setTextColor(codes._black_color);
            _description_label.setTextSize(11.9F);
            _description_label.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
            _description_label.setTypeface(codes._font_light(this.ba).getObject());
            _description_label.setColor(Common.Colors.Transparent);
            _description_label.setPadding(new int[]{0, Common.DipToCurrent(4), 0, 0});
            _icon_view.Initialize(this.ba, "icon_View");
            _icon_view.setTextColor(codes._navigation_bottom_inactive_color);
            _icon_view.setTextSize((float) (22));
            _icon_view.setGravity(Common.Gravity.CENTER);
            _icon_view.setTypeface(TypefaceWrapper.getMATERIALICONS());
            _icon_view.setColor(Common.Colors.Transparent);
            // Default glyph from the Material Icons font; SetIcon replaces it.
            _icon_view.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe5c5)))));
            _button_panel.Initialize(this.ba, "");
            _negative_btn.Initialize(this.ba, "Negative_Btn");
            _negative_btn.setTextColor(codes._gray_color);
            _negative_btn.setColor(Common.Colors.Transparent);
            _negative_btn.setGravity(Common.Gravity.CENTER);
            _negative_btn.setTypeface(codes._font_regular(this.ba).getObject());
            _negative_btn.setTextSize(12.5F);
            _negative_btn.setText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641"));
            _positive_btn.Initialize(this.ba, "Positive_Btn");
            _positive_btn.setTextColor(codes._gray_color);
            _positive_btn.setColor(Common.Colors.Transparent);
            _positive_btn.setGravity(Common.Gravity.CENTER);
            _positive_btn.setTypeface(codes._font_bold(this.ba).getObject());
            _positive_btn.setTextSize(12.8F);
            _positive_btn.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
            // The negative button gets a light rounded fill and the positive button the theme
            // colour, both with 12 dip corners.
            _negative_btn.setBackground(codes._rounded_drawable(this.ba, codes._white_smook_color, Common.DipToCurrent(12), 0, 0).getObject());
            _positive_btn.setBackground(codes._rounded_drawable(this.ba, codes._theme_color(this.ba), Common.DipToCurrent(12), 0, 0).getObject());
            _error_label.Initialize(this.ba, "");
            _error_label.setTextColor(codes._red_color);
            _error_label.setTextSize(10.5F);
            _error_label.setTypeface(codes._font_light(this.ba).getObject());
            _error_label.setText(BA.ObjectToCharSequence(""));
            _error_label.setVisible(false);
            _error_label.setPadding(new int[]{Common.DipToCurrent(20), 0, Common.DipToCurrent(20), 0});
            // This background is replaced further down by the gradient drawable set on the error
            // label.
            _error_label.setColor(codes._navigation_bottom_inactive_color);
            _date_currentselecteddate_lbl.Initialize(this.ba, "");
            _date_currentselecteddate_lbl.setText(BA.ObjectToCharSequence(""));
            _date_currentselecteddate_lbl.setTextColor(codes._black_color);
            _date_currentselecteddate_lbl.setTextSize(10.5F);
            _date_currentselecteddate_lbl.setTypeface(codes._font_light(this.ba).getObject());
            _date_currentselecteddate_lbl.setColor(Common.Colors.Transparent);
            _date_currentselecteddate_lbl.setPadding(new int[]{Common.DipToCurrent(20), 0, Common.DipToCurrent(20), 0});
            resetDateLabel.Initialize(this.ba, "LblResetCurrentDate");
            resetDateLabel.setTextColor(codes._gray_color);
            resetDateLabel.setTextSize((float) (18));
            resetDateLabel.setGravity(Common.Gravity.CENTER);
            resetDateLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
            resetDateLabel.setColor(Common.Colors.Transparent);
            // The reset icon starts hidden. check_date_range shows it when a pick is blocked, and
            // a tap on it goes to _lblresetcurrentdate_click.
            resetDateLabel.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe923)))));
            resetDateLabel.setVisible(false);
            _error_label.setGravity(Common.Gravity.CENTER);
            _date_currentselecteddate_lbl.setGravity(Common.Gravity.CENTER);
            _label_show_date.Initialize(this.ba, "");
            _label_show_date.setTextColor(codes._black_color);
            _label_show_date.setTextSize((float) (20));
            _label_show_date.setGravity(Common.Gravity.CENTER);
            // Placeholder that _date_selected returns until the first read.
            _label_show_date.setText(BA.ObjectToCharSequence("000/00/00"));
            _label_show_time.Initialize(this.ba, "");
            _label_show_time.setTextColor(codes._black_color);
            _label_show_time.setTextSize((float) (20));
            _label_show_time.setGravity(Common.Gravity.CENTER);
            _label_show_time.setText(BA.ObjectToCharSequence("00:00"));
            _label_show_time_endtime.Initialize(this.ba, "");
            _label_show_time_endtime.setTextColor(codes._black_color);
            _label_show_time_endtime.setTextSize((float) (20));
            _label_show_time_endtime.setGravity(Common.Gravity.CENTER);
            _label_show_time_endtime.setText(BA.ObjectToCharSequence("00:00"));
            closeIcon.Initialize(this.ba, "");
            closeIcon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe913)))));
            closeIcon.setTextColor(codes._black_color);
            closeIcon.setTextSize((float) (30));
            closeIcon.setTypeface(codes._material_icon(this.ba).getObject());
            // Added to the card at the end of setup but kept hidden.
            closeIcon.setVisible(false);
            this._is_with_time_picker = is_with_hourpicker;
            this._is_endtime_picker = is_endTime_selector;
            // Order matters: the end-time builder copies the hour panel, and the date builder
            // sizes itself from the hour panel's width. All three are built even when the time
            // panels will stay hidden.
            createHourPicker(is_endTime_selector);
            createEndTimePicker();
            createDatePicker();
            // 50 dip of left padding keeps the right-aligned text clear of the 55 dip icon at the
            // card's left edge.
            _title_label.setPadding(new int[]{Common.DipToCurrent(50), Common.DipToCurrent(5), Common.DipToCurrent(15), 0});
            _description_label.setPadding(new int[]{Common.DipToCurrent(50), 0, Common.DipToCurrent(15), 0});
            // These are transparent-to-transparent gradients with 18 dip corners, so the panels
            // draw no visible fill.
            datePanel.setBackground(codes._gradiant_drawable(this.ba, "TOP_BOTTOM", Common.Colors.Transparent, Common.Colors.Transparent, Common.DipToCurrent(18)).getObject());
            hourPanel.setBackground(codes._gradiant_drawable(this.ba, "TOP_BOTTOM", Common.Colors.Transparent, Common.Colors.Transparent, Common.DipToCurrent(18)).getObject());
            _hourpanel_endtime.setBackground(codes._gradiant_drawable(this.ba, "TOP_BOTTOM", Common.Colors.Transparent, Common.Colors.Transparent, Common.DipToCurrent(18)).getObject());
            _date_currentselecteddate_lbl.setBackground(codes._gradiant_drawable(this.ba, "BOTTOM_TOP", Common.Colors.Transparent, Common.Colors.Transparent, Common.DipToCurrent(18)).getObject());
            _error_label.setBackground(codes._gradiant_drawable(this.ba, "BOTTOM_TOP", Common.Colors.Transparent, Common.Colors.Transparent, Common.DipToCurrent(18)).getObject());
            // The overlay strip is 50 dip tall, uses the light colour at alpha 220 with 30 dip
            // corners, and stays hidden until Show.
            overlayPanel.Initialize(this.ba, "");
            overlayPanel.setBackground(codes._rounded_drawable(this.ba, codes._color_with_alpha(this.ba, codes._white_smook_color, 220), Common.DipToCurrent(30), 0, 0).getObject());
            overlayPanel.setHeight(Common.DipToCurrent(50));
            overlayPanel.setVisible(false);
            // The backdrop fills the root. The card starts 5 dip down and is later resized and
            // moved further down.
            rootPanel.AddView((android.view.View) bottomSheetPanel.getObject(), 0, 0, rootPanel.getWidth(), rootPanel.getHeight());
            bottomSheetPanel.AddView((android.view.View) _bg_cardview.getObject(), 0, Common.DipToCurrent(5), bottomSheetPanel.getWidth(), bottomSheetPanel.getHeight());

            _bg_cardview.getPanel().AddView(_icon_view.getObject(), Common.DipToCurrent(5), 0, Common.DipToCurrent(55), Common.DipToCurrent(60));
            _bg_cardview.getPanel().AddView((android.view.View) _title_label.getObject(), 0, 0, bottomSheetPanel.getWidth(), Common.DipToCurrent(60));
            // The description is pulled up 16 dip so that it sits close under the 60 dip title.
            _bg_cardview.getPanel().AddView((android.view.View) _description_label.getObject(), 0, (int) ((codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _title_label.getObject())) - Common.DipToCurrent(16))), bottomSheetPanel.getWidth(), Common.DipToCurrent(30));
            // The date panel goes below the description, 10 dip in from the left.
            _bg_cardview.getPanel().AddView(datePanel.getObject(), Common.DipToCurrent(10), (int) (codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _description_label.getObject()))), datePanel.getWidth(), datePanel.getHeight());
            // Both time panels start at the date panel's top with left 0; their final left
            // positions are set after the mode checks below.
            _bg_cardview.getPanel().AddView((android.view.View) hourPanel.getObject(), 0, datePanel.getTop(), hourPanel.getWidth(), hourPanel.getHeight());
            _bg_cardview.getPanel().AddView((android.view.View) _hourpanel_endtime.getObject(), 0, datePanel.getTop(), _hourpanel_endtime.getWidth(), _hourpanel_endtime.getHeight());
            // The error label goes 5 dip under the date panel, is 45 dip tall, and spans the card
            // width minus 20 dip.
            _bg_cardview.getPanel().AddView((android.view.View) _error_label.getObject(), Common.DipToCurrent(10), (int) (codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) datePanel.getObject())) + Common.DipToCurrent(5)), _bg_cardview.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(45));
            // Same rectangle as the error label; setErrorMessage swaps which one of them shows.
            _bg_cardview.getPanel().AddView(_date_currentselecteddate_lbl.getObject(), _error_label.getLeft(), _error_label.getTop(), _error_label.getWidth(), _error_label.getHeight());
            // The reset icon covers the left 45 dip of that strip.
            _bg_cardview.getPanel().AddView(resetDateLabel.getObject(), _date_currentselecteddate_lbl.getLeft(), _date_currentselecteddate_lbl.getTop(), Common.DipToCurrent(45), _date_currentselecteddate_lbl.getHeight());
            // The overlay highlights the middle row of the pickers
            _bg_cardview.getPanel().AddView((android.view.View) overlayPanel.getObject(), Common.DipToCurrent(15), (int) (codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) datePanel.getObject())) - (datePanel.getHeight() / 2.0) - (overlayPanel.getHeight() / 2.0)), _bg_cardview.getWidth() - Common.DipToCurrent(30), overlayPanel.getHeight());
            // Raising the three picker panels puts the overlay strip behind the picker digits.
            datePanel.BringToFront();
            hourPanel.BringToFront();
            _hourpanel_endtime.BringToFront();
            // The buttons sit 10 dip below the current-date strip, in a 60 dip row.
            _bg_cardview.getPanel().AddView((android.view.View) _button_panel.getObject(), 0, (int) (codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _date_currentselecteddate_lbl.getObject())) + Common.DipToCurrent(10)), _bg_cardview.getWidth(), Common.DipToCurrent(60));
            // Example at density 1 with a 360 px row: the negative button starts at 10 px and is
            // 165 px wide, and the positive button starts at 185 px with the same width, leaving a
            // 10 px gap and 10 px margins.
            _button_panel.AddView(_negative_btn.getObject(), Common.DipToCurrent(10), 0, (int) (((_button_panel.getWidth() / 2.0) - Common.DipToCurrent(15))), _button_panel.getHeight());
            _button_panel.AddView(_positive_btn.getObject(), (int) (((_button_panel.getWidth() / 2.0) + Common.DipToCurrent(5))), _negative_btn.getTop(), _negative_btn.getWidth(), _button_panel.getHeight());
            // Raised last so the error text draws above the current-date label it shares space
            // with.
            _error_label.BringToFront();
            if (is_with_hourpicker) {
                hourPanel.setVisible(true);
                // Start time only: the hour panel is pinned to the card's right edge with a 10 dip
                // margin.
                hourPanel.setLeft(_bg_cardview.getWidth() - hourPanel.getWidth() - Common.DipToCurrent(10));
                _hourpanel_endtime.setVisible(false);
                if (is_endTime_selector) {
                    // With an end-time picker, the pair is first centred and then swapped so that
                    // the end time sits on the left and the start time on the right; the date
                    // panel and its label are hidden. Example with a 720 px card and 340 px
                    // panels: the centred left is 360 - 345 = 15, the end time moves to 15, and
                    // the start time to 15 + 340 + 10 = 365.
                    hourPanel.setLeft((int) (((_bg_cardview.getWidth() / 2.0) - (hourPanel.getWidth() + _hourpanel_endtime.getWidth() + Common.DipToCurrent(10)) / 2.0)));
                    _hourpanel_endtime.setLeft((int) (codes._right_of(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) hourPanel.getObject())) + Common.DipToCurrent(10)));
                    _hourpanel_endtime.setVisible(true);
                    _date_currentselecteddate_lbl.setVisible(false);
                    datePanel.setVisible(false);
                    _hourpanel_endtime.setLeft(hourPanel.getLeft());
                    hourPanel.setLeft((int) (codes._right_of(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) hourPanel.getObject())) + Common.DipToCurrent(10)));
                }
            } else {
                // Without the time picker, both time panels are hidden and only the date columns
                // show.
                hourPanel.setVisible(false);
                _hourpanel_endtime.setVisible(false);
            }
            // The card height extends 60 dip below the button row.
            _bg_cardview.setHeight((int) ((codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _button_panel.getObject())) + Common.DipToCurrent(60))));
            // sheetTopOffset is the card height minus 50 dip, and then the card is moved to 100%y,
            // off-screen. Example at density 1: a 500 px card gives an offset of 450, so on an 800
            // px screen Show brings its top to 350 and its last 50 px stay below the screen edge,
            // inside the 60 dip bottom margin.
            _bg_cardview.setTop((int) ((bottomSheetPanel.getHeight() - codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _bg_cardview.getObject())))));
            sheetTopOffset = _bg_cardview.getHeight() - Common.DipToCurrent(50);
            _bg_cardview.setTop(Common.PerYToCurrent(100.0F, this.ba));
            // Hidden close glyph placed just under the date panel, 50 dip left of the card's
            // centre.
            _bg_cardview.getPanel().AddView(closeIcon.getObject(), (int) ((_bg_cardview.getWidth() / 2.0) - Common.DipToCurrent(50)), (int) (codes._view_bottom(this.ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) datePanel.getObject()))), Common.DipToCurrent(35), Common.DipToCurrent(35));
            // Leaves the sheet hidden and the card parked below the screen until Show is called.
            resetSheetPosition();
            return "";
        } catch (Exception e) {
            this.ba.setLastException(e);
        }
        Common.LogImpl("396338156", BA.ObjectToString(Common.LastException(this.ba)), 0);
        return "";
    }

    /**
     * Returns whether the bottom sheet is currently visible.
     */
    public boolean _is_show() throws Exception {
        // Reflects the backdrop's visibility flag, which Show sets and Hide clears through
        // animated visibility calls.
        return bottomSheetPanel.getVisible();
    }

    /**
     * Returns leap-year check by Jalali year (position in the 33-year cycle).
     */
    public boolean isLeap_Jalali(int year_Shamsi) throws Exception {
        try {
            List convertedData_Jalali = new List();
            // Leap years are those whose remainder mod 33 is one of eight positions. Example: 1403
            // % 33 = 17 is listed, so 1403 is leap, while 1404 % 33 = 18 is not. isLeap uses the
            // same table.
            convertedData_Jalali.Initialize2(Common.ArrayToList(new int[]{1, 5, 9, 13, 17, 22, 26, 30}));
            return convertedData_Jalali.IndexOf(Integer.valueOf(year_Shamsi % 33)) >= 0;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3101515271", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Returns leap-year check by Jalali year (position in the 33-year cycle).
     */
    public boolean isLeap(int yearJalali) throws Exception {
        // Same eight positions as isLeap_Jalali, checked with a loop instead. getMonthLength and
        // isDay_AllowedTo_select_in_month use this method, while daysInMonth_Jalali uses the
        // other.
        int[] leapPositions = {1, 5, 9, 13, 17, 22, 26, 30};
        for (int i = 0; i <= 7; i++) {
            if (yearJalali % 33 == leapPositions[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether a text is valid Persian date in yyyy/mm/dd format.
     */
    public boolean isPersianDate(String strDateShamsi) throws Exception {
        boolean returnValue;
        try {
            // Spaces are removed first, so "1403 / 05 / 09" passes. IsMatch needs the whole string
            // to match, and only the digit layout is tested, so a month of 13 still passes; range
            // checks belong to isDate_Jalali.
            strDateShamsi = strDateShamsi.replace(" ", "");
            returnValue = Regex.IsMatch("(\\d{4})/(\\d{2})/(\\d{2})", strDateShamsi);
        } catch (Exception e) {
            ba.setLastException(e);
            return false;
        }
        return returnValue;
    }

    /**
     * Returns whether a text is valid date-time in yyyy<Seprator>mm<Seprator>dd HH:MM:SS format.
     */
    public boolean isPersianDateAndTime(String strDateShamsi, String Seprator) throws Exception {
        boolean returnValue;
        try {
            // The separator is inserted into the pattern as is, and "/" or "-" match themselves.
            // Example with "/": "1403/05/09 14:05:00" matches, but "1403/5/9 14:05:00" does not.
            returnValue = Regex.IsMatch("(\\d{4})" + Seprator + "(\\d{2})" + Seprator + "(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})", strDateShamsi);
        } catch (Exception e) {
            ba.setLastException(e);
            return false;
        }
        return returnValue;
    }

    /**
     * Returns whether the values form a valid Jalali date.
     */
    public boolean isDate_Jalali(int year_Shamsi, int month_shamsi, int Day_Shamsi) throws Exception {
        // The year must be at least 1, the month 1 to 12, and the day from 1 to the length given
        // by daysInMonth_Jalali. Example: 1402/12/30 fails because 1402 is not a leap year, so
        // month 12 has 29 days.
        if (year_Shamsi < 1) {
            return false;
        }
        if (month_shamsi >= 1 && month_shamsi <= 12) {
            int maxDays = daysInMonth_Jalali(year_Shamsi, month_shamsi);
            if (Day_Shamsi >= 1 && Day_Shamsi <= maxDays) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether a time text is valid in hh:mm:ss format.
     */
    public boolean isTime_Shamsi(String strDate) throws Exception {
        boolean returnValue;
        try {
            // Two digits per field are required: "09:05:00" matches, but "9:05:00" does not.
            returnValue = Regex.IsMatch("(\\d{2}):(\\d{2}):(\\d{2})", strDate);
        } catch (Exception e) {
            ba.setLastException(e);
            return false;
        }
        return returnValue;
    }

    /**
     * Converts a Jalali date to Gregorian: an int array {year, month, day} when returnType is empty,
     * otherwise a string joined by returnType; "null" on failure.
     */
    public Object _jalali_to_gregorian(int yearJalali, int monthJalali, int dayJalali, String returnType) throws Exception {
        // Invalid input returns the string "null" rather than null, which is why jalaliToTimestamp
        // compares the result's text with "null".
        if (!isDate_Jalali(yearJalali, monthJalali, dayJalali)) {
            return "null";
        }
        try {
            // The Jalali date becomes a running day count, which is then split into Gregorian
            // blocks of 400, 100, 4 and 1 years. Trace for 1403/01/01: gyear2 = 2998 and days2 =
            // -355668 + 1094270 + 90*8 + 7 + 1 = 739330, where 7 is (2998 % 33 + 3) / 4 = 31 / 4
            // floored.
            int gyear2 = (yearJalali) + 1595;
            int days2 = -355668 + 365 * gyear2 + (int) (Common.Floor(gyear2 / 33.0)) * 8 + (int) (Common.Floor((gyear2 % 33 + 3) / 4.0)) + dayJalali;
            // Months 1 to 6 add 31 days for each month before them; months 7 to 12 add 186 days
            // for the first half plus 30 per month. Example: month 8 adds 186 + 30 = 216.
            if (monthJalali < 7) {
                days2 = days2 + (monthJalali - 1) * 31;
            } else {
                days2 = days2 + (monthJalali - 7) * 30 + 186;
            }
            // There are 146097 days per 400 Gregorian years: 739330 gives 5 blocks, the year 2000,
            // and 8845 days left.
            int gyear = (400 * (int) (Common.Floor(days2 / 146097.0)));
            days2 = days2 % 146097;
            // The century step is taken only beyond 36524 days and accounts for century years
            // without 29 February; 8845 skips it.
            if (days2 > 36524) {
                gyear += 100 * (int) (Common.Floor(--days2 / 36524.0));
                days2 = days2 % 36524;
                if (days2 >= 365) {
                    days2 = days2 + 1;
                }
            }
            // There are 1461 days per 4 years: 8845 gives 6 blocks, the year 2024, and 79 days
            // left.
            gyear += 4 * (int) (Common.Floor(days2 / 1461.0));
            days2 = days2 % 1461;
            // A remainder above 365 moves into the later years of the block; 79 stays in the first
            // year.
            if (days2 > 365) {
                gyear += (int) (Common.Floor((days2 - 1) / 365.0));
                days2 = (days2 - 1) % 365;
            }
            // gd is the 1-based day of the year, 80 in the trace.
            int gd = days2 + 1;
            // The February length follows the Gregorian leap rule for the computed year, so 2024
            // gives 29.
            int[] sal_a = new int[]{0, 31, ((gyear % 4 == 0 && gyear % 100 != 0) || (gyear % 400 == 0) ? 29 : 28), 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            int gm;
            // Month lengths are subtracted until the day fits: 80 becomes 49 after January and 20
            // after February, and the loop stops in month 3, so 1403/01/01 becomes 2024/03/20.
            for (gm = 1; gm <= 12; gm++) {
                int v = sal_a[gm];
                if (gd <= v) {
                    break;
                }
                gd = gd - v;
            }
            Object dateByString_jalali_to_gregorian;
            // An empty returnType gives {year, month, day} as ints; any other string joins them
            // with the month and day padded to two digits, so "-" gives "2024-03-20".
            if (returnType.equals("")) {
                dateByString_jalali_to_gregorian = new int[]{gyear, gm, gd};
            } else {
                dateByString_jalali_to_gregorian = BA.NumberToString(gyear) + returnType + Common.NumberFormat(gm, (int) (2), (int) (0)) + returnType + Common.NumberFormat(gd, (int) (2), (int) (0));
            }
            return dateByString_jalali_to_gregorian;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3101318711", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Reached only after an exception in the conversion, which has already been logged.
        return "null";
    }

    /**
     * Reset date picker to show today date
     */
    public String _lblresetcurrentdate_click() throws Exception {
        // Same as the first Show: scrolls to today with use_custom_date 0 and, in time mode, also
        // scrolls to the current start time.
        _setcurrent_date(0, 0, 0, 0);
        if (_is_with_time_picker) {
            _setcurrent_hour(false, 0, 0, 0);
        }
        // Clears the message and hides the icon directly, whatever the range check inside those
        // reads decided.
        setErrorMessage("", false);
        resetDateLabel.setVisible(false);
        return "";
    }

    /**
     * Returns the date as "weekday day monthName year" text.
     */
    public String formatJalaliDateText(int year, int monthJalali, int Day_Shamsi) throws Exception {
        String day = BA.NumberToString(Day_Shamsi);
        String moonth = BA.NumberToString(monthJalali);
        String year_r = BA.NumberToString(year);
        String weekDay = "";
        // With any part 0 the numbers are printed as given with no weekday, so 0/0/0 gives " 0 0
        // 0".
        if (year != 0 && monthJalali != 0 && Day_Shamsi != 0) {
            // For an invalid date _jalali_to_gregorian returns the string "null" and this cast
            // throws; updateSelectedDateLabel catches and logs the exception.
            int[] gregorianDate = (int[]) _jalali_to_gregorian(year, monthJalali, Day_Shamsi, "");
            long date = gregorianDate.length == 3 ? dateutils._setdate(ba, gregorianDate[0], gregorianDate[1], gregorianDate[2]) : 0L;
            // The weekday is found by converting the date to a Gregorian timestamp and translating
            // the name that dateutils gives; a name outside the seven English ones gives an empty
            // weekday.
            weekDay = return_weekday_name(dateutils._getdayofweekname(ba, date));
            moonth = monthName_Jalali(BA.NumberToString(monthJalali));
            year_r = BA.NumberToString(year);
            day = BA.NumberToString(Day_Shamsi);
        }
        // Example: 1403/01/01 falls on 2024/03/20, a Wednesday, so the text is that weekday's
        // name, "1", month 1's name and "1403", separated by single spaces.
        return weekDay + " " + day + " " + moonth + " " + year_r;
    }

    /**
     * Handles selected minute value change.
     */
    public String _minutes_onselectedview(Object Sender, int ItemPos) throws Exception {
        // Same as _hours_onselectedview: the end time is re-read only when that picker exists.
        _reset_hour_picker(_is_endtime_picker);
        return "";
    }

    /**
     * Handles selected minute value change for end time.
     */
    public String _minutesendtime_onselectedview(Object Sender, int ItemPos) throws Exception {
        // End-time scrolls always pass true.
        _reset_hour_picker(true);
        return "";
    }

    /**
     * Handles selected month value change.
     */
    public String _month_onselectedview(Object Sender, int ItemPos) throws Exception {
        // A month change can change the day count, and _reset_datepicker rebuilds and clamps the
        // day list to match.
        _reset_datepicker(0);
        return "";
    }

    /**
     * Returns days count in Jalali month.
     */
    public int getMonthLength(int yearJalali, int monthJalali) throws Exception {
        // Gives the same results as daysInMonth_Jalali but uses isLeap: 31 for months below 7, 30
        // for months 7 to 11, and 30 or 29 for month 12.
        int days = 30;
        int regularDays = monthJalali < 7 ? 31 : 30;
        if (monthJalali == 12) {
            if (!isLeap(yearJalali)) {
                days = 29;
            }
        } else {
            days = regularDays;
        }
        return days;
    }

    /**
     * Returns Jalali month name by number.
     */
    public String monthName_Jalali(String month) throws Exception {
        String returnValue;
        // Matches the plain number text "1" to "12"; padded "05" or "13" returns "".
        // formatJalaliDateText passes unpadded numbers.
        switch (BA.switchObjectToInt(month, BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3), BA.NumberToString(4), BA.NumberToString(5), BA.NumberToString(6), BA.NumberToString(7), BA.NumberToString(8), BA.NumberToString(9), BA.NumberToString(10), BA.NumberToString(11), BA.NumberToString(12))) {
            case 0:
                returnValue = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
                break;
            case 1:
                returnValue = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
                break;
            case 2:
                returnValue = "\u062e\u0631\u062f\u0627\u062f";
                break;
            case 3:
                returnValue = "\u062a\u06cc\u0631";
                break;
            case 4:
                returnValue = "\u0645\u0631\u062f\u0627\u062f";
                break;
            case 5:
                returnValue = "\u0634\u0647\u0631\u06cc\u0648\u0631";
                break;
            case 6:
                returnValue = "\u0645\u0647\u0631";
                break;
            case 7:
                returnValue = "\u0622\u0628\u0627\u0646";
                break;
            case 8:
                returnValue = "\u0622\u0630\u0631";
                break;
            case 9:
                returnValue = "\u062f\u06cc";
                break;
            case 10:
                returnValue = "\u0628\u0647\u0645\u0646";
                break;
            case 11:
                returnValue = "\u0627\u0633\u0641\u0646\u062f";
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    /**
     * Handles negative button click.
     */
    public String _negative_btn_click() throws Exception {
        // Hide runs first, so the caller receives <prefix>_onHide before <prefix>_onNegative.
        Hide();
        eventName = eventPrefix + "_onNegative";
        if (Common.SubExists(ba, callbackModule, eventName)) {
            Common.CallSubNew(ba, callbackModule, eventName);
        }
        return "";
    }

    /**
     * Sets the negative button background color.
     */
    public String SetNegativeButtonColor(int Color) throws Exception {
        // The flat colour is cleared before a rounded 12 dip drawable of the given colour is set.
        _negative_btn.setColor(Common.Colors.Transparent);
        _negative_btn.setBackground(codes._rounded_drawable(ba, Color, Common.DipToCurrent(12), 0, 0).getObject());
        // A transparent button also loses its click effect through clickEffectHelper; other
        // colours leave the effect as it was.
        if (Color == Common.Colors.Transparent) {
            clickEffectHelper.SetClickEffect(ba, (android.view.View) _negative_btn.getObject(), false);
        }
        return "";
    }

    /**
     * Sets the negative button text; an empty text hides the button.
     */
    public String setNegativeText(String Text) throws Exception {
        _negative_btn.setText(BA.ObjectToCharSequence(Text));
        // An empty text hides the button, and a later non-empty text does not make it visible
        // again.
        if (Text.equals("")) {
            _negative_btn.setVisible(false);
        }
        return "";
    }

    /**
     * Sets the negative button text color.
     */
    public String SetNegativeTextColor(int Color) throws Exception {
        _negative_btn.setTextColor(Color);
        return "";
    }

    /**
     * Raises hide event.
     */
    public String _onclose_event() throws Exception {
        // Callbacks are looked up by name on callbackModule each time, so a missing sub is skipped
        // without error.
        eventName = eventPrefix + "_onHide";
        if (Common.SubExists(ba, callbackModule, eventName)) {
            Common.CallSubNew(ba, callbackModule, eventName);
        }
        return "";
    }

    /**
     * Raises show event.
     */
    public String _onshow_event() throws Exception {
        eventName = eventPrefix + "_onShow";
        if (Common.SubExists(ba, callbackModule, eventName)) {
            Common.CallSubNew(ba, callbackModule, eventName);
        }
        return "";
    }

    /**
     * Handles positive button click and raises the selected event with the tag.
     */
    public String _positive_btn_click() throws Exception {
        // The checks run in order: the range rule first, passing 1 so the reset icon stays hidden,
        // then whether any date has been read, then the day-of-month rule. Each failure shows a
        // message and leaves the sheet open.
        if (check_date_range(1)) {
            return "";
        }
        if (hasSelected_Date() == false) {
            setErrorMessage("\u062a\u0627\u0631\u06cc\u062e \u0628\u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", true);
            return "";
        }
        // Rejects a day that does not exist in its month, such as 31 in month 8 or 30 in month 12
        // of a non-leap year.
        if (isDay_AllowedTo_select_in_month(_selected_year, _selected_month, _selected_day) == false) {
            setErrorMessage("\u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0645\u062c\u062f\u062f \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f", true);
            return "";
        }

        // The sheet is hidden, raising <prefix>_onHide, before <prefix>_onSelected receives the
        // tag. The caller reads the values through _date_selected, _hours_selected and
        // _hours_selected_endtime.
        Hide();
        eventName = eventPrefix + "_onSelected";
        if (Common.SubExists(ba, callbackModule, eventName)) {
            Common.CallSubNew2(ba, callbackModule, eventName, tag);
        }
        return "";
    }

    /**
     * Sets the positive button background color.
     */
    public String SetPositiveButtonColor(int Color) throws Exception {
        // Same as SetNegativeButtonColor, for the positive button.
        _positive_btn.setColor(Common.Colors.Transparent);
        _positive_btn.setBackground(codes._rounded_drawable(ba, Color, Common.DipToCurrent(12), 0, 0).getObject());
        if (Color == Common.Colors.Transparent) {
            clickEffectHelper.SetClickEffect(ba, (android.view.View) _positive_btn.getObject(), false);
        }
        return "";
    }

    /**
     * Sets the positive button label text.
     */
    public String SetPositiveText(String Text) throws Exception {
        _positive_btn.setText(BA.ObjectToCharSequence(Text));
        return "";
    }

    /**
     * Sets the positive button text color.
     */
    public String SetPositiveTextColor(int Color) throws Exception {
        _positive_btn.setTextColor(Color);
        return "";
    }

    /**
     * Reads the selected year, month and day from the pickers and refreshes the labels.
     */
    public String _reset_datepicker(int use_custom_date) throws Exception {
        try {
            // The day list is rebuilt from the year and month now selected in the pickers, before
            // the day picker is read below. If either position is out of range, the year and month
            // stored by the previous call are used. On the very first call both are 0, which gives 31 days.
            int pos_year = _date_pickeryears.getSelectedPosition();
            int pos_month = _date_pickermonth.getSelectedPosition();
            if (pos_year >= 0 && pos_year < _date_yeardata.getSize() && pos_month >= 0 && pos_month < _date_monthdata.getSize()) {
                rebuildDayData((int) BA.ObjectToNumber(_date_yeardata.Get(pos_year)), (int) BA.ObjectToNumber(_date_monthdata.Get(pos_month)));
            } else {
                rebuildDayData(_selected_year, _selected_month);
            }
            boolean reset_maxindex_flag = false;
            int obj_year_getSelectedPosition = _date_pickeryears.getSelectedPosition();
            int obj_month_getSelectedPosition = _date_pickermonth.getSelectedPosition();
            int obj_day_getSelectedPosition = _date_pickerdays.getSelectedPosition();
            // The day list has just been rebuilt, so a day position equal to its new size points
            // one past the end. Example: day 31 (position 30) followed by a switch to month 7
            // leaves 30 entries; the position becomes 29 (day 30) and the flag is set.
            if (_date_pickerdays.getSelectedPosition() == _date_daydata.getSize()) {
                obj_day_getSelectedPosition = obj_day_getSelectedPosition - 1;
                reset_maxindex_flag = true;
            }
            // When all three adapters hold items, every position must lie inside its list; if any
            // adapter is empty, the result is the clamp flag alone.
            boolean is_valid_items = (_date_recycler_year.getAdapter2().getItemCount() > 0 && _date_recycler_month.getAdapter2().getItemCount() > 0 && _date_recycler_day.getAdapter2().getItemCount() > 0) ? (_date_yeardata.getSize() > obj_year_getSelectedPosition && _date_monthdata.getSize() > obj_month_getSelectedPosition && _date_daydata.getSize() > obj_day_getSelectedPosition) : reset_maxindex_flag;
            if (is_valid_items == true) {
                // Year items are ints, while month and day items are two-digit strings;
                // BA.ObjectToNumber turns both into numbers.
                _selected_year = (int) BA.ObjectToNumber(_date_yeardata.Get(obj_year_getSelectedPosition));
                _selected_month = (int) BA.ObjectToNumber(_date_monthdata.Get(obj_month_getSelectedPosition));
                _selected_day = (int) BA.ObjectToNumber(_date_daydata.Get(obj_day_getSelectedPosition));
                // The date text is stored as yyyy/mm/dd, for example 1403/05/09, which is the form
                // _date_selected returns.
                _label_show_date.setText(BA.ObjectToCharSequence(BA.NumberToString(_selected_year) + "/" + Common.NumberFormat(_selected_month, (int) (2), (int) (0)) + "/" + Common.NumberFormat(_selected_day, (int) (2), (int) (0))));
                updateSelectedDateLabel();
                // use_custom_date is passed on as is_temp_protection: 1 from a custom date keeps
                // the reset icon hidden on a blocked pick, while 0 from a scroll shows it.
                check_date_range(use_custom_date);
            } else {
                // Out-of-range positions clear the selection, so hasSelected_Date reports false
                // and the positive button rejects the pick.
                _selected_year = 0;
                _selected_month = 0;
                _selected_day = 0;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("399483685", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Reads the selected start (and optionally end) time from the pickers and refreshes the labels.
     */
    public String _reset_hour_picker(boolean is_end_time) throws Exception {
        // Without the time picker nothing is read here, no label is refreshed and no range check
        // runs.
        if (_is_with_time_picker) {
            // The start time is read only when both adapters have items and both positions lie
            // inside the shared lists; otherwise the previous values stay.
            if (_hour_recycler_minutes.getAdapter2().getItemCount() > 0 && _hour_recycler_hours.getAdapter2().getItemCount() > 0 && _hour_hoursdata.getSize() > _hour_pickerhours.getSelectedPosition() && _hour_minutesdata.getSize() > _hour_pickerminutes.getSelectedPosition()) {
                _selected_hour = (int) BA.ObjectToNumber(_hour_hoursdata.Get(_hour_pickerhours.getSelectedPosition()));
                _selected_minute = (int) BA.ObjectToNumber(_hour_minutesdata.Get(_hour_pickerminutes.getSelectedPosition()));
                // The label text gets ":00" seconds, for example "14:05:00", which is the form
                // _hours_selected returns.
                _label_show_time.setText(BA.ObjectToCharSequence(Common.NumberFormat(_selected_hour, (int) (2), (int) (0)) + ":" + Common.NumberFormat(_selected_minute, (int) (2), (int) (0)) + ":00"));
            }
            // The end time uses the same shared lists with its own pickers, and is read only when
            // is_end_time is true.
            if (is_end_time && _hour_recycler_minutes_endtime.getAdapter2().getItemCount() > 0 && _hour_recycler_hours_endtime.getAdapter2().getItemCount() > 0 && _hour_hoursdata.getSize() > _hour_pickerhours_endtime.getSelectedPosition() && _hour_minutesdata.getSize() > _hour_pickerminutes_endtime.getSelectedPosition()) {
                _selected_hour_endtime = (int) BA.ObjectToNumber(_hour_hoursdata.Get(_hour_pickerhours_endtime.getSelectedPosition()));
                _selected_minute_endtime = (int) BA.ObjectToNumber(_hour_minutesdata.Get(_hour_pickerminutes_endtime.getSelectedPosition()));
                _label_show_time_endtime.setText(BA.ObjectToCharSequence(Common.NumberFormat(_selected_hour_endtime, (int) (2), (int) (0)) + ":" + Common.NumberFormat(_selected_minute_endtime, (int) (2), (int) (0)) + ":00"));
            }
            // Every time read refreshes the summary label and reruns the range check with 1, so a
            // time change can block or unblock a pick without showing the reset icon.
            updateSelectedDateLabel();
            check_date_range(1);
        }
        return "";
    }

    /**
     * Sets the before/after mode used for date filtering ("NONE", "BEFORE", "AFTER", "BEFORE_WITH_TODAY").
     */
    public String _set_checkbeforafter(String _Check1_Before2_After) throws Exception {
        // The new mode takes effect at the next range check, which runs on the next picker read or
        // positive button tap.
        _check_befor_after = _Check1_Before2_After;
        return "";
    }

    /**
     * Sets the tag passed to the selected event.
     */
    public String _set_tag(String NewTag) throws Exception {
        // Show overwrites this with its own argument, so a tag set here before Show is replaced.
        tag = NewTag;
        return "";
    }

    /**
     * Returns a map containing the year, month, and day.
     */
    public Map splitDateToMap(String sendstring, String seprator) throws Exception {
        Map DateStr = new Map();
        DateStr.Initialize();
        String date_selected_year_int = "";
        String date_selected_month_int = "";
        String date_selected_day_int = "";
        try {
            // The year is the text before the first separator, the month the text between the
            // first and second separators (the +1 treats the separator as one character), and the
            // day the text after the last one. Example: "1403/05/09" gives "1403", "05" and "09".
            date_selected_year_int = sendstring.substring((int) (0), (int) (sendstring.indexOf(seprator)));
            date_selected_month_int = sendstring.substring((int) (date_selected_year_int.length() + 1), (int) (sendstring.indexOf(seprator, date_selected_year_int.length() + 1)));
            date_selected_day_int = sendstring.substring((int) ((sendstring.lastIndexOf(seprator) + 1)), (int) (sendstring.length()));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3100335625", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Each part goes through codes._fa_to_en and is stored as a string; if splitting failed,
        // the parts not reached stay "".
        DateStr.Put("Year", codes._fa_to_en(ba, date_selected_year_int));
        DateStr.Put("Month", codes._fa_to_en(ba, date_selected_month_int));
        DateStr.Put("Day", codes._fa_to_en(ba, date_selected_day_int));
        return DateStr;
    }

    /**
     * Scrolls the date pickers to today, or to the given date when scroll_to_selected_value is 1.
     */
    public String _setcurrent_date(int scroll_to_selected_value, int selected_year, int selected_month, int selected_day) throws Exception {
        // Gregorian today first; replaced below in Jalali mode.
        _current_year = DateTime.GetYear(DateTime.getNow());
        _current_month = DateTime.GetMonth(DateTime.getNow());
        _current_day = DateTime.GetDayOfMonth(DateTime.getNow());
        if (_is_shamsi_year) {
            _current_year = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianYear()))));
            _current_month = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianMonth()))));
            _current_day = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianDay()))));
            // A custom date is honoured only in Jalali mode; with _is_shamsi_year false, the
            // Gregorian today is searched for instead.
            if (scroll_to_selected_value == 1) {
                _current_year = selected_year;
                _current_month = selected_month;
                _current_day = selected_day;
            }
        }
        // Any value missing from its list falls back to position 1, the second entry. Example:
        // with years 1393 to 1403, a request for 1380 selects 1394.
        int yearindex = _date_yeardata.IndexOf(_current_year);
        if (yearindex == -1) {
            _date_recycler_year.ScrollToPosition((int) (1));
            _date_pickeryears.setSelectedPosition(1);
        } else {
            _date_recycler_year.ScrollToPosition(yearindex);
            _date_pickeryears.setSelectedPosition(yearindex);
        }
        // Months are searched as two-digit strings, matching how createDatePicker and setYearRange
        // fill the list.
        int monthindex = _date_monthdata.IndexOf(Common.NumberFormat(_current_month, (int) (2), (int) (0)));
        if (monthindex == -1) {
            _date_recycler_month.ScrollToPosition((int) (1));
            _date_pickermonth.setSelectedPosition(1);
        } else {
            _date_recycler_month.ScrollToPosition(monthindex);
            _date_pickermonth.setSelectedPosition(monthindex);
        }
        int dateindex = _date_daydata.IndexOf(Common.NumberFormat(_current_day, (int) (2), (int) (0)));
        if (dateindex == -1) {
            _date_recycler_day.ScrollToPosition((int) (1));
            _date_pickerdays.setSelectedPosition(1);
        } else {
            _date_recycler_day.ScrollToPosition(dateindex);
            _date_pickerdays.setSelectedPosition(dateindex);
        }
        // Reads back the newly selected positions. The flag is passed on, so a custom date keeps
        // the reset icon hidden when the pick is blocked.
        _reset_datepicker(scroll_to_selected_value);
        return "";
    }

    /**
     * Scrolls the start or end time pickers to now, or to the given time when scroll_to_selected_value is 1.
     */
    public String _setcurrent_hour(boolean set_end_time, int scroll_to_selected_value, int selected_hour, int selected_minute) throws Exception {
        int current_minute = DateTime.GetMinute(DateTime.getNow());
        int current_hour = DateTime.GetHour(DateTime.getNow());
        // Any value other than 1 ignores the passed hour and minute and uses the current clock
        // time.
        if (scroll_to_selected_value != 1) {
            selected_minute = current_minute;
            selected_hour = current_hour;
        }
        Amir_RecyclerView hour_recycler_hours_taraget = new Amir_RecyclerView();
        Amir_RecyclerView hour_recycler_minutes_taraget = new Amir_RecyclerView();
        Amir_RVItemPicker hour_hoursdata_taraget = new Amir_RVItemPicker();
        Amir_RVItemPicker hour_minutesdata_taraget = new Amir_RVItemPicker();
        // Picks which pair of recyclers and pickers to move; the fields replace the empty locals
        // created above.
        if (set_end_time == true) {
            hour_recycler_hours_taraget = _hour_recycler_hours_endtime;
            hour_recycler_minutes_taraget = _hour_recycler_minutes_endtime;
            hour_hoursdata_taraget = _hour_pickerhours_endtime;
            hour_minutesdata_taraget = _hour_pickerminutes_endtime;
        } else {
            hour_recycler_hours_taraget = _hour_recycler_hours;
            hour_recycler_minutes_taraget = _hour_recycler_minutes;
            hour_hoursdata_taraget = _hour_pickerhours;
            hour_minutesdata_taraget = _hour_pickerminutes;
        }
        // A value that is not found falls back to position 1, which is "01". Both lists start at
        // "00", so 14:05 selects positions 14 and 5.
        int minuteindex = _hour_minutesdata.IndexOf(Common.NumberFormat(selected_minute, (int) (2), (int) (0)));
        if (minuteindex == -1) {
            hour_recycler_minutes_taraget.ScrollToPosition((int) (1));
            hour_minutesdata_taraget.setSelectedPosition(1);
        } else {
            hour_recycler_minutes_taraget.ScrollToPosition(minuteindex);
            hour_minutesdata_taraget.setSelectedPosition(minuteindex);
        }
        int hourindex = _hour_hoursdata.IndexOf(Common.NumberFormat(selected_hour, (int) (2), (int) (0)));
        if (hourindex == -1) {
            hour_recycler_hours_taraget.ScrollToPosition((int) (1));
            hour_hoursdata_taraget.setSelectedPosition(1);
        } else {
            hour_recycler_hours_taraget.ScrollToPosition(hourindex);
            hour_hoursdata_taraget.setSelectedPosition(hourindex);
        }
        // Reads back the new positions, which also refreshes the summary label and reruns the
        // range check.
        _reset_hour_picker(set_end_time);
        return "";
    }

    /**
     * Sets the start hour from a HH:mm:ss string.
     */
    public String _setcustomhour(String jsontime) throws Exception {
        try {
            // DateTime's time format is shared by the whole app and stays HH:mm:ss after this
            // call.
            DateTime.setTimeFormat("HH:mm:ss");
            // Example: "14:05:00" parses to hour 14 and minute 5, and the start-time pickers
            // scroll there. A text that does not parse throws, and the exception is logged with
            // the pickers unchanged.
            long date2dbndate = DateTime.TimeParse(jsontime);
            String hours_selected_int = BA.NumberToString(DateTime.GetHour(date2dbndate));
            String minutes_selected_int = BA.NumberToString(DateTime.GetMinute(date2dbndate));
            if (Common.IsNumber(hours_selected_int) && Common.IsNumber(minutes_selected_int)) {
                _setcurrent_hour(false, 1, (int) (Double.parseDouble(hours_selected_int)), (int) (Double.parseDouble(minutes_selected_int)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3100401164", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Sets the end-time hour from a HH:mm:ss string.
     */
    public String _setcustomhour_endtime(String jsontime) throws Exception {
        try {
            DateTime.setTimeFormat("HH:mm:ss");
            long date2dbndate = DateTime.TimeParse(jsontime);
            String hours_selected_int = BA.NumberToString(DateTime.GetHour(date2dbndate));
            String minutes_selected_int = BA.NumberToString(DateTime.GetMinute(date2dbndate));
            if (Common.IsNumber(hours_selected_int) && Common.IsNumber(minutes_selected_int)) {
                // Same as _setcustomhour, but moves the end-time pickers.
                _setcurrent_hour(true, 1, (int) (Double.parseDouble(hours_selected_int)), (int) (Double.parseDouble(minutes_selected_int)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3100466700", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Sets the selected date from a year/month/day string split by the given separator.
     */
    public String _setcustomdate(String jsontime, String Seprator) throws Exception {
        try {
            // Spaces are dropped and the text is then split as in splitDateToMap: "1403 / 05 / 09"
            // with "/" gives 1403, 5 and 9.
            jsontime = jsontime.replace(" ", "");
            String date_selected_year_int = jsontime.substring((int) (0), (int) (jsontime.indexOf(Seprator)));
            String date_selected_month_int = jsontime.substring((int) (date_selected_year_int.length() + 1), (int) (jsontime.indexOf(Seprator, date_selected_year_int.length() + 1)));
            String date_selected_day_int = jsontime.substring((int) ((jsontime.lastIndexOf(Seprator) + 1)), (int) (jsontime.length()));
            if (Common.IsNumber(date_selected_year_int) && Common.IsNumber(date_selected_month_int) && Common.IsNumber(date_selected_day_int)) {
                // Passing 1 makes these values replace today, in Jalali mode only. A text without
                // the separator throws in substring, and the exception is logged instead.
                _setcurrent_date(1, (int) (Double.parseDouble(date_selected_year_int)), (int) (Double.parseDouble(date_selected_month_int)), (int) (Double.parseDouble(date_selected_day_int)));
                // A date set from code also hides the reset icon here, whatever the range check
                // decided.
                resetDateLabel.setVisible(false);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3100270092", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Rebuilds day data for the selected Jalali year and month.
     */
    public String rebuildDayData(int year, int month) throws Exception {
        // Example: 1402/12 gives 29 entries, "01" to "29", because 1402 % 33 = 16 is not a leap
        // position, while 1403/12 gives 30.
        int max_day_to_month = daysInMonth_Jalali(year, month);
        _date_daydata.Clear();
        for (int i = 1; i <= max_day_to_month; i++) {
            _date_daydata.Add(Common.NumberFormat(i, (int) (2), (int) (0)));
        }
        // Tells the day recycler to redraw from the changed list.
        _date_recycler_day.getAdapter2().NotifyDataSetChanged();
        return "";
    }

    /**
     * Sets the end-time hour title text.
     */
    public String HoursEndTime_SetTitleText(String Title) throws Exception {
        endTimeTitleLabel.setText(BA.ObjectToCharSequence(Title));
        return "";
    }

    /**
     * Sets the icon character, size, and color.
     */
    public String SetIcon(char Icon, int TextSize, int Color) throws Exception {
        // Replaces the icon glyph, size and colour set in _initialize.
        _icon_view.setText(BA.ObjectToCharSequence(Character.valueOf(Icon)));
        _icon_view.setTextSize((float) (TextSize));
        _icon_view.setTextColor(Color);
        return "";
    }

    /**
     * Sets the year range of the year picker from two Gregorian years.
     */
    public String setYearRange(String startYear, String endYear, boolean is_shamsi, boolean select_today) throws Exception {
        // Also switches the calendar used by later _setcurrent_date calls.
        _is_shamsi_year = is_shamsi;
        if (is_shamsi) {
            _current_year = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianYear()))));
            _current_month = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianMonth()))));
            _current_day = (int) (Double.parseDouble(codes._fa_to_en(ba, BA.NumberToString(pd.getPersianDay()))));
        }
        // Each Gregorian year is combined with today's Gregorian month and day and converted with
        // pd.GregorianToPersian. Only the year part of the "/"-separated result is kept.
        Map startDate = splitDateToMap(pd.GregorianToPersian((int) Double.parseDouble(startYear), DateTime.GetMonth(DateTime.getNow()), DateTime.GetDayOfMonth(DateTime.getNow())), "/");
        Map endDate = splitDateToMap(pd.GregorianToPersian((int) Double.parseDouble(endYear), DateTime.GetMonth(DateTime.getNow()), DateTime.GetDayOfMonth(DateTime.getNow())), "/");
        String startYearJalali = BA.ObjectToString(startDate.Get("Year"));
        String endYearJalali = BA.ObjectToString(endDate.Get("Year"));
        // Each list is initialized here only if it has not been initialized yet.
        if (!_date_yeardata.IsInitialized()) {
            _date_yeardata.Initialize();
        }
        if (!_date_monthdata.IsInitialized()) {
            _date_monthdata.Initialize();
        }
        if (!_date_daydata.IsInitialized()) {
            _date_daydata.Initialize();
        }
        // The previous contents are cleared and refilled, and the year list runs from the Jalali
        // start year to the Jalali end year inclusive. Example: "2015" to "2025" with today in
        // January gives 1393 to 1403.
        _date_yeardata.Clear();
        _date_monthdata.Clear();
        _date_daydata.Clear();
        int lastYear = (int) Double.parseDouble(endYearJalali);
        for (int y = (int) Double.parseDouble(startYearJalali); y <= lastYear; y++) {
            _date_yeardata.Add(y);
        }
        for (int m = 1; m <= 12; m++) {
            _date_monthdata.Add(Common.NumberFormat(m, (int) (2), (int) (0)));
        }
        // The day list is sized for today's month before the pickers are moved.
        rebuildDayData(_current_year, _current_month);
        // select_today scrolls to today; otherwise the pickers go to the end year with today's
        // month and day, for example 1403 in the range above.
        if (select_today) {
            _setcurrent_date(0, 0, 0, 0);
        } else {
            _setcurrent_date(1, (int) Double.parseDouble(endYearJalali), _current_month, _current_day);
        }
        // The three recyclers are notified after their lists were refilled.
        _date_recycler_year.getAdapter2().NotifyDataSetChanged();
        _date_recycler_day.getAdapter2().NotifyDataSetChanged();
        _date_recycler_month.getAdapter2().NotifyDataSetChanged();
        return "";
    }

    /**
     * Sets the start hour title text.
     */
    public String Hours_SetTitleText(String titleText) throws Exception {
        hourTitleLabel.setText(BA.ObjectToCharSequence(titleText));
        return "";
    }

    /**
     * Sets the title and description text alignment.
     */
    public String TitleAndDescription_SetGravity(int Alignment) throws Exception {
        _title_label.setGravity(Alignment);
        _description_label.setGravity(Alignment);
        return "";
    }

    /**
     * Shows the Bottom Sheet Panel with the given tag.
     */
    public datepicker_cu Show(String NewTag) throws Exception {
        IME ime1 = new IME();
        ime1.Initialize("");
        // Closes the soft keyboard before the sheet appears.
        ime1.HideKeyboard(ba);
        _set_tag(NewTag);
        // Clears any message left from an earlier opening.
        _error_label.setText(BA.ObjectToCharSequence(""));
        _error_label.setVisible(false);
        // The backdrop fades in over 250 ms while the card slides up over 300 ms to 100%y minus
        // sheetTopOffset.
        bottomSheetPanel.SetVisibleAnimated(250, true);
        _bg_cardview.SetLayoutAnimated(300, 0, Common.PerYToCurrent(100.0F, ba) - sheetTopOffset, _bg_cardview.getWidth(), _bg_cardview.getHeight());
        // The overlay fades in over one second, and codes._animate_view runs on it with "LINEAR"
        // and "TR"; Hide stops that animation.
        overlayPanel.SetVisibleAnimated(1000, true);
        codes._animate_view(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) overlayPanel.getObject()), 1000, "LINEAR", true, "TR");
        // Centres the strip on the date panel; with the time picker it moves 18 dip lower, about
        // half of the 35 dip caption above the columns.
        overlayPanel.setTop((int) (datePanel.getTop() + datePanel.getHeight() / 2.0 - overlayPanel.getHeight() / 2.0));
        if (_is_with_time_picker) {
            overlayPanel.setTop((int) (datePanel.getTop() + datePanel.getHeight() / 2.0 - overlayPanel.getHeight() / 2.0 + Common.DipToCurrent(18)));
        }
        // Only the first opening, or one after the selection was cleared, scrolls to today;
        // otherwise the last pick is kept.
        if (_selected_year == 0) {
            _setcurrent_date(0, 0, 0, 0);
        }
        // <prefix>_onShow fires after the pickers have been positioned.
        _onshow_event();
        // Raises the root panel above its sibling views.
        rootPanel.BringToFront();
        return this;
    }

    /**
     * Shows the selected date and time in the current-date label.
     */
    public String updateSelectedDateLabel() throws Exception {
        try {
            String data_to_show;
            // Three formats: end-time mode shows only the two times, start-time mode shows the
            // date text plus the time, and date-only mode shows just the date text.
            if (_is_with_time_picker) {
                String StartTime = Common.NumberFormat(_selected_hour, (int) (2), (int) (0)) + ":" + Common.NumberFormat(_selected_minute, (int) (2), (int) (0));
                // Both times appear as HH:mm inside fixed label text, for example 09:00 and 17:30.
                if (_is_endtime_picker) {
                    String EndTime = Common.NumberFormat(_selected_hour_endtime, (int) (2), (int) (0)) + ":" + Common.NumberFormat(_selected_minute_endtime, (int) (2), (int) (0));
                    data_to_show = "\u0627\u0632 \u0633\u0627\u0639\u062a " + StartTime + " \u062a\u0627 " + EndTime;
                } else {
                    data_to_show = formatJalaliDateText(_selected_year, _selected_month, _selected_day) + " \u0633\u0627\u0639\u062a " + StartTime;
                }
            } else {
                data_to_show = formatJalaliDateText(_selected_year, _selected_month, _selected_day);
            }
            // Failures from formatJalaliDateText, such as an invalid date, are caught below and
            // leave the previous text.
            _date_currentselecteddate_lbl.setText(BA.ObjectToCharSequence(data_to_show));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("399680272", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Shows message text in error label; an empty message shows the current-date label instead.
     */
    public String setErrorMessage(String Message, boolean is_show_ANIM) throws Exception {
        _error_label.setText(BA.ObjectToCharSequence(Message));
        // An empty message fades in the current-date label (100 ms) over the error (50 ms) and
        // greys the reset icon; a message does the reverse and turns the icon red.
        if (Message.equals("")) {
            _error_label.SetVisibleAnimated((int) (50), false);
            _date_currentselecteddate_lbl.SetVisibleAnimated((int) (100), true);
            resetDateLabel.setTextColor(codes._gray_color);
        } else {
            _error_label.SetVisibleAnimated((int) (100), true);
            _date_currentselecteddate_lbl.SetVisibleAnimated((int) (50), false);
            _error_label.setTextColor(codes._red_color);
            resetDateLabel.setTextColor(codes._red_color);
        }
        // The shake runs whenever the flag is set, even for an empty message.
        if (is_show_ANIM) {
            codes._shake_anim(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _error_label.getObject()), 500);
        }
        return "";
    }

    /**
     * Sets the title text and clears the description.
     */
    public String SetTitle(String Text) throws Exception {
        // Setting the title always clears the description, so SetDescription has to be called
        // after SetTitle.
        _title_label.setText(BA.ObjectToCharSequence(Text));
        _description_label.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Sets the title text typeface.
     */
    public String _title_settypeface(TypefaceWrapper Typeface) throws Exception {
        _title_label.setTypeface(Typeface.getObject());
        return "";
    }

    /**
     * Sets the title text color.
     */
    public String setTitleColor(int Color) throws Exception {
        _title_label.setTextColor(Color);
        return "";
    }

    /**
     * Sets the title text size.
     */
    public String setTitleTextSize(int Size) throws Exception {
        // The size is applied as given; _initialize starts the title at 14.
        _title_label.setTextSize(Size);
        return "";
    }

    /**
     * Handles selected year value change.
     */
    public String _year_onselectedview(Object Sender, int ItemPos) throws Exception {
        // A year change can change month 12's length, and _reset_datepicker rebuilds the day list
        // to match.
        _reset_datepicker(0);
        return "";
    }

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // Records the sender and returns SubNotFound, which leaves event calls to be resolved
        // through the htSubs method table.
        BA.senderHolder.set(o);
        return BA.SubDelegator.SubNotFound;
    }
}
