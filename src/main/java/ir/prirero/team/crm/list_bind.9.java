package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

public class list_bind {
   private static list_bind mostCurrent = new list_bind();

	// Builds a festival card inside the given panel: an image card, a title, a status badge,
	// three icon/value rows and the start/end date rows.
	public static String _create_festival_item(final BA _ba, anywheresoftware.b4a.objects.PanelWrapper _panel, int _index, float _itemwidth, float _itemheight) throws Exception{
int _i = 0;
ir.cardview.Mellalix_CardView _containercard = null;
ir.cardview.Mellalix_CardView _imagecard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_cropped = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
anywheresoftware.b4a.objects.PanelWrapper _statuspanel = null;
anywheresoftware.b4a.objects.LabelWrapper _labelstatusfestival = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labelsvalue = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labelsdatetime = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels_datetime_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _labelremarksicon = null;
int _imagesize = 0;
int _iconsize = 0;
// The size must be set before line 153, which reads _panel.getWidth() to size the container card.
_panel.setHeight((int) (_itemheight));
_panel.setWidth((int) (_itemwidth));
_containercard = new ir.cardview.Mellalix_CardView();
// An empty event name means this card raises no events. The same applies to every view initialized
// with "" in this method.
_containercard.Initialize(_ba,"");
_containercard.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_containercard.setElevation((float) (0));
_containercard.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_imagecard = new ir.cardview.Mellalix_CardView();
_imagecard.Initialize(_ba,"");
_imagecard.setElevation((float) (0));
_imagecard.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_img_cropped = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_cropped.Initialize(_ba,"");
_img_cropped.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_cropped.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitle.Initialize(_ba,"");
_labeltitle.setTextColor(mostCurrent.styleHelper._black_color);
_labeltitle.setTextSize((float) (13));
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_labeltitle.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
// The 100dip left padding keeps the title text clear of the status badge, which sits at left 10dip
// and is 90dip wide (10 + 90 = 100).
_labeltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
mostCurrent.styleHelper.applyLabelStyle(_ba,_labeltitle,(int) (2));
_statuspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_statuspanel.Initialize(_ba,"");
_labelstatusfestival = new anywheresoftware.b4a.objects.LabelWrapper();
_labelstatusfestival.Initialize(_ba,"");
_labelstatusfestival.setTextSize((float) (12));
_labelstatusfestival.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelstatusfestival.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
_labelstatusfestival.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelstatusfestival.setEllipsize("END");
_labelstatusfestival.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_labelstatusfestival.setTextColor(mostCurrent.styleHelper._black_color);
_labelstatusfestival.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u06af\u0630\u0627\u0631\u06cc"));
// The 25dip corner radius is close to the 30dip badge height, so the badge ends look fully
// rounded.
_statuspanel.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,mostCurrent.styleHelper.colorWithAlpha(_ba,mostCurrent.styleHelper._black_color,(int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject()));
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_labelsvalue = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = _labelsvalue.length;
for (int i0 = 0;i0 < d0;i0++) {
_labelsvalue[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step5 = 1;
final int limit5 = (int) (2);
_i = (int) (0) ;
// The bound is inclusive, so limit 2 covers indices 0 to 2 of the three-element arrays. It must be
// changed together with the array sizes at lines 62 and 70.
for (;_i <= limit5 ;_i = _i + step5 ) {
_labels[_i].Initialize(_ba,"");
_labels[_i].setTextSize((float) (16));
_labels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The row icons use the built-in Material icons typeface, while the date icons at line 136 use the
// typeface from styleHelper.
_labels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_labels[_i].setTextColor(mostCurrent.styleHelper._black_color);
// Every icon row gets the same glyph here. Lines 101 to 103 then replace it with a glyph per row,
// so only rows beyond index 2 would keep this one.
_labels[_i].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872)))));
_labels[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_labelsvalue[_i].Initialize(_ba,"");
_labelsvalue[_i].setTextSize((float) (11.5));
_labelsvalue[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_labelsvalue[_i].setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_labelsvalue[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelsvalue[_i].setEllipsize("END");
// The value labels span the full card width and share tops with the icon rows. The 40dip right
// padding keeps text off the 45dip icon column, and the 135dip left padding leaves the left side
// to the date column placed on the same rows.
_labelsvalue[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (135)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0)});
_labelsvalue[_i].setTextColor(mostCurrent.styleHelper._black_color);
// The value labels start out empty.
_labelsvalue[_i].setText(BA.ObjectToCharSequence(""));
 }
};
_labels[(int) (0)].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7ef)))));
_labels[(int) (1)].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe838)))));
_labels[(int) (2)].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe41d)))));
_labelsdatetime = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = _labelsdatetime.length;
for (int i0 = 0;i0 < d0;i0++) {
_labelsdatetime[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_labels_datetime_icon = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = _labels_datetime_icon.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels_datetime_icon[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step10 = 1;
final int limit10 = (int) (1);
_i = (int) (0) ;
// The bound is inclusive, so limit 1 covers both elements of the two date arrays.
for (;_i <= limit10 ;_i = _i + step10 ) {
_labelsdatetime[_i].Initialize(_ba,"");
// The date labels are created empty here and get their fixed captions at lines 149 and 151.
_labelsdatetime[_i].setText(BA.ObjectToCharSequence(""));
_labelsdatetime[_i].setTextSize((float) (11.5));
_labelsdatetime[_i].setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_labelsdatetime[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_labelsdatetime[_i].setTextColor(mostCurrent.styleHelper._black_color);
// The 35dip left padding starts the date text to the right of the 30dip icon placed at left 8dip.
_labelsdatetime[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),(int) (0),(int) (0),(int) (0)});
_labelsdatetime[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_labelsdatetime[_i].setEllipsize("END");
_labels_datetime_icon[_i].Initialize(_ba,"");
_labels_datetime_icon[_i].setTextSize((float) (16));
_labels_datetime_icon[_i].setTypeface(mostCurrent.styleHelper._material_icon(_ba).getObject());
_labels_datetime_icon[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labels_datetime_icon[_i].setTextColor(mostCurrent.styleHelper._black_color);
 }
};
_labelremarksicon = new anywheresoftware.b4a.objects.LabelWrapper();
_labelremarksicon.Initialize(_ba,"");
_labelremarksicon.setTextColor(mostCurrent.styleHelper._black_color);
_labelremarksicon.setTextSize((float) (16));
_labelremarksicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelremarksicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_labelremarksicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_labelremarksicon.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4)))));
_labelsdatetime[(int) (0)].setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639"));
_labels_datetime_icon[(int) (0)].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe878)))));
_labelsdatetime[(int) (1)].setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646"));
_labels_datetime_icon[(int) (1)].setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe614)))));
// Every later AddView takes its position from views added before it (getTop, getLeft, getWidth,
// getViewBottom), so reordering these calls shifts or collapses the layout. The card is inset 2dip
// on each side, hence the 4dip subtracted from width and height.
_panel.AddView((android.view.View)(_containercard.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_imagesize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
// The image card is first added flush with the right edge, then moved 7dip further left. For
// example, with a card width of 340px and 1dip = 1px, the image ends up at left 278 and is 55
// wide.
_containercard.getPanel().AddView((android.view.View)(_imagecard.getObject()),(int) (_containercard.getWidth()-_imagesize),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_imagesize,_imagesize);
_imagecard.setLeft((int) (_containercard.getWidth()-_imagesize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
_imagecard.getPanel().AddView((android.view.View)(_img_cropped.getObject()),(int) (0),(int) (0),_imagecard.getWidth(),_imagecard.getHeight());
// The title covers the strip from x = 0 to the image card's left edge, at the image's top and
// height.
_containercard.getPanel().AddView((android.view.View)(_labeltitle.getObject()),(int) (0),_imagecard.getTop(),_imagecard.getLeft(),_imagecard.getHeight());
_iconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
// Each icon row is placed directly below the previous row's value label.
_containercard.getPanel().AddView((android.view.View)(_labels[(int) (0)].getObject()),(int) (_containercard.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),(int) (mostCurrent.styleHelper.getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imagecard.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),_iconsize);
_containercard.getPanel().AddView((android.view.View)(_labelsvalue[(int) (0)].getObject()),(int) (0),_labels[(int) (0)].getTop(),_containercard.getWidth(),_labels[(int) (0)].getHeight());
_containercard.getPanel().AddView((android.view.View)(_labels[(int) (1)].getObject()),_labels[(int) (0)].getLeft(),(int) (mostCurrent.styleHelper.getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelsvalue[(int) (0)].getObject()))))),_labels[(int) (0)].getWidth(),_labels[(int) (0)].getHeight());
_containercard.getPanel().AddView((android.view.View)(_labelsvalue[(int) (1)].getObject()),(int) (0),_labels[(int) (1)].getTop(),_containercard.getWidth(),_labels[(int) (1)].getHeight());
_containercard.getPanel().AddView((android.view.View)(_labels[(int) (2)].getObject()),_labels[(int) (0)].getLeft(),(int) (mostCurrent.styleHelper.getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelsvalue[(int) (1)].getObject()))))),_labels[(int) (0)].getWidth(),_labels[(int) (0)].getHeight());
_containercard.getPanel().AddView((android.view.View)(_labelsvalue[(int) (2)].getObject()),(int) (0),_labels[(int) (2)].getTop(),_containercard.getWidth(),_labels[(int) (2)].getHeight());
_containercard.getPanel().AddView((android.view.View)(_statuspanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),_iconsize);
// The badge label fills the status panel by reading the width and height the panel was given at
// line 167.
_statuspanel.AddView((android.view.View)(_labelstatusfestival.getObject()),(int) (0),(int) (0),_statuspanel.getWidth(),_statuspanel.getHeight());
// The date column starts on the same top as the first icon row, so the dates sit on the left side
// of the rows on the right.
_containercard.getPanel().AddView((android.view.View)(_labels_datetime_icon[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_labels[(int) (0)].getTop(),_iconsize,_iconsize);
// The date text gets half the card width, truncated to an int, so a width of 341 gives 170.
_containercard.getPanel().AddView((android.view.View)(_labelsdatetime[(int) (0)].getObject()),(int) (0),_labels_datetime_icon[(int) (0)].getTop(),(int) (_containercard.getWidth()/(double)2),_iconsize);
// The left column stacks three 30dip cells: start date icon, remarks icon, end date icon. Each
// cell is placed at the bottom of the one above it.
_containercard.getPanel().AddView((android.view.View)(_labelremarksicon.getObject()),_labels_datetime_icon[(int) (0)].getLeft(),(int) (mostCurrent.styleHelper.getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labels_datetime_icon[(int) (0)].getObject()))))),_iconsize,_iconsize);
_containercard.getPanel().AddView((android.view.View)(_labels_datetime_icon[(int) (1)].getObject()),_labels_datetime_icon[(int) (0)].getLeft(),(int) (mostCurrent.styleHelper.getViewBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelremarksicon.getObject()))))),_iconsize,_iconsize);
_containercard.getPanel().AddView((android.view.View)(_labelsdatetime[(int) (1)].getObject()),(int) (0),_labels_datetime_icon[(int) (1)].getTop(),(int) (_containercard.getWidth()/(double)2),_iconsize);
// The method always returns an empty string; the built card is reachable only through _panel.
return "";
}
}
