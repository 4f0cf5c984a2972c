package ir.prirero.team.crm;
import anywheresoftware.b4a.BA;

// Data-holder classes for customers, festivals, forms, groups and habits, plus JSON parsers
// that fill lists with those items.
public class list_bind {
	/**
	 * Customer record. The parsers create it with new and do not call Initialize, so fields they
	 * don't fill keep Java defaults (null or 0), not the "" that Initialize would set, and
	 * IsInitialized stays false.
	 */
	public static class _customerdata_model{
		public boolean IsInitialized;
		public int id;
		public int user_id;
		public int buy_count;
		public int order_count;
		public String c_number;
		public String phone;
		public String img_url;
		public String name_family;
		public String age;
		public String gender;
		public String job_title;
		public String product_score;
		public String city_title;
		public String total_amount;
		public String total_remain_amount;
		public String credit_amount;
		public _customer_type_model costomer_type_data;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			user_id = 0;
			buy_count = 0;
			order_count = 0;
			c_number = "";
			phone = "";
			img_url = "";
			name_family = "";
			age = "";
			gender = "";
			job_title = "";
			product_score = "";
			city_title = "";
			total_amount = "";
			total_remain_amount = "";
			credit_amount = "";
			// The nested model is created with new but not initialized, so its title and color
			// stay null until they are assigned.
			costomer_type_data = new _customer_type_model();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Title and color of a customer type. The only code here that fills it is the festival-user
	 * parser.
	 */
	public static class _customer_type_model{
		public boolean IsInitialized;
		public String title;
		public String color;
		public void Initialize() {
			IsInitialized = true;
			title = "";
			color = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Festival record. with_lottery and lottery_status are kept as ints, while counts and dates
	 * stay as the text received.
	 */
	public static class _festival_model{
		public boolean IsInitialized;
		public int id;
		public int user_id;
		public int min_score;
		public int with_lottery;
		public int lottery_status;
		public String title;
		public String winner_count;
		public String start_date_fa;
		public String end_date_fa;
		public String lottery_date_fa;
		public String status;
		public String user_count;
		public String start_score_setting;
		public String create_at;
		public _festival_statusdata status_data;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			user_id = 0;
			min_score = 0;
			with_lottery = 0;
			lottery_status = 0;
			title = "";
			winner_count = "";
			start_date_fa = "";
			end_date_fa = "";
			lottery_date_fa = "";
			status = "";
			user_count = "";
			start_score_setting = "";
			create_at = "";
			// As with the customer model, the nested status object gets fresh fields that are null
			// until they are assigned.
			status_data = new _festival_statusdata();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Title and color for a festival's status. The festival parser fills both from the status_data
	 * object.
	 */
	public static class _festival_statusdata{
		public boolean IsInitialized;
		public String title;
		public String color;
		public void Initialize() {
			IsInitialized = true;
			title = "";
			color = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * One participant of a festival, linked to a full customer record. id is an int, and the other
	 * scalar fields stay as text.
	 */
	public static class _festival_userdata{
		public boolean IsInitialized;
		public int id;
		public String customer_id;
		public String score;
		public String is_win;
		public String orders_count;
		public String orders_amount;
		public _customerdata_model customer_data;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			customer_id = "";
			score = "";
			is_win = "";
			orders_count = "";
			orders_amount = "";
			// Same pattern: the nested customer model comes from new, with its own fields left at
			// Java defaults.
			customer_data = new _customerdata_model();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * An inbox entry for a submitted form. is_read and status are ints, and answer_data is never
	 * filled by the parser below.
	 */
	public static class _forminboxlist_model{
		public boolean IsInitialized;
		public int id;
		public int to_user_id;
		public String user_form_uniq_id;
		public String form_version;
		public String answer_data;
		public String sender_image;
		public String sender_name;
		public String sender_phone;
		public int is_read;
		public int status;
		public String create_at;
		public String url_link;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			to_user_id = 0;
			is_read = 0;
			status = 0;
			user_form_uniq_id = "";
			form_version = "";
			answer_data = "";
			sender_image = "";
			sender_name = "";
			sender_phone = "";
			create_at = "";
			url_link = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * A customer group. The group parser fills id, title and customer_count but not color.
	 */
	public static class _group_model{
		public boolean IsInitialized;
		public int id;
		public String title;
		public String customer_count;
		public String color;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			title = "";
			customer_count = "";
			color = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * A habit, with every field held as text, including id.
	 */
	public static class _habit_item_model{
		public boolean IsInitialized;
		public String id;
		public String title;
		public String color;
		public String is_public;
		public String status;
		public String is_main;
		public void Initialize() {
			IsInitialized = true;
			id = "";
			title = "";
			color = "";
			is_public = "";
			status = "";
			is_main = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * A form in the main form list.
	 */
	public static class _formlist_model{
		public boolean IsInitialized;
		public int id;
		public int status;
		public String title;
		public String des;
		public String create_at;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			status = 0;
			title = "";
			des = "";
			create_at = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Turns one festival JSON object into a _festival_model and appends it to _rs. Any exception
	 * is caught, stored as the last exception and logged, and nothing is added, so one bad item is
	 * skipped while the rest of the list still fills. The return value is always "".
	 */
	public static String _set_festival_list_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._festival_model _festival = new ir.prirero.team.crm.list_bind._festival_model();
		ir.telvirix.volleyplus.JK_JSONObject _festival_status_data_item = new ir.telvirix.volleyplus.JK_JSONObject();
		_festival.id = _item.GetInt("id");
		_festival.user_id = _item.GetInt("user_id");
		_festival.min_score = _item.GetInt("min_score");
		_festival.with_lottery = _item.GetInt("with_lottery");
		_festival.title = _item.GetString("title");
		_festival.winner_count = _item.GetString("winner_count");
		_festival.start_date_fa = _item.GetString("start_date_fa");
		_festival.end_date_fa = _item.GetString("end_date_fa");
		_festival.lottery_date_fa = _item.GetString("lottery_date_fa");
		_festival.user_count = _item.GetString("user_count");
		_festival.status = _item.GetString("status");
		// Only create_at, start_score_setting and lottery_status are checked with Has. Every other
		// key is read without a check, and a failure on any of them drops the item.
		if (_item.Has("create_at")){
			_festival.create_at = _item.GetString("create_at");
		};
		if (_item.Has("start_score_setting")){
			_festival.start_score_setting = _item.GetString("start_score_setting");
		};
		if (_item.Has("lottery_status")){
			// The value is read as text and parsed as a double before the cast, so both "2" and
			// "2.0" give 2. A fraction is cut toward zero ("2.7" gives 2), and text that is not a
			// number throws, which drops the whole festival.
			_festival.lottery_status = (int)(Double.parseDouble(_item.GetString("lottery_status")));
		};
		// The nested status_data object is read without a Has check, so a failure here also drops
		// the festival.
		_festival_status_data_item = _item.GetJSONObject("status_data");
		ir.prirero.team.crm.list_bind._festival_statusdata _festival_statusdata = new ir.prirero.team.crm.list_bind._festival_statusdata();
		_festival_statusdata.title = _festival_status_data_item.GetString("title");
		_festival_statusdata.color = _festival_status_data_item.GetString("color");
		_festival.status_data = _festival_statusdata;
		// The add comes last on purpose: an item reaches _rs only after every field has been read,
		// so the list never holds a half-filled object.
		_rs.Add((Object)(_festival));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			// This reads back the exception stored on the line above, so the two lines must stay
			// in this order. Storing goes to processBA when there is one, otherwise to ba itself.
			anywheresoftware.b4a.keywords.Common.LogImpl("326869798",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Builds a _festival_userdata with its nested customer and customer-type data and appends it
	 * to _rs. Failures are logged and skip the item, as in the festival parser.
	 */
	public static String _set_festival_user_list_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._festival_userdata _festival_user = new ir.prirero.team.crm.list_bind._festival_userdata();
		ir.telvirix.volleyplus.JK_JSONObject _festival_user_data_item = new ir.telvirix.volleyplus.JK_JSONObject();
		// id is parsed from text as a double and truncated, so "15" and "15.0" both give 15. Text
		// that is not a number drops the item.
		_festival_user.id = (int)(Double.parseDouble(_item.GetString("id")));
		_festival_user.customer_id = _item.GetString("customer_id");
		_festival_user.score = _item.GetString("score");
		_festival_user.is_win = _item.GetString("is_win");
		_festival_user.orders_count = _item.GetString("orders_count");
		_festival_user.orders_amount = _item.GetString("orders_amount");
		
		
		_festival_user_data_item = _item.GetJSONObject("customer_data");
		ir.prirero.team.crm.list_bind._customerdata_model _festival_user_data = new ir.prirero.team.crm.list_bind._customerdata_model();
		_festival_user_data.id = _festival_user_data_item.GetInt("id");
		// c_number is read as an int and kept as text. For example, 1005 becomes "1005".
		_festival_user_data.c_number =  BA.NumberToString( _festival_user_data_item.GetInt("c_number"));
		_festival_user_data.user_id = _festival_user_data_item.GetInt("user_id");
		_festival_user_data.img_url = _festival_user_data_item.GetString("img_url");
		_festival_user_data.name_family = _festival_user_data_item.GetString("name_family");
		_festival_user_data.age = _festival_user_data_item.GetString("age");
		_festival_user_data.phone = _festival_user_data_item.GetString("phone");
		ir.telvirix.volleyplus.JK_JSONObject _user_customer_type_data_item = new ir.telvirix.volleyplus.JK_JSONObject();
		_user_customer_type_data_item = _festival_user_data_item.GetJSONObject("customer_type_data");
		ir.prirero.team.crm.list_bind._customer_type_model _user_customer_type_data = new ir.prirero.team.crm.list_bind._customer_type_model();
		_user_customer_type_data.title = _user_customer_type_data_item.GetString("title");
		_user_customer_type_data.color = _user_customer_type_data_item.GetString("color");
		// The result is stored in the field spelled costomer_type_data, which is the field the
		// model declares.
		_festival_user_data.costomer_type_data = _user_customer_type_data;
		
		_festival_user.customer_data = _festival_user_data;
		
		
		_rs.Add((Object)(_festival_user));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("326935329",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one form-inbox item to _rs. On any failure the item is skipped and the error is
	 * logged.
	 */
	public static String _set_form_inbox_json_list_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._forminboxlist_model _form_inbox = new ir.prirero.team.crm.list_bind._forminboxlist_model();
		_form_inbox.id = _item.GetInt("id");
		_form_inbox.to_user_id = _item.GetInt("to_user_id");
		_form_inbox.user_form_uniq_id = _item.GetString("user_form_uniq_id");
		_form_inbox.form_version = _item.GetString("form_version");
		_form_inbox.sender_image = _item.GetString("sender_image");
		_form_inbox.sender_name = _item.GetString("sender_name");
		_form_inbox.sender_phone = _item.GetString("sender_phone");
		_form_inbox.is_read = _item.GetInt("is_read");
		_form_inbox.status = _item.GetInt("status");
		_form_inbox.create_at = _item.GetString("create_at");
		_form_inbox.url_link = _item.GetString("url_link");
		
		_rs.Add((Object)(_form_inbox));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("335258385",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one _formlist_model to _rs. On any failure the item is skipped and the error is
	 * logged.
	 */
	public static String _set_form_main_json_list_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._formlist_model _form = new ir.prirero.team.crm.list_bind._formlist_model();
		_form.id = _item.GetInt("id");
		_form.title = _item.GetString("title");
		_form.des = _item.GetString("des");
		_form.status = _item.GetInt("status");
		_form.create_at = _item.GetString("create_at");
		
		_rs.Add((Object)(_form));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("335061770",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one group to _rs. color is not read and stays null.
	 */
	public static String _set_group_list_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._group_model _group = new ir.prirero.team.crm.list_bind._group_model();
		_group.id = _item.GetInt("id");
		_group.title = _item.GetString("title");
		_group.customer_count = _item.GetString("customer_count");
		
		_rs.Add((Object)(_group));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("326804232",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Builds an inbox message and appends it. id, status and is_read are read as ints, and the
	 * rest as text.
	 */
	public static String _set_inbox_message_json_list_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.main._inbox_message_model _inbox_message = new ir.prirero.team.crm.main._inbox_message_model();
		_inbox_message.action_type = _item.GetString("action_type");
		_inbox_message.title = _item.GetString("title");
		_inbox_message.description = _item.GetString("description");
		_inbox_message.value = _item.GetString("value");
		_inbox_message.created_at = _item.GetString("created_at");
		_inbox_message.id = _item.GetInt("id");
		_inbox_message.status = _item.GetInt("status");
		_inbox_message.is_read = _item.GetInt("is_read");
		
		_rs.Add((Object)(_inbox_message));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("327197457",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * The older day parser. It reads a different key set and never sets isEmpty, is_past,
	 * is_holiday or holiday_name.
	 */
	public static String _set_list_habit_days_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._habits_day_item_model _habit = new ir.prirero.team.crm.list_bind._habits_day_item_model();
		_habit.day_number =  BA.NumberToString( _item.GetInt("day_number"));
		_habit.day_date = _item.GetString("day_date");
		_habit.day_date_fa = _item.GetString("day_date_fa");
		_habit.is_current_date = _item.GetString("is_current_date");
		_habit.is_weekend = _item.GetString("is_weekend");
		_habit.day_items = _item.GetString("day_items");
		_habit.status = _item.GetString("status");
		_habit.deactive_color = _item.GetString("deactive_color");
		_habit.active_color = _item.GetString("active_color");
		_habit.day_name = _item.GetString("day_name");
		_habit.day_item_count =_item.GetInt("day_item_count");
		_rs.Add((Object)(_habit));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("332440338",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * When _is_empty is true, a placeholder item is appended with isEmpty = 1 and no key of _item
	 * is read. The same list can therefore hold both placeholders and real days.
	 */
	public static String _set_list_habit_days_json_item_new(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item,boolean _is_empty) throws Exception{
try {
		ir.prirero.team.crm.list_bind._habits_day_item_model _habit = new ir.prirero.team.crm.list_bind._habits_day_item_model();
		
		if (_is_empty) {
			_habit.isEmpty = 1;
		}
		else {
			_habit.isEmpty = 0;
			// The keys here differ from the older parser: "day", "gregorian_date" and "date" fill
			// the fields that the older one fills from "day_number", "day_date" and "day_date_fa".
			_habit.day_number =  BA.NumberToString( _item.GetInt("day"));
			_habit.day_date = _item.GetString("gregorian_date");
			_habit.day_date_fa = _item.GetString("date");
			_habit.is_current_date = _item.GetString("is_current_date");
			_habit.is_past = _item.GetString("is_past");
			_habit.is_holiday = _item.GetString("is_holiday");
			_habit.is_weekend = _item.GetString("is_weekend");
			_habit.holiday_name = _item.GetString("holiday_name");
			_habit.day_items = _item.GetString("day_items");
			_habit.status = _item.GetString("status");
			_habit.deactive_color = _item.GetString("deactive_color");
			_habit.active_color = _item.GetString("active_color");
			_habit.day_name = _item.GetString("day_name");
			_habit.day_item_count =_item.GetInt("day_item_count");
		}
		
		
		
		_rs.Add((Object)(_habit));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("332505885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one habit to _rs. The numeric id is turned into text, so 42 becomes "42".
	 */
	public static String _set_list_habit_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._habit_item_model _habit = new ir.prirero.team.crm.list_bind._habit_item_model();
		_habit.id =  BA.NumberToString( _item.GetInt("id"));
		_habit.title = _item.GetString("title");
		_habit.color = _item.GetString("color");
		_habit.status = _item.GetString("status");
		_habit.is_main = _item.GetString("is_main");
		_habit.is_public = _item.GetString("is_public");
		_rs.Add((Object)(_habit));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("332374795",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one person entry to _rs. id is turned from an int into text, and focus_type stays an
	 * int.
	 */
	public static String _set_list_of_person_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._list_of_person_model _personlist = new ir.prirero.team.crm.list_bind._list_of_person_model();
		_personlist.id =  BA.NumberToString(_item.GetInt("id"));
		_personlist.user_id = _item.GetString("user_id");
		_personlist.name = _item.GetString("name");
		_personlist.phone = _item.GetString("phone");
		_personlist.list_type = _item.GetString("list_type");
		_personlist.list_number = _item.GetString("list_number");
		_personlist.focus_type = _item.GetInt("focus_type");
		
		_rs.Add((Object)(_personlist));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("332112654",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one period to _rs. id is turned into text, and day_count and the dates stay as the
	 * text received.
	 */
	public static String _set_list_period_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._period_item_model _period = new ir.prirero.team.crm.list_bind._period_item_model();
		_period.id =  BA.NumberToString(_item.GetInt("id"));
		_period.title = _item.GetString("title");
		_period.day_count = _item.GetString("day_count");
		_period.start_date = _item.GetString("start_date");
		_period.end_date = _item.GetString("end_date");
		_period.start_date_fa = _item.GetString("start_date_fa");
		_period.end_date_fa = _item.GetString("end_date_fa");
		_period.is_main = _item.GetString("is_main");
		
		_rs.Add((Object)(_period));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("332309261",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one dated item for a person to _rs. Only id is converted from an int, and the rest
	 * is copied as text.
	 */
	public static String _set_notnowperson_item_list_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._not_now_person_item _date_item = new ir.prirero.team.crm.list_bind._not_now_person_item();
		_date_item.id =  BA.NumberToString(_item.GetInt("id"));
		_date_item.person_id = _item.GetString("person_id");
		_date_item.text = _item.GetString("text");
		_date_item.voice_link = _item.GetString("voice_link");
		_date_item.image_link = _item.GetString("image_link");
		_date_item.item_date = _item.GetString("item_date");
		_date_item.item_next_date = _item.GetString("item_next_date");
		_date_item.create_at = _item.GetString("create_at");
		_date_item.fa_item_date = _item.GetString("fa_item_date");
		_date_item.fa_item_next_date = _item.GetString("fa_item_next_date");
		_date_item.fa_create_at = _item.GetString("fa_create_at");
		_date_item.its_done = _item.GetString("its_done");
		_date_item.item_number = _item.GetString("item_number");
		_date_item.item_number_title = _item.GetString("item_number_title");
		_date_item.item_next_date_color = _item.GetString("item_next_date_color");
		_rs.Add((Object)(_date_item));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("331784980",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one person summary to _rs. id is converted from an int, and the other fields are
	 * copied as text.
	 */
	public static String _set_notnowperson_list_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._not_now_person_list _p_list = new ir.prirero.team.crm.list_bind._not_now_person_list();
		_p_list.id =  BA.NumberToString( _item.GetInt("id"));
		_p_list.is_customer_id = _item.GetString("is_customer_id");
		_p_list.name = _item.GetString("name");
		_p_list.phone = _item.GetString("phone");
		_p_list.person_item_count = _item.GetString("person_item_count");
		_p_list.person_status_title = _item.GetString("person_status_title");
		_p_list.user_img_url = _item.GetString("user_img_url");
		_p_list.user_id = _item.GetString("user_id");
		
		_rs.Add((Object)(_p_list));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("331719437",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one follow-up to _rs. id, followup_type, is_ready_followup, status, is_draft and
	 * time_to_followup are ints, and the rest is text.
	 */
	public static String _set_order_followup_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._orderfollowup_model _follow_up = new ir.prirero.team.crm.list_bind._orderfollowup_model();
		_follow_up.id = _item.GetInt("id");
		_follow_up.title = _item.GetString("title");
		_follow_up.followup_date = _item.GetString("followup_date");
		_follow_up.followup_date_fa = _item.GetString("followup_date_fa");
		_follow_up.followup_hour = _item.GetString("followup_hour");
		_follow_up.followup_date_string = _item.GetString("followup_date_string");
		_follow_up.time_remain = _item.GetString("time_remain");
		_follow_up.ready_followup_id = _item.GetString("ready_followup_id");
		_follow_up.followup_type = _item.GetInt("followup_type");
		_follow_up.sms_type = _item.GetString("sms_type");
		_follow_up.sms_id = _item.GetString("sms_id");
		_follow_up.sms_title = _item.GetString("sms_title");
		_follow_up.sms_text = _item.GetString("sms_text");
		_follow_up.is_ready_followup = _item.GetInt("is_ready_followup");
		_follow_up.status = _item.GetInt("status");
		_follow_up.is_draft = _item.GetInt("is_draft");
		_follow_up.time_to_followup = _item.GetInt("time_to_followup");
		_rs.Add((Object)(_follow_up));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("326345495",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
	/**
	 * Appends one gift to _rs. The amounts are kept as the text received.
	 */
	public static String _set_order_gift_json_item(BA ba,anywheresoftware.b4a.objects.collections.List _rs, ir.telvirix.volleyplus.JK_JSONObject _item) throws Exception{
try {
		ir.prirero.team.crm.list_bind._ordergift_model _gift = new ir.prirero.team.crm.list_bind._ordergift_model();
		_gift.id = _item.GetInt("id");
		_gift.amount = _item.GetString("amount");
		_gift.title = _item.GetString("title");
		_gift.order_total_amount = _item.GetString("order_total_amount");
		_gift.create_at = _item.GetString("create_at");
		_rs.Add((Object)(_gift));
		}catch (Exception e){
			 (ba.processBA == null ? ba : ba.processBA).setLastException(e); 
			anywheresoftware.b4a.keywords.Common.LogImpl("326476554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
	 };
		return "";
	}
}
