package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

/**
 * Builds the views of one list row inside pnlitem. Each method first sizes pnlitem and then lays
 * out children from the widths of views already added, so the order of the AddView calls matters.
 * Both methods always return "".
 */
public class list_bind {

	/**
	 * A single shared instance; both methods use it only to reach styleHelper.
	 */
	private static list_bind mostCurrent = new list_bind();
	
	
	public static String _create_forminbox_item(BA ba , PanelWrapper pnlitem , int pos , float Width , float Height) throws Exception{
		
		// The float size is truncated, not rounded: 359.9 becomes 359.
		pnlitem.setHeight((int)Height);
		pnlitem.setWidth((int)Width);
	
		Mellalix_CardView crdv = new Mellalix_CardView();
		crdv.Initialize(ba, "");
		crdv.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent(12));
		crdv.setElevation(0);
		crdv.setBackground(mostCurrent.styleHelper.roundedBackground(ba, Colors.White, anywheresoftware.b4a.keywords.Common.DipToCurrent(12), 0, 0).getObject());
		
		Mellalix_CardView crdv_img = new Mellalix_CardView();
		crdv_img.Initialize(ba, "");
		crdv_img.setElevation(0);
		crdv_img.setBackground(mostCurrent.styleHelper._gray_placeholder(ba, anywheresoftware.b4a.keywords.Common.DipToCurrent(50)).getObject());
		
		ImageViewWrapper img = new ImageViewWrapper();
		img.Initialize(ba, "");
		img.setGravity(Gravity.FILL);
		img.setPadding(new int[]{0,0,0,0});
		
		LabelWrapper lbl_title = new LabelWrapper();
		lbl_title.Initialize(ba, "");
		lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
		lbl_title.setTextSize(13);
		lbl_title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		lbl_title.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lbl_title.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(10),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(6),0});
		lbl_title.setSingleLine(true);
		lbl_title.setEllipsize("END");
		
		LabelWrapper lbl_subtitle = new LabelWrapper();
		lbl_subtitle.Initialize(ba, "");
		lbl_subtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		lbl_subtitle.setTextSize(12);
		lbl_subtitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		lbl_subtitle.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lbl_subtitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(10),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(6),0});
		lbl_subtitle.setSingleLine(true);
		lbl_subtitle.setEllipsize("END");
		
		LabelWrapper lbl_Resault = new LabelWrapper();
		lbl_Resault.Initialize(ba, "");
		lbl_Resault.setTextSize(18);
		lbl_Resault.setGravity(Gravity.CENTER);
		lbl_Resault.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		lbl_Resault.setTextColor(mostCurrent.styleHelper.primaryTextColor(ba));
		// The text is a single icon glyph, so it only renders correctly with the Material icons
		// typeface set above.
		lbl_Resault.setText(BA.ObjectToCharSequence( anywheresoftware.b4a.keywords.Common.Chr(0xe417 )));
		lbl_Resault.setPadding(new int[]{0,0,0,0});
	
		
		LabelWrapper lbl_divider = new LabelWrapper();
		lbl_divider.Initialize(ba, "");
		lbl_divider.setColor(mostCurrent.styleHelper._white_smook_color);
		
		LabelWrapper lbl_Price = new LabelWrapper();
		lbl_Price.Initialize(ba, "");
		lbl_Price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		lbl_Price.setTextSize(12);
		lbl_Price.setGravity(Gravity.CENTER);
		lbl_Price.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lbl_Price.setPadding(new int[]{0,0,0,0});
		lbl_Price.setSingleLine(true);
		lbl_Price.setEllipsize("END");
		
		LabelWrapper lbl_bg_replay = new LabelWrapper();
		lbl_bg_replay.Initialize(ba, "");
		
		
		// Configured before it is added as the top-most child of the card.
		mostCurrent.styleHelper.setRtlLayout(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_bg_replay.getObject()), true);
		
		
		pnlitem.AddView(crdv.getObject(), 0, 0, pnlitem.getWidth(), pnlitem.getHeight());
		
		int Size_img=anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
		// crdv.getWidth() is read here, so crdv must already be added to pnlitem. The image card
		// ends up inset 7dip from the right edge. At a density scale of 2 and a 600px card,
		// Size_img is 100px and the final left is 600 - 100 - 14 = 486px.
		crdv.getPanel().AddView(crdv_img.getObject(), crdv.getWidth() - Size_img, anywheresoftware.b4a.keywords.Common.DipToCurrent(15), Size_img, Size_img);
		crdv_img.setLeft(crdv.getWidth() - Size_img - anywheresoftware.b4a.keywords.Common.DipToCurrent(7));
		
		
		crdv_img.getPanel().AddView(img.getObject(), 0, 0, crdv_img.getWidth(), crdv_img.getHeight());
		// The title width is taken from crdv_img.getLeft(), so it spans from x = 0 up to the
		// image. This works only because setLeft has already moved the image.
		crdv.getPanel().AddView(lbl_title.getObject(), 0, crdv_img.getTop(), crdv_img.getLeft(), anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
		// The subtitle starts 5dip above the title's bottom edge, so the two labels overlap
		// slightly.
		crdv.getPanel().AddView(lbl_subtitle.getObject(), 0, (int)(mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_title.getObject())) - anywheresoftware.b4a.keywords.Common.DipToCurrent(5)), lbl_title.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
		
		
		// This is a 30dip square, 7dip from the left, raised 15dip above the subtitle's top.
		crdv.getPanel().AddView(lbl_Resault.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(7), lbl_subtitle.getTop() - anywheresoftware.b4a.keywords.Common.DipToCurrent(15), anywheresoftware.b4a.keywords.Common.DipToCurrent(30), anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
		
		// This is a 1dip line, 10dip below the image, inset 2dip on each side (width minus 4dip).
		crdv.getPanel().AddView(lbl_divider.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(2), (int)(mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) crdv_img.getObject())) + anywheresoftware.b4a.keywords.Common.DipToCurrent(10)), crdv.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent(4), anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
		// Sits directly under the divider and spans the full card width.
		crdv.getPanel().AddView(lbl_Price.getObject(), 0, (int) mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_divider.getObject())), crdv.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
		
		// transparent overlay covering the whole card
		crdv.getPanel().AddView(lbl_bg_replay.getObject(), 0, 0, crdv.getWidth(), crdv.getHeight());
		return "";
		
	}
	
	
	public static String _create_formlist_item(BA ba , PanelWrapper pnlitem , int pos , float Width , float Height) throws Exception{
		pnlitem.setHeight((int)Height);
		pnlitem.setWidth((int)Width);
	
		Mellalix_CardView crdv = new Mellalix_CardView();
		crdv.Initialize(ba, "");
		crdv.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent(12));
		crdv.setElevation(0);
		crdv.setBackground(mostCurrent.styleHelper.roundedBackground(ba, Colors.White, anywheresoftware.b4a.keywords.Common.DipToCurrent(12), 0, 0).getObject());
		
		Mellalix_CardView crdv_img = new Mellalix_CardView();
		crdv_img.Initialize(ba, "Cardvie_Img");
		crdv_img.setElevation(0);
		crdv_img.setBackground(mostCurrent.styleHelper._gray_placeholder(ba, anywheresoftware.b4a.keywords.Common.DipToCurrent(10)).getObject());
		
		LabelWrapper lbl_Resault = new LabelWrapper();
		lbl_Resault.Initialize(ba, "");
		lbl_Resault.setTextSize(30);
		lbl_Resault.setPadding(new int[]{0,0,0,0});
		lbl_Resault.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		lbl_Resault.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe8b0) ));
		lbl_Resault.setGravity(Gravity.CENTER);
		lbl_Resault.setTextColor(mostCurrent.styleHelper.primaryTextColor(ba));
		
		LabelWrapper lbl_title = new LabelWrapper();
		lbl_title.Initialize(ba, "");
		lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
		lbl_title.setTextSize(13);
		lbl_title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		lbl_title.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lbl_title.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(40),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(8),0});
		lbl_title.setSingleLine(true);
		lbl_title.setEllipsize("END");
		
		LabelWrapper lbl_subtitle = new LabelWrapper();
		lbl_subtitle.Initialize(ba, "");
		lbl_subtitle.setTextColor(mostCurrent.styleHelper._gray_color);
		lbl_subtitle.setTextSize(12);
		lbl_subtitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		lbl_subtitle.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lbl_subtitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(80),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(8),0});
		lbl_subtitle.setSingleLine(true);
		lbl_subtitle.setEllipsize("END");
		
		LabelWrapper lbl_Price = new LabelWrapper();
		lbl_Price.Initialize(ba, "");
		lbl_Price.setTextColor(mostCurrent.styleHelper._gray_color);
		lbl_Price.setTextSize(11);
		lbl_Price.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		lbl_Price.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
		lbl_Price.setPadding(new int[]{0,0,0,0});
		lbl_Price.setSingleLine(true);
		lbl_Price.setEllipsize("END");
		
		LabelWrapper lbl_more = new LabelWrapper();
		// The event name is the prefix of the sub that receives this label's events, so it must
		// match that sub's name exactly. The same applies to the other non-empty names passed to
		// Initialize.
		lbl_more.Initialize(ba, "lbl_More_ProductClick");
		lbl_more.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		lbl_more.setTextSize(20);
		lbl_more.setGravity(Gravity.CENTER);
		lbl_more.setPadding(new int[]{0,0,0,0});
		lbl_more.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		lbl_more.setText(BA.ObjectToCharSequence( anywheresoftware.b4a.keywords.Common.Chr(0xe5d4) ));
		// Alpha 100 of 255 gives white at about 39% opacity.
		lbl_more.setBackground(mostCurrent.styleHelper.roundedBackground(ba, anywheresoftware.b4a.keywords.Common.Colors.ARGB((100), (255), (255), (255)), anywheresoftware.b4a.keywords.Common.DipToCurrent(50), 0, 0).getObject());
		
		
		LabelWrapper lbl_link = new LabelWrapper();
		lbl_link.Initialize(ba, "lbl_more_open_link");
		lbl_link.setTextSize(18);
		lbl_link.setGravity(Gravity.CENTER);
		lbl_link.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		lbl_link.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe250) ));
		lbl_link.setPadding(new int[]{0,0,0,0});
		lbl_link.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
		lbl_link.setBackground(mostCurrent.styleHelper.roundedBackground(ba, mostCurrent.styleHelper._white_smook_color, anywheresoftware.b4a.keywords.Common.DipToCurrent(45), 0, 0).getObject());
		
		LabelWrapper lbl_bg_replay = new LabelWrapper();
		lbl_bg_replay.Initialize(ba, "");
		lbl_bg_replay.setColor(mostCurrent.styleHelper._white_smook_color);
		
		
		PanelWrapper pnl_bg_Share = new PanelWrapper();
		PanelWrapper pnl_bg_inbox = new PanelWrapper();
		
		pnl_bg_Share.Initialize(ba, "");
		pnl_bg_inbox.Initialize(ba, "");
		
		pnl_bg_Share.setBackground(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper.withAlpha(ba,mostCurrent.styleHelper.accentColor(ba), 20), anywheresoftware.b4a.keywords.Common.DipToCurrent((12)), 0, 0).getObject());
		pnl_bg_inbox.setBackground(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper.withAlpha(ba,mostCurrent.styleHelper.accentColor(ba), 20), anywheresoftware.b4a.keywords.Common.DipToCurrent((12)), 0, 0).getObject());
		
		LabelWrapper lbl_Share = new LabelWrapper();
		lbl_Share.Initialize(ba, "lbl_ShareFormLbl");
		lbl_Share.setTextSize(12);
		lbl_Share.setGravity(Gravity.CENTER);
		lbl_Share.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lbl_Share.setText(BA.ObjectToCharSequence( ("اشتراک گذاری لینک") ));
		lbl_Share.setPadding(new int[]{0,0,0,0});
		lbl_Share.setTextColor(mostCurrent.styleHelper.accentColor(ba));
		
		mostCurrent.styleHelper.setRtlLayout(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_Share.getObject()), true);
		
		LabelWrapper lbl_Inbox = new LabelWrapper();
		lbl_Inbox.Initialize(ba, "lbl_inboxFormLbl");
		lbl_Inbox.setTextSize(12.5F);
		lbl_Inbox.setGravity(Gravity.CENTER);
		lbl_Inbox.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
		lbl_Inbox.setText(BA.ObjectToCharSequence( ("صندوق دریافت") ));
		lbl_Inbox.setPadding(new int[]{0,0,0,0});
		lbl_Inbox.setTextColor(mostCurrent.styleHelper.accentColor(ba));
		
		mostCurrent.styleHelper.setRtlLayout(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_Inbox.getObject()), true);
		
		LabelWrapper lbl_badge = new LabelWrapper();
		lbl_badge.Initialize(ba, "");
		lbl_badge.setTextSize(10);
		lbl_badge.setGravity(Gravity.CENTER);
		lbl_badge.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
		lbl_badge.setText(BA.ObjectToCharSequence( 0 ));
		lbl_badge.setPadding(new int[]{0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(2)});
		// The badge starts hidden with the text 0.
		lbl_badge.setVisible(false);
		lbl_badge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		lbl_badge.setSingleLine(true);
		lbl_badge.setEllipsize("END");
		lbl_badge.setBackground(mostCurrent.styleHelper.roundedBackground(ba,mostCurrent.styleHelper._red_color, anywheresoftware.b4a.keywords.Common.DipToCurrent((100)), 0, 0).getObject());
		
		// The card is inset 2dip on every side. Its height comes from the Height argument rather
		// than pnlitem.getHeight().
		pnlitem.AddView(crdv.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(2), anywheresoftware.b4a.keywords.Common.DipToCurrent(2), pnlitem.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent(4), (int) (Height - anywheresoftware.b4a.keywords.Common.DipToCurrent(4)));
		
		int Size_img=anywheresoftware.b4a.keywords.Common.DipToCurrent(64);
		crdv.getPanel().AddView(crdv_img.getObject(), crdv.getWidth() - Size_img, anywheresoftware.b4a.keywords.Common.DipToCurrent(12), Size_img, Size_img);
		// Same placement rule as the inbox row, with a 64dip image inset 10dip from the right.
		crdv_img.setLeft(crdv.getWidth() - Size_img - anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
		// The icon label fills the whole image card.
		crdv_img.getPanel().AddView(lbl_Resault.getObject(), 0, 0, crdv_img.getWidth(), crdv_img.getHeight());
		crdv.getPanel().AddView(lbl_title.getObject(), 0, crdv_img.getTop(), crdv_img.getLeft(), anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
		// This is a 35dip square near the left edge, 2dip below the title's top.
		crdv.getPanel().AddView(lbl_link.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), lbl_title.getTop() + anywheresoftware.b4a.keywords.Common.DipToCurrent(2), anywheresoftware.b4a.keywords.Common.DipToCurrent(35), anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
		crdv.getPanel().AddView(lbl_subtitle.getObject(), 0, (int) mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_title.getObject())), lbl_title.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent(28));
		// Price shares the subtitle's row and height at its left end, 100dip wide.
		crdv.getPanel().AddView(lbl_Price.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), lbl_subtitle.getTop(), anywheresoftware.b4a.keywords.Common.DipToCurrent(100),lbl_subtitle.getHeight());
		// This is a 35dip square pinned to the card's top-right corner.
		crdv.getPanel().AddView(lbl_more.getObject(), crdv.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent(35), 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(35), anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
		
		// Here lbl_bg_replay serves as a 1dip divider line 10dip below the image.
		crdv.getPanel().AddView(lbl_bg_replay.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(2), (int)(mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) crdv_img.getObject())) + anywheresoftware.b4a.keywords.Common.DipToCurrent(10)), crdv.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent(4), anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
		// two half-width buttons side by side below the divider
		crdv.getPanel().AddView(pnl_bg_Share.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(10),  (int)((mostCurrent.styleHelper.bottomOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) lbl_bg_replay.getObject())) + anywheresoftware.b4a.keywords.Common.DipToCurrent(10))), (int)((double)(crdv.getWidth())/2 - anywheresoftware.b4a.keywords.Common.DipToCurrent(15)), anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
		// The inbox button is placed 5dip right of the share button and copies its size. With a
		// 600px card at scale 2, share is 600/2 - 30 = 270px wide at x = 20. Inbox then starts at
		// x = 300 and ends at 570, leaving a 30px right margin.
		crdv.getPanel().AddView(pnl_bg_inbox.getObject(), (int)(double)(mostCurrent.styleHelper.rightOf(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) pnl_bg_Share.getObject())) + anywheresoftware.b4a.keywords.Common.DipToCurrent(5)), pnl_bg_Share.getTop(), pnl_bg_Share.getWidth(), pnl_bg_Share.getHeight());
		
		// These labels are added after both panels are placed, so getWidth/getHeight return the
		// sizes just given to them.
		pnl_bg_Share.AddView(lbl_Share.getObject(), 0, 0, pnl_bg_Share.getWidth(), pnl_bg_Share.getHeight());
		pnl_bg_inbox.AddView(lbl_Inbox.getObject(), 0, 0, pnl_bg_inbox.getWidth(), pnl_bg_inbox.getHeight());
		// The badge is a 22dip square, 7dip in from the inbox panel's top-left corner.
		pnl_bg_inbox.AddView(lbl_badge.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent(7), anywheresoftware.b4a.keywords.Common.DipToCurrent(7), anywheresoftware.b4a.keywords.Common.DipToCurrent(22), anywheresoftware.b4a.keywords.Common.DipToCurrent(22));
	
		
		// keep the subtitle text clear of the price label on its left
		lbl_subtitle.setPadding(new int[]{lbl_Price.getWidth() + anywheresoftware.b4a.keywords.Common.DipToCurrent(10),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(8),0});
		return "";
		
	
		
	}

	
	

}
