package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {
private static list_bind mostCurrent = new list_bind();
	


    public static JK_Glide _imageloader = null;

    /**
     * Binds one inbox row. Views are found by child position: card c1 is panel child 0, inner card
     * cc1 is c1 child 0, and the image is cc1 child 0. Title, phone, read icon and date are c1
     * children 1, 2, 3 and 5. Reordering the item layout breaks these casts.
     */
    public static String _onbind_geno_item_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index,anywheresoftware.b4a.objects.collections.List _data,float _usablewidth,float _usableheight) throws Exception{
  try {
		ir.cardview.Mellalix_CardView _c1 = null;
		ir.cardview.Mellalix_CardView _cc1 = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _imgview_glide1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _labeltitle1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _labelphone1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _iconlable_read = null;
		anywheresoftware.b4a.objects.LabelWrapper _iconlable_date = null;
		_forminboxlist_model _tmpmodel = null;

		_panel.setWidth((int)(_usablewidth));
		_panel.setHeight((int)(_usableheight));
_c1 = new ir.cardview.Mellalix_CardView();
		_c1 = (ir.cardview.Mellalix_CardView) (AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView) (_panel.GetView((int) (0))).getObject()));
_cc1 = new ir.cardview.Mellalix_CardView();
		_cc1 = (ir.cardview.Mellalix_CardView) (AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView) (_c1.getPanel().GetView((int) (0))).getObject()));
_imgview_glide1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_imgview_glide1 = (anywheresoftware.b4a.objects.ImageViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView) (_cc1.getPanel().GetView((int) (0))).getObject()));
_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
		_labeltitle1 = (anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (_c1.getPanel().GetView((int) (1))).getObject()));
_labelphone1 = new anywheresoftware.b4a.objects.LabelWrapper();
		_labelphone1 = (anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (_c1.getPanel().GetView((int) (2))).getObject()));
_iconlable_read = new anywheresoftware.b4a.objects.LabelWrapper();
		_iconlable_read = (anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (_c1.getPanel().GetView((int) (3))).getObject()));
_iconlable_date = new anywheresoftware.b4a.objects.LabelWrapper();
		_iconlable_date = (anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (_c1.getPanel().GetView((int) (5))).getObject()));
		// The element at _index must be a _forminboxlist_model, or the cast throws and the row
		// stays unbound.
		_tmpmodel = (_forminboxlist_model)(_data.Get(_index));
		// _imageloader must be set before the first bind. A null loader throws here, and the catch
		// below only logs it.
		_imageloader.Load(_tmpmodel.sender_image).Apply((new JK_GlideRequestOptions().CenterCrop()).Placeholder((codes._get_placeholder(_ba,"user")).getObject())).Into(_imgview_glide1);
		_labeltitle1.setText(BA.ObjectToCharSequence(_tmpmodel.sender_name));
		_labelphone1.setText(BA.ObjectToCharSequence(_tmpmodel.sender_phone));
		_iconlable_date.setText(BA.ObjectToCharSequence(_tmpmodel.create_at));
		// Only exactly 1 counts as read. Any other value, including the 0 from Initialize, gets
		// the red unread glyph.
		if (_tmpmodel.is_read==1) {
			_iconlable_read.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe877)))));
			_iconlable_read.setTextColor(mostCurrent.styleHelper._light_gray_color /*int*/ );
		}
		else {
			_iconlable_read.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe061)))));
			_iconlable_read.setTextColor(mostCurrent.styleHelper._red_color /*int*/ );
		}
		// Centers the card in the panel resized above. For example, a 400 wide panel and a 360
		// wide card give left 20.
		_c1.setLeft((int)(_panel.getWidth()/(double)2-(_c1.getWidth()/(double)2)));
		_c1.setTop((int)(_panel.getHeight()/(double)2-(_c1.getHeight()/(double)2)));
	} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			Common.LogImpl("335520545", BA.ObjectToString(Common.LastException(_ba)), 0); };
		return "";
	}
public static class _forminboxlist_model{
public boolean IsInitialized;
public int id;
public int to_user_id;
public int is_read;
public int status;
public String user_form_uniq_id;
public String form_version;
public String answer_data;
public String sender_image;
public String sender_name;
public String sender_phone;
public String create_at;
public String url_link;
/**
 * A freshly initialized model has no null strings and starts unread.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
to_user_id = 0;
is_read = 0;
status = 0;
user_form_uniq_id = "";
form_version = "";
answer_data = "";
sender_image = "";
sender_name = "";
sender_phone = "";
create_at = "";
url_link = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
