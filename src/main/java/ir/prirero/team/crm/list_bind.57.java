package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * Plain record types with public fields and no behavior beyond setup and printing. A new instance
 * reports IsInitialized as false and has null String fields until Initialize runs, so callers can
 * test the flag before reading.
 */
public class list_bind {
public static class _subscription_model{
		public boolean IsInitialized;
public int id;
public int status;
public int day_count;
public String title;
/**
 * Prices are text, so comparing or adding them needs a numeric parse first. The starting value is
 * the empty string, which does not parse as a number.
 */
public String main_price;
public String discount_price;
public String online_payment_link;
/**
 * Sets the flag and resets every field, so afterwards no String field is null and every number is
 * zero. Calling it again on a filled record wipes all values that were already set.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
status = 0;
day_count = 0;
title = "";
main_price = "";
discount_price = "";
online_payment_link = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _credit_transaction_model{
		public boolean IsInitialized;
public String id;
/**
 * amount and percent_value are text like the prices above and must be parsed before arithmetic.
 */
public String amount;
public String expire_at;
public String title;
public String percent_value;
public String row_type;
public String create_at;
/**
 * These assignments run in a different order from the declarations, with expire_at last. Each
 * assignment is independent, so the order does not change the result.
 */
public void Initialize() {
IsInitialized = true;
id = "";
amount = "";
title = "";
percent_value = "";
row_type = "";
create_at = "";
expire_at = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _checklist_user_note_model{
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
		}}
public static class _planuserworklist{
		public boolean IsInitialized;
public int id;
public String title;
public String color;
public String color_id;
public String des;
public void Initialize() {
IsInitialized = true;
id = 0;
title = "";
color = "";
color_id = "";
des = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _monthlyrankusermodel{
		public boolean IsInitialized;
public String id;
public String rank_id;
public String rank_color;
public String list_type;
public String name_family;
public String title;
public String img_profile_url;
public String user_id;
public String the_month;
public String status;
public String rank_border_color;
public String name_color;
public String rank_title;
/**
 * title_size is a float reset to 0 and rank_position an int, but every other field here is text,
 * ids included. Other records hold id as an int, so ids from different records cannot be compared
 * directly.
 */
public float title_size;
public int rank_position;
public void Initialize() {
IsInitialized = true;
id = "";
rank_id = "";
rank_color = "";
list_type = "";
name_family = "";
title = "";
img_profile_url = "";
user_id = "";
the_month = "";
status = "";
rank_border_color = "";
name_color = "";
rank_title = "";
title_size = 0;
rank_position = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _goalscategory_model{
		public boolean IsInitialized;
public int id;
public int active_goals_count;
public int total_goals_count;
public String title;
public String item_key;
public String icon_url;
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
		}}
public static class _giftpercent_model{
		public boolean IsInitialized;
public String amount;
public String percent;
public void Initialize() {
IsInitialized = true;
amount = "";
percent = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _paymentway_model{
		public boolean IsInitialized;
public int id;
/**
 * is_online_payment is an int that starts at 0. Similar flags elsewhere, such as progress_visible
 * and is_important, are strings that start empty, so each check must match the field's type.
 */
public int is_online_payment;
public String title;
public String item_key_type;
public String des;
public String img_url;
public void Initialize() {
IsInitialized = true;
id = 0;
is_online_payment = 0;
title = "";
item_key_type = "";
img_url = "";
des = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _contentpost_model{
		public boolean IsInitialized;
public int item_id;
public int is_with_data;
public int item_type;
public int post_id;
public int setting_enabled;public String item_type_title;
public String item_value;
public String item_url;
public String item_media_title;
public String item_value_setting;
public void Initialize() {
IsInitialized = true;
item_id = 0;
is_with_data = 0;
item_type = 0;
post_id = 0;
setting_enabled = 0;
item_type_title = "";
item_value = "";
item_url = "";
item_media_title = "";
item_value_setting = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _homestat_model{
		public boolean IsInitialized;
public String id;
public String item_type;
public String item_title;
public String item_subtitle;
public String item_date_fa;
public String item_desc;
public String progress_visible;
public String progress_percent;
public String progress_right_text;
public String progress_color;
public String percent_suffix;
public String action;
public String value;
public String image;
public void Initialize() {
IsInitialized = true;
id = "";
item_type = "";
item_title = "";
item_subtitle = "";
item_date_fa = "";
item_desc = "";
progress_visible = "";
progress_percent = "";
progress_right_text = "";
progress_color = "";
percent_suffix = "";
action = "";
value = "";
image = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _mycustomsms_static_data{
		public boolean IsInitialized;
public String title;
public String item_key;
public String des;
public String parent_id;
public String parent_title;
public String parent_color;
public String item_type;
public void Initialize() {
IsInitialized = true;
title = "";
item_key = "";
des = "";
parent_id = "";
parent_title = "";
parent_color = "";
item_type = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _mycustomsms_text_array_item{
		public boolean IsInitialized;
public String item_type;
public String item_title;
public String item_value;
public String item_color;
public void Initialize() {
IsInitialized = true;
item_type = "";
item_title = "";
item_value = "";
item_color = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _userdata{
		public boolean IsInitialized;
public int id;
public String name_family;
public String phone;
public String nat_code;
public String email;
public String img_profile_url;
public String status;
public String mail_verified_at;
public String user_code;
public String parent_code;
public String website_link;
public String website_title;
public String catalog_surplus_cost;
public String referer_name;
public void Initialize() {
IsInitialized = true;
id = 0;
name_family = "";
phone = "";
nat_code = "";
email = "";
img_profile_url = "";
status = "";
mail_verified_at = "";
user_code = "";
parent_code = "";
website_link = "";
website_title = "";
catalog_surplus_cost = "";
referer_name = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _datainfolist{
		public boolean IsInitialized;
public String value;
public String icon;
public String title;
public void Initialize() {
IsInitialized = true;
value = "";
title = "";
icon = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _media_model{
		public boolean IsInitialized;
public int id;
public int file_type;
public String file_url;
public void Initialize() {
IsInitialized = true;
id = 0;
file_type = 0;
file_url = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _monthlysalegroupusermodel{
		public boolean IsInitialized;
public int id;
/**
 * progress_percent is an int here but a String in _homestat_model, so moving a value between the
 * two needs a conversion.
 */
public int progress_percent;
public int status;
public String rank_num;
public String user_id;
public String name_family;
public String user_code;
public String img_profile_url;
/**
 * left_amount is stored on its own rather than computed from undertake_amount and done_amount.
 * Changing one of the three leaves the others as they were.
 */
public String undertake_amount;
public String done_amount;
public String left_amount;
public void Initialize() {
IsInitialized = true;
id = 0;
progress_percent = 0;
status = 0;
rank_num = "";
user_id = "";
name_family = "";
user_code = "";
img_profile_url = "";
undertake_amount = "";
done_amount = "";
left_amount = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _monthlyrankheader{
		public boolean IsInitialized;
public int id;
public String title;
/**
 * Initialize leaves user_list_json as the empty string, which is not valid JSON. Parsing it
 * without checking for empty first fails.
 */
public String user_list_json;
public void Initialize() {
IsInitialized = true;
id = 0;
title = "";
user_list_json = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _titlekeyvalue_model{
		public boolean IsInitialized;
public String title;
public String key;
public String value;
public void Initialize() {
IsInitialized = true;
title = "";
key = "";
value = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _duty_period_model{
		public boolean IsInitialized;
public int is_default;
public int input_type;
public String title;
public String key;
public String input_hint_text;
/**
 * input_max_len is text, so using it as a length limit needs an integer parse. The empty starting
 * value gives no limit to parse.
 */
public String input_max_len;
public String selection_type;
public String value;
public void Initialize() {
IsInitialized = true;
is_default = 0;
input_type = 0;
title = "";
key = "";
input_hint_text = "";
input_max_len = "";
selection_type = "";
value = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _availablecolorlist{
		public boolean IsInitialized;
public int id;
public String value;
public String title;
public void Initialize() {
IsInitialized = true;
id = 0;
value = "";
title = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _planleftlistmodel{
		public boolean IsInitialized;
public String title;
public String hour_at;
/**
 * time is an int kept next to the text hour_at. Nothing in this record keeps the two consistent.
 */
public int time;
public void Initialize() {
IsInitialized = true;
title = "";
hour_at = "";
time = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _habits_day_saved_item_model{
		public boolean IsInitialized;
public String day_number;
public String day_date;
public String day_date_fa;
public String id;
public String habit_title;
public String period_title;
public String period_id;
public String habit_id;
public void Initialize() {
IsInitialized = true;
day_number = "";
day_date = "";
day_date_fa = "";
id = "";
habit_title = "";
period_title = "";
period_id = "";
habit_id = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _sell_stat_data_model{
		public boolean IsInitialized;
public String title;
public String des;
public String value;
public String is_important;
public void Initialize() {
IsInitialized = true;
title = "";
des = "";
value = "";
is_important = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
