package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import ir.telvirix.volleyplus.JK_JSONObject;

/*
 * Model holders for several list screens and the parsers that fill them from JSON.
 */
public class list_bind {

	/**
	 * One cell of a plan calendar. Counters and flags use 0 and 1 ints rather than booleans, and
	 * isEmpty marks a placeholder cell with no day data.
	 */
	public static class _plancalendermodel {
		public boolean IsInitialized;
		public int isEmpty;
		public String date;
		public String day_name;
		public int day;
		public String gregorian_date;
		public int is_past;
		public int is_current_date;
		public int is_weekend;
		public int is_holiday;
		public String holiday_name;
		public int user_day_plan_count;
		public String shareLink;

		public void Initialize() {
			IsInitialized = true;
			isEmpty = 0;
			is_past = 0;
			is_current_date = 0;
			is_weekend = 0;
			is_holiday = 0;
			user_day_plan_count = 0;
			day = 0;
			date = "";
			gregorian_date = "";
			day_name = "";
			holiday_name = "";
			shareLink = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Appends one calendar cell to _List_data and always returns an empty string. A failing getter
	 * or number parse aborts the cell: nothing is added, because Add is the last step, and the
	 * exception is recorded and logged instead of reaching the caller.
	 */
	public static String _set_calender_days_json_item(BA ba, List _List_data, JK_JSONObject _jsonobject, boolean _is_emptyday, String _list_type) throws Exception {
		try {
			_plancalendermodel _plan_calenderitem = new _plancalendermodel();

			// Placeholder cells carry only isEmpty = 1. _jsonobject is not read for them, so it
			// may be null, and their string fields stay null because Initialize is not called.
			if (_is_emptyday) {
				_plan_calenderitem.isEmpty = 1;
			} else {
				_plan_calenderitem.isEmpty = 0;
				_plan_calenderitem.day = _jsonobject.GetInt("day");
				_plan_calenderitem.date = _jsonobject.GetString("date");
				_plan_calenderitem.gregorian_date = _jsonobject.GetString("gregorian_date");
				_plan_calenderitem.day_name = _jsonobject.GetString("day_name");
				_plan_calenderitem.is_past = _jsonobject.GetInt("is_past");
				_plan_calenderitem.is_current_date = _jsonobject.GetInt("is_current_date");
				_plan_calenderitem.is_weekend = _jsonobject.GetInt("is_weekend");
				_plan_calenderitem.is_holiday = _jsonobject.GetInt("is_holiday");
				_plan_calenderitem.holiday_name = _jsonobject.GetString("holiday_name");
				// Starts as an empty string so that a response without share_link still yields ""
				// rather than null.
				_plan_calenderitem.shareLink = "";
				if (_jsonobject.Has("share_link")) {
					_plan_calenderitem.shareLink = _jsonobject.GetString("share_link");
				}
				// The match is exact and case-sensitive. For "checklist_notes" the note count goes
				// into user_day_plan_count; every other type reads the plan count. A null
				// _list_type throws inside the try and the cell is dropped.
				if (_list_type.equals("checklist_notes")) {
					// The count arrives as text and goes through double before the cast, so "4"
					// and "4.0" both give 4, "3.9" truncates to 3, and non-numeric text throws and
					// drops the cell.
					_plan_calenderitem.user_day_plan_count = (int) Double.parseDouble(_jsonobject.GetString("user_note_count"));
				} else {
					_plan_calenderitem.user_day_plan_count = (int) Double.parseDouble(_jsonobject.GetString("user_day_plan_count"));
				}
			}
			_List_data.Add(_plan_calenderitem);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("333554463", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

// catalog item class which contain data items
	public static class _catalogitem_model {
		public boolean IsInitialized;
		public int id;
		public int cat_id;
		public int comments_enable;
		public String title;
		public String des;
		public String cat_title;
		public String main_image_url;
		public String price;
		public String media_json_item;
		public String related_product_id;
		public String status;
		public String created_at_fa;
		public String show_url;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			cat_id = 0;
			comments_enable = 0;
			title = "";
			des = "";
			cat_title = "";
			main_image_url = "";
			price = "";
			media_json_item = "";
			related_product_id = "";
			status = "";
			created_at_fa = "";
			show_url = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Only id, category title, title, des, image, price and url are read. The other fields keep
	 * Java defaults because Initialize is not called.
	 */
	public static String _set_catalog_json_list_item(BA ba, List Data_item, JK_JSONObject json) throws Exception {
		try {
			_catalogitem_model data_item = new _catalogitem_model();
			data_item.id = json.GetInt("id");
			data_item.cat_title = json.GetString("category_title");
			data_item.title = json.GetString("title");
			data_item.des = json.GetString("des");
			data_item.main_image_url = json.GetString("img_url");
			data_item.price = json.GetString("price");
			data_item.show_url = json.GetString("url");

			Data_item.Add(data_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("338010898", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static class _goalscategory_model {
		public boolean IsInitialized;
		public int id;
		public String title;
		public String item_key;
		public String icon_url;
		public int active_goals_count;
		public int total_goals_count;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			active_goals_count = 0;
			total_goals_count = 0;
			title = "";
			item_key = "";
			icon_url = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _set_categorygoals_json_list_item(BA ba, List _data_list, JK_JSONObject _json) throws Exception {
		try {
			_goalscategory_model _goalscategory_item = new _goalscategory_model();
			_goalscategory_item.id = _json.GetInt("id");
			_goalscategory_item.title = _json.GetString("title");
			_goalscategory_item.item_key = _json.GetString("item_key");
			_goalscategory_item.icon_url = _json.GetString("icon_url");
			_goalscategory_item.active_goals_count = _json.GetInt("active_goals_count");
			_goalscategory_item.total_goals_count = _json.GetInt("total_goals_count");
			_data_list.Add(_goalscategory_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("336831243", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * A checklist row. done_data holds the details of the last completion, when there is one.
	 */
	public static class _checklist_item_model {
		public boolean IsInitialized;
		public int id;
		public int header_id;
		public String title;
		public String guide;
		public boolean is_done;
		public int status;
		public int times_to_done;
		public int done_count;
		public boolean is_fully_done;
		public String update_at;
		public String create_at;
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
			done_data = new _checklist_done_info();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Completion details parsed from the done_info text of a checklist item.
	 */
	public static class _checklist_done_info {
		public boolean IsInitialized;
		public int id;
		public int times_to_done;
		public int done_count;
		public String note;
		public String checked_at;
		public String updated_at;
		public String checked_items;
		public boolean is_fully_done;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			times_to_done = 0;
			done_count = 0;
			note = "";
			checked_at = "";
			updated_at = "";
			checked_items = "";
			is_fully_done = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Builds one checklist item from _json and either appends it or, when _refresh_item is true,
	 * replaces the entry at _index so an edited row keeps its position. Initialize is not called,
	 * so IsInitialized stays false and done_data stays null unless done_info is present.
	 */
	public static String _set_checklist_item_json_list_item(BA ba, List _list, JK_JSONObject _json, boolean _refresh_item, int _index) throws Exception {
		try {
			_checklist_item_model _data_list = new _checklist_item_model();
			_data_list.id = _json.GetInt("item_id");
			_data_list.title = _json.GetString("item_title");
			_data_list.header_id = _json.GetInt("header_id");
			_data_list.guide = _json.GetString("item_guide");
			_data_list.is_done = _json.GetBoolean("is_done");
			_data_list.times_to_done = _json.GetInt("times_to_done");
			_data_list.done_count = _json.GetInt("done_count");

			// done_info is compared as text, so a JSON null (read back as the string "null")
			// leaves done_data unset. Any other value is parsed again from its string form into a
			// separate object whose id is never filled and stays 0.
			if (!_json.GetString("done_info").equals("null")) {
				JK_JSONObject js_done = new JK_JSONObject();
				js_done.Initialize2(_json.GetString("done_info"));
				_checklist_done_info done_data = new _checklist_done_info();
				done_data.note = js_done.GetString("note");
				done_data.checked_items = js_done.GetString("checked_items");
				done_data.checked_at = js_done.GetString("checked_at");
				done_data.updated_at = js_done.GetString("updated_at");
				done_data.is_fully_done = js_done.GetBoolean("is_fully_done");
				done_data.times_to_done = js_done.GetInt("times_to_done");
				done_data.done_count = js_done.GetInt("done_count");
				_data_list.done_data = done_data;
			}

			if (_refresh_item) {
				// _index must lie inside the list; an out-of-range index raises, the catch below
				// logs it and the list is left unchanged.
				_list.Set(_index, _data_list);
			} else {
				_list.Add(_data_list);
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("336044834", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static class _checklist_user_note_model {
		public boolean IsInitialized;
		public int id;
		public int coach_id;
		public int user_id;
		public String coach_name;
		public String text;
		public String on_date;
		public String on_date_fa;
		public String created_at;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			coach_id = 0;
			user_id = 0;
			coach_name = "";
			text = "";
			on_date = "";
			on_date_fa = "";
			created_at = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _set_checklistnotes_json_list_item(BA ba, List _list, JK_JSONObject _json) throws Exception {
		try {
			_checklist_user_note_model new_item = new _checklist_user_note_model();
			// Each numeric id is read as text and narrowed through double. For example, "15.0"
			// gives 15, and a value beyond int range clamps to Integer.MAX_VALUE.
			new_item.id = (int) Double.parseDouble(_json.GetString("id"));
			new_item.coach_id = (int) Double.parseDouble(_json.GetString("coach_id"));
			new_item.user_id = (int) Double.parseDouble(_json.GetString("user_id"));
			new_item.coach_name = _json.GetString("coach_name");
			new_item.text = _json.GetString("text");
			new_item.on_date = _json.GetString("on_date");
			new_item.on_date_fa = _json.GetString("on_date_fa");
			new_item.created_at = _json.GetString("created_at");
			_list.Add(new_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("337421069", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Row in a combined note and checklist list. coach_id and note_id are text here, unlike the
	 * int ids in _checklist_user_note_model.
	 */
	public static class _checklist_notelist_item {
		public boolean IsInitialized;
		public int id;
		public int user_id;
		public String item_key;
		public String item_title;
		public String title_color;
		public String check_color;
		public String item_type;
		public String coach_id;
		public String coach_name;
		public String text;
		public String note_id;
		public String on_date;
		public String on_date_fa;
		public String created_at;
		public boolean is_done;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			user_id = 0;
			item_key = "";
			item_title = "";
			title_color = "";
			check_color = "";
			item_type = "";
			coach_id = "";
			coach_name = "";
			text = "";
			note_id = "";
			on_date = "";
			on_date_fa = "";
			created_at = "";
			is_done = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _set_checklistnotes_json_items(BA ba, List _list, JK_JSONObject _json) throws Exception {
		try {
			_checklist_notelist_item _notes_data = new _checklist_notelist_item();
			// id and user_id are converted to int, while note_id and coach_id stay as received
			// text.
			_notes_data.id = (int) Double.parseDouble(_json.GetString("id"));
			_notes_data.note_id = _json.GetString("note_id");
			_notes_data.item_title = _json.GetString("item_title");
			_notes_data.item_type = _json.GetString("item_type");
			_notes_data.coach_id = _json.GetString("coach_id");
			_notes_data.user_id = (int) Double.parseDouble(_json.GetString("user_id"));
			_notes_data.coach_name = _json.GetString("coach_name");
			_notes_data.text = _json.GetString("text");
			_notes_data.on_date = _json.GetString("on_date");
			_notes_data.is_done = _json.GetBoolean("is_done");
			_notes_data.on_date_fa = _json.GetString("on_date_fa");
			_notes_data.created_at = _json.GetString("created_at");
			_notes_data.item_key = _json.GetString("item_key");
			_notes_data.title_color = _json.GetString("title_color");
			_notes_data.check_color = _json.GetString("check_color");

			_list.Add(_notes_data);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("333357844", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Fills a _customerdata_model from a customer row. customer_type_data must be a nested object;
	 * if it is missing, the whole row is dropped by the catch.
	 */
	public static String _set_customerlist_json_list_item(BA ba, List Data_item, JK_JSONObject json, boolean _small_des) throws Exception {
		try {
			_customerdata_model data_item = new _customerdata_model();
			// Rows whose id is the text "null" are skipped entirely and never reach Data_item.
			if (!json.GetString("id").equals("null")) {
				data_item.id = (int) Double.parseDouble(json.GetString("id"));
				data_item.c_number = json.GetString("c_number");
				data_item.user_id = (int) Double.parseDouble(json.GetString("user_id"));
				data_item.img_url = json.GetString("img_url");
				data_item.name_family = json.GetString("name_family");
				data_item.age = json.GetString("age");
				data_item.phone = json.GetString("phone");

				JK_JSONObject cus_type = new JK_JSONObject();
				cus_type = json.GetJSONObject("customer_type_data");
				_customer_type_model cs_data = new _customer_type_model();
				cs_data.title = cus_type.GetString("title");
				cs_data.color = cus_type.GetString("color");
				data_item.costomer_type_data = cs_data;

				// With _small_des true the detail fields are not read and keep their Java
				// defaults: null strings and 0 counts.
				if (_small_des == false) {
					data_item.phone = json.GetString("phone");
					// gender is stored as the text of the integer, so 1 becomes "1".
					data_item.gender = BA.NumberToString(json.GetInt("gender"));
					data_item.buy_count = json.GetInt("buy_count");
					data_item.order_count = json.GetInt("order_count");
					data_item.job_title = json.GetString("job_title");
					data_item.total_amount = json.GetString("total_amount");
					data_item.total_remain_amount = json.GetString("total_remain_amount");

				}
				// city_title is optional. When absent, the literal text "null" is stored, so
				// consumers must test for that string rather than for a null reference.
				if (json.Has("city_title")) {
					data_item.city_title = json.GetString("city_title");
				} else {
					data_item.city_title = "null";
				}
				Data_item.Add(data_item);
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("326017835", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _set_custom_sms_list_json_item(BA ba, List _sms_list, JK_JSONObject _json) throws Exception {
		try {
			_mycustomsms _data_list = new _mycustomsms();
			_data_list.id = _json.GetInt("id");
			_data_list.title = _json.GetString("title");
			_data_list.sms_text_final = _json.GetString("sms_text_final");
			_data_list.sms_text_array = _json.GetString("sms_text_array");
			_data_list.parent_id = _json.GetString("parent_id");
			_data_list.parent_sms_text = _json.GetString("parent_sms_text");
			_data_list.parent_sms_text_array = _json.GetString("parent_sms_text_array");
			_sms_list.Add(_data_list);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("326607629", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _set_customer_subset_list_json_item(BA ba, List _subset_list, JK_JSONObject json) throws Exception {
		try {
			_customer_subset_list data_item = new _customer_subset_list();
			// The numeric id is kept as text, for example 42 becomes "42", matching the string
			// fields beside it.
			data_item.id = BA.NumberToString(json.GetInt("id"));
			data_item.customer_id = json.GetString("customer_id");
			data_item.name = json.GetString("name");
			data_item.phone = json.GetString("phone");
			data_item.code = json.GetString("code");
			data_item.sub_count = json.GetString("sub_count");
			data_item.parent_id = json.GetString("parent_id");
			data_item.main_level = json.GetString("main_level");
			data_item.create_at = json.GetString("create_at");
			data_item.credit_value = json.GetString("credit_value");
			data_item.order_count = json.GetString("order_count");

			_subset_list.Add(data_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("330933008", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Builds a credit entry together with its nested customer and customer type. An error at any
	 * level drops the whole entry.
	 */
	public static String _set_credit_list_json_item(BA ba, List _credit_list, JK_JSONObject json) throws Exception {
		try {
			_customer_credit_model data_item = new _customer_credit_model();
			data_item.credit_value = json.GetString("credit_value");
			data_item.credit_value_score = json.GetString("credit_value_score");
			data_item.update_at = json.GetString("update_at");
			data_item.customer_id = BA.NumberToString(json.GetInt("customer_id"));

			JK_JSONObject js_cus = new JK_JSONObject();
			js_cus = json.GetJSONObject("customer_data");
			_customerdata_model cs_data = new _customerdata_model();
			cs_data.id = js_cus.GetInt("id");
			// Here c_number is read as an integer and turned into text, whereas the customer list
			// reads it directly as a string.
			cs_data.c_number = BA.NumberToString(js_cus.GetInt("c_number"));
			cs_data.user_id = js_cus.GetInt("user_id");
			cs_data.img_url = js_cus.GetString("img_url");
			cs_data.name_family = js_cus.GetString("name_family");
			cs_data.age = js_cus.GetString("age");

			JK_JSONObject cus_type = new JK_JSONObject();
			cus_type = js_cus.GetJSONObject("customer_type_data");
			_customer_type_model cs_type_data = new _customer_type_model();
			cs_type_data.title = cus_type.GetString("title");
			cs_type_data.color = cus_type.GetString("color");

			cs_data.costomer_type_data = cs_type_data;
			data_item.customer_data = cs_data;

			_credit_list.Add(data_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("330539804", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _set_credittransaction_item(BA ba, List _cretid_transactons, JK_JSONObject _json) throws Exception {
		try {
			_credit_transaction_model tra_item = new _credit_transaction_model();
			tra_item.amount = _json.GetString("amount");
			tra_item.title = _json.GetString("title");
			tra_item.percent_value = _json.GetString("percent_value");
			tra_item.row_type = _json.GetString("row_type");
			tra_item.create_at = _json.GetString("create_at");
			tra_item.expire_at = _json.GetString("expire_at");
			_cretid_transactons.Add(tra_item);

		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("330736395", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Copies a coach's client row as-is. Progress figures are taken from the response and not
	 * recomputed from done_items and total_items.
	 */
	public static String _set_coachuserlist_item(BA ba, List _clientList, JK_JSONObject json) throws Exception {
		try {
			_coachuserlist_model data_item = new _coachuserlist_model();
			data_item.connection_id = json.GetInt("connection_id");
			data_item.user_id = json.GetInt("user_id");
			data_item.progress_percent = json.GetInt("progress_percent");
			data_item.done_items = json.GetInt("done_items");
			data_item.total_items = json.GetInt("total_items");
			data_item.connection_status = json.GetInt("connection_status");
			data_item.name_family = json.GetString("name_family");
			data_item.user_code = json.GetString("user_code");
			data_item.phone = json.GetString("phone");
			data_item.user_image = json.GetString("user_image");
			data_item.connection_date = json.GetString("connection_date");
			data_item.progress_right_text = json.GetString("progress_right_text");
			data_item.progress_color = json.GetString("progress_color");
			data_item.subtitle = json.GetString("subtitle");
			data_item.coach_id = json.GetString("coach_id");
			data_item.day_count = json.GetInt("day_count");
			data_item.notes_access = json.GetInt("notes_access");
			data_item.is_shake_note = json.GetInt("is_shake_note");
			data_item.some_items = json.GetString("some_items");
			_clientList.Add(data_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("335782681", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _set_customer_comment_json_list_item(BA ba, List _coment_list, JK_JSONObject _json) throws Exception {
		try {
			// Fills the comment model that belongs to customer_comment, so that screen can render
			// the rows directly.
			customer_comment._comment_item_model tra_item = new customer_comment._comment_item_model();
			tra_item.id = (int) Double.parseDouble(_json.GetString("id"));
			tra_item.comment_text = _json.GetString("comment_text");
			tra_item.create_at = _json.GetString("create_at");
			_coment_list.Add(tra_item);
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("333161224", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

}
