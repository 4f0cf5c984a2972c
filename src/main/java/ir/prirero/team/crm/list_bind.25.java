package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

public class list_bind {
	private static list_bind mostCurrent = new list_bind();
	public static String _create_user_subset_list_item(final BA ba, anywheresoftware.b4a.objects.PanelWrapper _holder,int _index,float _sizex,float _sizey) throws Exception{
ir.cardview.Mellalix_CardView _card = null;
ir.cardview.Mellalix_CardView _logocard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
anywheresoftware.b4a.objects.LabelWrapper _titles = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.PanelWrapper _buttonbar = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_icon1 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_text1 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_icon1_farsi = null;
anywheresoftware.b4a.objects.PanelWrapper _corner_panel = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn2 = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_icon2_farsi = null;
anywheresoftware.b4a.objects.LabelWrapper _btn_icon2 = null;
anywheresoftware.b4a.objects.LabelWrapper _labelnoqty = null;
int _sizewh = 0;
int _btnwidth = 0;
// A provisional holder size, which the final line replaces with the measured card height.
_holder.setHeight((int) (_sizey));
_holder.setWidth((int) (_sizex));
_card = new ir.cardview.Mellalix_CardView();
_card.Initialize(ba,"");
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The background uses the same 12dip corner radius as the card, so the fill matches the card's
// rounded outline.
_card.setBackground(mostCurrent.styleHelper._rounded_background(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_logocard = new ir.cardview.Mellalix_CardView();
_logocard.Initialize(ba,"");
_logocard.setElevation((float) (0));
_logocard.setBackground(mostCurrent.styleHelper._gray_placeholder(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject());
_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo.Initialize(ba,"");
_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_logo.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_titles = new anywheresoftware.b4a.objects.LabelWrapper();
_titles.Initialize(ba,"");
_titles.setTextColor(mostCurrent.styleHelper._black_color);
_titles.setTextSize((float) (13.8));
// Right-aligned text sits next to the logo, which is placed on the card's right side.
_titles.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_titles.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_titles.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
// Single line with an end ellipsis keeps long titles inside the fixed 35dip height instead of
// wrapping.
_titles.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_titles.setEllipsize("END");
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_label1.setTextSize((float) (13));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
_label1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
_label1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label1.setEllipsize("END");
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setColor(mostCurrent.styleHelper._white_smook_color);
_buttonbar = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonbar.Initialize(ba,"");
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The non-empty event name makes this panel raise events to subs with this prefix. Renaming it
// detaches its handlers. Views initialized with "" raise none.
_panel1.Initialize(ba,"PanelSelectSub");
// Panels 1, 2 and 3 all use this same rounded, translucent theme background, so a change here
// should be mirrored in the other two.
_panel1.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._color_with_alpha(ba,mostCurrent.styleHelper._theme_color(ba),(int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_btn1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn1.Initialize(ba,"");
_btn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn1.setTextSize((float) (12));
_btn1.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn1.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_btn1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn1.setEllipsize("END");
_btn1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),(int) (0),(int) (0)});
_panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix for this panel; the same renaming rule as PanelSelectSub applies.
_panel3.Initialize(ba,"PanelShowOrder");
_panel3.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._color_with_alpha(ba,mostCurrent.styleHelper._theme_color(ba),(int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_btn_icon1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_icon1.Initialize(ba,"");
_btn_icon1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_icon1.setTextSize((float) (15));
_btn_icon1.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn_icon1.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
_btn_icon1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
_btn_icon1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btn_text1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_text1.Initialize(ba,"");
_btn_text1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_text1.setTextSize((float) (11.5));
_btn_text1.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn_text1.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_btn_text1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn_text1.setEllipsize("END");
_btn_text1.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f\u0647\u0627"));
_btn_text1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (0)});
_btn_icon1_farsi = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_icon1_farsi.Initialize(ba,"");
_btn_icon1_farsi.setTextSize((float) (18));
_btn_icon1_farsi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_icon1_farsi.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btn_icon1_farsi.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn_icon1_farsi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8cb))));
_btn_icon1_farsi.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_corner_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_corner_panel.Initialize(ba,"");
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix for this panel; the same renaming rule applies.
_panel2.Initialize(ba,"Panel_Credit");
_panel2.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._color_with_alpha(ba,mostCurrent.styleHelper._theme_color(ba),(int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_btn_icon2 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_icon2.Initialize(ba,"");
_btn_icon2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_icon2.setTextSize((float) (15));
_btn_icon2.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn_icon2.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
_btn_icon2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
_btn_icon2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btn_icon2.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._color_with_alpha(ba,mostCurrent.styleHelper._theme_color(ba),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_btn_icon2_farsi = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_icon2_farsi.Initialize(ba,"");
_btn_icon2_farsi.setTextSize((float) (18));
_btn_icon2_farsi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_icon2_farsi.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btn_icon2_farsi.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn_icon2_farsi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe850))));
_btn_icon2_farsi.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btn2 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn2.Initialize(ba,"");
_btn2.setTextColor(mostCurrent.styleHelper._theme_color(ba));
_btn2.setTextSize((float) (12.2));
_btn2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn2.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_btn2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn2.setEllipsize("END");
_btn2.setText(BA.ObjectToCharSequence("0 \u062a\u0648\u0645\u0627\u0646 \u0627\u0639\u062a\u0628\u0627\u0631"));
_btn2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23)),(int) (0)});
_labelnoqty = new anywheresoftware.b4a.objects.LabelWrapper();
_labelnoqty.Initialize(ba,"");
// This label is configured with False, while btn2, btn_text1 and btn1 are configured with True.
mostCurrent.styleHelper._configure_view(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelnoqty.getObject())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.styleHelper._configure_view(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn2.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.styleHelper._configure_view(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_text1.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.styleHelper._configure_view(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn1.getObject())),anywheresoftware.b4a.keywords.Common.True);
// The card takes the holder's full size, so the holder's width and height must be set before this
// call. All later x positions derive from this width.
_holder.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),_holder.getWidth(),_holder.getHeight());
_sizewh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// The logo is placed against the card's right edge and then moved 7dip further left. For example,
// a 360dip card gives a logo left of 303dip, 10dip from the top and 50dip square. The card must
// already be in the holder here, or card.getWidth() would not hold the final width.
_card.getPanel().AddView((android.view.View)(_logocard.getObject()),(int) (_card.getWidth()-_sizewh),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_sizewh,_sizewh);
_logocard.setLeft((int) (_card.getWidth()-_sizewh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
_logocard.getPanel().AddView((android.view.View)(_logo.getObject()),(int) (0),(int) (0),_logocard.getWidth(),_logocard.getHeight());
// The title's width equals the logo's left edge, so the text fills the space left of the logo. Its
// top is aligned with the logo's top.
_card.getPanel().AddView((android.view.View)(_titles.getObject()),(int) (0),_logocard.getTop(),_logocard.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The subtitle starts 8dip above the title's bottom, so the two labels overlap. The title spans
// 10..45dip, so this label starts at 37dip. It shares the title's width so it also stops at the
// logo.
_card.getPanel().AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_titles.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_titles.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The top is half the logo's bottom minus 18dip: 60/2 - 18 = 12dip. This is not the logo's
// vertical centre.
_card.getPanel().AddView((android.view.View)(_corner_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_logocard.getObject())))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
// Button row below the logo: a separator line on top, then the three buttons
_card.getPanel().AddView((android.view.View)(_buttonbar.getObject()),(int) (0),(int) (mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_logocard.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_buttonbar.AddView((android.view.View)(_line1.getObject()),(int) (0),(int) (0),_buttonbar.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Each button gets a third of the bar minus 8dip, truncated to whole pixels. Panel3 then takes
// 10dip less and panel2 10dip more, with 6dip gaps. The row spans 3*btnwidth + 20dip, which ends
// 4dip short of the bar's right edge. For example, a 300dip bar gives btnwidth 92: panel1 spans
// 8..100, panel3 106..188 and panel2 194..296.
_btnwidth = (int) (_buttonbar.getWidth()/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_buttonbar.AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_btnwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Child sizes are read from the parent right after the parent's AddView. Adding a child before its
// parent is placed would give it the wrong size.
_panel1.AddView((android.view.View)(_btn1.getObject()),(int) (0),(int) (0),_panel1.getWidth(),_panel1.getHeight());
_buttonbar.AddView((android.view.View)(_panel3.getObject()),(int) (mostCurrent.styleHelper._get_right(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel1.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_btnwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_panel1.getHeight());
_panel3.AddView((android.view.View)(_btn_icon1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_panel3.getHeight());
// The text label spans the whole panel and sits above the left icon in drawing order. Its 26dip
// side padding is wider than the 25dip icons, so the text stays clear of both icons.
_panel3.AddView((android.view.View)(_btn_text1.getObject()),(int) (0),(int) (0),_panel3.getWidth(),_panel3.getHeight());
// The second icon is pinned to the panel's right edge and is drawn above the text label.
_panel3.AddView((android.view.View)(_btn_icon1_farsi.getObject()),(int) (_panel3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_panel3.getHeight());
// The top is copied from panel1 so all three buttons share one baseline and height.
_buttonbar.AddView((android.view.View)(_panel2.getObject()),(int) (mostCurrent.styleHelper._get_right(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel3.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_panel1.getTop(),(int) (_btnwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_panel1.getHeight());
_panel2.AddView((android.view.View)(_btn_icon2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_panel2.getHeight());
_panel2.AddView((android.view.View)(_btn2.getObject()),(int) (0),(int) (0),_panel2.getWidth(),_panel2.getHeight());
_panel2.AddView((android.view.View)(_btn_icon2_farsi.getObject()),(int) (_panel2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_panel2.getHeight());
// The card is shrunk to fit its content: buttonbar top 72dip + 48dip + 8dip = 128dip with the
// default sizes.
_card.setHeight((int) (mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buttonbar.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Added last, so it is drawn above every other child. Its height is the card height minus (logo
// bottom - 6dip): 128 - (60 - 6) = 74dip with the default sizes. This step reads the final card
// height, so it must stay after the line that sets it.
_card.getPanel().AddView((android.view.View)(_labelnoqty.getObject()),(int) (0),(int) (0),_card.getWidth(),(int) ((float) _card.getHeight()-(mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_logocard.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)))));
// The holder's height is replaced by the card bottom plus 10dip, for example 128 + 10 = 138dip.
// The incoming sizey therefore only sizes the card until this point.
_holder.setHeight((int) (mostCurrent.styleHelper._get_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The method always returns an empty string. All of its effects are on the holder and the views
// added to it.
return "";
}
}
