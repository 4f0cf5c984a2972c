package ir.prirero.team.crm;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;

/*
 * Data model for a checklist header and the binder that lays out one header
 * card in a horizontal list.
 */
public class list_bind {

public static class _checklist_header_model{
public boolean IsInitialized;
public int id;
public int status;
public int item_count;
public int progress_percent;
public int done_count;
public int total_count;
public String title;
public String emoji;
public String note;
public String create_at;
public String update_at;
/**
 * Strings start as "" rather than null, because the binder calls equals on emoji and a null there
 * would throw.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
status = 0;
item_count = 0;
progress_percent = 0;
done_count = 0;
total_count = 0;
title = "";
emoji = "";
note = "";
create_at = "";
update_at = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String _onbind_checklisthaderhoriz_item(BA _ba,PanelWrapper _base,int _index,List _itemlist,float _width,float _height) throws Exception{
try {
// Resize the base first so the centering below uses the new size.
_base.setWidth((int) (_width));
_base.setHeight((int) (_height));
Mellalix_CardView _parent = null;
_parent = new Mellalix_CardView();
// The layout must hold this card as child 0 of the base, with the icon card, title and date labels
// as children 0, 1 and 2 of its panel.
_parent = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _base.GetView((int) (0)).getObject());
Mellalix_CardView _iconcard = null;
_iconcard = new Mellalix_CardView();
_iconcard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _parent.getPanel().GetView((int) (0)).getObject());
LabelWrapper _ticon = null;
_ticon = new LabelWrapper();
_ticon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _iconcard.getPanel().GetView((int) (0)).getObject());
LabelWrapper _ttitle = null;
_ttitle = new LabelWrapper();
_ttitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _parent.getPanel().GetView((int) (1)).getObject());
LabelWrapper _tdate = null;
_tdate = new LabelWrapper();
_tdate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _parent.getPanel().GetView((int) (2)).getObject());
list_bind._checklist_header_model _m = null;
_m = (list_bind._checklist_header_model)(_itemlist.Get(_index));
_ttitle.setText(BA.ObjectToCharSequence(_m.title));
_tdate.setText(BA.ObjectToCharSequence(_m.note));
// Fall back to a glyph icon when the item has no emoji
_ticon.setText(BA.ObjectToCharSequence(((!_m.emoji.equals("") && !_m.emoji.equals("null")) ? _m.emoji : Character.valueOf(Common.Chr(57445)))));
// A note of five or more characters shows the date line under a 40dip title. A shorter one, such
// as "abcd", hides it and lets the title fill the card.
if (_tdate.getText().length()>4) { 
_ttitle.setHeight(Common.DipToCurrent((int) (40)));
_tdate.setVisible(Common.True);
 }else {
_ttitle.setHeight(_parent.getHeight());
_tdate.setVisible(Common.False);
 };
// Center the card inside the item panel
_parent.setLeft((int) ((_base.getWidth()/(double)2)-(_parent.getWidth()/(double)2)));
// With a 200-wide base and a 160-wide card, left becomes 20.
_parent.setTop((int) ((_base.getHeight()/(double)2)-(_parent.getHeight()/(double)2)));
return "";
}
catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
			// A bad cast or index is logged here, and the item keeps whatever was set before the
			// failure.
			Common.LogImpl("336241439", BA.ObjectToString(Common.LastException(_ba)), 0);
			return ""; }
}
}
