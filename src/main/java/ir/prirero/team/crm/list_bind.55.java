package ir.prirero.team.crm;
import anywheresoftware.b4a.BA;

/**
 * Container for the B4A record types of this package. Each type has public mutable fields, an
 * IsInitialized flag and an Initialize() that assigns every field. A plain new leaves
 * IsInitialized false, ints at 0, booleans false, and Strings and nested objects null, so readers
 * should check IsInitialized or call Initialize first.
 */
public class list_bind {
    /**
     * Numeric-looking values such as qty, amount and total_amount are Strings that default to "",
     * not "0". Parsing a freshly initialized instance as a number throws, so callers must treat ""
     * as "no value".
     */
    public static class _orderproduct_model{
        public boolean IsInitialized;
        public int id;
        public int is_draft;
        public int product_id;
        public String product_title;
        public String product_img_url;
        public String qty;
        public String amount;
        public String total_amount;
        public String buy_score;

        /**
         * Initialize can be called again at any time. It overwrites every field, so it also resets
         * a reused instance.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            is_draft = 0;
            product_id = 0;
            product_title = "";
            product_img_url = "";
            qty = "";
            amount = "";
            total_amount = "";
            buy_score = "";
        }

        @Override
        public String toString() {
            // The text comes from the B4A runtime's TypeToString. Every type in this file uses the
            // same call, so adding a field changes the printed form of that type.
            return BA.TypeToString(this, false);
        }
    }
    /**
     * parent_id is a String while id is an int. Matching the two needs a conversion, and the ""
     * default parses to no int.
     */
    public static class _categoryproduct_model{
        public boolean IsInitialized;
        public int id;
        public int sub_count;
        public int item_count;
        public String title;
        public String img_url;
        public String parent_id;
        public String CAT_TYPE;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            sub_count = 0;
            item_count = 0;
            title = "";
            img_url = "";
            parent_id = "";
            CAT_TYPE = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * price, status and related_product_id are Strings defaulting to "". comments_enable is an int
     * flag starting at 0.
     */
    public static class _catalogitem_model{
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
     * item_count and total_count are separate fields, each starting at 0. Nothing here makes one
     * follow the other.
     */
    public static class _checklist_header_model {
        public boolean IsInitialized;
        public int id;
        public int status;
        public int item_count;
        /**
         * progress_percent is stored beside done_count and total_count and is not derived from
         * them. For example, 3 done of 4 gives 75 only if the writer computes and sets it. Change
         * the three together.
         */
        public int progress_percent;
        public int done_count;
        public int total_count;
        public String title;
        public String emoji;
        public String note;
        public String create_at;
        public String update_at;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            status = 0;
            item_count = 0;
            progress_percent = 0;
            done_count = 0;
            total_count = 0;
            title = "";
            emoji = "";
            note = "";
            create_at = "";
            update_at = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * is_done and is_fully_done are independent booleans. Initialize sets both to false and does
     * not derive either from done_count or times_to_done.
     */
    public static class _checklist_item_model {
        public boolean IsInitialized;
        public boolean is_done;
        public boolean is_fully_done;
        public int id;
        public int header_id;
        public int status;
        public int times_to_done;
        public int done_count;
        public String title;
        public String update_at;
        public String create_at;
        public String guide;
        /**
         * times_to_done, done_count and is_fully_done exist both here and inside done_data.
         * Nothing in this class keeps the two copies equal, so code that updates one copy must
         * update the other wherever both are read.
         */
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
            // done_data is a fresh instance, but its own Initialize is not called here.
            // done_data.IsInitialized therefore stays false and its String fields stay null rather
            // than "" until a caller runs done_data.Initialize() or assigns another object.
            done_data = new _checklist_done_info();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * is_fully_done is stored, not computed from done_count and times_to_done. With done_count 2
     * and times_to_done 3 it still reads whatever the writer set.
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
     * Identifiers are mixed: id and user_id are ints, while coach_id and note_id are Strings
     * defaulting to "". is_done starts false.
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

    /**
     * Every field, id included, is a String, so a reset buyer has id "" rather than 0.
     */
    public static class _buyerdata {
        public boolean IsInitialized;
        public String id;
        public String customer_id;
        public String name;
        public String phone;
        public String code;
        public String img_url;
        public String user_level;

        public void Initialize() {
            IsInitialized = true;
            id = "";
            customer_id = "";
            name = "";
            phone = "";
            code = "";
            img_url = "";
            user_level = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * progress_percent and day_count are floats here, unlike the int or String progress fields in
     * other types, so shared display code cannot assume one type. progress_right_text and
     * progress_color are stored, not derived.
     */
    public static class _coachuserlist_model {
        public boolean IsInitialized;
        public int connection_id;
        public int user_id;

        public String name_family;
        public String subtitle;
        public String phone;
        public String user_image;
        public String connection_date;

        public int done_items;
        public int total_items;
        public float progress_percent;
        public float day_count;

        public int connection_status;
        public int notes_access;
        public String progress_right_text;
        public String progress_color;
        public String user_code;
        public String coach_id;
        public String some_items;
        public int is_shake_note;


        public void Initialize() {
            IsInitialized = true;
            connection_id = 0;
            user_id = 0;
            done_items = 0;
            total_items = 0;
            connection_status = 0;
            notes_access = 0;
            is_shake_note = 0;
            progress_percent = 0;
            day_count = 0;
            name_family = "";
            subtitle = "";
            progress_right_text = "";
            progress_color = "";
            user_code = "";
            phone = "";
            user_image = "";
            connection_date = "";
            coach_id = "";
            some_items = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * customer_id is a String while customer_data.id is an int, so linking the two needs a
     * conversion. credit_value and credit_value_score default to "".
     */
    public static class _customer_credit_model {
        public boolean IsInitialized;
        public String credit_value;
        public String credit_value_score;
        public String update_at;
        public String customer_id;
        public _customerdata_model customer_data;

        public void Initialize() {
            IsInitialized = true;
            credit_value = "";
            credit_value_score = "";
            update_at = "";
            customer_id = "";
            // customer_data is created but not initialized. Its IsInitialized stays false and its
            // Strings stay null. Its costomer_type_data is null too, because only
            // _customerdata_model.Initialize creates that object.
            customer_data = new _customerdata_model();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Counts are ints starting at 0. Money values such as total_amount and credit_amount are
     * Strings starting at "", so arithmetic on them needs parsing and a rule for "".
     */
    public static class _customerdata_model {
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

            // costomer_type_data is constructed without its Initialize running, so its title and
            // color stay null and its IsInitialized stays false until that method is called on it.
            costomer_type_data = new _customer_type_model();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Both fields default to "". Only an explicit Initialize call sets them, since the owning
     * types construct this object without initializing it.
     */
    public static class _customer_type_model {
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
     * Counts such as sub_count and order_count are Strings here, so a reset entry reads "" rather
     * than "0".
     */
    public static class _customer_subset_list {
        public boolean IsInitialized;
        public String id;
        public String customer_id;
        public String name;
        public String phone;
        public String code;
        public String create_at;
        public String sub_count;
        public String parent_id;
        public String main_level;
        public String credit_value;
        public String order_count;

        public void Initialize() {
            IsInitialized = true;
            id = "";
            customer_id = "";
            name = "";
            phone = "";
            code = "";
            create_at = "";
            sub_count = "";
            parent_id = "";
            main_level = "";
            credit_value = "";
            order_count = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * is_main and day_count are Strings. Each date is kept in two String fields that are set
     * independently, so updating one leaves the other unchanged.
     */
    public static class _period_item_model {
        public boolean IsInitialized;
        public String id;
        public String title;
        public String day_count;
        public String start_date;
        public String end_date;
        public String start_date_fa;
        public String end_date_fa;
        public String is_main;

        public void Initialize() {
            IsInitialized = true;
            id = "";
            title = "";
            day_count = "";
            start_date = "";
            end_date = "";
            start_date_fa = "";
            end_date_fa = "";
            is_main = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * value_left is not derived from monthly_target and actual_value. progress_percent is an int
     * and progress_visible an int flag, both starting at 0.
     */
    public static class _duty_model {
        public boolean IsInitialized;
        public int id;
        public String title; 
        public String item_key;  
        public String item_selection_type; 
        public String des;             
        public String current_period_type; 
        public String current_period_type_title; 
        public String current_value;      
        public String monthly_target;     
        public String actual_value;       
        public String actual_value_text;  
        public String monthly_duty_text;  
        public String value_left;         
        public String period_types;       
        public String suffix;             
        public int progress_percent;  
        public int progress_visible;  
        public String progress_title;  
        public String progress_color; 
        public String progress_right_text; 

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            progress_percent = 0;
            progress_visible = 0;
            title = "";
            item_key = "";
            item_selection_type = "";
            des = "";
            current_period_type = "";
            current_period_type_title = "";
            current_value = "";
            monthly_target = "";
            actual_value = "";
            actual_value_text = "";
            monthly_duty_text = "";
            value_left = "";
            period_types = "";
            suffix = "";
            progress_title = "";
            progress_color = "";
            progress_right_text = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * with_lottery and lottery_status are int flags starting at 0, while winner_count and
     * user_count are Strings.
     */
    public static class _festival_model {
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
        public _festival_statusdata status_data;

        public String user_count;
        public String start_score_setting;
        public String create_at;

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
            // status_data is constructed but not initialized, so its title and color are null
            // rather than "". Setting status does not touch status_data, and the reverse holds as
            // well.
            status_data = new _festival_statusdata();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _festival_statusdata {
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
     * customer_id is an int here but a String in _festival_userdata, so comparing the two needs a
     * conversion.
     */
    public static class _festival_update_person_listdata {
        public boolean IsInitialized;
        public int id;
        public int customer_id;

        public String name_family;
        public String img_url;
        public String c_number;
        public String customer_score;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            customer_id = 0;
            name_family = "";
            img_url = "";
            c_number = "";
            customer_score = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * score, is_win, orders_count and orders_amount are all Strings defaulting to "", so a
     * comparison against a number needs parsing first.
     */
    public static class _festival_userdata {
        public boolean IsInitialized;
        public int id;
        public String customer_id;
        public String score;
        public String is_win;
        public String orders_count ;
        public String orders_amount  ;

        public _customerdata_model customer_data;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            customer_id = "";
            score = "";
            is_win = "";
            orders_count = "";
            orders_amount = "";
            // customer_data is constructed without running its Initialize. Its Strings are null
            // and its costomer_type_data is null, one level deeper than the fields this method
            // resets.
            customer_data = new _customerdata_model();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * time_to_followup is an int while time_remain is a String. Both are stored as given, and
     * neither is computed from followup_date.
     */
    public static class _orderfollowup_model {
        public boolean IsInitialized;
        public int id;
        public int followup_type;
        public int is_ready_followup;
        public int is_draft;
        public int status;
        public int time_to_followup;

        public String title;
        public String followup_date;
        public String followup_date_fa;
        public String followup_hour;
        public String time_remain;
        public String ready_followup_id;
        public String followup_date_string;
        public String sms_type;

        public String sms_id;
        public String sms_title;
        public String sms_text;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            followup_type = 0;
            is_ready_followup = 0;
            is_draft = 0;
            status = 0;
            time_to_followup = 0;
            title = "";
            followup_date = "";
            followup_date_fa = "";
            followup_hour = "";
            time_remain = "";
            ready_followup_id = "";
            followup_date_string = "";
            sms_type = "";
            sms_id = "";
            sms_title = "";
            sms_text = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * is_read and status are int flags starting at 0. answer_data and url_link are Strings
     * defaulting to "".
     */
    public static class _forminboxlist_model {
        public boolean IsInitialized;
        public int id;
        public int to_user_id;
        public int is_read;
        public int status;

        public String user_form_uniq_id;
        public String form_version;
        public String answer_data;
        public String sender_image;
        public String sender_name;
        public String sender_phone;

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
     * inbox_count and inbox_unread_count are Strings, and neither is derived from the other.
     */
    public static class _formofuserlist_model {
        public boolean IsInitialized;
        public int id;
        public int status;
        public int main_form_id;

        public String title; 
        public String note;
        public String share_link;
        public String uniq_id;
        public String inbox_count;
        public String inbox_unread_count;
        public String create_at;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            status = 0;
            main_form_id = 0;
            title = ""; 
            note = "";
            share_link = "";
            uniq_id = "";
            inbox_count = "";
            inbox_unread_count = "";
            create_at = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * progress_percent is a String here, unlike in other types. days_left, days_total and
     * days_passed are stored separately, so their sum is not enforced.
     */
    public static class _usergoal_model {
        public boolean IsInitialized;
        public int id;

        public String title;           
        public String reason;          
        public int status;         
        public int number;         
        public String image_url;       
        public String end_date_fa;     
        public String end_date;
        public String period_title;    
        public String period_key;      
        public String done_text;       
        public String progress_title;  
        public String progress_percent; 
        public String progress_color;  
        public String progress_right_text; 
        public String days_left;       
        public String days_total;      
        public String days_passed;    
        public String created_at;     
        public String progress_type;   

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            status = 0;
            number = 0;
            title = "";
            reason = "";
            image_url = "";
            end_date = "";
            end_date_fa = "";
            period_title = "";
            period_key = "";
            done_text = "";
            progress_title = "";
            progress_percent = "";
            progress_color = "";
            progress_right_text = "";
            days_left = "";
            days_total = "";
            days_passed = "";
            created_at = "";
            progress_type = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _group_model {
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
     * isEmpty is an int, while the other flags such as is_weekend, is_past and is_holiday are
     * Strings defaulting to "".
     */
    public static class _habits_day_item_model {
        public boolean IsInitialized;
        public int isEmpty;
        public int day_item_count; 
        public String day_number;  
        public String day_date;    
        public String day_date_fa; 
        public String is_current_date; 
        public String day_items;   
        public String is_weekend;  
        public String holiday_name; 
        public String is_past;     
        public String is_holiday;  
        public String status;       
        public String deactive_color; 
        public String active_color; 
        public String day_name;    

        public void Initialize() {
            IsInitialized = true;
            isEmpty = 0;
            day_item_count = 0;
            day_number = "";
            day_date = "";
            day_date_fa = "";
            is_current_date = "";
            day_items = "";
            is_weekend = "";
            holiday_name = "";
            is_past = "";
            is_holiday = "";
            status = "";
            deactive_color = "";
            active_color = "";
            day_name = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * All fields, including id and the is_public and is_main flags, are Strings starting at "".
     */
    public static class _habit_item_model {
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
     * left_work_count, left_work_time and total_work_time are ints stored beside the String works
     * and left_list. Nothing here keeps the counts matching the lists.
     */
    public static class _planhourlist{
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
        public void Initialize(){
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
            return  BA.TypeToString(this, false);
        }
        
    }
    /**
     * index is a String, while the other counters and flags are ints starting at 0.
     */
    public static class _planworkmodel{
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
        public void Initialize(){
            IsInitialized= true;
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
        public String toString(){
            return  BA.TypeToString(this, false);
        }
    }
    /**
     * focus_type, is_expand and is_different are ints starting at 0. list_of_item is a String
     * defaulting to "".
     */
    public static class _list_of_person_model{
        public boolean IsInitialized;
        public String id;
        public String user_id;
        public String name;
        public String phone;
        public int focus_type; 
        public int is_expand; 
        public int is_different; 
        public String list_type;
        public String list_number;
        public String create_at;
        public String list_of_item;
        public void Initialize(){
            IsInitialized = true;
            id = "";
            user_id = "";
            name = "";
            phone = "";
            list_type = "";
            list_number = "";
            create_at = ""; 
            list_of_item = "";  
            focus_type = 0;
            is_expand = 0;
            is_different = 0;
        }
        @Override
        public String toString(){
            return  BA.TypeToString(this, false);
        }
    }
    /**
     * text_length is a String, so a length check needs parsing and a rule for "".
     */
    public static class _list_of_item_model{
        public boolean IsInitialized;
        public String id;
        public String title;
        public String key;
        public String value;
        public String text_input_type; 
        public String text_length; 
        public String text_hint; 
        public void Initialize(){
            IsInitialized = true;
            id = "";
            title = "";
            key = "";
            value = "";
            text_input_type = "";
            text_length = "";
            text_hint = ""; 
        }
        @Override
        public String toString(){
            return  BA.TypeToString(this, false);
        }
    }
    public static class _formlist_model{
        public boolean IsInitialized;
        public int id;
        public int status;
        public String title;
        public String des;
        public String create_at;

        public void Initialize(){
            IsInitialized = true;
            id = 0;
            status = 0;
            title = "";
            des = "";
            create_at = "";
        }
        @Override
        public String toString(){
            return  BA.TypeToString(this, false);
        }
    }
    public static class _not_now_person_list{
        public boolean IsInitialized;
        public String id;
        public String user_id;
        public String name;
        public String phone;
        public String is_customer_id;
        public String create_at;
        public String user_img_url;
        public String person_item_count;
        public String person_status_title;

        public void Initialize(){
            IsInitialized = true;
            id = "";
            user_id = "";
            name = "";
            phone = "";
            is_customer_id = "";
            create_at = "";
            user_img_url = ""; 
            person_item_count = ""; 
            person_status_title = ""; 
        }
        @Override
        public String toString(){
            return  BA.TypeToString(this, false);
        }
    }
    /**
     * Counts and ids are ints, and money fields are Strings. remaining_amount is stored, not
     * computed from total_amount and payment_amount.
     */
    public static class _orderdata_model{
        public boolean IsInitialized;
        public int id; 
        public int checkout_status; 
        public int customer_id; 
        public int co_number; 
        public int product_count; 
        public int followup_count; 
        public String followup_status_title; 
        public String checkout_status_title; 
        public String create_at; 
        public String total_amount; 
        public String payment_amount; 
        public String remaining_amount; 
        public String subset_code; 
        public String customer_sub_name; 
        
        public void Initialize(){
            IsInitialized = true;
            id = 0; 
            checkout_status = 0; 
            customer_id = 0; 
            co_number = 0; 
            product_count = 0; 
            followup_count = 0; 
            followup_status_title = ""; 
            checkout_status_title = ""; 
            create_at = ""; 
            total_amount = ""; 
            payment_amount = ""; 
            remaining_amount = ""; 
            subset_code = ""; 
            customer_sub_name = ""; 
        }
        @Override
        public String toString(){
            return BA.TypeToString(this, false);
        }
    }
    /**
     * order_total_amount is stored on each record and not read from any order, so it can differ
     * from the current order total.
     */
    public static class _ordergift_model{
        public boolean IsInitialized;
        public int id ;
        public int is_draft ;
        public String title ;
        public String amount ;
        public String des ;
        public String order_total_amount ;
        public String create_at ;
        public void Initialize(){
            IsInitialized = true;
            id = 0;
            is_draft = 0;
            title = "";
            amount = "";
            des = "";
            order_total_amount = "";
            create_at = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * payment_at and create_at are separate Strings, and Initialize sets both to "".
     */
    public static class _orderpayment_model{
        public boolean IsInitialized;
        public int id ;
        public int is_draft ;
        public String amount ;
        public String des ;
        public String order_total_amount ;
        public String create_at ;
        public String payment_at ;
        public void Initialize(){
            IsInitialized = true;
            id = 0;
            is_draft = 0;
            amount = "";
            des = "";
            order_total_amount = "";
            create_at = "";
            payment_at = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
