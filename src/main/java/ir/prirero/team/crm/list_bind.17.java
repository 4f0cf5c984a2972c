package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import ir.cardview.Mellalix_CardView;

/**
 * Static builders that fill a list item panel with its child views. Each sizes the panel first and
 * derives every child position from that size, so the order of AddView calls matters.
 */
public class list_bind {
	/**
	 * Shared instance, used here only to reach styleHelper from the static methods.
	 */
	private static list_bind mostCurrent = new list_bind();
 
	/**
	 * Grid tile: a card with a centred icon square above a caption, plus a touch layer over the
	 * whole card.
	 */
	public static String _create_listviewgrid_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper lbabe, int Index, float itemwith, float itemheight) throws Exception{
		// The float sizes are truncated by the cast, so 120.7 becomes 120.
		lbabe.setHeight((int) itemheight);
		lbabe.setWidth((int) itemwith);
		Mellalix_CardView cardv=new Mellalix_CardView();
		cardv.Initialize(ba,"");
		cardv.setRadius(0f);
		cardv.setElevation(Common.DipToCurrent(2));
		cardv.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, Colors.White,  Common.DipToCurrent(12),0,0).getObject());
		
		Mellalix_CardView cardvsm=new Mellalix_CardView();
		cardvsm.Initialize(ba,"");
		cardvsm.setElevation(0f);
		cardvsm.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, mostCurrent.styleHelper._white_smook_color,  Common.DipToCurrent(8),0,0).getObject());
		
		anywheresoftware.b4a.objects.ImageViewWrapper imgicon=new anywheresoftware.b4a.objects.ImageViewWrapper();
		imgicon.Initialize(ba,"");
		imgicon.setGravity(Gravity.FILL);
		imgicon.setPadding(new int[]{0,0,0,0});
		
		anywheresoftware.b4a.objects.LabelWrapper lblt=new anywheresoftware.b4a.objects.LabelWrapper();
		lblt.Initialize(ba,"");
		lblt.setTextColor(mostCurrent.styleHelper._black_color);
		lblt.setTextSize(11f);
		lblt.setGravity(33);
		lblt.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lblt.setPadding(new int[]{Common.DipToCurrent(4),0,Common.DipToCurrent(4),0});
		
		// Card is inset 2dip on every side. At density 1, a 100x120 item gives a 96x116 card.
		lbabe.AddView(cardv.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),lbabe.getWidth()-Common.DipToCurrent(4),(int)(itemheight-Common.DipToCurrent(4)));
		
		// The card's size is known only after the AddView above, so this must follow it. For a
		// 160px-wide card, w = 100 and the square's left is 80 - 50 = 30.
		float w=(float)(cardv.getWidth()/1.6);
		cardv.getPanel().AddView(cardvsm.getObject(), (int)(cardv.getWidth()/2.0-w/2.0), Common.DipToCurrent(7), (int) w, (int) w);
		
		cardvsm.getPanel().AddView(imgicon.getObject(),0,0,cardvsm.getWidth(),cardvsm.getHeight());
		
		// The caption starts at the icon square's measured height and fills the rest of the card
		// below it.
		cardv.getPanel().AddView(lblt.getObject(),0,
								(int) mostCurrent.styleHelper.measureViewHeight(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cardvsm.getObject()))
								,cardv.getWidth(),
								(int)((float)cardv.getHeight()-
								mostCurrent.styleHelper.measureViewHeight(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), cardvsm.getObject()))));
		// Moves the square so its bottom edge meets the caption's top. This reads lblt's top, so
		// it must run after lblt is added.
		cardvsm.setTop(lblt.getTop()-cardvsm.getHeight());
		
		// Transparent label over the whole card that catches touches
		anywheresoftware.b4a.objects.LabelWrapper lblopen=new anywheresoftware.b4a.objects.LabelWrapper();
		lblopen.Initialize(ba,"");
		
		mostCurrent.styleHelper.setViewTouchable(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblopen.getObject()),true);
	 	
		// Added last so it sits above every other child and receives touches before them.
		cardv.getPanel().AddView(lblopen.getObject(),0,0,cardv.getWidth(),cardv.getHeight());
		return "";
	}
	
	/**
	 * Rank row: a single-line title 44dip high over a horizontal scroller that fills the rest of
	 * the card.
	 */
	public static String _create_listviewrankmainlist_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper lbabe, int Index, float itemwith, float itemheight) throws Exception{
		lbabe.setHeight((int) itemheight);
		lbabe.setWidth((int) itemwith);
		Mellalix_CardView cardv=new Mellalix_CardView();
		cardv.Initialize(ba,"");
		cardv.setRadius(Common.DipToCurrent(12));
		cardv.setElevation(Common.DipToCurrent(0));
		cardv.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, Colors.White,  Common.DipToCurrent(12),0,0).getObject());
		
		anywheresoftware.b4a.objects.LabelWrapper lblt=new anywheresoftware.b4a.objects.LabelWrapper();
		lblt.Initialize(ba,"");
		lblt.setTextColor(mostCurrent.styleHelper._black_color);
		lblt.setTextSize(12.5f);
		lblt.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblt.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lblt.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
		lblt.setSingleLine(true);
		lblt.setEllipsize("END");
		
		anywheresoftware.b4a.objects.HorizontalScrollViewWrapper hscv=new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
		// Inner width of itemwith - 20dip matches the card width set below, since the card is
		// inset 10dip on each side.
		hscv.Initialize(ba, (int)(itemwith-Common.DipToCurrent(20)), "");
		hscv.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
		mostCurrent.styleHelper._set_scrollbar_overmode(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), hscv.getObject()), (int) 2);
		mostCurrent.styleHelper._set_show_scrollbar(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), hscv.getObject()), false, true);
		
		lbabe.AddView(cardv.getObject(), Common.DipToCurrent(10), 0, lbabe.getWidth()-Common.DipToCurrent(20), (int) itemheight);
		
		cardv.getPanel().AddView(lblt.getObject(), 0, 0, cardv.getWidth(), Common.DipToCurrent(44));
		
		// The scroller top is the title's measured height. Its height is the card height minus the
		// title height.
		cardv.getPanel().AddView(hscv.getObject(), 0,
								(int) mostCurrent.styleHelper.measureViewHeight(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblt.getObject())),
								cardv.getWidth(),
								cardv.getHeight()-lblt.getHeight());
		
		return "";
	}
	
	/**
	 * Row item: an icon square at the top right, a title and a two-line subtitle to its left, and
	 * a small badge panel on the left side.
	 */
	public static String _create_listvieww_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper lbabe, int Index, float itemwith, float itemheight) throws Exception{
		lbabe.setHeight((int) itemheight);
		lbabe.setWidth((int) itemwith);
		Mellalix_CardView cardv=new Mellalix_CardView();
		cardv.Initialize(ba,"");
		cardv.setRadius(Common.DipToCurrent(12));
		cardv.setElevation(0f);
		cardv.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, Colors.White,  Common.DipToCurrent(16),0,0).getObject());
		
		Mellalix_CardView cardvsm=new Mellalix_CardView();
		cardvsm.Initialize(ba,"");
		cardvsm.setElevation(0f);
		cardvsm.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, mostCurrent.styleHelper._white_smook_color,  Common.DipToCurrent(12),0,0).getObject());
		
		anywheresoftware.b4a.objects.ImageViewWrapper imgicon=new anywheresoftware.b4a.objects.ImageViewWrapper();
		imgicon.Initialize(ba,"");
		imgicon.setGravity(Gravity.FILL);
		imgicon.setPadding(new int[]{0,0,0,0});
		
		anywheresoftware.b4a.objects.LabelWrapper lblt=new anywheresoftware.b4a.objects.LabelWrapper();
		lblt.Initialize(ba,"");
		lblt.setTextColor(mostCurrent.styleHelper._black_color);
		lblt.setTextSize(13.5f);
		lblt.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblt.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lblt.setPadding(new int[]{Common.DipToCurrent(100),0,Common.DipToCurrent(12),Common.DipToCurrent(10)});
		
		anywheresoftware.b4a.objects.PanelWrapper panelint=new anywheresoftware.b4a.objects.PanelWrapper();
		panelint.Initialize(ba,"");
		anywheresoftware.b4a.objects.LabelWrapper lblintb;lblintb=mostCurrent.styleHelper.createIconLabel(ba);
		
		panelint.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, mostCurrent.styleHelper.withAlpha(ba, mostCurrent.styleHelper._white_smook_color, 70),  Common.DipToCurrent(45),0,0).getObject());
		
		anywheresoftware.b4a.objects.LabelWrapper lblicon;
		anywheresoftware.b4a.objects.LabelWrapper lblp2=new anywheresoftware.b4a.objects.LabelWrapper();
		lblicon=new anywheresoftware.b4a.objects.LabelWrapper();
		lblicon.Initialize(ba,"");
		lblicon.setTextSize(11.5f);
		lblicon.setGravity(Gravity.CENTER);
		lblicon.setTypeface(Common.Typeface.getMATERIALICONS());
		lblicon.setTextColor(Colors.Gray);
		lblicon.setText(BA.ObjectToCharSequence(Common.Chr(0xEB45)));
		lblicon.setPadding(new int[]{0,0,0,0});
		
		lblp2.Initialize(ba,"");
		lblp2.setTextSize(11f);
		lblp2.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblp2.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lblp2.setSingleLine(false);
		lblp2.setPadding(new int[]{Common.DipToCurrent(40),0,Common.DipToCurrent(25),0});
		lblp2.setTextColor(Colors.DarkGray);
		lblp2.setText(BA.ObjectToCharSequence(""));
		mostCurrent.styleHelper.setLabelMaxLines(ba, lblp2, 2);
							
		lbabe.AddView(cardv.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),lbabe.getWidth()-Common.DipToCurrent(4),(int)(itemheight-Common.DipToCurrent(4)));
		
		int w=Common.DipToCurrent(45);
		// The square is first placed flush right, then shifted 10dip in. With a 300px card and w =
		// 45, left goes from 255 to 245.
		cardv.getPanel().AddView(cardvsm.getObject(),cardv.getWidth()-w,Common.DipToCurrent(10),w,w);
		cardvsm.setLeft(cardv.getWidth()-w-Common.DipToCurrent(10));
		
		cardvsm.getPanel().AddView(imgicon.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),cardvsm.getWidth()-Common.DipToCurrent(4),cardvsm.getHeight()-Common.DipToCurrent(4));
		
		// Title is top-aligned with the square and ends at the square's left edge, so it never
		// overlaps the square.
		cardv.getPanel().AddView(lblt.getObject(),0,cardvsm.getTop(),cardvsm.getLeft() ,Common.DipToCurrent(35));
		int wsm=Common.DipToCurrent(30);
		// Places the small icon relative to the title's measured size: 35dip in from its measured
		// width and 5dip above its measured bottom.
		cardv.getPanel().AddView(lblicon.getObject(),(int)(mostCurrent.styleHelper.measureViewWidth(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblt.getObject()))-Common.DipToCurrent(35)),(int)(mostCurrent.styleHelper.measureViewHeight(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblt.getObject()))-Common.DipToCurrent(5)),Common.DipToCurrent(45),wsm);
		
		// Subtitle shares the icon's row, top and height, and spans the title's width.
		cardv.getPanel().AddView(lblp2.getObject(),0,lblicon.getTop(),lblt.getWidth(),lblicon.getHeight());
		
		// A 30dip panel centred vertically, 15dip from the left. With a 100px card, top = 50 - 15
		// = 35.
		cardv.getPanel().AddView(panelint.getObject(),Common.DipToCurrent(15),(int)(cardv.getHeight()/2.0-Common.DipToCurrent(15)),Common.DipToCurrent(30),Common.DipToCurrent(30));
		panelint.AddView(lblintb.getObject(),0,0,panelint.getWidth(),panelint.getHeight());
		
		// Transparent label over the whole card that catches touches
		anywheresoftware.b4a.objects.LabelWrapper lblopen=new anywheresoftware.b4a.objects.LabelWrapper();
		lblopen.Initialize(ba,"");
		
		mostCurrent.styleHelper.setViewTouchable(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblopen.getObject()),true);
	 	
		// Added last so it stays on top and takes touches for the whole card.
		cardv.getPanel().AddView(lblopen.getObject(),0,0,cardv.getWidth(),cardv.getHeight());
		return "";
	}
	
	/**
	 * Main form item: a 64dip icon square at the right, a title and subtitle to its left, and an
	 * icon label at the left edge.
	 */
	public static String _create_mainform_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper lbabe, int Index, float itemwith, float itemheight) throws Exception{
		lbabe.setHeight((int) itemheight);
		lbabe.setWidth((int) itemwith);
		Mellalix_CardView cardv=new Mellalix_CardView();
		cardv.Initialize(ba,"");
		cardv.setRadius(Common.DipToCurrent(12));
		cardv.setElevation(0f);
		cardv.setBackground(mostCurrent.styleHelper.createRoundedBackground(ba, Colors.White,  Common.DipToCurrent(12),0,0).getObject());
		
		Mellalix_CardView cardvsm=new Mellalix_CardView();
		cardvsm.Initialize(ba,"");
		cardvsm.setElevation(0f);
		
		anywheresoftware.b4a.objects.LabelWrapper lblint=new anywheresoftware.b4a.objects.LabelWrapper();
		lblint.Initialize(ba,"");
		lblint.setTextSize(25f);
		lblint.setPadding(new int[]{0,0,0,0});
		lblint.setTypeface(Common.Typeface.getMATERIALICONS());
		lblint.setText(BA.ObjectToCharSequence(Common.Chr(0xE8B0)));
		lblint.setGravity(Gravity.CENTER);
		lblint.setTextColor(mostCurrent.styleHelper._black_color);
		
		anywheresoftware.b4a.objects.LabelWrapper lblt=new anywheresoftware.b4a.objects.LabelWrapper();
		lblt.Initialize(ba,"");
		lblt.setTextColor(mostCurrent.styleHelper._black_color);
		lblt.setTextSize(13f);
		lblt.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblt.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lblt.setPadding(new int[]{Common.DipToCurrent(50),0,0,0});
		lblt.setSingleLine(true);
		lblt.setEllipsize("END");
		anywheresoftware.b4a.objects.LabelWrapper lblp2=new anywheresoftware.b4a.objects.LabelWrapper();
		lblp2.Initialize(ba,"");
		lblp2.setTextColor(mostCurrent.styleHelper._black_color);
		lblp2.setTextSize(10.5f);
		lblp2.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblp2.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lblp2.setPadding(new int[]{Common.DipToCurrent(50),0,0,0});
		mostCurrent.styleHelper.setLabelMaxLines(ba, lblp2, 2);
		mostCurrent.styleHelper.setLabelAlpha(ba, lblp2, 0.9f);
		anywheresoftware.b4a.objects.LabelWrapper lblicon;lblicon=mostCurrent.styleHelper.createIconLabel(ba);
		
		lbabe.AddView(cardv.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),lbabe.getWidth()-Common.DipToCurrent(4),(int)(itemheight-Common.DipToCurrent(4)));
		
		int w=Common.DipToCurrent(64);
		// The square is vertically centred. With a 100px card, top = 50 - 32 = 18.
		cardv.getPanel().AddView(cardvsm.getObject(),cardv.getWidth()-w,(int)(cardv.getHeight()/2.0-w/2.0),w,w);
		cardvsm.setLeft(cardv.getWidth()-w);
		cardvsm.getPanel().AddView(lblint.getObject(),0,0,cardvsm.getWidth(),cardvsm.getHeight());

		cardv.getPanel().AddView(lblt.getObject(),0,0,cardvsm.getLeft(),Common.DipToCurrent(40));
		
		// Subtitle starts 10dip above the title's measured bottom, so the two rows overlap
		// slightly.
		cardv.getPanel().AddView(lblp2.getObject(),0,(int)(mostCurrent.styleHelper.measureViewHeight(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lblt.getObject()))-Common.DipToCurrent(10)),lblt.getWidth(),Common.DipToCurrent(35));
		
		// Spans the full card height so its content can centre within it.
		cardv.getPanel().AddView(lblicon.getObject(),0,0,Common.DipToCurrent(60),cardv.getHeight());
	 	
		return "";
	}

}
