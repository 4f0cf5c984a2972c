package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

import ir.telvirix.glide.JK_Glide;

public class list_bind {
    /**
     * Static instance used only to reach _styleHelper from these static binders.
     */
    private static list_bind mostCurrent = new list_bind();
    /**
     * Row model for the form inbox list, read by _onbind_forminbox_item_item through _data.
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

        /**
         * Sets every string to "" rather than null, so binding a freshly initialized model puts
         * empty text on the labels.
         */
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
            // Delegates to the B4A runtime's field dump of this object.
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Row model for the list of a user's forms. The inbox counts are strings, which is why the
     * binder checks IsNumber before parsing.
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

        /**
         * Same reset rule as the inbox model: numbers to 0, strings to "".
         */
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
    public static JK_Glide _imageloader = null;
    /**
     * Binds one follow-up row from _data at _index. Views are found by child position, so the
     * layout's child order must match these indexes. Errors are logged and swallowed, and the
     * result is always the empty string.
     */
    public static String _onbind_followup_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index,anywheresoftware.b4a.objects.collections.List _data,float _width,float _height) throws Exception{
ir.prirero.team.crm.list_bind._orderfollowup_model _items = null;
ir.cardview.Mellalix_CardView _select_card = null;
ir.cardview.Mellalix_CardView _type_card = null;
ir.cardview.Mellalix_CardView _status_card = null;
anywheresoftware.b4a.objects.LabelWrapper _title_text = null;
anywheresoftware.b4a.objects.LabelWrapper _followup_date_string_text = null;
anywheresoftware.b4a.objects.LabelWrapper _followup_type_text = null;
anywheresoftware.b4a.objects.LabelWrapper _status_text = null;
anywheresoftware.b4a.objects.LabelWrapper _fa_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _time_remain_text = null;
anywheresoftware.b4a.objects.PanelWrapper _text_panel = null;
try {
_select_card = new ir.cardview.Mellalix_CardView();
_select_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_itemview.GetView((int) (0)).getObject()));
_title_text = new anywheresoftware.b4a.objects.LabelWrapper();
_title_text = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_select_card.getPanel().GetView((int) (0)).getObject()));
_followup_date_string_text = new anywheresoftware.b4a.objects.LabelWrapper();
_followup_date_string_text = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_select_card.getPanel().GetView((int) (2)).getObject()));
_time_remain_text = new anywheresoftware.b4a.objects.LabelWrapper();
_time_remain_text = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_select_card.getPanel().GetView((int) (3)).getObject()));
_text_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_text_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_select_card.getPanel().GetView((int) (4)).getObject()));
_type_card = new ir.cardview.Mellalix_CardView();
_type_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_select_card.getPanel().GetView((int) (5)).getObject()));
_status_card = new ir.cardview.Mellalix_CardView();
_status_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_select_card.getPanel().GetView((int) (6)).getObject()));
_followup_type_text = new anywheresoftware.b4a.objects.LabelWrapper();
_followup_type_text = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_text_panel.GetView((int) (0)).getObject()));
_fa_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_fa_icon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_type_card.getPanel().GetView((int) (0)).getObject()));
_status_text = new anywheresoftware.b4a.objects.LabelWrapper();
_status_text = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_status_card.getPanel().GetView((int) (0)).getObject()));
// Size must be set before centering, because the centering below reads the item view's width and
// height.
_itemview.setHeight((int) (_height));
_itemview.setWidth((int) (_width));
 // center the card inside the item view
_select_card.setLeft((int) (((double)(_itemview.getWidth()/(double)2)-(_select_card.getWidth()/(double)2))));
_select_card.setTop((int) (((double)(_itemview.getHeight()/(double)2)-(_select_card.getHeight()/(double)2))));
_items = (ir.prirero.team.crm.list_bind._orderfollowup_model)(_data.Get(_index));
_title_text.setText(BA.ObjectToCharSequence(_items.title));
_followup_date_string_text.setText(BA.ObjectToCharSequence(_items.followup_date_string));
// Only followup_type 0 gets the first label; every other value falls to the second.
if (_items.followup_type==0) { 
_followup_type_text.setText(BA.ObjectToCharSequence("پیامک"));
 }else {
_followup_type_text.setText(BA.ObjectToCharSequence("تماس"));
 };
 // status 1: follow-up is done
if (_items.status==1) { 
_status_card.setBackground((android.graphics.drawable.Drawable)(mostCurrent._styleHelper._roundedbackground(ba,mostCurrent._styleHelper._getcolorwithalpha(ba,mostCurrent._styleHelper._green_color,(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
_status_text.setTextColor(mostCurrent._styleHelper._green_color);
_status_text.setText(BA.ObjectToCharSequence("انجام شده"));
// Every path writes time_remain_text, so its text never depends on an earlier bind of the same
// view.
_time_remain_text.setText(BA.ObjectToCharSequence(""));
_type_card.setBackground((android.graphics.drawable.Drawable)(mostCurrent._styleHelper._roundedbackground(ba,mostCurrent._styleHelper._getcolorwithalpha(ba,mostCurrent._styleHelper._gray_color,(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),(int) (0),(int) (0)).getObject()));
_fa_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cd))));
_fa_icon.setTextColor(mostCurrent._styleHelper._getcolorwithalpha(ba,mostCurrent._styleHelper._gray_color,(int) (120)));
 }else {
_status_card.setBackground((android.graphics.drawable.Drawable)(mostCurrent._styleHelper._roundedbackground(ba,mostCurrent._styleHelper._getcolorwithalpha(ba,mostCurrent._styleHelper._orange_color,(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
_status_text.setTextColor(mostCurrent._styleHelper._orange_color);
_status_text.setText(BA.ObjectToCharSequence("انجام نشده"));
_type_card.setBackground((android.graphics.drawable.Drawable)(mostCurrent._styleHelper._roundedbackground(ba,mostCurrent._styleHelper._green_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),(int) (0),(int) (0)).getObject()));
_fa_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_fa_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5ca))));
// This compares with the text "null", not a Java null; a null field throws here, and the catch
// logs it, leaving the remaining views unset.
if ((_items.time_remain).equals("null") == false) { 
_time_remain_text.setText(BA.ObjectToCharSequence("↩ "+_items.time_remain));
 }else {
_time_remain_text.setText(BA.ObjectToCharSequence(""));
 };
 };
// The tag holds the row index so code reading it later can find the matching item in _data.
_fa_icon.setTag((Object)(_index));
 } 
       catch (Exception e145) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e145);
anywheresoftware.b4a.keywords.Common.LogImpl("328180545",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Binds one inbox row: sender avatar, name, phone, date and read marker. Any exception is logged
 * through the process BA and swallowed, so views set before the failure keep their new values
 * while the rest stay as they were.
 */
public static String _onbind_forminbox_item_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index,anywheresoftware.b4a.objects.collections.List _data,float _width,float _height) throws Exception{
ir.prirero.team.crm.list_bind._forminboxlist_model _item = null;
ir.cardview.Mellalix_CardView _bg = null;
ir.cardview.Mellalix_CardView _row_card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _sender_image = null;
anywheresoftware.b4a.objects.LabelWrapper _sender_name = null;
anywheresoftware.b4a.objects.LabelWrapper _sender_phone = null;
anywheresoftware.b4a.objects.LabelWrapper _create_at = null;
anywheresoftware.b4a.objects.LabelWrapper _is_read = null;
ir.telvirix.glide.JK_GlideRequestOptions _gl = null;
ir.telvirix.glide.JK_GlideRequestBuilder _loader = null;
try {
// As in the other binders, size is set first so the centering at the end reads the new width and
// height.
_itemview.setWidth((int) (_width));
_itemview.setHeight((int) (_height));
_bg = new ir.cardview.Mellalix_CardView();
_bg = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_itemview.GetView((int) (0)).getObject()));
_row_card = new ir.cardview.Mellalix_CardView();
_row_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_bg.getPanel().GetView((int) (0)).getObject()));
_sender_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender_image = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_row_card.getPanel().GetView((int) (0)).getObject()));
_sender_name = new anywheresoftware.b4a.objects.LabelWrapper();
// Child indexes 1, 2, 3 and 5 of the card panel are read; index 4 is not.
_sender_name = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (1)).getObject()));
_sender_phone = new anywheresoftware.b4a.objects.LabelWrapper();
_sender_phone = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (2)).getObject()));
_is_read = new anywheresoftware.b4a.objects.LabelWrapper();
_is_read = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (3)).getObject()));
_create_at = new anywheresoftware.b4a.objects.LabelWrapper();
_create_at = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (5)).getObject()));
_item = (ir.prirero.team.crm.list_bind._forminboxlist_model)(_data.Get(_index));
_gl = new ir.telvirix.glide.JK_GlideRequestOptions();
// _imageloader must be assigned before any row is bound; while it is still null this call throws,
// the catch logs it, and name, phone, date and read marker are left unset.
_loader = _imageloader.Load(_item.sender_image);
// CenterCrop fills the image view, cropping overflow; the "user" placeholder is shown until the
// sender image is loaded.
_loader.Apply(_gl.CenterCrop().Placeholder(mostCurrent._styleHelper._get_placeholder(ba,"user").getObject())).Into(_sender_image);
_sender_name.setText(BA.ObjectToCharSequence(_item.sender_name));
_sender_phone.setText(BA.ObjectToCharSequence(_item.sender_phone));
_create_at.setText(BA.ObjectToCharSequence(_item.create_at));
// Only is_read 1 counts as read; 0 or any other value gets the unread glyph in red.
if (_item.is_read==1) { 
_is_read.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe877))));
_is_read.setTextColor(mostCurrent._styleHelper._light_gray_color);
 }else {
_is_read.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe061))));
_is_read.setTextColor(mostCurrent._styleHelper._red_color);
 };
 // center the card inside the item view
_bg.setLeft((int) (((double)(_itemview.getWidth()/(double)2)-(_bg.getWidth()/(double)2))));
_bg.setTop((int) (((double)(_itemview.getHeight()/(double)2)-(_bg.getHeight()/(double)2))));
 } 
       catch (Exception e81) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e81);
anywheresoftware.b4a.keywords.Common.LogImpl("335389473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Binds one form row: title, note, date, status icon, share-link tags and the unread badge. Child
 * index 6 of the card panel is not read here.
 */
public static String _onbind_formlist_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index,anywheresoftware.b4a.objects.collections.List _data,float _width,float _height) throws Exception{
ir.prirero.team.crm.list_bind._formofuserlist_model _item = null;
ir.cardview.Mellalix_CardView _bg = null;
ir.cardview.Mellalix_CardView _row_card = null;
anywheresoftware.b4a.objects.LabelWrapper _status_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _share_link_tag = null;
anywheresoftware.b4a.objects.LabelWrapper _note = null;
anywheresoftware.b4a.objects.LabelWrapper _create_at = null;
anywheresoftware.b4a.objects.LabelWrapper _detail = null;
anywheresoftware.b4a.objects.PanelWrapper _sharepanel = null;
anywheresoftware.b4a.objects.PanelWrapper _footerpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _copy_link = null;
anywheresoftware.b4a.objects.LabelWrapper _footer_button = null;
anywheresoftware.b4a.objects.LabelWrapper _unread_message_count = null;
try {
_itemview.setWidth((int) (_width));
_itemview.setHeight((int) (_height));
_bg = new ir.cardview.Mellalix_CardView();
_bg = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_itemview.GetView((int) (0)).getObject()));
_row_card = new ir.cardview.Mellalix_CardView();
_row_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_bg.getPanel().GetView((int) (0)).getObject()));
_status_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_status_icon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_row_card.getPanel().GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (1)).getObject()));
_share_link_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_share_link_tag = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (2)).getObject()));
_note = new anywheresoftware.b4a.objects.LabelWrapper();
_note = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (3)).getObject()));
_create_at = new anywheresoftware.b4a.objects.LabelWrapper();
_create_at = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (4)).getObject()));
_detail = new anywheresoftware.b4a.objects.LabelWrapper();
_detail = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_bg.getPanel().GetView((int) (5)).getObject()));
_sharepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sharepanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_bg.getPanel().GetView((int) (7)).getObject()));
_footerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_footerpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_bg.getPanel().GetView((int) (8)).getObject()));
_copy_link = new anywheresoftware.b4a.objects.LabelWrapper();
_copy_link = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sharepanel.GetView((int) (0)).getObject()));
_footer_button = new anywheresoftware.b4a.objects.LabelWrapper();
_footer_button = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_footerpanel.GetView((int) (0)).getObject()));
_unread_message_count = new anywheresoftware.b4a.objects.LabelWrapper();
_unread_message_count = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_footerpanel.GetView((int) (1)).getObject()));
_item = (ir.prirero.team.crm.list_bind._formofuserlist_model)(_data.Get(_index));
_title.setText(BA.ObjectToCharSequence(_item.title));
_note.setText(BA.ObjectToCharSequence(_item.note));
_create_at.setText(BA.ObjectToCharSequence(_item.create_at));
// The detail label carries the whole item and both link labels carry the share link, so later code
// can read them from the tag alone.
_detail.setTag((Object)(_item));
_share_link_tag.setTag((Object)(_item.share_link));
_copy_link.setTag((Object)(_item.share_link));
// The footer button carries the row index, not the item.
_footer_button.setTag((Object)(_index));
// Only status 1 gets the accent icon; any other value gets the faded red one.
if (_item.status==1) { 
_status_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b0))));
_status_icon.setTextColor(mostCurrent._styleHelper._getaccentcolor(ba));
 }else {
_status_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe612))));
_status_icon.setTextColor(mostCurrent._styleHelper._getcolorwithalpha(ba,mostCurrent._styleHelper._red_color,(int) (100)));
 };
 // show the unread badge only for a positive count
if (anywheresoftware.b4a.keywords.Common.IsNumber(_item.inbox_unread_count) && (double)(Double.parseDouble(_item.inbox_unread_count))>0) { 
_unread_message_count.setText(BA.ObjectToCharSequence(_item.inbox_unread_count));
_unread_message_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_unread_message_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 // fit the date label to its text and keep the note clear of it
_create_at.setWidth((int) (mostCurrent._styleHelper._measuretextwidth(ba,_create_at)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// Padding order is left, top, right, bottom. The width must be set on the line above before it is
// read here.
_note.setPadding(new int[]{_create_at.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
 // center the card inside the item view
_bg.setLeft((int) (((double)(_itemview.getWidth()/(double)2)-(_bg.getWidth()/(double)2))));
_bg.setTop((int) (((double)(_itemview.getHeight()/(double)2)-(_bg.getHeight()/(double)2))));
 } 
       catch (Exception e158) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e158);
anywheresoftware.b4a.keywords.Common.LogImpl("334996280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
}
