package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * Builds list rows. Each method fills the given panel with a card and its child views. Sizes are
 * scaled with DipToCurrent, while text sizes are passed unscaled. Each method always returns an
 * empty string, and its effect is the layout.
 */
public class list_bind {
	/**
	 * One shared instance through which the static builders reach styleHelper.
	 */
	private static list_bind mostCurrent = new list_bind();
/**
 * Lays out a comment row: a round icon at the card's right edge, a name line to its left, and a
 * single-line description below the name line. No text is set on the name or description labels
 * here.
 */
public static String _create_customercomment_list_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _pnl,int _index, float _width, float _height) throws Exception{
 ir.cardview.Mellalix_CardView _mcard = null;
 ir.cardview.Mellalix_CardView _circlepnl = null;
 anywheresoftware.b4a.objects.LabelWrapper _iconlbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _nameslbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _descriptionlbl = null;
 anywheresoftware.b4a.objects.PanelWrapper _row2 = null;
 int _row2height = 0;
 int _circlesize = 0;
 // The panel is sized first because the card's size is read back from the panel when the card is
 // added.
 _pnl.setHeight((int) (_height));
 _pnl.setWidth((int) (_width));
 _mcard = new ir.cardview.Mellalix_CardView();
 _mcard.Initialize(ba,"");
 _mcard.setRadius((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 _mcard.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 _mcard.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _mcard.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 _circlepnl = new ir.cardview.Mellalix_CardView();
 _circlepnl.Initialize(ba,"");
 _circlepnl.setElevation((float) (0));
 _circlepnl.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (0),(int) (0)).getObject()));
 _iconlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _iconlbl.Initialize(ba,"");
 _iconlbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._material_icon(ba).getObject()));
 _iconlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // The icon glyph is chosen by code point and drawn in the typeface set just above.
 _iconlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(57924)));
 _iconlbl.setTextColor(mostCurrent.styleHelper.iconTextColor(ba));
 _iconlbl.setTextSize((float) (25));
 _iconlbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _nameslbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _nameslbl.Initialize(ba,"");
 _nameslbl.setTextColor(mostCurrent.styleHelper._black_color);
 _nameslbl.setTextSize((float) (13));
 _nameslbl.setGravity((int) (6));
 _nameslbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _nameslbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
 _descriptionlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _descriptionlbl.Initialize(ba,"");
 _descriptionlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 _descriptionlbl.setTextSize((float) (11));
 _descriptionlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 _descriptionlbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_light(ba).getObject()));
 _descriptionlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
 _descriptionlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _descriptionlbl.setEllipsize("END");
 // The card is inset 2dip on every side, so it is 4dip narrower and shorter than the panel. For a
 // 300dip panel the card is 296dip wide. Every child position below reads this card width, so the
 // children must be added after this line.
 _pnl.AddView((android.view.View)(_mcard.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 // round icon at the card's right edge, names to its left
 _circlesize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
 // With a 296dip card the circle spans 251dip to 296dip and sits 8dip from the top.
 _mcard.getPanel().AddView((android.view.View)(_circlepnl.getObject()),(int) (_mcard.getWidth()-_circlesize),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_circlesize,_circlesize);
 // The icon fills the circle, whose size is only known after the circle has been added.
 _circlepnl.getPanel().AddView((android.view.View)(_iconlbl.getObject()),(int) (0),(int) (0),_circlepnl.getWidth(),_circlepnl.getHeight());
 // The name line shares the circle's top and 45dip height and ends where the circle begins.
 _mcard.getPanel().AddView((android.view.View)(_nameslbl.getObject()),(int) (0),_circlepnl.getTop(),(int) (_mcard.getWidth()-_circlesize),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 _row2 = new anywheresoftware.b4a.objects.PanelWrapper();
 _row2.Initialize(ba,"");
 _row2height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 // The description row goes directly below the name line, with the same width. Taking bottomOf as
 // top plus height, the content reaches 8 + 45 + 40 = 93dip from the card's top. The panel
 // therefore needs a height of about 97dip for this row to stay inside the card.
 _mcard.getPanel().AddView((android.view.View)(_row2.getObject()),(int) (0),(int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_nameslbl.getObject())))),(int) (_mcard.getWidth()-_circlesize),_row2height);
 // The description is shifted 5dip into its row.
 _row2.AddView((android.view.View)(_descriptionlbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),_row2.getWidth(),_row2.getHeight());
 return "";
}
/**
 * Lays out a single-line name with an edit icon at the right edge. The name label starts empty.
 */
public static String _create_daysettype_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _pnl,int _index, float _width, float _height) throws Exception{
 ir.cardview.Mellalix_CardView _mcard = null;
 anywheresoftware.b4a.objects.LabelWrapper _nameslbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _editlbl = null;
 _pnl.setHeight((int) (_height));
 _pnl.setWidth((int) (_width));
 _mcard = new ir.cardview.Mellalix_CardView();
 _mcard.Initialize(ba,"");
 _mcard.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.roundedBackground(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 _mcard.setElevation((float) (0));
 _mcard.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _nameslbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _nameslbl.Initialize(ba,"");
 _nameslbl.setTextColor(mostCurrent.styleHelper._black_color);
 _nameslbl.setTextSize((float) (13.5));
 _nameslbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 _nameslbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _nameslbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
 _nameslbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _nameslbl.setEllipsize("END");
 _nameslbl.setText(BA.ObjectToCharSequence(""));
 mostCurrent.styleHelper.configureLabel(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_nameslbl.getObject())),anywheresoftware.b4a.keywords.Common.False);
 _editlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _editlbl.Initialize(ba,"");
 _editlbl.setTextSize((float) (24));
 _editlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _editlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 _editlbl.setTextColor(mostCurrent.styleHelper._black_color);
 _editlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(57442)));
 // The card fills the panel, so the panel must be sized before this line.
 _pnl.AddView((android.view.View)(_mcard.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
 // The edit icon takes a 40dip strip at the card's right edge, at full card height.
 _mcard.getPanel().AddView((android.view.View)(_editlbl.getObject()),(int) (_mcard.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_mcard.getHeight());
 // The name label is added after the icon and spans the whole card, so it lies above the icon in
 // drawing order. Swapping these two adds changes which view is on top.
 _mcard.getPanel().AddView((android.view.View)(_nameslbl.getObject()),(int) (0),(int) (0),_mcard.getWidth(),_mcard.getHeight());
 return "";
}
/**
 * Lays out a duty card with rows stacked vertically. The card's height and the panel's final
 * height come from those rows, so _height only sets the starting size.
 */
public static String _create_duty_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper _pnl,int _index, float _width, float _height, boolean _istablet) throws Exception{
 ir.cardview.Mellalix_CardView _mcard = null;
 anywheresoftware.b4a.objects.PanelWrapper _mainleftpanel = null;
 anywheresoftware.b4a.objects.PanelWrapper _frm = null;
 anywheresoftware.b4a.objects.LabelWrapper _targettypelbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _targetvaluesetlbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _dutylbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _datetimelbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _usernameslbl = null;
 anywheresoftware.b4a.objects.PanelWrapper _userpnl = null;
 anywheresoftware.b4a.objects.LabelWrapper _percentagetxtlbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _summarylbl = null;
 anywheresoftware.b4a.objects.LabelWrapper _topoverlay = null;
 _mcard = new ir.cardview.Mellalix_CardView();
 _mcard.Initialize(ba,"");
 _mcard.setRadius((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
 _mcard.setElevation((float) (0));
 _mcard.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _mainleftpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 _frm = new anywheresoftware.b4a.objects.PanelWrapper();
 _targettypelbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _targetvaluesetlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _dutylbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _datetimelbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _usernameslbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _userpnl = new anywheresoftware.b4a.objects.PanelWrapper();
 _percentagetxtlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _summarylbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _topoverlay = new anywheresoftware.b4a.objects.LabelWrapper();
 _frm.Initialize(ba,"");
 _mainleftpanel.Initialize(ba,"");
 // Only this label and the target value label get event names, so only these two raise events
 // under a name.
 _targettypelbl.Initialize(ba,"targetTypeLbl");
 _targettypelbl.setTextColor(mostCurrent.styleHelper._black_color);
 _targettypelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _targettypelbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _targettypelbl.setText(BA.ObjectToCharSequence(""));
 _targettypelbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _targettypelbl.setEllipsize("END");
 _targettypelbl.setTextSize((float) (11.8));
 _targettypelbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _targetvaluesetlbl.Initialize(ba,"targetValueSetLbl");
 _targetvaluesetlbl.setTextColor(mostCurrent.styleHelper._black_color);
 _targetvaluesetlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _targetvaluesetlbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _targetvaluesetlbl.setText(BA.ObjectToCharSequence(" تنظیم نشده! "));
 _targetvaluesetlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _targetvaluesetlbl.setEllipsize("END");
 _targetvaluesetlbl.setTextSize((float) (11.8));
 _targetvaluesetlbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _frm.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 _mainleftpanel.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 mostCurrent.styleHelper.configureLabel(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_targettypelbl.getObject())),anywheresoftware.b4a.keywords.Common.False);
 mostCurrent.styleHelper.configureLabel(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_targetvaluesetlbl.getObject())),anywheresoftware.b4a.keywords.Common.False);
 _dutylbl.Initialize(ba,"");
 _dutylbl.setTextColor(mostCurrent.styleHelper._black_color);
 _dutylbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 _dutylbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_bold(ba).getObject()));
 _dutylbl.setText(BA.ObjectToCharSequence(""));
 _dutylbl.setTextSize((float) (12.8));
 _dutylbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
 mostCurrent.styleHelper.applyBoldLevel(ba,_dutylbl,(int) (2));
 mostCurrent.styleHelper.setLabelAlpha(ba,_dutylbl,(float) (0.8));
 _datetimelbl.Initialize(ba,"");
 _datetimelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 _datetimelbl.setTextSize((float) (11));
 _datetimelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 _datetimelbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_light(ba).getObject()));
 _datetimelbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
 _datetimelbl.setText(BA.ObjectToCharSequence(""));
 mostCurrent.styleHelper.applyBoldLevel(ba,_datetimelbl,(int) (2));
 mostCurrent.styleHelper.setLabelAlpha(ba,_datetimelbl,(float) (0.9));
 _usernameslbl.Initialize(ba,"");
 _usernameslbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 _usernameslbl.setTextSize((float) (11));
 _usernameslbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 _usernameslbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _usernameslbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
 _usernameslbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _usernameslbl.setEllipsize("END");
 _percentagetxtlbl.Initialize(ba,"");
 _percentagetxtlbl.setTextColor(mostCurrent.styleHelper._gray_color);
 _percentagetxtlbl.setTextSize((float) (11.4));
 _percentagetxtlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 _percentagetxtlbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _percentagetxtlbl.setText(BA.ObjectToCharSequence(""));
 _percentagetxtlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
 _percentagetxtlbl.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper._gradiant_drawable(ba,"BOTTOM_TOP",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject()));
 _summarylbl.Initialize(ba,"");
 _summarylbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _summarylbl.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(ba).getObject()));
 _summarylbl.setText(BA.ObjectToCharSequence(""));
 _summarylbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 _summarylbl.setEllipsize("END");
 _summarylbl.setTextSize((float) (13));
 _summarylbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 _summarylbl.setTextColor(mostCurrent.styleHelper._gray_color);
 _summarylbl.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject()));
 // rows are stacked top to bottom, each below the previous one
 _pnl.AddView((android.view.View)(_mcard.getObject()),(int) (0),(int) (0),(int) (_width),(int) (_height));
 // First row: two 60x45dip boxes, 7dip in from the left and 10dip down. Taking rightOf as left
 // plus width, the second box starts at 7 + 60 + 5 = 72dip.
 _mcard.getPanel().AddView((android.view.View)(_mainleftpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 _mainleftpanel.AddView((android.view.View)(_targettypelbl.getObject()),(int) (0),(int) (0),_mainleftpanel.getWidth(),_mainleftpanel.getHeight());
 _mcard.getPanel().AddView((android.view.View)(_frm.getObject()),(int) (mostCurrent.styleHelper.rightOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainleftpanel.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_mainleftpanel.getTop(),_mainleftpanel.getWidth(),_mainleftpanel.getHeight());
 _frm.AddView((android.view.View)(_targetvaluesetlbl.getObject()),(int) (0),(int) (0),_frm.getWidth(),_frm.getHeight());
 // The duty label covers the full card width in the same row as the two boxes. Its right gravity
 // keeps its text on the right-hand side.
 _mcard.getPanel().AddView((android.view.View)(_dutylbl.getObject()),(int) (0),_mainleftpanel.getTop(),_mcard.getWidth(),_mainleftpanel.getHeight());
 // This row starts 5dip above the duty label's bottom and is added with zero height, so the next
 // row starts at its top.
 _mcard.getPanel().AddView((android.view.View)(_datetimelbl.getObject()),(int) (0),(int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_dutylbl.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_mcard.getWidth(),(int) (0));
 _mcard.getPanel().AddView((android.view.View)(_usernameslbl.getObject()),(int) (0),(int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_datetimelbl.getObject())))),_mcard.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 // The user panel is 20dip narrower than the card and 28dip high, and it lines up with the first
 // box's left edge.
 _userpnl = mostCurrent.styleHelper.createPanel(ba,_mcard.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),(int) (0));
 _mcard.getPanel().AddView((android.view.View)(_userpnl.getObject()),_mainleftpanel.getLeft(),(int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_usernameslbl.getObject())))),_userpnl.getWidth(),_userpnl.getHeight());
 // This row also has zero height, so its bottom equals its top and it adds no space to the card.
 _mcard.getPanel().AddView((android.view.View)(_percentagetxtlbl.getObject()),(int) (0),(int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_userpnl.getObject())))),_mcard.getWidth(),(int) (0));
 // Added at 0x0, 2dip right of the user panel's left edge, at the same top as the percentage row.
 _mcard.getPanel().AddView((android.view.View)(_summarylbl.getObject()),(int) (_userpnl.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_percentagetxtlbl.getTop(),(int) (0),(int) (0));
 // The card's height is replaced by the bottom of the last row plus 10dip. Taking bottomOf as top
 // plus height, the rows end at 10 + 45 - 5 + 0 + 30 + 28 + 0 = 108dip, so the card is 118dip
 // tall.
 _mcard.setHeight((int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_percentagetxtlbl.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 _topoverlay.Initialize(ba,"");
 // The overlay must come after the card's height is set so that it covers the final height. Being
 // added last, it lies above every other child.
 _mcard.getPanel().AddView((android.view.View)(_topoverlay.getObject()),(int) (0),(int) (0),_mcard.getWidth(),_mcard.getHeight());
 // The panel is resized to the card's bottom plus 5dip, which is 123dip in the example above. This
 // replaces the height the caller passed in.
 _pnl.setHeight((int) (mostCurrent.styleHelper.bottomOf(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mcard.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 _pnl.setWidth((int) (_width));
 return "";
}
}
