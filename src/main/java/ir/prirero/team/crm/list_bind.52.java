package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import ir.telvirix.volleyplus.JK_JSONObject;

// Data models for order, product, category, payment, plan-hour, post and form lists, plus the
// JSON helpers that build one model from a JSON object and add it to a list.
public class list_bind {

    /**
     * One product line of an order. qty, the amounts and buy_score are held as text, and is_draft
     * holds the integer part of the parsed flag.
     */
    public static class _orderproduct_model {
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
         * Sets the blank state: IsInitialized true, strings empty, ints 0. The JSON helpers below
         * create rows without calling it.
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

        /**
         * Text form of the model's fields, built by BA.TypeToString.
         */
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One category entry. CAT_TYPE is copied from the caller rather than from JSON, and item_count
     * is only filled for "catalog".
     */
    public static class _categoryproduct_model {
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
     * One hour slot of a plan. start_at, end_at and the lists are held as text, and the counts and
     * times are held as ints.
     */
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

    /**
     * Summary row of an order. Money fields are held as text, while ids, counts and
     * checkout_status are ints.
     */
    public static class _orderdata_model {
        public boolean IsInitialized;
        public int id;
        public int co_number;
        public int checkout_status;
        public int customer_id;
        public int product_count;
        public int followup_count;
        public String followup_status_title;
        public String checkout_status_title;
        public String create_at;
        public String total_amount;
        public String remaining_amount;
        public String payment_amount;
        public String subset_code;
        public String customer_sub_name;

        public void Initialize() {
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
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One payment on an order. The JSON helper does not set is_draft, so rows it builds keep 0.
     */
    public static class _orderpayment_model {
        public boolean IsInitialized;
        public int id;
        public int is_draft;
        public String order_total_amount;
        public String amount;
        public String des;
        public String create_at;
        public String payment_at;

        public void Initialize() {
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

    /**
     * One product in a product list, with price and buy_score held as text.
     */
    public static class _product_model {
        public boolean IsInitialized;
        public int id;
        public String title;
        public String img_url;
        public String price;
        public String buy_score;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            title = "";
            img_url = "";
            price = "";
            buy_score = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One gift tier of an order, with amount and percent both held as text.
     */
    public static class _giftpercent_model {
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
        }
    }

    /**
     * One payment method. is_online_payment is read from JSON as an int.
     */
    public static class _paymentway_model {
        public boolean IsInitialized;
        public int id;
        public int is_online_payment;
        public String title;
        public String item_key_type;
        public String img_url;
        public String des;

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
        }
    }

    /**
     * One content item of a post. item_id holds the JSON "id" value.
     */
    public static class _contentpost_model {
        public boolean IsInitialized;
        public int item_id;
        public int is_with_data;
        public int item_type;
        public int post_id;
        public int setting_enabled;
        public String item_type_title;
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
        }
    }

    /**
     * Builds one gift tier from amount and percent and appends it. A missing key drops the row.
     */
    public static String _set_order_gift_percent_amount_list_json_item(BA ba, List _gift_percent_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._giftpercent_model _gviewitem = new list_bind._giftpercent_model();

            _gviewitem.amount = _item.GetString("amount");
            _gviewitem.percent = _item.GetString("percent");

            _gift_percent_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            // The failure is stored as the last exception on processBA when one exists, otherwise
            // on ba itself, and then logged. Nothing is rethrown, so a caller looping over items
            // moves on to the next one.
            Common.LogImpl("326542087", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        // Always an empty string, whether or not the item was added, so the return value cannot
        // signal success.
        return "";
    }

    /**
     * Builds one ordered-product row from a JSON object and appends it to the list. Every key read
     * here must be present and convertible.
     */
    public static String _set_order_paroduct_json_item(BA ba, List _order_paroduct_list, JK_JSONObject _item) throws Exception {
        try {
            // Created without calling Initialize(), so IsInitialized stays false. Every other
            // field is assigned below.
            list_bind._orderproduct_model _gviewitem = new list_bind._orderproduct_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.product_title = _item.GetString("product_title");
            _gviewitem.product_img_url = _item.GetString("product_img_url");
            _gviewitem.product_id = _item.GetInt("product_id");
            // qty is read as an int and kept as its decimal text, so 3 becomes "3". A non-integer
            // value fails the row.
            _gviewitem.qty = BA.NumberToString(_item.GetInt("qty"));
            _gviewitem.amount = _item.GetString("amount");
            _gviewitem.total_amount = _item.GetString("total_amount");
            // is_draft arrives as text and is parsed as a double, then cast to int, so "1" and
            // "1.0" both give 1 and a fraction truncates toward zero ("0.9" gives 0). Empty or
            // non-numeric text throws, and the whole row is dropped.
            _gviewitem.is_draft = (int) Double.parseDouble(_item.GetString("is_draft"));
            _gviewitem.buy_score = _item.GetString("buy_score");

            // Add is the last step inside the try, so a row is either appended fully filled or not
            // at all. The list can therefore end up shorter than the JSON array it was built from.
            _order_paroduct_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326214414", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one payment row. Only the keys read below are required.
     */
    public static String _set_order_payment_json_item(BA ba, List _order_payment_list, JK_JSONObject _item) throws Exception {
        try {
            // Initialize() is not called and is_draft is never read from JSON, so rows built here
            // keep is_draft 0 and IsInitialized false.
            list_bind._orderpayment_model _gviewitem = new list_bind._orderpayment_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.amount = _item.GetString("amount");
            _gviewitem.des = _item.GetString("des");
            _gviewitem.order_total_amount = _item.GetString("order_total_amount");
            _gviewitem.create_at = _item.GetString("create_at");
            _gviewitem.payment_at = _item.GetString("payment_at");

            _order_payment_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326411019", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one order summary row. Every key below is required, and any missing one drops the
     * row.
     */
    public static String _set_orderlist_json_list_item(BA ba, List _order_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._orderdata_model _gviewitem = new list_bind._orderdata_model();
            _gviewitem.id = _item.GetInt("id");
            _gviewitem.co_number = _item.GetInt("co_number");
            _gviewitem.checkout_status = _item.GetInt("checkout_status");
            _gviewitem.customer_id = _item.GetInt("customer_id");
            _gviewitem.product_count = _item.GetInt("product_count");
            _gviewitem.followup_count = _item.GetInt("followup_count");
            _gviewitem.subset_code = _item.GetString("subset_code");
            _gviewitem.customer_sub_name = _item.GetString("customer_sub_name");
            _gviewitem.followup_status_title = _item.GetString("followup_status_title");
            _gviewitem.checkout_status_title = _item.GetString("checkout_status_title");
            _gviewitem.create_at = _item.GetString("create_at");
            _gviewitem.total_amount = _item.GetString("total_amount");
            _gviewitem.remaining_amount = _item.GetString("remaining_amount");
            _gviewitem.payment_amount = _item.GetString("payment_amount");
            _order_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326083351", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Fills customer_subset's model with id and title only.
     */
    public static String _set_parent_up_levels_json_list_item(BA ba, List _main_parent_list, JK_JSONObject _item) throws Exception {
        try {
            customer_subset._subset_parent_up_levels_model _gviewitem = new customer_subset._subset_parent_up_levels_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.title = _item.GetString("title");

            _main_parent_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("331195143", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * _cat_type is copied onto each row as CAT_TYPE and decides whether an extra key is read. A
     * null _cat_type throws on equals, which drops the row.
     */
    public static String _set_paroduct_category_json_item(BA ba, List _product_category_list, JK_JSONObject _item, String _cat_type) throws Exception {
        try {
            list_bind._categoryproduct_model _gviewitem = new list_bind._categoryproduct_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.parent_id = _item.GetString("parent_id");
            // sub_count goes through a double, so "4" and "4.0" both give 4. Non-numeric text
            // drops the row.
            _gviewitem.sub_count = (int) Double.parseDouble(_item.GetString("sub_count"));
            _gviewitem.title = _item.GetString("title");
            _gviewitem.img_url = _item.GetString("img_url");
            _gviewitem.CAT_TYPE = _cat_type;
            // Every row that is not of type "catalog" carries item_count 0. The comparison is
            // exact and case-sensitive, so "Catalog" also gets 0.
            _gviewitem.item_count = 0;
            if (_cat_type.equals("catalog")) {
                // Only catalog rows require catalog_item_count. If that key is absent or not
                // numeric, the row is dropped.
                _gviewitem.item_count = (int) Double.parseDouble(_item.GetString("catalog_item_count"));
            }
            _product_category_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326148879", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Builds one payment method row. is_online_payment must be readable as an int.
     */
    public static String _set_payment_json_item(BA ba, List _payment_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._paymentway_model _gviewitem = new list_bind._paymentway_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.item_key_type = _item.GetString("item_key_type");
            _gviewitem.img_url = _item.GetString("img_url");
            _gviewitem.des = _item.GetString("des");
            _gviewitem.is_online_payment = _item.GetInt("is_online_payment");

            _payment_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("327131916", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one plan-hour slot. The five int keys must be readable as ints, or the slot is
     * dropped.
     */
    public static String _set_planhour_list_json_item(BA ba, List _planhourview_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._planhourlist _hplanview = new list_bind._planhourlist();

            _hplanview.is_current_hour = _item.GetInt("is_current_hour");
            _hplanview.work_count = _item.GetInt("work_count");
            _hplanview.left_work_count = _item.GetInt("left_work_count");
            _hplanview.left_work_time = _item.GetInt("left_work_time");
            _hplanview.total_work_time = _item.GetInt("total_work_time");
            _hplanview.start_at = _item.GetString("start_at");
            _hplanview.end_at = _item.GetString("end_at");
            _hplanview.left_list = _item.GetString("left_list");
            _hplanview.works = _item.GetString("works");

            _planhourview_list.Add(_hplanview);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("333751054", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one content item of a post.
     */
    public static String _set_post_content_json_list_item(BA ba, List _content_list, JK_JSONObject _item) throws Exception {
        try {
            // Initialize() is not called and item_type_title and setting_enabled are not filled
            // from JSON, so they stay null and 0 on rows built here.
            list_bind._contentpost_model _gviewitem = new list_bind._contentpost_model();

            // The JSON key "id" is stored in item_id. post_id comes from its own key.
            _gviewitem.item_id = _item.GetInt("id");
            _gviewitem.post_id = _item.GetInt("post_id");
            _gviewitem.is_with_data = _item.GetInt("is_with_data");
            _gviewitem.item_type = _item.GetInt("item_type");
            _gviewitem.item_url = _item.GetString("item_url");
            _gviewitem.item_value = _item.GetString("item_value");
            _gviewitem.item_media_title = _item.GetString("item_media_title");
            _gviewitem.item_value_setting = _item.GetString("item_value_setting");

            _content_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("334144269", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one post row. show_details and show_views are optional, and every other key is
     * required.
     */
    public static String _set_post_json_list_item(BA ba, List _posts_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._posts_model _gviewitem = new list_bind._posts_model();
            _gviewitem.id = _item.GetInt("id");
            _gviewitem.view_count = _item.GetString("view_count");
            _gviewitem.comment = _item.GetString("comment");
            _gviewitem.like_count = _item.GetString("like_count");
            // score_rate is the only value in these helpers read as a double.
            _gviewitem.score_rate = _item.GetDouble("score_rate");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.writer = _item.GetString("writer");
            _gviewitem.des = _item.GetString("des");
            _gviewitem.img = _item.GetString("img");
            _gviewitem.create_at = _item.GetString("create_at");

            // Both flags default to 1, so a post without these keys keeps 1. Only a key that is
            // present overrides the default.
            _gviewitem.show_details = 1;
            _gviewitem.show_views = 1;

            if (_item.Has("show_details")) {
                _gviewitem.show_details = _item.GetInt("show_details");
            }
            if (_item.Has("show_views")) {
                _gviewitem.show_views = _item.GetInt("show_views");
            }

            _posts_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("334209818", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one product row.
     */
    public static String _set_product_json_list_item(BA ba, List _product_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._product_model _gviewitem = new list_bind._product_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.img_url = _item.GetString("img_url");
            _gviewitem.price = _item.GetString("price");
            _gviewitem.buy_score = _item.GetString("buy_score");

            _product_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326279946", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one home-stat row. Every value, including progress_visible and progress_percent, is
     * kept as text.
     */
    public static String _set_stathome_json_list_item(BA ba, List _stathome_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._homestat_model _gviewitem = new list_bind._homestat_model();

            // id is kept as text here, while most other models in this file read id as an int.
            _gviewitem.id = _item.GetString("id");
            _gviewitem.item_type = _item.GetString("item_type");
            _gviewitem.item_title = _item.GetString("item_title");
            _gviewitem.item_subtitle = _item.GetString("item_subtitle");
            _gviewitem.item_date_fa = _item.GetString("item_date_fa");
            _gviewitem.item_desc = _item.GetString("item_desc");
            _gviewitem.progress_visible = _item.GetString("progress_visible");
            _gviewitem.progress_percent = _item.GetString("progress_percent");
            _gviewitem.progress_right_text = _item.GetString("progress_right_text");
            _gviewitem.progress_color = _item.GetString("progress_color");
            _gviewitem.percent_suffix = _item.GetString("percent_suffix");
            _gviewitem.action = _item.GetString("action");
            _gviewitem.value = _item.GetString("value");
            _gviewitem.image = _item.GetString("image");

            _stathome_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("337552147", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Builds one static-data row, with every field kept as text.
     */
    public static String _set_static_data_list_json_item(BA ba, List _static_data_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._mycustomsms_static_data _gviewitem = new list_bind._mycustomsms_static_data();

            _gviewitem.parent_id = _item.GetString("parent_id");
            _gviewitem.parent_title = _item.GetString("parent_title");
            _gviewitem.parent_color = _item.GetString("parent_color");
            _gviewitem.des = _item.GetString("des");
            _gviewitem.item_key = _item.GetString("item_key");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.item_type = _item.GetString("item_type");

            _static_data_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326673166", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Builds one subscription row. day_count and status must be readable as ints.
     */
    public static String _set_subscription_json_item(BA ba, List _subscription_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._subscription_model _gviewitem = new list_bind._subscription_model();

            _gviewitem.id = _item.GetInt("id");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.main_price = _item.GetString("main_price");
            _gviewitem.discount_price = _item.GetString("discount_price");
            _gviewitem.day_count = _item.GetInt("day_count");
            _gviewitem.status = _item.GetInt("status");
            _gviewitem.online_payment_link = _item.GetString("online_payment_link");

            _subscription_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("327066380", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one text-array entry, with all four fields kept as text.
     */
    public static String _set_text_array_string_json_item(BA ba, List _text_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._mycustomsms_text_array_item _gviewitem = new list_bind._mycustomsms_text_array_item();
            _gviewitem.item_type = _item.GetString("item_type");
            _gviewitem.item_title = _item.GetString("item_title");
            _gviewitem.item_value = _item.GetString("item_value");
            _gviewitem.item_color = _item.GetString("item_color");

            _text_list.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("326738697", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one person row for the update list.
     */
    public static String _set_update_person_listdata_json_item(BA ba, List _updatePerson_list, JK_JSONObject _item) throws Exception {
        try {
            list_bind._festival_update_person_listdata _person_data = new list_bind._festival_update_person_listdata();

            // customer_id arrives as text and is truncated through a double, so "15" and "15.0"
            // both give 15. Empty text drops the row.
            _person_data.customer_id = (int) Double.parseDouble(_item.GetString("customer_id"));
            _person_data.name_family = _item.GetString("name_family");
            _person_data.img_url = _item.GetString("img_url");
            _person_data.c_number = _item.GetString("c_number");
            _person_data.customer_score = _item.GetString("customer_score");
            _updatePerson_list.Add(_person_data);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("327000848", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Fills upload_center_simple's model with id, title, image_url and create_at.
     */
    public static String _set_upload_list_json_item(BA ba, List _upload_data_list, JK_JSONObject _item) throws Exception {
        try {
            upload_center_simple._upload_item_model _upload_item = new upload_center_simple._upload_item_model();

            _upload_item.id = _item.GetInt("id");
            _upload_item.title = _item.GetString("title");
            _upload_item.image_url = _item.GetString("image_url");
            _upload_item.create_at = _item.GetString("create_at");

            _upload_data_list.Add(_upload_item);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("327262985", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Builds one user form row. The inbox counts are kept as text, while id, main_form_id and
     * status are ints.
     */
    public static String _set_user_form_model_json_list_item(BA ba, List _formlist, JK_JSONObject _item) throws Exception {
        try {
            list_bind._formofuserlist_model _gviewitem = new list_bind._formofuserlist_model();
            _gviewitem.id = _item.GetInt("id");
            _gviewitem.main_form_id = _item.GetInt("main_form_id");
            _gviewitem.title = _item.GetString("title");
            _gviewitem.note = _item.GetString("note");
            _gviewitem.share_link = _item.GetString("share_link");
            _gviewitem.inbox_count = _item.GetString("inbox_count");
            _gviewitem.inbox_unread_count = _item.GetString("inbox_unread_count");
            _gviewitem.uniq_id = _item.GetString("uniq_id");
            _gviewitem.status = _item.GetInt("status");
            _gviewitem.create_at = _item.GetString("create_at");

            _formlist.Add(_gviewitem);

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);
            Common.LogImpl("334865167", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }
}
