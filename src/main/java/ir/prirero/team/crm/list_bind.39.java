package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

/**
 * Binds goal list rows, reusing the views cached in each row's tag map.
 */
public class list_bind {
	private static list_bind mostCurrent = new list_bind();
	/**
	 * Must be assigned before any bind, because the field starts as null and is used without a
	 * check.
	 */
	public static JK_Glide imageLoader = null;
	
	
	/**
	 * Lays out one goal row inside _p_itembase. Its tag must be a java.util.Map from view names to
	 * the row's views. Active goals get a large circular image above a card with a progress bar.
	 * All other goals get a compact card with a small image on the right. Always returns an empty
	 * string.
	 */
	public static String _onbind_goal_list_item(anywheresoftware.b4a.BA _ba , anywheresoftware.b4a.objects.PanelWrapper _p_itembase , 
			int _index , anywheresoftware.b4a.objects.collections.List _glist , 
			float _itemwidth , float _itemheight) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _controls = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbltransparent = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _imgtransimageview = null;
		Mellalix_CardView _pnlcard = null;
		anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblmoregoaloption = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblreason = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblprogtitle = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnl_date = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbldateIcon = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnlprogback = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnl_cardview_img = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _imgcardimage = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblreachedgoalbadge = null;
		Mellalix_CardView _pnlrectcircle = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _imgcircleimageview = null;
		Mellalix_CardView _pnlcheckicon = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblcheckicon = null;
		anywheresoftware.b4a.objects.PanelWrapper _pnlactivegoal = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblgnumber = null;
		_usergoal_model _gmodel = null;
		boolean _isactive = false;
		boolean _isreached = false;
		
		_controls = new anywheresoftware.b4a.objects.collections.Map();
		_controls = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _p_itembase.getTag());
		_lbltransparent = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbltransparent = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("TransparentImgLbl"));
		_imgtransimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_imgtransimageview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _controls.Get("Transparent_imgview"));
		_pnlcard = new Mellalix_CardView();
		_pnlcard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _controls.Get("CardView"));
		_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
		_contentpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _controls.Get("ContentPanel"));
		_lblmoregoaloption = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblmoregoaloption = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_more_goal_option"));
		_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_Title"));
		_lblreason = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblreason = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_Reason"));
		_lblprogtitle = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblprogtitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_ProgressTitleOrDate"));
		_pnl_date = new anywheresoftware.b4a.objects.PanelWrapper();
		_pnl_date = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _controls.Get("PanelDate"));
		_lbldateIcon = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbldateIcon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("date_icon"));
		_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_DateLeft"));
		_pnlprogback = new anywheresoftware.b4a.objects.PanelWrapper();
		_pnlprogback = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _controls.Get("ProgressBack"));
		_pnl_cardview_img = new anywheresoftware.b4a.objects.PanelWrapper();
		_pnl_cardview_img = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _controls.Get("Cardvie_Img"));
		_imgcardimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_imgcardimage = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _controls.Get("goal_imgview"));
		_lblreachedgoalbadge = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblreachedgoalbadge = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("ReachedLbl"));
		_pnlrectcircle = new Mellalix_CardView();
		_pnlrectcircle = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _controls.Get("OuterAvatarPanel"));
		_imgcircleimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_imgcircleimageview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _controls.Get("outer_goal_imgview"));
		_pnlcheckicon = new Mellalix_CardView();
		_pnlcheckicon = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _controls.Get("CheckIconPanel"));
		_lblcheckicon = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblcheckicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("CheckIconLbl"));
		_pnlactivegoal = new anywheresoftware.b4a.objects.PanelWrapper();
		_pnlactivegoal = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _controls.Get("pnlActiveGoal"));
		_lblgnumber = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblgnumber = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _controls.Get("lbl_Number"));
		// Every list element must be a _usergoal_model or this cast throws.
		_gmodel = (_usergoal_model)(_glist.Get(_index));
		// status 1 uses the active layout and status 2 shows the reached badge. Any other value
		// gets the compact layout with no badge.
		_isactive = (_gmodel.status == 1);
		_isreached = (_gmodel.status == 2);
		_lbltitle.setText(BA.ObjectToCharSequence(_gmodel.title));
		// reason must not be null because equals is called on it. The literal text "null" is
		// treated like an empty reason.
		_lblreason.setText(BA.ObjectToCharSequence(((_gmodel.reason.equals("") || _gmodel.reason.equals("null")) ? "" : _gmodel.reason)));
		// The row index is stored as the tag so tap handlers on these labels can find the goal in
		// the list.
		_lblcheckicon.setTag((Object)(_index));
		_lblmoregoaloption.setTag((Object)(_index));
		_lbldate.setText(BA.ObjectToCharSequence(_gmodel.end_date_fa));
		// The icon appears only when end_date_fa has more than 5 characters. The same threshold
		// selects the fallback text in the compact layout.
		_lbldateIcon.setVisible(BA.ObjectToBoolean((_gmodel.end_date_fa.length()>5)));
		// The card is the item width minus 80dip, starting at 20dip. At 400px and density 1 it
		// spans x 20 to 340.
		_pnlcard.setWidth((int) (_itemwidth-Common.DipToCurrent(80)));
		_pnlcard.setLeft(Common.DipToCurrent(20));
		// This one options object is shared by every image load in this bind.
		JK_GlideRequestOptions jk_opt = new JK_GlideRequestOptions();
		_pnlactivegoal.setVisible(_isactive);
		_pnl_date.setVisible(_isactive);
		_pnlcard.setElevation((float) (1));
		if (_isactive) {
			_pnl_cardview_img.setVisible(false);
			// The active card starts 50dip above the avatar's bottom, so it overlaps the circle.
			// For example, an item 420px wide at density 1 gives a circle 300px tall from y 5 to
			// 305 and a card top of 250.
			_pnlcard.setTop((int) ((_itemwidth/1.4)-Common.DipToCurrent(50)));
			// The colour goes through getColorHex and then Double.parseDouble, so that result must
			// be decimal text or the bind throws.
			_pnlcard.setBackground(mostCurrent.styleHelper.createRoundedDrawable(_ba,Colors.White,Common.DipToCurrent(12),Common.DipToCurrent(3),mostCurrent.styleHelper.applyAlpha(_ba,(int) (Double.parseDouble(mostCurrent.styleHelper.getColorHex(_ba,_gmodel.progress_color))),(int) (15))).getObject());
			_pnlrectcircle.setVisible(true);
			_pnlrectcircle.setWidth((int) (_itemwidth/1.4));
			_pnlrectcircle.setHeight(_pnlrectcircle.getWidth());
			_pnlrectcircle.setLeft((int) (mostCurrent.styleHelper.getViewCenterX(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlcard.getObject()))-(_pnlcard.getWidth()/(double)2)-Common.DipToCurrent(70)));
			_pnlrectcircle.setTop(Common.DipToCurrent(5));
			// A corner radius of 100%x is larger than half of any side, so the square avatar panel
			// is drawn as a full circle.
			_pnlrectcircle.setBackground(mostCurrent.styleHelper.createRoundedDrawable(_ba,Colors.White,Common.PerXToCurrent((float) (100),_ba),0,mostCurrent.styleHelper._white_smook_color).getObject());
			mostCurrent.styleHelper.animateView(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlrectcircle.getObject()),2200,"",true,"SC");
			imageLoader.Load(_gmodel.image_url).Apply(jk_opt.CenterCrop().Quality(100).Placeholder(mostCurrent.styleHelper._get_placeholder(_ba,"image").getObject())).Into(_imgcircleimageview);
			_imgcircleimageview.SetLayout((int) (0),(int) (0),_pnlrectcircle.getWidth(),_pnlrectcircle.getHeight());
			_lblreachedgoalbadge.SetLayout((int) (0),(int) (0),_pnlrectcircle.getWidth(),_pnlrectcircle.getHeight());
			// The content panel takes the card's height before that height is final. Line 167
			// corrects it once the progress bar sets the card bottom.
			_contentpanel.SetLayout((int) (0),(int) (0),_pnlcard.getWidth(),_pnlcard.getHeight());
			_lbltitle.setTypeface(mostCurrent.styleHelper._font_bold(_ba).getObject());
			_lbltitle.setLeft(Common.DipToCurrent(10));
			_lbltitle.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(20));
			// The bold title needs at least 48dip, plus 5dip of padding.
			_lbltitle.setHeight((int) (Common.Max(Common.DipToCurrent(48),mostCurrent.styleHelper._get_heigh_textview(_ba,_lbltitle))+Common.DipToCurrent((int) (5))));
			if (!_lblreason.getText().equals("")) {
				_lblreason.setVisible(true);
				_lblreason.setLeft(Common.DipToCurrent(10));
				_lblreason.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(20));
				_lblreason.setTop((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbltitle.getObject()))));
				_lblreason.setHeight((int) (mostCurrent.styleHelper._get_heigh_textview(_ba,_lblreason)+Common.DipToCurrent((int) (10))));
			}
			else {
				_lblreason.setVisible(false);
				_lblreason.setHeight((int) (0));
			}
			_lblprogtitle.setText(BA.ObjectToCharSequence(_gmodel.progress_title));
			_lblprogtitle.setVisible(true);
			_lblprogtitle.setLeft(Common.DipToCurrent(14));
			_lblprogtitle.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(32));
			// If the reason is visible, the progress title sits 5dip below it. Otherwise it starts
			// at 60dip. Either way another 5dip is added.
			_lblprogtitle.setTop((int) (BA.ObjectToNumber((_lblreason.getVisible() ? (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblreason.getObject()))+Common.DipToCurrent(5)) : Common.DipToCurrent(60)))+Common.DipToCurrent((int) (5))));
			// A progress title of two characters or fewer collapses to zero height, so the bar
			// moves up directly under the reason or title.
			if (_gmodel.progress_title.length()>2) {
				_lblprogtitle.setHeight(Common.DipToCurrent(30));
			}
			else {
				_lblprogtitle.setHeight((int) (0));
			}
			// The date panel shares the progress title row, so it also collapses when that row has
			// zero height.
			_pnl_date.setTop(_lblprogtitle.getTop());
			_pnl_date.setHeight(_lblprogtitle.getHeight());
			_pnlprogback.setVisible(true);
			_pnlprogback.setLeft(Common.DipToCurrent(14));
			_pnlprogback.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(28));
			_pnlprogback.setTop((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblprogtitle.getObject()))+Common.DipToCurrent((int) (5))));
			_pnlprogback.setHeight(Common.DipToCurrent(28));
			// progress_percent must be numeric text or parseDouble throws NumberFormatException.
			// The cast truncates the value, so "66.7" gives 66.
			mostCurrent.styleHelper.setProgressBar(_ba,_pnlprogback,(int) (Double.parseDouble(_gmodel.progress_percent)),_gmodel.progress_right_text,_gmodel.progress_color,_gmodel.progress_type,Common.DipToCurrent((int) (24)));
			// This must run after the title, reason, progress title and bar are placed, because
			// the card height is taken from the bar's bottom plus 20dip.
			_pnlcard.setHeight((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlprogback.getObject()))+Common.DipToCurrent((int) (20))));
			_contentpanel.setHeight(_pnlcard.getHeight());
			_pnlcheckicon.setVisible(true);
			_pnlcheckicon.setWidth(Common.DipToCurrent(50));
			_pnlcheckicon.setHeight(Common.DipToCurrent(50));
			_pnlcheckicon.setLeft(Common.DipToCurrent(32));
			// This depends on the card top already set for the active layout.
			_pnlcheckicon.setTop((int) (_pnlcard.getTop()+Common.DipToCurrent((int) (14))));
			_lblcheckicon.setWidth(_pnlcheckicon.getWidth());
			_lblcheckicon.setHeight(_pnlcheckicon.getHeight());
			_lblmoregoaloption.setLeft(Common.DipToCurrent(60));
			_lblmoregoaloption.setTop(Common.DipToCurrent(10));
			_lblcheckicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5ca))));
			_lblcheckicon.setTextColor(mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper.getPrimaryColor(_ba),(int) (255)));
			_pnlcheckicon.setBackground(mostCurrent.styleHelper.createRoundedDrawable(_ba,(int) (mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper.getPrimaryColor(_ba),(int) (20))),Common.DipToCurrent((int) (12)),(int) (Common.DipToCurrent((int) (1))),mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper._gray_color,(int) (30))).getObject());
		}
		else {
			_pnlcard.setTop(Common.DipToCurrent(10));
			_pnlcard.setBackground(mostCurrent.styleHelper.createRoundedDrawable(_ba,Colors.White,Common.DipToCurrent((int) (12)),0,mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper._gray_color,(int) (20))).getObject());
			_pnl_cardview_img.setVisible(true);
			_pnl_cardview_img.setWidth(Common.DipToCurrent(65));
			_pnl_cardview_img.setHeight(Common.DipToCurrent(65));
			// The 65dip image is placed 75dip from the card's right edge, which leaves a 10dip
			// margin on the right.
			_pnl_cardview_img.setLeft((int) (_pnlcard.getWidth()-Common.DipToCurrent(75)));
			_pnl_cardview_img.setTop(Common.DipToCurrent((int) (15)));
			_pnl_cardview_img.setBackground(mostCurrent.styleHelper.createRoundedDrawable(_ba,Colors.Transparent,Common.DipToCurrent((int) (12)),0,0).getObject());
			imageLoader.Load(_gmodel.image_url).Apply(jk_opt.CenterCrop().CircleCrop().Quality(100).Placeholder(mostCurrent.styleHelper._get_placeholder(_ba,"image").getObject())).Into(_imgcardimage);
			_imgcardimage.SetLayout((int) (0),(int) (0),_pnl_cardview_img.getWidth(),_pnl_cardview_img.getHeight());
			_lblreachedgoalbadge.SetLayout((int) (0),(int) (0),_pnl_cardview_img.getWidth(),_pnl_cardview_img.getHeight());
			_pnlrectcircle.setVisible(false);
			mostCurrent.styleHelper.hideView(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlrectcircle.getObject()));
			_contentpanel.SetLayout((int) (0),(int) (0),_pnlcard.getWidth(),_pnlcard.getHeight());
			_lbltitle.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
			_lbltitle.setLeft(Common.DipToCurrent(10));
			// 85dip is kept clear on the right for the image panel and its margin.
			_lbltitle.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(85));
			_lbltitle.setHeight((int) (Common.Max(Common.DipToCurrent(40),mostCurrent.styleHelper._get_heigh_textview(_ba,_lbltitle))));
			_lblmoregoaloption.setLeft(Common.DipToCurrent(10));
			_lblmoregoaloption.setTop(Common.DipToCurrent(10));
			_lblreason.setVisible(false);
			_lblreason.setHeight((int) (0));
			if (_isreached)
				_lblprogtitle.setText(BA.ObjectToCharSequence(_gmodel.done_text));
			else 
				_lblprogtitle.setText(BA.ObjectToCharSequence(((_gmodel.end_date_fa.length()>5) ? _gmodel.end_date_fa:"تاریخی ثبت نشده!")));
			_lblprogtitle.setVisible(true);
			_lblprogtitle.setLeft(Common.DipToCurrent(10));
			_lblprogtitle.setWidth(_pnlcard.getWidth()-Common.DipToCurrent(95));
			_lblprogtitle.setTop((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbltitle.getObject()))));
			_lblprogtitle.setHeight(Common.DipToCurrent(30));
			_pnlprogback.setVisible(false);
			_pnlcard.setHeight((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblprogtitle.getObject()))+Common.DipToCurrent((int) (20))));
			_contentpanel.setHeight(_pnlcard.getHeight());
			_pnlcheckicon.setVisible(false);
		}
		// The item ends 15dip below the card.
		_p_itembase.setHeight((int) (mostCurrent.styleHelper.getViewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlcard.getObject()))+Common.DipToCurrent((int) (15))));
		_p_itembase.setWidth((int) (_itemwidth));
		_lblgnumber.setText(BA.ObjectToCharSequence(_gmodel.number));
		// The number label is placed 10dip left of the card's horizontal centre.
		_lblgnumber.setLeft((int) (mostCurrent.styleHelper.getViewCenterX(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlcard.getObject()))-Common.DipToCurrent((int) (10))));
		_lblgnumber.setTop(_pnlcard.getTop()+Common.DipToCurrent((int) (10)));
		_lbltransparent.setVisible(true);
		_imgtransimageview.setVisible(true);
		_imgtransimageview.setTop((int) (0));
		// The overlays are sized from the item base, so they must come after the item's height and
		// width are set.
		_imgtransimageview.setHeight(_p_itembase.getHeight());
		_lbltransparent.setHeight(_p_itembase.getHeight());
		_imgtransimageview.setWidth(_p_itembase.getWidth());
		_lbltransparent.setWidth(_p_itembase.getWidth());
		if (_isactive) {
			// Active items get a gradient overlay. Others get a flat, mostly opaque white.
			_lbltransparent.setBackground(mostCurrent.styleHelper._gradiant_drawable(_ba,"BOTTOM_TOP",(int) (0),Colors.White,(int) (0)).getObject());
		}
		else {
			_lbltransparent.setColor(Colors.ARGB((int) (BA.ObjectToNumber((_isactive ? 180 : 200))),(int) (255),(int) (255),(int) (255)));
		}
		imageLoader.Load(_gmodel.image_url).Apply(jk_opt.CenterCrop()).Into(_imgtransimageview);
		_lblreachedgoalbadge.setVisible(_isreached);
		if (_isreached) {
			_lblcheckicon.setTextColor(mostCurrent.styleHelper.applyAlpha(_ba,Colors.White,(int) (255)));
			_pnlcheckicon.setBackground(mostCurrent.styleHelper._gradiant_drawable(_ba,"LEFT_RIGHT",(int) (mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper.getPrimaryColor(_ba),(int) (255))),(int) (mostCurrent.styleHelper.applyAlpha(_ba,mostCurrent.styleHelper.getPrimaryColor(_ba),(int) (200))),Common.DipToCurrent((int) (12))).getObject());
		}
		// Two more dip are added after the overlays were sized from the old height. The final item
		// height is the card bottom plus 17dip, with a 2dip strip the overlays do not cover.
		_p_itembase.setHeight(_p_itembase.getHeight()+Common.DipToCurrent((int) (2)));
		return "";
	}
}
