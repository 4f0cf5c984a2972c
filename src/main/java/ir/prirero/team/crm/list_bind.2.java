package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class list_bind {
	private static list_bind mostCurrent = new list_bind();
/**
 * Builds one category tile inside _catpanel, in either a carousel layout or a full-width list-row
 * layout. It overwrites _catpanel's size. Every child's position depends on sizes set earlier, so
 * the order of the AddView calls is part of the layout. It always returns an empty string.
 */
public static String _create_catalog_category_item(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _catpanel,int _itemw,boolean _iscarousel,String _catid) throws Exception{
int _extraheight = 0;
int _thumbsize = 0;
ir.cardview.Mellalix_CardView _card = null;
ir.cardview.Mellalix_CardView _thumbcard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _thumbimg = null;
anywheresoftware.b4a.objects.LabelWrapper _thumboverlay = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcattitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcatarrow = null;
ir.cardview.Mellalix_CardView _sharebtn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshareicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsharetitle = null;
ir.cardview.Mellalix_CardView _catbtn = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcaticon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcattext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcatcount = null;
int _f = 0;

 // Room below the thumbnail in the carousel layout
_extraheight = Common.DipToCurrent(80);
if (_iscarousel) { 
 // Three items per screen width
_catpanel.setWidth((int) (Common.PerXToCurrent((float) (96),_ba)/(double)3));
// The height is read back from the width just set, so the width has to be assigned first. For
// example, a panel 300 px wide gets a height of 300 px plus 80 dip.
_catpanel.setHeight((int) (_catpanel.getWidth()+_extraheight));
 }else {
_catpanel.setHeight(Common.DipToCurrent(100));
_catpanel.setWidth(Common.PerXToCurrent((float) (100),_ba));
 };
_card = new ir.cardview.Mellalix_CardView();
_card.Initialize(_ba,"");
_card.setRadius((float) (0));
_card.setElevation((float) (0));
_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_card.setBackground(codes.RoundedBackground(_ba,Common.Colors.Transparent,Common.DipToCurrent(12),(int) (0),(int) (0)).getObject());
_thumbcard = new ir.cardview.Mellalix_CardView();
_thumbcard.Initialize(_ba,"");
_thumbcard.setElevation((float) (0));
 // Slightly varied gray placeholder behind the thumbnail
_thumbcard.setBackground(codes.RoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (175),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (180),(int) (180))),Common.DipToCurrent(500),(int) (0),(int) (0)).getObject());
_thumbimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_thumbimg.Initialize(_ba,"");
_thumbimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_thumbimg.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_thumboverlay = new anywheresoftware.b4a.objects.LabelWrapper();
_thumboverlay.Initialize(_ba,"");
_thumboverlay.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_thumboverlay.setBackground(codes.RoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent(500),(int) (0),(int) (0)).getObject());
_thumboverlay.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblcattitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcattitle.Initialize(_ba,"");
_lblcattitle.setTextColor(codes._black_color);
_lblcattitle.setTextSize((float) (11));
_lblcattitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblcattitle.setTypeface(codes._font_bold(_ba).getObject());
_lblcattitle.setPadding(new int[]{Common.DipToCurrent(5),(int) (0),Common.DipToCurrent(5),(int) (0)});
codes.ApplyLabelStyle(_ba,_lblcattitle,(int) (3));
_lblcatarrow = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcatarrow = codes.CreateChevronLabel(_ba);
_sharebtn = new ir.cardview.Mellalix_CardView();
_sharebtn.Initialize(_ba,"");
_sharebtn.setElevation((float) (0));
_sharebtn.setBackground(codes.RoundedBackground(_ba,Common.Colors.White,Common.DipToCurrent(8),(int) (0),(int) (0)).getObject());
_lblshareicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsharetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshareicon.Initialize(_ba,"");
_lblshareicon.setTextSize((float) (14));
_lblshareicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblshareicon.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lblshareicon.setTextColor(codes.textColor(_ba));
_lblshareicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))));
_lblshareicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The event name carries _catid, so each category's share label gets its own event prefix. An
// empty _catid leaves only the bare prefix.
_lblsharetitle.Initialize(_ba,"lbl_ShareCategory_"+_catid);
_lblsharetitle.setTextColor(codes.textColor(_ba));
_lblsharetitle.setTextSize((float) (11));
_lblsharetitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblsharetitle.setTypeface(codes._font_regular(_ba).getObject());
_lblsharetitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblsharetitle.setEllipsize("END");
_lblsharetitle.setPadding(new int[]{Common.DipToCurrent(10),(int) (0),Common.DipToCurrent(10),(int) (0)});
codes.AttachToParent(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsharetitle.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_lblsharetitle.setText(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc"));
_catbtn = new ir.cardview.Mellalix_CardView();
_catbtn.Initialize(_ba,"");
_catbtn.setElevation((float) (0));
_catbtn.setBackground(codes.RoundedBackground(_ba,Common.Colors.White,Common.DipToCurrent(8),(int) (0),(int) (0)).getObject());
_lblcaticon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcattext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaticon.Initialize(_ba,"");
_lblcaticon.setTextSize((float) (14));
_lblcaticon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcaticon.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lblcaticon.setTextColor(codes.textColor(_ba));
_lblcaticon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe152))));
_lblcaticon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Same scheme as the share label: the catalog label's event prefix ends with _catid.
_lblcattext.Initialize(_ba,"lbl_ShowCatalog_"+_catid);
_lblcattext.setTextColor(codes.textColor(_ba));
_lblcattext.setTextSize((float) (10.5));
_lblcattext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblcattext.setTypeface(codes._font_regular(_ba).getObject());
_lblcattext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblcattext.setEllipsize("END");
_lblcattext.setPadding(new int[]{Common.DipToCurrent(10),(int) (0),Common.DipToCurrent(10),(int) (0)});
codes.AttachToParent(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblcattext.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_lblcattext.setText(BA.ObjectToCharSequence("\u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0647\u0627"));
_lblcatcount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcatcount.Initialize(_ba,"");
_lblcatcount.setTextColor(((int)0xffcccccc));
_lblcatcount.setTextSize((float) (10));
_lblcatcount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblcatcount.setTypeface(codes._font_light(_ba).getObject());
_lblcatcount.setPadding(new int[]{Common.DipToCurrent(5),(int) (0),Common.DipToCurrent(5),(int) (0)});
_lblcatcount.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblcatcount.setEllipsize("END");
// Insets the card by 2 dip on every side. The card's size comes from _catpanel, which is why the
// panel is sized at the top of the method.
_catpanel.AddView(_card.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),(int) (_catpanel.getWidth()-Common.DipToCurrent(4)),(int) (_catpanel.getHeight()-Common.DipToCurrent(4)));
if (_iscarousel) { 
// The thumbnail is square and 55 dip narrower than the card. The remaining 55 dip is split to
// centre it. For example, at density 1 a 200 dip card gets a 145 dip thumbnail with its left edge
// at 27, because the half is truncated.
_thumbsize = (int) (_card.getWidth()-Common.DipToCurrent(55));
_f = (int) (_card.getWidth()-_thumbsize);
_card.getPanel().AddView(_thumbcard.getObject(),(int) (_f/(double)2),Common.DipToCurrent(10),_thumbsize,_thumbsize);
 }else {
_thumbsize = Common.DipToCurrent(65);
// First placed flush right, then moved 10 dip in from the right edge and centred vertically. For
// example, a 96 dip list card with a 65 dip thumbnail gets a top of 15, truncated from 15.5.
_card.getPanel().AddView(_thumbcard.getObject(),(int) (_card.getWidth()-_thumbsize),(int) (0),_thumbsize,_thumbsize);
_thumbcard.setLeft((int) (_card.getWidth()-_thumbsize-Common.DipToCurrent(10)));
_thumbcard.setTop((int) (_card.getHeight()/(double)2-_thumbsize/(double)2));
 };
// The thumbnail card has been added and sized by this point, so its width and height can be read
// here.
_thumbcard.getPanel().AddView(_thumbimg.getObject(),(int) (0),(int) (0),_thumbcard.getWidth(),_thumbcard.getHeight());
_thumbcard.getPanel().AddView(_thumboverlay.getObject(),(int) (0),(int) (0),_thumbcard.getWidth(),_thumbcard.getWidth());
if (_iscarousel) { 
// The title overlaps the thumbnail's bottom edge by 2 dip and spans the full card width.
_card.getPanel().AddView(_lblcattitle.getObject(),Common.DipToCurrent(0),(int) (codes.ViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_thumbcard.getObject()))))-Common.DipToCurrent(2)),_card.getWidth(),Common.DipToCurrent(40));
_card.getPanel().AddView(_lblcatarrow.getObject(),Common.DipToCurrent(10),(int) (0),Common.DipToCurrent(40),_card.getHeight());
// Takes the title's left and width, so the title must already be added. The label sits 2 dip up
// into the title.
_card.getPanel().AddView(_lblcatcount.getObject(),_lblcattitle.getLeft(),(int) (codes.ViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblcattitle.getObject()))))-Common.DipToCurrent(2)),_lblcattitle.getWidth(),Common.DipToCurrent(5));
 }else {
_card.getPanel().AddView(_lblcattitle.getObject(),(int) (0),(int) (0),_thumbcard.getLeft(),_card.getHeight());
_card.getPanel().AddView(_lblcatarrow.getObject(),Common.DipToCurrent(10),(int) (0),Common.DipToCurrent(40),_card.getHeight());
// In the list layout the count label is still added, but with zero size, so it takes no space.
_card.getPanel().AddView(_lblcatcount.getObject(),(int) (0),(int) (0),(int) (0),(int) (0));
 };
if (_iscarousel) { 
// The carousel controls stack vertically. Each one's top is the ViewBottom of the view added just
// before it: count, then share button, then catalog button. Reordering these calls shifts every
// view below.
_card.getPanel().AddView(_sharebtn.getObject(),Common.DipToCurrent(2),(int) (codes.ViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblcatcount.getObject()))))+Common.DipToCurrent(3)),(int) (_card.getWidth()-Common.DipToCurrent(4)),Common.DipToCurrent(36));
_sharebtn.getPanel().AddView(_lblshareicon.getObject(),(int) (0),(int) (0),Common.DipToCurrent(25),_sharebtn.getHeight());
// The title covers the whole button, so it overlaps the 25 dip icon column. Its 10 dip side
// padding keeps the text to the sides.
_sharebtn.getPanel().AddView(_lblsharetitle.getObject(),(int) (0),(int) (0),_sharebtn.getWidth(),_sharebtn.getHeight());
// The catalog button is inset 4 dip on each side, versus 2 dip for the share button, so it looks
// slightly narrower.
_card.getPanel().AddView(_catbtn.getObject(),Common.DipToCurrent(4),(int) (codes.ViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sharebtn.getObject()))))+Common.DipToCurrent(4)),(int) (_card.getWidth()-Common.DipToCurrent(8)),Common.DipToCurrent(34));
_catbtn.getPanel().AddView(_lblcaticon.getObject(),(int) (0),(int) (0),Common.DipToCurrent(25),_catbtn.getHeight());
_catbtn.getPanel().AddView(_lblcattext.getObject(),(int) (0),(int) (0),_catbtn.getWidth(),_catbtn.getHeight());
 }else {
// The 34 dip button's top sits 14 dip above the card's midline. For example, on a 96 dip card it
// spans 34 to 68.
_card.getPanel().AddView(_sharebtn.getObject(),Common.DipToCurrent(5),(int) (_card.getHeight()/(double)2-Common.DipToCurrent(14)),Common.DipToCurrent(100),Common.DipToCurrent(34));
_sharebtn.getPanel().AddView(_lblshareicon.getObject(),(int) (0),(int) (0),Common.DipToCurrent(25),_sharebtn.getHeight());
_sharebtn.getPanel().AddView(_lblsharetitle.getObject(),(int) (0),(int) (0),_sharebtn.getWidth(),_sharebtn.getHeight());
 };
// These final styling passes run after layout. They replace the gravity and padding set when the
// title was created, so edits to the title's look belong here.
if (_iscarousel) { 
_lblcattitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcattitle.setTextColor(codes._black_color);
_thumboverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcatarrow.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblcattitle.setPadding(new int[]{Common.DipToCurrent(2),(int) (0),Common.DipToCurrent(2),(int) (0)});
 }else {
_lblcattitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblcattitle.setTextColor(codes._black_color);
_lblcattitle.setPadding(new int[]{Common.DipToCurrent(5),(int) (0),Common.DipToCurrent(8),(int) (0)});
_card.setBackground(codes.RoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.Transparent,Common.DipToCurrent(12),(int) (0),(int) (0)).getObject());
_thumboverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The arrow is only ever shown in the list layout. The carousel branch hides it.
_lblcatarrow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
