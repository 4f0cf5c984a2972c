package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

public class list_bind {
/**
 * This single static instance is only used to reach _codes from the static methods.
 */
private static list_bind mostCurrent = new list_bind();

/**
 * This builds a subscription row inside _p, with a card holding a name, an address, a selection
 * icon and a right-edge strip. It always returns an empty string, and text is left for the caller
 * to set.
 */
public static String  _create_subscriptionlist_item(final BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _itemposition,float _width,float _height,boolean _isselected) throws Exception{
ir.cardview.Mellalix_CardView _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_res_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_res_address = null;
anywheresoftware.b4a.objects.LabelWrapper _myicon = null;
anywheresoftware.b4a.objects.LabelWrapper _badge_icon = null;
// The panel is sized first because the card's size below is read back from the panel.
_p.setHeight((int) (_height));
_p.setWidth((int) (_width));
_card = new ir.cardview.Mellalix_CardView();
_card.Initialize(_ba,"");
// DipToCurrent converts dip to pixels for the current screen. At a scale of 2.0, 12dip becomes 24
// pixels.
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (0));
// A 1dip border in the hint colour outlines the white background and takes the place of a shadow,
// since elevation is 0.
_card.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._hint_edittext_color(_ba)).getObject());
_lbl_res_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_res_name.Initialize(_ba,"");
_lbl_res_name.setTextColor(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._gettext_color(_ba));
_lbl_res_name.setTextSize((float) (14));
_lbl_res_name.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_res_name.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_regular(_ba).getObject()));
// Single-line mode with END ellipsis cuts long names with an ellipsis instead of wrapping them
// into the address row.
_lbl_res_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_res_name.setEllipsize("END");
_lbl_res_address = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_res_address.Initialize(_ba,"");
_lbl_res_address.setTextColor(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._black_color);
_lbl_res_address.setTextSize((float) (13));
_lbl_res_address.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_res_address.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_regular(_ba).getObject()));
_lbl_res_address.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The address may wrap but stops at two lines inside its 48dip height.
mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._setmaxlinesforlabel(_ba,_lbl_res_address,(int) (2));
mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._setlinespacingforlabel(_ba,_lbl_res_address,(float) (1.1));
_myicon = new anywheresoftware.b4a.objects.LabelWrapper();
_myicon.Initialize(_ba,"");
_myicon.setTextSize((float) (18));
_myicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_myicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// This character code only renders as an icon because the Material Icons typeface is set on the
// line above. Change both together.
_myicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
_myicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_myicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_myicon.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._geticonbackgroundcolor(_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (0),(int) (0)).getObject());
// the selection icon is shown only for selected items; the labels make room for it
if (_isselected==anywheresoftware.b4a.keywords.Common.False) { 
_myicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With the icon hidden, both labels shrink their left padding to 14dip so the text uses the freed
// space.
_lbl_res_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
_lbl_res_address.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
 }else {
_myicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A left padding of 55dip on the address and 50dip on the name keeps the text clear of the 30dip
// icon, which spans 12dip to 42dip from the left.
_lbl_res_address.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
_lbl_res_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
 };
_badge_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_badge_icon.Initialize(_ba,"");
// An alpha of 255 makes the strip fully opaque in the text colour.
_badge_icon.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getcolorwithalpha(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._gettext_color(_ba),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject());
// The card is inset 2dip on every side, so it is 4dip narrower and shorter than the panel. For
// example, a 360 x 100 dip panel gives a 356 x 96 dip card.
_p.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card's width is read here, so the card has to be added to the panel first. Otherwise the
// label gets no real width.
_card.getPanel().AddView((android.view.View)(_lbl_res_name.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The address row starts where the name label ends, 7dip + 40dip = 47dip from the top, and it
// takes the name label's width. The name label must therefore be added first.
_card.getPanel().AddView((android.view.View)(_lbl_res_address.getObject()),(int) (0),(int) (mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_res_name.getObject())))),_lbl_res_name.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The icon sits 45dip above the card's bottom and is 30dip tall. For a 96dip card that is 51dip to
// 81dip from the top, 12dip in from the left.
_card.getPanel().AddView((android.view.View)(_myicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// coloured strip on the right edge of the card
_card.getPanel().AddView((android.view.View)(_badge_icon.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_lbl_res_name.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lbl_res_name.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
/**
 * This builds a transaction row inside _p, with a name, an address and date on a shared row, a
 * hidden badge and a status strip. It always returns an empty string.
 */
public static String  _create_transaction_list_item(final BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _itemposition,float _width,float _height) throws Exception{
ir.cardview.Mellalix_CardView _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_res_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_res_address = null;
anywheresoftware.b4a.objects.LabelWrapper _badgeicon = null;
anywheresoftware.b4a.objects.LabelWrapper _datelbl = null;
anywheresoftware.b4a.objects.LabelWrapper _status_icon = null;
_p.setHeight((int) (_height));
_p.setWidth((int) (_width));
_card = new ir.cardview.Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_res_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_res_name.Initialize(_ba,"");
_lbl_res_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_res_name.setTextSize((float) (14));
_lbl_res_name.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_res_name.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_regular(_ba).getObject()));
_lbl_res_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_lbl_res_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_res_name.setEllipsize("END");
_lbl_res_address = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_res_address.Initialize(_ba,"");
_lbl_res_address.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_res_address.setTextSize((float) (12.8));
_lbl_res_address.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_res_address.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_light(_ba).getObject()));
// The 120dip left padding leaves the left part of this row free for the date label, which is later
// laid over the same row and aligned to the left.
_lbl_res_address.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_lbl_res_address.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_res_address.setEllipsize("END");
// This is a placeholder text until the caller sets the real value.
_lbl_res_address.setText(BA.ObjectToCharSequence("نامشخص"));
_badgeicon = new anywheresoftware.b4a.objects.LabelWrapper();
_badgeicon.Initialize(_ba,"");
_badgeicon.setTextColor(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._black_color);
_badgeicon.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_light(_ba).getObject()));
_badgeicon.setTextSize((float) (12));
_badgeicon.setEllipsize("END");
_badgeicon.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// An alpha of 8 out of 255 gives only a faint tint of the black colour behind the badge.
_badgeicon.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getcolorwithalpha(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._black_color,(int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_badgeicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_badgeicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The badge is built hidden and only shows if a caller makes it visible.
_badgeicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
_datelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_datelbl.Initialize(_ba,"");
_datelbl.setTextColor(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._black_color);
_datelbl.setTextSize((float) (12.8));
_datelbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_datelbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_light(_ba).getObject()));
_datelbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_datelbl.setEllipsize("END");
// This is a placeholder shown until a date is set.
_datelbl.setText(BA.ObjectToCharSequence("----/--/--"));
_datelbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0),(int) (0)});
_status_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_status_icon.Initialize(_ba,"");
_status_icon.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getcolorwithalpha(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._gettext_color(_ba),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject());
// The panel was sized from _height just above, so its height here equals (int) _height.
_p.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_card.getPanel().AddView((android.view.View)(_lbl_res_name.getObject()),(int) (0),(int) (0),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// coloured strip on the right edge of the card
_card.getPanel().AddView((android.view.View)(_status_icon.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_lbl_res_name.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lbl_res_name.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The address row is 35dip tall under the 45dip name row, so the content needs about 80dip. A card
// shorter than that cuts off the address.
_card.getPanel().AddView((android.view.View)(_lbl_res_address.getObject()),(int) (0),(int) (mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_res_name.getObject())))),_lbl_res_name.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// These views are placed using the address label's top and height, so the address must already be
// added when the date row is laid out next.
_card.getPanel().AddView((android.view.View)(_badgeicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// the date shares the row of the address label
_card.getPanel().AddView((android.view.View)(_datelbl.getObject()),(int) (0),_lbl_res_address.getTop(),_card.getWidth(),_lbl_res_address.getHeight());
return "";
}
/**
 * This builds an upload tile inside _p, with a full-size image, a more-options icon on top and a
 * file name band at the bottom. It always returns an empty string.
 */
public static String  _create_upload_item(final BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _itemposition,float _width,float _height) throws Exception{
ir.cardview.Mellalix_CardView _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_more = null;
ir.cardview.Mellalix_CardView _cardimage = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagelist = null;
anywheresoftware.b4a.objects.LabelWrapper _file_name = null;
_p.setWidth((int) (_width));
_p.setHeight((int) (_height));
_card = new ir.cardview.Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (0));
_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_more = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name routes this label's events to subs prefixed with lbl_more_icon, so renaming it
// breaks those handlers.
_lbl_more.Initialize(_ba,"lbl_more_icon");
_lbl_more.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lbl_more.setTextSize((float) (16));
_lbl_more.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl_more.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._material_icon(_ba).getObject()));
// This code point only renders as an icon when the typeface set above is used.
_lbl_more.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))));
_lbl_more.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0),(int) (0)});
mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._setclickeffectforview(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_more.getObject())),anywheresoftware.b4a.keywords.Common.True);
_cardimage = new ir.cardview.Mellalix_CardView();
_cardimage.Initialize(_ba,"");
_cardimage.setRadius((float) (0));
_cardimage.setElevation((float) (0));
// The radius is 0, so the 12dip corners come only from this rounded background.
_cardimage.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_imagelist = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Events from this image go to subs prefixed with ImageList.
_imagelist.Initialize(_ba,"ImageList");
_imagelist.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imagelist.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_file_name = new anywheresoftware.b4a.objects.LabelWrapper();
_file_name.Initialize(_ba,"");
_file_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_file_name.setTextSize((float) (11));
_file_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_file_name.setTypeface((android.graphics.Typeface)(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._font_light(_ba).getObject()));
_file_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_file_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_file_name.setEllipsize("END");
// An alpha of 150 out of 255 lets the image show through behind the file name.
_file_name.setBackground(mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._generateroundrect(_ba,mostCurrent._codes /*ir.prirero.team.crm.codes*/ ._getcolorwithalpha(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),(int) (0)).getObject());
// Unlike the list items, this card fills the whole panel with no inset.
_p.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_card.getPanel().AddView((android.view.View)(_cardimage.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
_cardimage.getPanel().AddView((android.view.View)(_imagelist.getObject()),(int) (0),(int) (0),_cardimage.getWidth(),_cardimage.getHeight());
// This view is added after the image, so it is drawn on top of it in the top-left 45 x 45 dip
// corner.
_cardimage.getPanel().AddView((android.view.View)(_lbl_more.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The label starts 28dip above the card's bottom but is 36dip tall, so its lower 8dip fall outside
// the card. The 10dip bottom padding keeps the text within the visible part. For a 120dip card the
// label spans 92dip to 128dip.
_card.getPanel().AddView((android.view.View)(_file_name.getObject()),(int) (0),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
return "";
}
}
