package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind{
private static list_bind mostCurrent = new list_bind();
/**
 * Builds one gift row in the given panel: a bordered card with a name label, a fixed icon, a price
 * and a percent label. All labels start with empty text.
 */
public static String _create_ordergift_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position,float _width,float _height) throws Exception{
Mellalix_CardView _card = null;
LabelWrapper _name = null;
LabelWrapper _ic = null;
LabelWrapper _price = null;
LabelWrapper _percent = null;
// Size is fixed before any child is added because the card width below is read back from the
// panel.
_panel.setWidth((int)(_width));
_panel.setHeight((int)(_height));
 // rounded card with a light border
_card = new Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (0));
_card.setBackground(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._card_bg_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._stylehelper._light_gray_color).getObject());
_name = new LabelWrapper();
_name.Initialize(_ba,"");
_name.setTextColor(mostCurrent._stylehelper._black_color);
_name.setTextSize((float) (13));
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_name.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
_name.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_name.setEllipsize("END");
_name.setText(BA.ObjectToCharSequence(""));
_ic = new LabelWrapper();
_ic.Initialize(_ba,"");
_ic.setTypeface(mostCurrent._stylehelper._material_icon(_ba).getObject());
_ic.setTextColor(mostCurrent._stylehelper._black_color);
_ic.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ic.setTextSize((float) (16));
_ic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe878))));
_ic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ic.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_price = new LabelWrapper();
_price.Initialize(_ba,"");
_price.setTextColor(mostCurrent._stylehelper._black_color);
_price.setTextSize((float) (13));
_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_price.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_price.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_price.setEllipsize("END");
_price.setText(BA.ObjectToCharSequence(""));
_percent = new LabelWrapper();
_percent.Initialize(_ba,"");
_percent.setTextColor(mostCurrent._stylehelper._black_color);
_percent.setTextSize((float) (13));
_percent.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_percent.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
_percent.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_percent.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_percent.setEllipsize("END");
_percent.setText(BA.ObjectToCharSequence(""));
// The card is inset 2dip on every side, so it is 4dip narrower and shorter than the row.
_panel.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The icon added next reads this label's height for both its size and its x position, so the name
// must be added first. Its 30dip right padding keeps the text off that 30dip square.
_card.getPanel().AddView((android.view.View)(_name.getObject()),(int) (0),(int) (0),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 // square icon at the right end of the name row
_card.getPanel().AddView((android.view.View)(_ic.getObject()),(int) (_card.getWidth()-_name.getHeight()),(int) (0),_name.getHeight(),_name.getHeight());
_card.getPanel().AddView((android.view.View)(_price.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Stacks 8dip into the price row, which itself starts 10dip into the name row: name 0–30dip, price
// 20–55dip, percent 47–82dip. The card is _height minus 4dip tall, so the percent label only ends
// inside the card when _height is about 86dip or more.
_card.getPanel().AddView((android.view.View)(_percent.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_price.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_panel.setHeight((int)(_height));
_panel.setWidth((int)(_width));
return "";
}
/**
 * Builds one payment row in the given panel: a bordered card with a name label, a fixed icon and a
 * price label. All labels start with empty text.
 */
public static String _create_orderpayment_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position,float _width,float _height) throws Exception{
Mellalix_CardView _card = null;
LabelWrapper _name = null;
LabelWrapper _ic = null;
LabelWrapper _price = null;
// Size is fixed before any child is added because the card width below is read back from the
// panel.
_panel.setWidth((int)(_width));
_panel.setHeight((int)(_height));
 // rounded card with a light border
_card = new Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (0));
_card.setBackground(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._card_bg_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._stylehelper._light_gray_color).getObject());
_name = new LabelWrapper();
_name.Initialize(_ba,"");
_name.setTextColor(mostCurrent._stylehelper._black_color);
_name.setTextSize((float) (13));
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_name.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
_name.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_name.setEllipsize("END");
_name.setText(BA.ObjectToCharSequence(""));
_ic = new LabelWrapper();
_ic.Initialize(_ba,"");
_ic.setTypeface(mostCurrent._stylehelper._material_icon(_ba).getObject());
_ic.setTextColor(mostCurrent._stylehelper._black_color);
_ic.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ic.setTextSize((float) (18));
_ic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe614))));
_ic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ic.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_price = new LabelWrapper();
_price.Initialize(_ba,"");
_price.setTextColor(mostCurrent._stylehelper._black_color);
_price.setTextSize((float) (13));
_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_price.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_price.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_price.setEllipsize("END");
_price.setText(BA.ObjectToCharSequence(""));
// The card is inset 2dip on every side, so it is 4dip narrower and shorter than the row.
_panel.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// This 35dip height also sizes the icon square added next, so the name has to be placed before it.
_card.getPanel().AddView((android.view.View)(_name.getObject()),(int) (0),(int) (0),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
 // square icon at the right end of the name row
_card.getPanel().AddView((android.view.View)(_ic.getObject()),(int) (_card.getWidth()-_name.getHeight()),(int) (0),_name.getHeight(),_name.getHeight());
// Starts exactly at the name's bottom, so the price spans 35–75dip and needs _height of at least
// 79dip to end inside the card.
_card.getPanel().AddView((android.view.View)(_price.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name.getObject()))))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_panel.setHeight((int)(_height));
_panel.setWidth((int)(_width));
return "";
}
/**
 * Builds one payment-way row: a card with a left icon, a header and subtitle, and an image box on
 * the right. A translucent white overlay covers all of them.
 */
public static String _create_paymentway_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position,float _width,float _height) throws Exception{
Mellalix_CardView _card = null;
Mellalix_CardView _iconcard = null;
ImageViewWrapper _iconet = null;
LabelWrapper _headerlbl = null;
LabelWrapper _subtitle = null;
LabelWrapper _icon = null;
LabelWrapper _spacerlabel = null;
int _imagesize = 0;
int _titlewidth = 0;
_panel.setWidth((int)(_width));
_panel.setHeight((int)(_height));
_card = new Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_card.setElevation((float) (0));
_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_iconcard = new Mellalix_CardView();
_iconcard.Initialize(_ba,"");
_iconcard.setRadius((float) (0));
_iconcard.setElevation((float) (0));
_iconcard.setBackground(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0),(int) (0)).getObject());
_iconet = new ImageViewWrapper();
_iconet.Initialize(_ba,"");
_iconet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iconet.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_headerlbl = new LabelWrapper();
_headerlbl.Initialize(_ba,"");
_headerlbl.setTextColor(mostCurrent._stylehelper._black_color);
_headerlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_headerlbl.setTypeface(mostCurrent._stylehelper._font_bold(_ba).getObject());
_headerlbl.setTextSize((float) (12.5));
_headerlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_headerlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_headerlbl.setEllipsize("END");
_subtitle = new LabelWrapper();
_subtitle.Initialize(_ba,"");
_subtitle.setTextColor(mostCurrent._stylehelper._gray_color);
_subtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_subtitle.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
_subtitle.setTextSize((float) (11));
_subtitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_subtitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_subtitle.setEllipsize("END");
_icon = new LabelWrapper();
_icon.Initialize(_ba,"");
_icon.setTextSize((float) (24));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_icon.setTextColor(mostCurrent._stylehelper._geticoncolor /*int*/ (_ba));
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe836))));
 // semi-transparent white overlay over the whole card
_spacerlabel = new LabelWrapper();
_spacerlabel.Initialize(_ba,"");
_spacerlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (255),(int) (255),(int) (255)));
// The card fills the panel exactly, using the size set at the top of the method.
_panel.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_imagesize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
// Text width is the card width minus the 55dip image and an 8dip right margin. For example, a
// 300dip card gives 237dip, which puts the image box at 237–292dip.
_titlewidth = (int) (_card.getWidth()-_imagesize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 // image box on the right, texts fill the width to its left
_card.getPanel().AddView((android.view.View)(_iconcard.getObject()),_titlewidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_imagesize,_imagesize);
// Reads the box size that AddView just gave it, so the image fills the 55dip square.
_iconcard.getPanel().AddView((android.view.View)(_iconet.getObject()),(int) (0),(int) (0),_iconcard.getWidth(),_iconcard.getHeight());
// The header starts 2dip above the image box top (10dip), so it spans 8–48dip. Its 45dip left
// padding keeps the text clear of the icon at 10–45dip.
_card.getPanel().AddView((android.view.View)(_headerlbl.getObject()),(int) (0),(int) (_iconcard.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_titlewidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The subtitle overlaps the header by 14dip, spanning 34–69dip, and takes the header's width so it
// ends at the image box too.
_card.getPanel().AddView((android.view.View)(_subtitle.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_headerlbl.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))),_headerlbl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
 // icon vertically centred at the left edge
_card.getPanel().AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_card.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Added last so the overlay draws above every other child. With alpha 120 of 255, a little over
// half of the content shows through.
_card.getPanel().AddView((android.view.View)(_spacerlabel.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
return "";
}
}
