package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

public class list_bind {
		private static list_bind mostCurrent = new list_bind();
public static ir.telvirix.glide.JK_Glide _imageloader = null;
public static String _api_address = "";
public static String _support_telephone = "";
public static String _support_email = "";
public static String _developer_email = "";
public static de.amberhome.objects.preferenceactivity.PreferenceManager _prefmanager = null;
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
public static String  _onbind_usernote_list_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index,anywheresoftware.b4a.objects.collections.List _data,float _width,float _height) throws Exception{
ir.prirero.team.crm.list_bind._checklist_user_note_model _m = null;
ir.cardview.Mellalix_CardView _vwrap = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.PanelWrapper _text = null;
anywheresoftware.b4a.objects.LabelWrapper _pscaption = null;
try { 
_itempanel.setWidth((int) (_width));
_itempanel.setHeight((int) (_height));
_vwrap = new ir.cardview.Mellalix_CardView();
_vwrap = (ir.cardview.Mellalix_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vwrap, (com.card.CustomCardView)(_itempanel.GetView((int) (0)).getObject())));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_vwrap.getPanel().GetView((int) (1)).getObject()));
_text = new anywheresoftware.b4a.objects.PanelWrapper();
_text.setObject((android.view.ViewGroup)(_vwrap.getPanel().GetView((int) (2)).getObject()));
_pscaption = new anywheresoftware.b4a.objects.LabelWrapper();
_pscaption.setObject((android.widget.TextView)(_text.GetView((int) (0)).getObject()));
_m = (ir.prirero.team.crm.list_bind._checklist_user_note_model)(_data.Get(_index));
_vwrap.setBackground(mostCurrent._stylehelper._roundedbackground(_ba,mostCurrent._stylehelper._white_smook_color /*int*/ ,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_vwrap.setElevation((float) (0));
_title.setText(BA.ObjectToCharSequence(_m.text));
_title.setTextSize((float) (13));
_pscaption.setText(BA.ObjectToCharSequence(""+_m.coach_name+""+_m.created_at));
_pscaption.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
_title.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),mostCurrent._stylehelper._get_heigh_textview(_ba,_title)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
_text.setTop((int) (mostCurrent._stylehelper._getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject())))));
_vwrap.setHeight((int) (mostCurrent._stylehelper._getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_text.getObject())))));
_itempanel.setHeight((int) (_vwrap.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 // center the card inside the item panel
_vwrap.setLeft((int) ((_itempanel.getWidth()/(double)2)-(_vwrap.getWidth()/(double)2)));
_vwrap.setTop((int) ((_itempanel.getHeight()/(double)2)-(_vwrap.getHeight()/(double)2)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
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
public static String  _onbind_userwork_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index,anywheresoftware.b4a.objects.collections.List _data) throws Exception{
ir.prirero.team.crm.list_bind._planuserworklist _m = null;
ir.cardview.Mellalix_CardView _cardwrap = null;
anywheresoftware.b4a.objects.LabelWrapper _color = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _des = null;
anywheresoftware.b4a.objects.LabelWrapper _dlbedit = null;
try { 
_m = (ir.prirero.team.crm.list_bind._planuserworklist)(_data.Get(_index));
_cardwrap = new ir.cardview.Mellalix_CardView();
_cardwrap = (ir.cardview.Mellalix_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cardwrap, (com.card.CustomCardView)(_itempanel.GetView((int) (0)).getObject())));
_color = new anywheresoftware.b4a.objects.LabelWrapper();
_color.setObject((android.widget.TextView)(_cardwrap.getPanel().GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_cardwrap.getPanel().GetView((int) (1)).getObject()));
_des = new anywheresoftware.b4a.objects.LabelWrapper();
_des.setObject((android.widget.TextView)(_cardwrap.getPanel().GetView((int) (2)).getObject()));
_dlbedit = new anywheresoftware.b4a.objects.LabelWrapper();
_dlbedit.setObject((android.widget.TextView)(_cardwrap.getPanel().GetView((int) (3)).getObject()));
if (_m.color.startsWith("")) { 
_color.setBackground(mostCurrent._stylehelper._roundedbackground(_ba,(int)(Double.parseDouble(mostCurrent._stylehelper._resolvecolorstring(_ba,_m.color))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
 }else {
_color.setBackground(mostCurrent._stylehelper._roundedbackground(_ba,mostCurrent._stylehelper._white_smook_color /*int*/ ,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
 };
_title.setText(BA.ObjectToCharSequence(_m.title));
_dlbedit.setTag((Object)(_index));
_des.setTop((int) (mostCurrent._stylehelper._getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_m.des.equals("") || _m.des.equals("null")) { 
_des.setHeight((int) (0));
 }else {
_des.setText(BA.ObjectToCharSequence(_m.des));
_des.setHeight((int) (mostCurrent._stylehelper._get_heigh_textview(_ba,_des)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
_cardwrap.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(mostCurrent._stylehelper._getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_des.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)))));
_itempanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
_itempanel.setHeight(_cardwrap.getHeight());
 // center the card inside the item panel
_cardwrap.setTop((int) ((_itempanel.getHeight()/(double)2)-(_cardwrap.getHeight()/(double)2)));
_cardwrap.setLeft((int) ((_itempanel.getWidth()/(double)2)-(_cardwrap.getWidth()/(double)2)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
public static class _period_item_model{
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
}}
public static String  _onbind_vertical_period_list_recycleritem(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index,anywheresoftware.b4a.objects.collections.List _data,float _width,float _height) throws Exception{
ir.prirero.team.crm.list_bind._period_item_model _m = null;
ir.cardview.Mellalix_CardView _vwrap = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.LabelWrapper _psicon = null;
ir.cardview.Mellalix_CardView _cd_color = null;
anywheresoftware.b4a.objects.LabelWrapper _cd_txt = null;
try { 
_itempanel.setWidth((int) (_width));
_itempanel.setHeight((int) (_height));
_vwrap = new ir.cardview.Mellalix_CardView();
_vwrap = (ir.cardview.Mellalix_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vwrap, (com.card.CustomCardView)(_itempanel.GetView((int) (0)).getObject())));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_vwrap.getPanel().GetView((int) (1)).getObject()));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.setObject((android.widget.TextView)(_vwrap.getPanel().GetView((int) (2)).getObject()));
_psicon = new anywheresoftware.b4a.objects.LabelWrapper();
_psicon.setObject((android.widget.TextView)(_vwrap.getPanel().GetView((int) (3)).getObject()));
_cd_color = new ir.cardview.Mellalix_CardView();
_cd_color = (ir.cardview.Mellalix_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cd_color, (com.card.CustomCardView)(_vwrap.getPanel().GetView((int) (4)).getObject())));
_cd_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_cd_txt.setObject((android.widget.TextView)(_cd_color.getPanel().GetView((int) (0)).getObject()));
_m = (ir.prirero.team.crm.list_bind._period_item_model)(_data.Get(_index));
_psicon.setTag((Object)(_index));
_title.setText(BA.ObjectToCharSequence(_m.title));
_text.setText(BA.ObjectToCharSequence(_m.start_date_fa+""+_m.end_date_fa));
_cd_txt.setText(BA.ObjectToCharSequence(_m.day_count+""));
_cd_color.setLeft((int) (mostCurrent._stylehelper._getViewLeft(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_psicon.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_cd_txt.setWidth((int) (mostCurrent._stylehelper._getTextWidth(_ba,_cd_txt)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_cd_color.setWidth(_cd_txt.getWidth());
_title.setPadding(new int[]{_cd_color.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
 // center the card inside the item panel
_vwrap.setLeft((int) ((_itempanel.getWidth()/(double)2)-(_vwrap.getWidth()/(double)2)));
_vwrap.setTop((int) ((_itempanel.getHeight()/(double)2)-(_vwrap.getHeight()/(double)2)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
public static class _monthlyrankusermodel{
public boolean IsInitialized;
public String id;
public String rank_id;
public String rank_color;
public String rank_border_color;
public String name_color;
public String list_type;
public String name_family;
public String title;
public String img_profile_url;
public String user_id;
public String the_month;
public String status;
public String rank_title;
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
title_size = 0f;
rank_position = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static String  _process_globals() throws Exception{
_imageloader = new ir.telvirix.glide.JK_Glide();
_api_address = main.xorDecrypt(new byte[]{},168618);
_support_telephone = main.xorDecrypt(new byte[]{},504901);
_support_email = main.xorDecrypt(new byte[]{},577686);
_developer_email = main.xorDecrypt(new byte[]{},40900);
_prefmanager = new de.amberhome.objects.preferenceactivity.PreferenceManager();
return "";
}
public static String  _styleiconlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _icon,int _border,int _fontsize) throws Exception{
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_icon.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
_icon.setTextSize((float) (_fontsize));
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cd))));
_icon.setTextColor(mostCurrent._stylehelper._black_color /*int*/ );
_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_icon.setBackground(mostCurrent._stylehelper._roundedbackground(_ba,mostCurrent._stylehelper._colorwithalpha(_ba,mostCurrent._stylehelper._white_smook_color /*int*/ ,(int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_border,mostCurrent._stylehelper._light_gray_color /*int*/ ).getObject());
_icon.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _return_user_id(anywheresoftware.b4a.BA _ba) throws Exception{
return _prefmanager.GetString("user_id");
}
public static String  _return_user_token(anywheresoftware.b4a.BA _ba) throws Exception{
return _prefmanager.GetString("user_token");
}
public static ir.prirero.team.crm.list_bind._monthlyrankusermodel  _seemonthlyrankusermodel_item(anywheresoftware.b4a.BA _ba,ir.telvirix.volleyplus.JK_JSONObject _data) throws Exception{
ir.prirero.team.crm.list_bind._monthlyrankusermodel _list_item = null;
_list_item = new ir.prirero.team.crm.list_bind._monthlyrankusermodel();
try { 
_list_item.id = _data.GetString("");
_list_item.rank_id = _data.GetString("rank_id");
_list_item.rank_color = _data.GetString("rank_color");
_list_item.rank_border_color = _data.GetString("rank_border_color");
_list_item.title = _data.GetString("title");
_list_item.user_id = _data.GetString("user_id");
_list_item.name_family = _data.GetString("name_family");
_list_item.img_profile_url = _data.GetString("img_profile_url");
_list_item.the_month = _data.GetString("the_month");
_list_item.status = _data.GetString("status");
_list_item.title_size = (float) (11);
_list_item.name_color = "";
_list_item.rank_title = "";
if (_data.Has("name_color")) { 
_list_item.name_color = _data.GetString("name_color");
 };
if (_data.Has("rank_position")) { 
_list_item.rank_position = _data.GetInt("rank_position");
 };
if (_data.Has("rank_title")) { 
_list_item.rank_title = _data.GetString("rank_title");
 };
if (_data.Has("title_size") && anywheresoftware.b4a.keywords.Common.IsNumber(_data.GetString("title_size"))) { 
_list_item.title_size = (float) (_data.GetInt("title_size"));
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _list_item;
}
}
