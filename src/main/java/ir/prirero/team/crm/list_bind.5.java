package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class list_bind {
private static list_bind mostCurrent = new list_bind();

/**
 * Builds one card-style list item inside pnlList, scaled to the given width and height, and always
 * returns an empty string.
 */
public static String _create_checklistnotelist_item(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper pnlList,int check_type,
            float width,float height) throws Exception{
// The casts truncate the fractional part of the float sizes.
pnlList.setHeight((int) (height));
		pnlList.setWidth((int) (width));
		ir.cardview.Mellalix_CardView crdCard = new ir.cardview.Mellalix_CardView();
		crdCard.Initialize(ba,"");
		crdCard.setRadius(Common.DipToCurrent(12));
		crdCard.setElevation((float) (0));
		crdCard.setPadding(new int[] {0,0,0,0});
		crdCard.setColor(Common.Colors.Transparent);
		LabelWrapper lblCheckIcon = new LabelWrapper();
		lblCheckIcon.Initialize(ba,"CheckIconLbl");
		lblCheckIcon.setTextColor(mostCurrent._stylehelper._black_color);
		lblCheckIcon.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
		lblCheckIcon.setTypeface(mostCurrent._stylehelper._font_regular(ba).getObject());
		lblCheckIcon.setText(BA.ObjectToCharSequence(""));
		lblCheckIcon.setTextSize((float) (13));
		lblCheckIcon.setPadding(new int[] {Common.DipToCurrent(10),0,Common.DipToCurrent(5),0});
		mostCurrent._stylehelper._applylabelstyle(ba,lblCheckIcon,(int) (3));
		ir.cardview.Mellalix_CardView cardBckChk = new ir.cardview.Mellalix_CardView();
		cardBckChk.Initialize(ba,"");
		cardBckChk.setElevation((float) (0));
		cardBckChk.setBackground(mostCurrent._stylehelper._createroundedbackground(ba,Colors.Transparent,Common.DipToCurrent(45),(int) (0),(int) (0)).getObject());
		LabelWrapper lblCheckIconBck = new LabelWrapper();
		lblCheckIconBck.Initialize(ba,"CheckIconLbl");
		lblCheckIconBck.setTextSize((float) (25));
		lblCheckIconBck.setPadding(new int[] {0,0,0,0});
		lblCheckIconBck.setTypeface(Common.Typeface.getMATERIALICONS());
		// This character shows as an icon only because of the Material Icons typeface set above.
		lblCheckIconBck.setText(BA.ObjectToCharSequence(Common.Chr(0xe835)));
		lblCheckIconBck.setGravity(Gravity.CENTER);
		lblCheckIconBck.setTextColor(mostCurrent._stylehelper._primarycolor(ba));
		mostCurrent._stylehelper._applyviewstyle(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) lblCheckIconBck.getObject()),false);
		LabelWrapper lblDescription = new LabelWrapper();
		lblDescription.Initialize(ba,"lbl_Description");
		lblDescription.setTextColor(mostCurrent._stylehelper._gray_color);
		lblDescription.setTextSize((float) (11));
		lblDescription.setText(BA.ObjectToCharSequence("یادداشتی ثبت نشده!"));
		lblDescription.setTypeface(mostCurrent._stylehelper._font_light(ba).getObject());
		lblDescription.setGravity(Gravity.RIGHT+Gravity.CENTER_HORIZONTAL);
		lblDescription.setPadding(new int[] {Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(10)});
		lblDescription.setBackground(mostCurrent._stylehelper._createroundedbackground(ba,mostCurrent._stylehelper._colorwithalpha(ba,mostCurrent._stylehelper._gray_color,(int) (20)),Common.DipToCurrent(12),(int) (0),mostCurrent._stylehelper._bordercolor(ba)).getObject());
		LabelWrapper lblTitle = new LabelWrapper();
		lblTitle.Initialize(ba,"");
		lblTitle.setTextColor(mostCurrent._stylehelper._colorwithalpha(ba,Colors.DarkGray,(int) (180)));
		lblTitle.setTextSize((float) (11));
		lblTitle.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
		lblTitle.setTypeface(mostCurrent._stylehelper._font_light(ba).getObject());
		lblTitle.setPadding(new int[] {Common.DipToCurrent(10),0,0,0});
		lblTitle.setSingleLine(true);
		lblTitle.setEllipsize("END");
		// The card is sized from pnlList, so the panel's own size must be set first. The 2dip
		// inset on each side leaves it 4dip narrower and shorter, e.g. a 300dip panel gives a
		// 296dip card starting at 2dip.
		pnlList.AddView((android.view.View)(crdCard.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(2),(int) (pnlList.getWidth()-Common.DipToCurrent(4)),(int) (pnlList.getHeight()-Common.DipToCurrent(4)));
		int checkedWidth = Common.DipToCurrent(55);
		// The icon label takes everything left of a 55dip column on the right, e.g. 241dip of a
		// 296dip card. It must be added before cardBckChk, which copies its top and height.
		crdCard.getPanel().AddView((android.view.View)(lblCheckIcon.getObject()),0,0,(int) (crdCard.getWidth()-checkedWidth),(int) (checkedWidth));
		// This fills the right 55dip column, aligned with lblCheckIcon so the two read as one row.
		crdCard.getPanel().AddView((android.view.View)(cardBckChk.getObject()),(int) (crdCard.getWidth()-checkedWidth),lblCheckIcon.getTop(),(int) (checkedWidth),(int) (lblCheckIcon.getHeight()));
		// The inner label relies on cardBckChk already having its size from the previous AddView.
		cardBckChk.getPanel().AddView((android.view.View)(lblCheckIconBck.getObject()),0,0,(int) (cardBckChk.getWidth()),(int) (cardBckChk.getHeight()));
		// The description is placed at the bottom edge of lblCheckIcon, so that label must already
		// be laid out. Its width matches the icon label, leaving the 55dip column empty below.
		crdCard.getPanel().AddView((android.view.View)(lblDescription.getObject()),Common.DipToCurrent(15),(int) (mostCurrent._stylehelper._viewbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) lblCheckIcon.getObject()))),(int) (crdCard.getWidth()-checkedWidth),Common.DipToCurrent(45));
		anywheresoftware.b4a.objects.PanelWrapper pnlNm = new anywheresoftware.b4a.objects.PanelWrapper();
		pnlNm.Initialize(ba,"");
		// pnlNm stacks under lblDescription, so this must follow the description's AddView.
		crdCard.getPanel().AddView((android.view.View)(pnlNm.getObject()),0,(int) (mostCurrent._stylehelper._viewbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) lblDescription.getObject()))),(int) (crdCard.getWidth()-checkedWidth),Common.DipToCurrent(40));
		pnlNm.AddView((android.view.View)(lblTitle.getObject()),Common.DipToCurrent(5),0,pnlNm.getWidth(),pnlNm.getHeight());
		return "";
	}
/**
 * Builds a 60dip row as wide as the screen, with the icon on the left and the title on the right.
 */
public static String _create_city_item(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper pnlList,int check_type) throws Exception{
pnlList.setHeight(Common.DipToCurrent(60));
    pnlList.setWidth(Common.PerXToCurrent((float) (100),ba));
    anywheresoftware.b4a.objects.LabelWrapper lblIcon = new anywheresoftware.b4a.objects.LabelWrapper();
    lblIcon = mostCurrent._stylehelper._createiconlabel(ba);
    anywheresoftware.b4a.objects.LabelWrapper lblTitle = new anywheresoftware.b4a.objects.LabelWrapper();
    lblTitle.Initialize(ba,"");
    lblTitle.setTextColor(Colors.Black);
    lblTitle.setTextSize((float) (13.8));
    lblTitle.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
    lblTitle.setTypeface(mostCurrent._stylehelper._font_regular(ba).getObject());
    lblTitle.setPadding(new int[] {0,0,Common.DipToCurrent(5),0});
    mostCurrent._stylehelper._applylabelstyle(ba,lblTitle,(int) (2));
    pnlList.AddView((android.view.View)(lblIcon.getObject()),Common.DipToCurrent(10),0,Common.DipToCurrent(40),pnlList.getHeight());
    // The title starts at 140dip and is 150dip narrower than the row, leaving 10dip on the right.
    // A 360dip row gives 140 to 350dip, 50dip tall from a top of 5dip.
    pnlList.AddView((android.view.View)(lblTitle.getObject()),Common.DipToCurrent(140),Common.DipToCurrent(5),(int) (pnlList.getWidth()-Common.DipToCurrent(150)),(int) (pnlList.getHeight()-Common.DipToCurrent(10)));
    return "";
}
}
