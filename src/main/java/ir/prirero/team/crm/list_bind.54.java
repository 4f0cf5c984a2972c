package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

import ir.telvirix.glide.JK_Glide;

public class list_bind {
/**
 * Shared instance through which the binder reaches styleHelper. styleHelper starts as null and
 * must be assigned before any bind, or every bind ends in the logging state.
 */
private static list_bind mostCurrent = new list_bind();
/**
 * Static and null until assigned. It must be set before a row with users is bound, because each
 * card loads its picture through it.
 */
public static JK_Glide imageLoader=null;
public codes styleHelper=null;

/**
 * One row of the monthly rank list. user_list_json holds a JSON array with one object per user,
 * and it is parsed again on every bind.
 */
public static class _monthlyrankheader{
public boolean IsInitialized;
public int id;
public String title;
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
// Binds one monthly-rank header row: fills a horizontal scroll view with one card per user,
// laid out from the right edge towards the left (a single user is centred).
public static class ResumableSub_old_OnBind_RankMainList_item extends BA.ResumableSub {
BA _ba;
anywheresoftware.b4a.objects.PanelWrapper _parent;
int _position;
anywheresoftware.b4a.objects.collections.List _list;
float _parent_width;
float _parent_height;
ir.cardview.Mellalix_CardView _maincardview = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_listtitle = null;
anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scrollview = null;
ir.prirero.team.crm.list_bind._monthlyrankheader _items = null;
ir.telvirix.volleyplus.JK_JSONArray _jsonuserarray = null;
int _itemwidth = 0;
int _itemheight = 0;
int _itemspace = 0;
int _sidepadding = 0;
int _totalitemswidth = 0;
int _contentwidth = 0;
int _itemleft = 0;
ir.prirero.team.crm.list_bind._monthlyrankusermodel _useritem = null;
anywheresoftware.b4a.objects.PanelWrapper _userpanel = null;
ir.cardview.Mellalix_CardView _usercardview = null;
ir.cardview.Mellalix_CardView _cardvie_img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _profile_imgview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgradient = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrank = null;
String _rankcolor = "";
String _rankbordercolor = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl_username = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrole = null;
ir.telvirix.glide.JK_GlideRequestOptions _ro = null;
int _i = 0;
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 62;
// From here on, an exception jumps to state 61, where it is logged and the bind ends, instead of
// being thrown to the caller.
this.catchState = 61;
this.state = 3;
if (true) continue;

case 3:
this.state = 4;
this.catchState = 61;
// The parent is sized first, so the card and scroll view read the row's current size.
_parent.setWidth((int) (_parent_width));
_parent.setHeight((int) (_parent_height));
_maincardview = new ir.cardview.Mellalix_CardView();
// Expects the parent's first child to be a CustomCardView whose panel holds the title label at
// index 0 and the scroll view at index 1. Any other layout fails the cast and ends in state 61.
_maincardview = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView) (_parent.GetView((int) (0)).getObject()));
_lbl_listtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_listtitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (_maincardview.getPanel().GetView((int) (0)).getObject()));
_scrollview = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_scrollview = (anywheresoftware.b4a.objects.HorizontalScrollViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper(), (android.widget.HorizontalScrollView) (_maincardview.getPanel().GetView((int) (1)).getObject()));
// The list item at this position must be a _monthlyrankheader, or the cast fails and the bind is
// only logged.
_items = (ir.prirero.team.crm.list_bind._monthlyrankheader)(_list.Get(_position));
_lbl_listtitle.setText(BA.ObjectToCharSequence(_items.title));
_jsonuserarray = new ir.telvirix.volleyplus.JK_JSONArray();
_jsonuserarray.Initialize2(_items.user_list_json);
// Clears cards from an earlier bind of a reused row so they do not pile up.
_scrollview.getPanel().RemoveAllViews();
if (true) break;

case 4:
this.state = 59;
// An empty user array goes to state 58, which shrinks the content to the viewport and scrolls to
// the start.
if (_jsonuserarray.getLength()>0) { 
this.state = 6;
}else {
this.state = 58;
}if (true) break;

case 6:
this.state = 7;
_itemwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110));
// Cards are 8dip shorter than the scroll view.
_itemheight = (int) (_scrollview.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_itemspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_sidepadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
// Example at a density of 1 with three users: 3*110 + 2*5 + 2*5 = 350 px. With one user it is 110
// + 0 + 10 = 120.
_totalitemswidth = (int) ((_jsonuserarray.getLength()*_itemwidth)+(_jsonuserarray.getLength()-1)*_itemspace+_sidepadding*2);
// The content is never narrower than the viewport, so right-aligned cards start at the visible
// right edge even when there are only a few.
_contentwidth = (int) (anywheresoftware.b4a.keywords.Common.Max(_scrollview.getWidth(),_totalitemswidth));
_scrollview.getPanel().setWidth(_contentwidth);
_scrollview.getPanel().setHeight(_scrollview.getHeight());
if (true) break;

case 7:
this.state = 50;
if (_jsonuserarray.getLength()==1) { 
this.state = 9;
}else {
this.state = 28;
}if (true) break;

case 9:
this.state = 10;
// Centred in the content. For example, with a content width of 400 and an item width of 110, left
// = 145.
_itemleft = (int) ((_contentwidth-_itemwidth)/(double)2);
// Only the first array element is used in this branch.
_useritem = _seemonthlyrankusermodel_item(_ba,(ir.telvirix.volleyplus.JK_JSONObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.telvirix.volleyplus.JK_JSONObject(), (org.json.JSONObject)(_jsonuserarray.Get((int) (0)))));
_userpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_userpanel.Initialize(_ba,"");
_usercardview = new ir.cardview.Mellalix_CardView();
_usercardview.Initialize(_ba,"");
_usercardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_usercardview.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_cardvie_img = new ir.cardview.Mellalix_CardView();
_cardvie_img.Initialize(_ba,"");
_cardvie_img.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_cardvie_img.setBackground(list_bind.mostCurrent.styleHelper._gray_placeholder(_ba,(int) (0)).getObject());
_profile_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profile_imgview.Initialize(_ba,"");
_profile_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_profile_imgview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblgradient = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgradient.Initialize(_ba,"");
_lblgradient.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
_lblrank = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrank.Initialize(_ba,"");
_lblrank.setText(BA.ObjectToCharSequence(_useritem.rank_id));
_lblrank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrank.setTextSize((float) (13));
_lblrank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrank.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
// The colours are held as number strings. The default is used unless rank_color starts with a
// lowercase "0x"; other notations are ignored.
_rankcolor = BA.NumberToString(list_bind.mostCurrent.styleHelper.defaultRankColor(_ba));
// Transparent is 0, so unless a border colour is given, the border width below becomes 0.
_rankbordercolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 10:
this.state = 13;
if (_useritem.rank_color.startsWith("0x")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_rankcolor = list_bind.mostCurrent.styleHelper.colorFromHex(_ba,_useritem.rank_color);
 if (true) break;

case 13:
this.state = 16;
if (_useritem.rank_border_color.startsWith("0x")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_rankbordercolor = list_bind.mostCurrent.styleHelper.colorFromHex(_ba,_useritem.rank_border_color);
 if (true) break;

case 16:
this.state = 17;
// The colour string must parse as a number. If it does not, a NumberFormatException ends the whole
// row in state 61.
_lblrank.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,(int) (Double.parseDouble(_rankcolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject());
// The border is 2dip wide unless the border colour is still "0", in which case no border is drawn.
_usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (BA.ObjectToNumber((_rankbordercolor.equals(BA.NumberToString(0)) ? (int) (0) : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))))),(int) (Double.parseDouble(_rankbordercolor))).getObject());
_lbl_username = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_username.Initialize(_ba,"");
_lbl_username.setTextColor(list_bind.mostCurrent.styleHelper._black_color);
_lbl_username.setTextSize((float) (11));
_lbl_username.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_username.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
_lbl_username.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_lbl_username.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
list_bind.mostCurrent.styleHelper.setFontWeight(_ba,_lbl_username,(int) (2));
list_bind.mostCurrent.styleHelper.setLetterSpacing(_ba,_lbl_username,(float) (1));
_lbl_username.setText(BA.ObjectToCharSequence(_useritem.name_family));
_lbl_username.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
_lblrole = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrole.Initialize(_ba,"");
_lblrole.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrole.setTextSize((float) (9));
_lblrole.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrole.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
_lblrole.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblrole.setText(BA.ObjectToCharSequence(_useritem.title));
_lblrole.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0)});
_lblrole.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,(int) (Double.parseDouble(_rankcolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject());
if (true) break;

case 17:
this.state = 22;
// The role pill is shown only when the title is non-blank and is not the literal text "null".
if ((_useritem.title.trim().equals("") == false && _useritem.title.equals("null") == false)) { 
this.state = 21;
}else {
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
_lblrole.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 22;
_lblrole.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text, padding and typeface are already set, so the measured width matches what is drawn.
// 15dip is added as room around the text.
_lblrole.setWidth((int) (list_bind.mostCurrent.styleHelper.measureTextWidth(_ba,_lblrole)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 if (true) break;

case 22:
this.state = 23;
// The card is inset by 2dip at the left and top. It is 3dip narrower and 4dip shorter than the
// slot, which leaves room for the elevation shadow.
_userpanel.AddView((android.view.View)(_usercardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_itemwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// In the single-user branch the picture fills the card edge to edge. The loop branch insets it by
// 2dip instead.
_usercardview.getPanel().AddView((android.view.View)(_cardvie_img.getObject()),(int) (0),(int) (0),_usercardview.getWidth(),_usercardview.getHeight());
_cardvie_img.getPanel().AddView((android.view.View)(_profile_imgview.getObject()),(int) (0),(int) (0),_cardvie_img.getWidth(),_cardvie_img.getHeight());
// The gradient covers the bottom two-thirds. For example, with an item height of 150 it is 100 px
// tall, and its top is the card height minus 100.
_usercardview.getPanel().AddView((android.view.View)(_lblgradient.getObject()),(int) (0),(int) (_usercardview.getHeight()-(_itemheight/(double)1.5)),_usercardview.getWidth(),(int) (_itemheight/(double)1.5));
_usercardview.getPanel().AddView((android.view.View)(_lblrank.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// The name occupies a 35dip strip along the bottom edge, on top of the gradient.
_usercardview.getPanel().AddView((android.view.View)(_lbl_username.getObject()),(int) (0),(int) (_usercardview.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),_usercardview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
if (true) break;

case 23:
this.state = 26;
// Reads the visibility chosen in state 19 or 21.
if (_lblrole.getVisible()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// Placed 2dip to the right of the rank badge, with the same top and height. The badge must already
// be added and positioned when this runs.
_usercardview.getPanel().AddView((android.view.View)(_lblrole.getObject()),(int) (list_bind.mostCurrent.styleHelper.viewRight(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblrank.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_lblrank.getTop(),_lblrole.getWidth(),_lblrank.getHeight());
 if (true) break;

case 26:
this.state = 50;
_ro = new ir.telvirix.glide.JK_GlideRequestOptions();
list_bind.imageLoader.Load(_useritem.img_profile_url).Apply(_ro.CenterCrop().Placeholder(list_bind.mostCurrent.styleHelper._get_placeholder(_ba,"person").getObject())).Into(_profile_imgview);
_scrollview.getPanel().AddView(_userpanel.getObject(),_itemleft,(int) (0),_itemwidth,_itemheight);
_scrollview.getPanel().setWidth(_scrollview.getWidth());
 if (true) break;

case 28:
// Example with a content width of 350: the first card is at 350 - 5 - 110 = 235, and the next ones
// are at 120 and 5. The last card ends at the side padding.
this.state = 29;
// cards are placed from the right edge towards the left
_itemleft = (int) (_contentwidth-_sidepadding-_itemwidth);
if (true) break;

case 29:
this.state = 49;
loopStep = 1;
// An inclusive loop over indices 0 to length-1. State 63 tests the bound, and state 64 advances
// _i.
loopLimit = (int) (_jsonuserarray.getLength()-1);
_i = (int) (0) ;
this.state = 63;
if (true) break;

case 31:
this.state = 32;
_useritem = _seemonthlyrankusermodel_item(_ba,(ir.telvirix.volleyplus.JK_JSONObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.telvirix.volleyplus.JK_JSONObject(), (org.json.JSONObject)(_jsonuserarray.Get(_i))));
_userpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_userpanel.Initialize(_ba,"");
_usercardview = new ir.cardview.Mellalix_CardView();
_usercardview.Initialize(_ba,"");
_usercardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_usercardview.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_cardvie_img = new ir.cardview.Mellalix_CardView();
_cardvie_img.Initialize(_ba,"");
_cardvie_img.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// The placeholder here has a 12dip radius to match the card corners, unlike the single-user
// branch.
_cardvie_img.setBackground(list_bind.mostCurrent.styleHelper._gray_placeholder(_ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject());
_profile_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profile_imgview.Initialize(_ba,"");
_profile_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_profile_imgview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblgradient = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgradient.Initialize(_ba,"");
_lblgradient.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
_lblrank = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrank.Initialize(_ba,"");
_lblrank.setText(BA.ObjectToCharSequence(_useritem.rank_id));
_lblrank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrank.setTextSize((float) (13));
_lblrank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrank.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
_rankcolor = BA.NumberToString(list_bind.mostCurrent.styleHelper.defaultRankColor(_ba));
_rankbordercolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 32:
this.state = 35;
if (_useritem.rank_color.startsWith("0x")) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_rankcolor = list_bind.mostCurrent.styleHelper.colorFromHex(_ba,_useritem.rank_color);
 if (true) break;

case 35:
this.state = 38;
if (_useritem.rank_border_color.startsWith("0x")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_rankbordercolor = list_bind.mostCurrent.styleHelper.colorFromHex(_ba,_useritem.rank_border_color);
 if (true) break;

case 38:
this.state = 39;
_lblrank.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,(int) (Double.parseDouble(_rankcolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject());
_usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (BA.ObjectToNumber((_rankbordercolor.equals(BA.NumberToString(0)) ? (int) (0) : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))))),(int) (Double.parseDouble(_rankbordercolor))).getObject());
_lbl_username = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_username.Initialize(_ba,"");
_lbl_username.setTextColor(list_bind.mostCurrent.styleHelper._black_color);
_lbl_username.setTextSize((float) (11));
_lbl_username.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_username.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
_lbl_username.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_lbl_username.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
list_bind.mostCurrent.styleHelper.setFontWeight(_ba,_lbl_username,(int) (2));
list_bind.mostCurrent.styleHelper.setLetterSpacing(_ba,_lbl_username,(float) (1));
_lbl_username.setText(BA.ObjectToCharSequence(_useritem.name_family));
_lbl_username.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
_lblrole = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrole.Initialize(_ba,"");
_lblrole.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrole.setTextSize((float) (9));
_lblrole.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrole.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
_lblrole.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblrole.setText(BA.ObjectToCharSequence(_useritem.title));
_lblrole.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0)});
_lblrole.setBackground(list_bind.mostCurrent.styleHelper.roundedBackground(_ba,(int) (Double.parseDouble(_rankcolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject());
if (true) break;

case 39:
this.state = 44;
if ((_useritem.title.trim().equals("") == false && _useritem.title.equals("null") == false)) { 
this.state = 43;
}else {
this.state = 41;
}if (true) break;

case 41:
this.state = 44;
_lblrole.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = 44;
_lblrole.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblrole.setWidth((int) (list_bind.mostCurrent.styleHelper.measureTextWidth(_ba,_lblrole)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 if (true) break;

case 44:
this.state = 45;
_userpanel.AddView((android.view.View)(_usercardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_itemwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The picture is inset by 2dip on every side so the card's white edge shows around it.
_usercardview.getPanel().AddView((android.view.View)(_cardvie_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_usercardview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_usercardview.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cardvie_img.getPanel().AddView((android.view.View)(_profile_imgview.getObject()),(int) (0),(int) (0),_cardvie_img.getWidth(),_cardvie_img.getHeight());
_usercardview.getPanel().AddView((android.view.View)(_lblgradient.getObject()),(int) (0),(int) (_usercardview.getHeight()-(_itemheight/(double)1.5)),_usercardview.getWidth(),(int) (_itemheight/(double)1.5));
_usercardview.getPanel().AddView((android.view.View)(_lblrank.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_usercardview.getPanel().AddView((android.view.View)(_lbl_username.getObject()),(int) (0),(int) (_usercardview.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),_usercardview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
if (true) break;

case 45:
this.state = 48;
if (_lblrole.getVisible()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_usercardview.getPanel().AddView((android.view.View)(_lblrole.getObject()),(int) (list_bind.mostCurrent.styleHelper.viewRight(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblrank.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_lblrank.getTop(),_lblrole.getWidth(),_lblrank.getHeight());
 if (true) break;

case 48:
this.state = 64;
_ro = new ir.telvirix.glide.JK_GlideRequestOptions();
list_bind.imageLoader.Load(_useritem.img_profile_url).Apply(_ro.CenterCrop().Placeholder(list_bind.mostCurrent.styleHelper._get_placeholder(_ba,"person").getObject())).Into(_profile_imgview);
_scrollview.getPanel().AddView(_userpanel.getObject(),_itemleft,(int) (0),_itemwidth,_itemheight);
// Steps left by one card plus one gap, for example from 235 to 235 - 110 - 5 = 120.
_itemleft = (int) (_itemleft-_itemwidth-_itemspace);
 if (true) break;

case 49:
this.state = 50;
 if (true) break;

case 50:
this.state = 51;
// Applies the content width again after all cards are added.
_scrollview.getPanel().setWidth(_contentwidth);
if (true) break;

case 51:
this.state = 56;
// Scrolls only when the content overflows the viewport. It then shows the right end, where the
// first user sits.
if (_contentwidth>_scrollview.getWidth()) { 
this.state = 53;
}else {
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
// wait one cycle so the layout is done before scrolling to the end
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (1));
// Execution resumes in state 65 when the Sleep ends.
this.state = 65;
return;
case 65:
this.state = 56;
// Example: with a content width of 350 and a viewport of 300, the scroll goes to 50 + 10dip.
_scrollview.ScrollToNow((int) (_contentwidth-_scrollview.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 if (true) break;

case 55:
this.state = 56;
_scrollview.ScrollToNow((int) (0));
 if (true) break;

case 56:
this.state = 59;
 if (true) break;

case 58:
this.state = 59;
_scrollview.getPanel().setWidth(_scrollview.getWidth());
// The empty row resets its scroll position so a reused view does not keep an old offset.
_scrollview.setScrollPosition((int) (0));
 if (true) break;

case 59:
this.state = 62;
 if (true) break;

case 61:
this.state = 62;
// catchState is cleared first, so an exception while logging is thrown rather than looping back
// here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("337683465",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 62:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 63:
// Goes to state 31 for the next user, or to state 49 when the loop is done.
this.state = (loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit) ? 31 : 49;
if (true) break;

case 64:
this.state = 63;
_i = (int) (_i+loopStep);
if (true) continue;
}
        }
        catch (Exception e) {
            // When no handler is active, the exception is thrown. Otherwise control moves to the
            // handler state and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
        }
}
}
}
}
