package ir.prirero.team.crm;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.card.CustomCardView;

public class list_bind {
    private static list_bind mostCurrent = new list_bind();
    public static class _period_item_model {
		public boolean IsInitialized;
public String id;
public String title;


public String day_count;
public String start_date;
public String end_date;
public String start_date_fa;
public String end_date_fa;
public String is_main;
public void Initialize() {
IsInitialized = true;
id = "";
title = "";
day_count = "";
start_date = "";
end_date = "";
start_date_fa = "";
end_date_fa = "";
is_main = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
    
/**
 * Binds one period chip and always returns "". The panel's first child must be a Mellalix_CardView
 * whose inner panel holds two labels, at index 0 and index 1.
 */
public static String _onbind_horizontal_period_list_item(BA _ba , anywheresoftware.b4a.objects.PanelWrapper _panel , int _index , anywheresoftware.b4a.objects.collections.List _data , float _itemwidth , float _itemheight , int _selectedindex) throws Exception{
ir.cardview.Mellalix_CardView _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
list_bind._period_item_model _item = null;
try {
_panel.setWidth((int) (_itemwidth));
_panel.setHeight((int) (_itemheight));
// Each entry in _data must be a _period_item_model. Anything else throws, and the catch block
// below logs it.
_item = (list_bind._period_item_model)(_data.Get(_index));
_card = new ir.cardview.Mellalix_CardView();
_card = (ir.cardview.Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (CustomCardView)(_panel.GetView((int) (0)).getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_card.getPanel().GetView((int) (0)).getObject()));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_card.getPanel().GetView((int) (1)).getObject()));
// The title text goes into the second label. The first label gets only a colour and a position
// here.
_lblprice.setText(BA.ObjectToCharSequence(_item.title));
if (_index==_selectedindex) { 
_lbltitle.setTextColor(mostCurrent.styleHelper._getselectedtextcolor(_ba));
_lblprice.setTextColor(mostCurrent.styleHelper._getselectedtextcolor(_ba));
// Only the selected item gets the 1dip stroke. Both states keep the 12dip corners.
_card.setBackground(mostCurrent.styleHelper._createbackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent.styleHelper._getstrokecolor(_ba)).getObject());
 }else {
_lbltitle.setTextColor(mostCurrent.styleHelper._gray_color);
_lblprice.setTextColor(mostCurrent.styleHelper._black_color);
_card.setBackground(mostCurrent.styleHelper._createbackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
 };
// The 40dip right padding leaves room for the first label, which sits 40dip from the card's right
// edge.
_lblprice.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0)});
// Example at density 1: text 100px gives a label and card of 155px, the first label at left 115,
// and a panel of 163px.
_lblprice.setWidth((int) (mostCurrent.styleHelper._measuretextwidth(_ba,_lblprice)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_card.setWidth(_lblprice.getWidth());
_lbltitle.setLeft((int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// This must follow the card width. The extra 8dip becomes a 4dip gap on each side once the card is
// centred.
_panel.setWidth((int) (_card.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 // center the card inside the item panel
_card.setLeft((int) (((double)_panel.getWidth()/(double)2)-((double)_card.getWidth()/(double)2)));
_card.setTop((int) (((double)_panel.getHeight()/(double)2)-((double)_card.getHeight()/(double)2)));
return "";
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("332636965", BA.ObjectToString(Common.LastException(_ba)), 0);
}
return "";
}
}
