package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {
private static list_bind mostCurrent = new list_bind();
/**
 * Initialize gives every field an empty or zero default, so unset fields bind as blank text.
 */
public static class _feauture_list_model {
public boolean IsInitialized;
public int id;
public String title;
public String des;
public String icon_name;
public String key;
public void Initialize() {
IsInitialized = true;
id = 0;
title = "";
des = "";
icon_name = "";
key = "";
}
@Override
 public String toString() {
			  return BA.TypeToString(this, false);
			}}
/**
 * Quantities and amounts are kept as text; qty must hold a number for _onbind_cart_product_item.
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
			  return BA.TypeToString(this, false);
			}}
/**
 * Starts null and must be assigned before any bind method runs.
 */
public static JK_Glide _imageloader = null;

public static String  _mainpagelistrecyclerview_onbindviewholder(final BA ba, PanelWrapper _headerholder,final int _position,final List _itemdata,float _width,float _height) throws Exception{
Mellalix_CardView _vv2 = null;
Mellalix_CardView _vv3 = null;
ImageViewWrapper _img = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lbldes = null;
_feauture_list_model _data = null;
JK_GlideRequestOptions _cc = null;
// The height is set first because the centering below reads it.
_headerholder.setHeight((int) (_height));
_vv2 = new Mellalix_CardView();
// Child indices must match the AddView order in _mainpagelistrecyclerview_oncreateviewholder:
// holder child 0 is the outer card; inside it, 1 is the icon card, 2 the title and 3 the
// description. Reordering those AddView calls breaks these casts.
_vv2 = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _headerholder.GetView((int) (0)).getObject());
_vv3 = new Mellalix_CardView();
_vv3 = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _vv2.getPanel().GetView((int) (1)).getObject());
_img = new ImageViewWrapper();
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _vv3.getPanel().GetView((int) (0)).getObject());
_lbltitle = new LabelWrapper();
_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv2.getPanel().GetView((int) (2)).getObject());
_lbldes = new LabelWrapper();
_lbldes = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv2.getPanel().GetView((int) (3)).getObject());
// Items must be _feauture_list_model. Unlike the cart bind, nothing here catches a wrong type or a
// missing _imageloader.
_data = (_feauture_list_model)(_itemdata.Get(_position));
_lbltitle.setText(BA.ObjectToCharSequence(_data.title));
_lbldes.setText(BA.ObjectToCharSequence(_data.des));
_cc = new JK_GlideRequestOptions();
_imageloader.asBitmap().LoadAssets(_data.icon_name).Apply(_cc.FitCenter()).Into(_img);
// Center the card inside the holder
_vv2.setLeft((int) ((_headerholder.getWidth()/(double)2)-_vv2.getWidth()/(double)2));
_vv2.setTop((int) ((_headerholder.getHeight()/(double)2)-_vv2.getHeight()/(double)2));
return "";
}
public static String  _mainpagelistrecyclerview_oncreateviewholder(final BA ba, PanelWrapper _headerholder,int _indexinlist,int _width,int _height) throws Exception{
Mellalix_CardView _cv = null;
LabelWrapper _lbl1 = null;
Mellalix_CardView _lblprice = null;
ImageViewWrapper _lblprice2 = null;
LabelWrapper _lblprice3 = null;
LabelWrapper _lbl2 = null;
_headerholder.setHeight(_height);
_headerholder.setWidth(_width);
_cv = new Mellalix_CardView();
_cv.Initialize(ba,"");
_cv.setRadius(Common.DipToCurrent((int) (12)));
_cv.setElevation((float) (0));
_cv.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl1 = new LabelWrapper();
_lbl1.Initialize(ba,"");
_lbl1.setBackground(codes._createroundrect1(ba,codes._setalpha(ba,codes._white_smook_color,(int) (160)),Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject());
_lblprice = new Mellalix_CardView();
_lblprice.Initialize(ba,"");
_lblprice.setElevation((float) (0));
_lblprice.setBackground(codes._createroundrect1(ba,codes._setalpha(ba,codes._white_smook_color,(int) (80)),Common.DipToCurrent((int) (24)),(int) (1),codes._setalpha(ba,Common.Colors.LightGray,(int) (100))).getObject());
_lblprice2 = new ImageViewWrapper();
_lblprice2.Initialize(ba,"");
_lblprice2.setGravity(Common.Gravity.FILL);
_lblprice2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblprice3 = new LabelWrapper();
_lblprice3.Initialize(ba,"");
_lblprice3.setTextColor(Common.Colors.Black);
_lblprice3.setTextSize((float) (13));
_lblprice3.setGravity(Common.Gravity.CENTER);
_lblprice3.setTypeface(codes._font_regular(ba).getObject());
_lblprice3.setPadding(new int[]{Common.DipToCurrent((int) (2)),(int) (0),Common.DipToCurrent((int) (2)),(int) (0)});
codes._viewpadding(ba,_lblprice3,(int) (2));
_lbl2 = new LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setTextSize((float) (11.5));
_lbl2.setGravity((int) (65));
_lbl2.setTypeface(codes._font_light(ba).getObject());
codes._viewpadding(ba,_lblprice3,(int) (2));
_lbl2.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
_lbl2.setTextColor(Common.Colors.Gray);
_lbl2.setText(BA.ObjectToCharSequence(""));
// The card is inset 12 dip left and right, 8 dip at the top and 12 dip at the bottom. For a
// 200x150 dip holder, the card is 176x130 at (12, 8).
_headerholder.AddView((View)(_cv.getObject()),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (8)),_headerholder.getWidth()-Common.DipToCurrent((int) (24)),_headerholder.getHeight()-Common.DipToCurrent((int) (20)));
// Child positions read _cv.getWidth(), so _cv must already be added with its size. This backdrop
// sits 6 dip left of and 2 dip below the icon card. For a card 176 dip wide, the icon card's left
// is 65.5 dip and this one's is 59.5 dip.
_cv.getPanel().AddView((View)(_lbl1.getObject()),(int) (_cv.getWidth()/(double)2-Common.DipToCurrent((int) (45))/(double)2-Common.DipToCurrent((int) (6))),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (45)));
_cv.getPanel().AddView((View)(_lblprice.getObject()),(int) (_cv.getWidth()/(double)2-Common.DipToCurrent((int) (45))/(double)2),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (45)));
// The image is inset 2 dip on every side of the icon card, so it is 41x41 dip.
_lblprice.getPanel().AddView((View)(_lblprice2.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),_lblprice.getWidth()-Common.DipToCurrent((int) (4)),_lblprice.getHeight()-Common.DipToCurrent((int) (4)));
// Title and description are stacked below the icon card
_cv.getPanel().AddView((View)(_lblprice3.getObject()),(int) (0),(int) codes._viewbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblprice.getObject()))),_cv.getWidth(),Common.DipToCurrent((int) (35)));
_cv.getPanel().AddView((View)(_lbl2.getObject()),(int) (0),(int) codes._viewbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblprice3.getObject()))),_cv.getWidth(),Common.DipToCurrent((int) (45)));
// _lbl2 is reused for a new full-card overlay. It is added last, so it sits on top at index 4, and
// the indices 0 to 3 read at bind time are unchanged.
_lbl2 = new LabelWrapper();
_lbl2.Initialize(ba,"");
codes._setviewflag(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl2.getObject())),false);
_cv.getPanel().AddView((View)(_lbl2.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
codes._viewshaddow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl1.getObject())),(float) (5));
return "";
}
public static void  _old_onbind_rankmainlist_item(final BA ba, PanelWrapper _headerholder,final int _position,final List _itemdata,float _width,float _height) throws Exception{
// The resumable sub runs on processBA when there is one. This call returns when the sub first
// pauses or finishes.
new ResumableSub_old_OnBind_RankMainList_item(null,ba,_headerholder,_position,_itemdata,_width,_height).resume(ba.processBA != null ? ba.processBA : ba, null);
}
public static String  _onbind_cart_product_item(final BA ba, PanelWrapper _headerholder,final int _position,final List _itemdata,float _width,float _height) throws Exception{
_orderproduct_model _data = null;
Mellalix_CardView _cv = null;
Mellalix_CardView _cv1 = null;
ImageViewWrapper _img1 = null;
LabelWrapper _lblBuyScore = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lblprice = null;
PanelWrapper _pnlcontrol = null;
LabelWrapper _lblqtyicon = null;
LabelWrapper _lblqty1 = null;
JK_GlideRequestOptions _cc = null;
String _test = "";
try {
_data = (_orderproduct_model)(_itemdata.Get(_position));
_cv = new Mellalix_CardView();
_cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _headerholder.GetView((int) (0)).getObject());
_cv1 = new Mellalix_CardView();
_cv1 = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _cv.getPanel().GetView((int) (0)).getObject());
_img1 = new ImageViewWrapper();
_img1 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _cv1.getPanel().GetView((int) (0)).getObject());
_lblBuyScore = new LabelWrapper();
_lblBuyScore = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cv1.getPanel().GetView((int) (1)).getObject());
_lbltitle = new LabelWrapper();
_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cv.getPanel().GetView((int) (1)).getObject());
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cv.getPanel().GetView((int) (2)).getObject());
_pnlcontrol = new PanelWrapper();
_pnlcontrol = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cv.getPanel().GetView((int) (3)).getObject());
_lblqtyicon = new LabelWrapper();
_lblqtyicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcontrol.GetView((int) (0)).getObject());
_lblqty1 = new LabelWrapper();
_lblqty1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnlcontrol.GetView((int) (1)).getObject());
_cc = new JK_GlideRequestOptions();
// The placeholder shows until the product image loads, or if it fails.
_imageloader.Load(_data.product_img_url).Apply(_cc.CenterCrop().Placeholder(codes._get_placeholder(ba,"product").getObject())).Into(_img1);
_lbltitle.setText(BA.ObjectToCharSequence(_data.product_title));
_test = codes._number_to_priceformat(ba,_data.total_amount);
_lblprice.setText(BA.ObjectToCharSequence(codes._csbulider_one_price_text(ba,_test,codes._black_color,codes._font_regular(ba),(int) (13)).Append(BA.ObjectToCharSequence(codes._add_toman_text(ba,codes._black_color,codes._font_regular(ba)).getObject())).getObject()));
_lblqty1.setText(BA.ObjectToCharSequence(_data.qty));
// qty is text and must parse as a number. A null or non-numeric qty throws here, and the catch
// below leaves the icon, buy score, tag and size from the holder's previous row.
if (Double.parseDouble(_data.qty)<=1) { 
_lblqtyicon.setTypeface(codes._material_icon(ba).getObject());
_lblqtyicon.setTextColor(codes._red_color);
_lblqtyicon.setTextSize((float) (14));
_lblqtyicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe872))));
}else {
_lblqtyicon.setTypeface(codes._font_bold(ba).getObject());
_lblqtyicon.setTextColor(codes._brand_color(ba));
_lblqtyicon.setTextSize((float) (18));
_lblqtyicon.setText(BA.ObjectToCharSequence("-"));
}
;
// Only the literal text "null" hides the score. A Java null makes equals throw, which is caught
// below.
if ((_data.buy_score).equals("null") == false) { 
_lblBuyScore.setText(BA.ObjectToCharSequence(_data.buy_score+" امتیاز"));
_lblBuyScore.setVisible(Common.True);
}else {
_lblBuyScore.setText(BA.ObjectToCharSequence(""));
_lblBuyScore.setVisible(Common.False);
 };
// Holders are reused, so the row position is rewritten on every bind.
_pnlcontrol.setTag(_position);
_headerholder.setHeight((int) (_height));
_headerholder.setWidth((int) (_width));
// Center the card inside the holder
_cv.setTop((int) ((_headerholder.getHeight()/(double)2)-_cv.getHeight()/(double)2));
_cv.setLeft((int) ((_headerholder.getWidth()/(double)2)-_cv.getWidth()/(double)2));
} catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("327918394", BA.ObjectToString(Common.LastException(ba)), 0);
}
return "";
}
}
