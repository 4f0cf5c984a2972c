package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;

import org.json.JSONObject;

public class list_bind {
	/**
	 * Shared instance through which the sub reaches styleHelper. styleHelper and imageLoader start
	 * null and must be set before any bind, since the steps call both.
	 */
	private static list_bind mostCurrent = new list_bind();

	//===== Data Models =====
	public static class _monthlyrankheader {
		public boolean IsInitialized;
		public int id;
		public String title;
		public String user_list_json;

		/**
		 * Marks the header as initialized and resets every field.
		 */
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			title = "";
			user_list_json = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	//===== Shared Image Loader =====
	public static JK_Glide imageLoader = null;
	//===== Helper functions =====
	public codes styleHelper = null;

	public static class ResumableSub_OnBind_RankMainList_item extends BA.ResumableSub {
		int limit22;
		int step22;

		//===== Main card views =====
		Mellalix_CardView _maincardview = null;
		LabelWrapper _lbl_listtitle = null;
		HorizontalScrollViewWrapper _scrollview = null;
		_monthlyrankheader _items = null;
		JK_JSONArray _jsonuserarray = null;
		int _itemwidth = 0;
		int _itemheight = 0;
		int _itemspace = 0;
		int _sidepadding = 0;
		int _totalitemswidth = 0;
		int _contentwidth = 0;
		int _itemleft = 0;

		//===== Loop variables =====
		int _i = 0;
		_monthlyrankusermodel _useritem = null;
		PanelWrapper _userpanel = null;

		//===== User item UI elements =====
		Mellalix_CardView _usercardview = null;
		Mellalix_CardView _cardvie_img = null;
		ImageViewWrapper _profile_imgview = null;
		LabelWrapper _lblgradient = null;
		LabelWrapper _lblbottomimagegradient = null;
		LabelWrapper _lblranknum = null;
		LabelWrapper _lblranktitle = null;
		String _rankcolor = "";
		String _rankbordercolor = "";
		int _rankborderwidth = 0;
		LabelWrapper _lbl_username = null;
		LabelWrapper _lblrole = null;
		JK_GlideRequestOptions _ro = null;
		float _ranktitleheight = 0;
		float _ranknameheight = 0;
		BA _ba;
		PanelWrapper _parent;
		int _position;
		List _list;
		float _parent_width;
		float _parent_height;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // Each resume call runs this loop. A case sets the next state and breaks back to the switch.
    // Returning leaves the sub, and after Sleep the sub re-enters at the state set just before
    // returning.
    while (true) {
        try {

    switch (state) {
        case -1:
            return;

        case 0:
            //C0
            this.state = 1;
            if (true) break;

        case 1:
            //C1
            this.state = 67;
            // From here on, any exception jumps to state 66, which logs it and ends the bind. The
            // cell stays as far as it got.
            this.catchState = 66;
            this.state = 3;
            if (true) break;

        case 3:
            //C3
            this.state = 4;
            this.catchState = 66;
            //Set the initial size of the cell
            _parent.setWidth((int)(_parent_width));
            _parent.setHeight((int)(_parent_height));
            //Get references to views
            _maincardview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (com.card.CustomCardView)(_parent.GetView((int)(0))).getObject());
            _lbl_listtitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_maincardview.getPanel().GetView((int)(0))).getObject());
            _scrollview = (HorizontalScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(), (android.widget.HorizontalScrollView)(_maincardview.getPanel().GetView((int)(1))).getObject());
            //Get the monthlyrankheader data from the list
            _items = (_monthlyrankheader)(_list.Get(_position));
            //Set title
            _lbl_listtitle.setText(BA.ObjectToCharSequence(_items.title));
            //Get user list JSON
            _jsonuserarray = new JK_JSONArray();
            // Malformed JSON throws here and ends the bind through state 66, after the title has
            // already been set.
            _jsonuserarray.Initialize2(_items.user_list_json);
            //Clear existing items
            _scrollview.getPanel().RemoveAllViews();
            //Check if user list is empty
            if (true) break;

        case 4:
            //if
            this.state = 64;
            if (_jsonuserarray.getLength()>0) { 
            this.state = 6;
            }else 
{
            this.state = 63;
            }if (true) break;

        case 6:
            //C6
            this.state = 7;
            //Calculate item dimensions
            _itemwidth = Common.DipToCurrent(112);
            // Items are 8 dip shorter than the scroll view.
            _itemheight = _scrollview.getHeight()-Common.DipToCurrent(8);
            _itemspace = Common.DipToCurrent(5);
            _sidepadding = Common.DipToCurrent(5);
            //Calculate total width needed
            _totalitemswidth = (_jsonuserarray.getLength() * _itemwidth) + ((_jsonuserarray.getLength()-1) * _itemspace) + (_sidepadding * 2);
            //Set the content width
            _contentwidth = (int) (Common.Max(_scrollview.getWidth(),_totalitemswidth));
            _scrollview.getPanel().setWidth(_contentwidth);
            _scrollview.getPanel().setHeight(_scrollview.getHeight());
            //Initialize position for RTL layout
            _itemleft = _contentwidth - _sidepadding - _itemwidth;
            //Create item views for each user
            if (true) break;

        case 7:
            //for
            this.state = 55;
            this.step22 = 1;
            this.limit22 = (int) (_jsonuserarray.getLength()-1);
            _i = (int) (0) ;
this.state = 68;
            if (true) break;

        case 9:
            //C9
            this.state = 10;
            //Get user data
            _useritem = list_bind._seemonthlyrankusermodel_item(_ba,(JK_JSONObject)(AbsObjectWrapper.ConvertToWrapper(new JK_JSONObject(), (JSONObject)(_jsonuserarray.Get(_i)))));
            //Create user item panel
            _userpanel = new PanelWrapper();
            _userpanel.Initialize(_ba,"");
            //Create card for user item
            _usercardview = new Mellalix_CardView();
            _usercardview.Initialize(_ba,"");
            _usercardview.setRadius(Common.DipToCurrent(12));
            _usercardview.setElevation(Common.DipToCurrent(2));
            //Set card background
            _usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent(12),0,0).getObject());
            //Create image card
            _cardvie_img = new Mellalix_CardView();
            _cardvie_img.Initialize(_ba,"");
            _cardvie_img.setElevation(Common.DipToCurrent(0));
            _cardvie_img.setBackground(list_bind.mostCurrent.styleHelper._gray_placeholder(_ba,Common.DipToCurrent(12)).getObject());
            //Create profile image view
            _profile_imgview = new ImageViewWrapper();
            _profile_imgview.Initialize(_ba,"");
            _profile_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
            _profile_imgview.setPadding(new int[]{0,0,0,0});
            //Create gradient label
            _lblgradient = new LabelWrapper();
            _lblgradient.Initialize(_ba,"");
            _lblgradient.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,0).getObject());
            //Create bottom image gradient label
            _lblbottomimagegradient = new LabelWrapper();
            _lblbottomimagegradient.Initialize(_ba,"");
            _lblbottomimagegradient.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,0).getObject());
            //Create rank number label
            _lblranknum = new LabelWrapper();
            _lblranknum.Initialize(_ba,"");
            _lblranknum.setText(BA.ObjectToCharSequence(_useritem.rank_id));
            _lblranknum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _lblranknum.setTextSize(13f);
            _lblranknum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            _lblranknum.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
            _lblranknum.setPadding(new int[]{0,0,0,0});
            //Create rank title label
            _lblranktitle = new LabelWrapper();
            _lblranktitle.Initialize(_ba,"");
            _lblranktitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _lblranktitle.setTextSize(10.5f);
            _lblranktitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            _lblranktitle.setTypeface(list_bind.mostCurrent.styleHelper._font_light(_ba).getObject());
            _lblranktitle.setVisible(false);
            //Set default rank colors
            _rankcolor = BA.NumberToString(list_bind.mostCurrent.styleHelper.defaultRankColor(_ba));
            _rankbordercolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
            _rankborderwidth = Common.DipToCurrent(2);
            //if
            if (true) break;

        case 10:
            //if
            this.state = 13;
            // Only values starting with "0x" replace the default; anything else keeps it. A null
            // value throws and ends in state 66.
            if (_useritem.rank_color.startsWith("0x")) { 
            this.state = 12;
            }if (true) break;

        case 12:
            //C12
            this.state = 13;
            _rankcolor = list_bind.mostCurrent.styleHelper.parseColorString(_ba,_useritem.rank_color);
            if (true) break;

        case 13:
            //if
            this.state = 16;
            if (_useritem.rank_border_color.startsWith("0x")) { 
            this.state = 15;
            }if (true) break;

        case 15:
            //C15
            this.state = 16;
            _rankbordercolor = list_bind.mostCurrent.styleHelper.parseColorString(_ba,_useritem.rank_border_color);
            if (true) break;

        case 16:
            //C16
            this.state = 17;
            //Apply card styling with border
            _usercardview.setBackground(list_bind.mostCurrent.styleHelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent(12),(int)(BA.ObjectToNumber((_rankbordercolor.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Transparent))?0:_rankborderwidth))),(int)(Double.parseDouble(_rankbordercolor))).getObject());
            //Create username label
            _lbl_username = new LabelWrapper();
            _lbl_username.Initialize(_ba,"");
            _lbl_username.setTextColor(list_bind.mostCurrent.styleHelper._black_color);
            _lbl_username.setTextSize(11f);
            _lbl_username.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            _lbl_username.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
            _lbl_username.setPadding(new int[]{Common.DipToCurrent(2),0,Common.DipToCurrent(2),0});
            _lbl_username.setSingleLine(false);
            list_bind.mostCurrent.styleHelper.setLabelMaxLines(_ba,_lbl_username,2);
            list_bind.mostCurrent.styleHelper.setLabelLineSpacing(_ba,_lbl_username,1f);
            _lbl_username.setBackground(list_bind.mostCurrent.styleHelper._gradiant_drawable(_ba,"TOP_BOTTOM",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,0).getObject());
            //if
            if (true) break;

        case 17:
            //if
            this.state = 22;
            // Any name color without "0x" falls back to black.
            if (_useritem.name_color.startsWith("0x")) { 
            this.state = 19;
            }else {
            this.state = 21;
            }if (true) break;

        case 19:
            //C19
            this.state = 22;
            _lbl_username.setTextColor((int)(Double.parseDouble(list_bind.mostCurrent.styleHelper.parseColorString(_ba,_useritem.name_color))));
            if (true) break;

        case 21:
            //C21
            this.state = 22;
            _lbl_username.setTextColor(list_bind.mostCurrent.styleHelper._black_color);
            if (true) break;

        case 22:
            //C22
            this.state = 23;
            //Create role label
            _lblrole = new LabelWrapper();
            _lblrole.Initialize(_ba,"");
            _lblrole.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
            _lblrole.setTextSize(11f);
            _lblrole.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
            _lblrole.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
            _lblrole.setSingleLine(true);
            _lblrole.setPadding(new int[]{Common.DipToCurrent(4),0,Common.DipToCurrent(4),0});
            _lblrole.setBackground(list_bind.mostCurrent.styleHelper.roundedDrawable(_ba,(int)(Double.parseDouble(_rankcolor)),Common.DipToCurrent(8),0,0).getObject());
            //Handle title (role) visibility
            if (true) break;

        case 23:
            //if
            this.state = 28;
            // Blank titles and the literal text "null" both count as no role.
            if (!_useritem.title.trim().equals("") && !_useritem.title.equals("null")) { 
            this.state = 27;
            }else {
            this.state = 25;
            }if (true) break;

        case 25:
            //C25
            this.state = 28;
            _lblrole.setVisible(false);
            if (true) break;

        case 27:
            //C27
            this.state = 28;
            _lblrole.setVisible(true);
            _lblrole.setText(BA.ObjectToCharSequence(_useritem.title));
            _lblrole.setTextSize((float)(_useritem.title_size));
            if (true) break;

        case 28:
            //Handle rank title visibility
            this.state = 33;
            if (!_useritem.rank_title.trim().equals("") && !_useritem.rank_title.equals("null")) { 
            this.state = 32;
            }else {
            this.state = 30;
            }if (true) break;

        case 30:
            //C30
            this.state = 33;
            _lblranktitle.setVisible(false);
            if (true) break;

        case 32:
            //C32
            this.state = 33;
            _lblranktitle.setVisible(true);
            _lblranktitle.setText(BA.ObjectToCharSequence(_useritem.rank_title));
            if (true) break;

        case 33:
            //C33
            this.state = 34;
            //Build layout
            _userpanel.AddView((android.view.View)(_usercardview.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(2),(int) (_itemwidth-Common.DipToCurrent(3)),(int) (_itemheight-Common.DipToCurrent(4)));
            //Load profile image using JK_Glide
            _ro = new JK_GlideRequestOptions();
            list_bind.imageLoader.Load(_useritem.img_profile_url).Apply(_ro.CenterCrop().Placeholder(list_bind.mostCurrent.styleHelper._get_placeholder(_ba,"person").getObject())).Into(_profile_imgview);
            if (true) break;

        case 34:
            //if
            this.state = 54;
            // "EMPTY" entries show only the image and the top gradient. No rank, username or role
            // labels are attached to the card.
            if (_useritem.rank_id.equals("EMPTY")) { 
            this.state = 36;
            }else {
            this.state = 38;
            }if (true) break;

        case 36:
            //C36
            this.state = 54;
            _usercardview.getPanel().AddView((android.view.View)(_cardvie_img.getObject()),0,0,_usercardview.getWidth(),_usercardview.getHeight());
            _cardvie_img.getPanel().AddView((android.view.View)(_profile_imgview.getObject()),0,0,_cardvie_img.getWidth(),_cardvie_img.getHeight());
            _usercardview.getPanel().AddView((android.view.View)(_lblgradient.getObject()),0,0,_usercardview.getWidth(),_itemheight);
            _lblgradient.setVisible(true);
            _lblbottomimagegradient.setVisible(false);
            if (true) break;

        case 38:
            //C38
            this.state = 39;
            _ranktitleheight = Common.DipToCurrent(30);
            _ranknameheight = Common.DipToCurrent(38);
            _lblbottomimagegradient.setVisible(true);
            _lbl_username.setText(BA.ObjectToCharSequence(_useritem.name_family));
            // The image card is inset by the border width plus 1 dip so the border stays visible.
            // It also leaves the rank title height plus 35 dip free at the bottom. Example with a
            // 2 dip border: offset 3 dip, width equal to the card width minus 6 dip.
            _usercardview.getPanel().AddView((android.view.View)(_cardvie_img.getObject()),_rankborderwidth+Common.DipToCurrent(1),_rankborderwidth+Common.DipToCurrent(1),(int) (_usercardview.getWidth()-(_rankborderwidth*2)-Common.DipToCurrent(2)),(int) (_usercardview.getHeight()-_ranktitleheight-Common.DipToCurrent(35)));
            _cardvie_img.getPanel().AddView((android.view.View)(_profile_imgview.getObject()),0,0,_cardvie_img.getWidth(),_cardvie_img.getHeight());
            // This band covers the bottom quarter of the image plus 2 dip. Example: a 120 dip
            // image gets a band starting at 90 dip, 32 dip tall.
            _cardvie_img.getPanel().AddView((android.view.View)(_lblbottomimagegradient.getObject()),0,(int) (_cardvie_img.getHeight()-(_cardvie_img.getHeight()/4d)),(int) (_cardvie_img.getWidth()),(int) ((_cardvie_img.getHeight()/4d)+Common.DipToCurrent(2)));
            // This gradient fades the lower half of the item height and is anchored to the card's
            // bottom.
            _usercardview.getPanel().AddView((android.view.View)(_lblgradient.getObject()),0,(int) (_usercardview.getHeight()-(_itemheight/2d)),_usercardview.getWidth(),(int) (_itemheight/2d));
            _usercardview.getPanel().AddView((android.view.View)(_lblranknum.getObject()),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(24),Common.DipToCurrent(24));
            //Rank title sits to the right of the rank number
            _usercardview.getPanel().AddView((android.view.View)(_lblranktitle.getObject()),(int) (list_bind.mostCurrent.styleHelper.getViewRight(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblranknum.getObject())))+Common.DipToCurrent(5)),_lblranknum.getTop(),0,_lblranknum.getHeight());
            // The username band sits directly above the role band: the card bottom minus the 30
            // dip role height minus the 38 dip name height.
            _usercardview.getPanel().AddView((android.view.View)(_lbl_username.getObject()),_rankborderwidth,(int) (_usercardview.getHeight()-_ranktitleheight-_ranknameheight),(int) (_usercardview.getWidth()-(_rankborderwidth*2)),(int) (_ranknameheight));
            _usercardview.getPanel().AddView((android.view.View)(_lblrole.getObject()),Common.DipToCurrent(4),(int) (_usercardview.getHeight()-_ranktitleheight),(int) (_usercardview.getWidth()-Common.DipToCurrent(8)),(int) (_ranktitleheight-Common.DipToCurrent(4)));
            if (true) break;

        case 39:
            //if
            this.state = 44;
            // "MONTH_ITEM" shows a FontAwesome glyph in place of the rank text.
            if (_useritem.rank_id.equals("MONTH_ITEM")) { 
            this.state = 41;
            }else {
            this.state = 43;
            }if (true) break;

        case 41:
            //C41
            this.state = 44;
            _lblranknum.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf100))));
            _lblranknum.setTextSize(15f);
            _lblranknum.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
            if (true) break;

        case 43:
            //C43
            this.state = 44;
            _lblranknum.setTextSize(13f);
            _lblranknum.setTypeface(list_bind.mostCurrent.styleHelper._font_regular(_ba).getObject());
            _lblranknum.setVisible(true);
            if (true) break;

        case 44:
            //if
            this.state = 49;
            if (_useritem.rank_position==1) { 
            this.state = 46;
            }else {
            this.state = 48;
            }if (true) break;

        case 46:
            //C46
            this.state = 49;
            // First place moves the rank label to 22 dip above the image card's top, 20 dip tall.
            // The rank title then copies its top and height.
            _lblranknum.setTop((int)(list_bind.mostCurrent.styleHelper.getViewTop(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_cardvie_img.getObject())))-Common.DipToCurrent(22)));
            _lblranknum.setHeight(Common.DipToCurrent(20));
            _lblranktitle.setTop(_lblranknum.getTop());
            _lblranktitle.setHeight(_lblranknum.getHeight());
            if (true) break;

        case 48:
            //C48
            this.state = 49;
            _lblranknum.setTop(Common.DipToCurrent(5));
            _lblranknum.setHeight(Common.DipToCurrent(24));
            // Other places inset the title 2 dip inside the 24 dip rank label, giving it a 20 dip
            // height.
            _lblranktitle.setTop(_lblranknum.getTop()+Common.DipToCurrent(2));
            _lblranktitle.setHeight(_lblranknum.getHeight()-Common.DipToCurrent(4));
            if (true) break;

        case 49:
            //C49
            this.state = 50;
            _lblranknum.setBackground(list_bind.mostCurrent.styleHelper.roundedDrawable(_ba,(int)(Double.parseDouble(_rankcolor)),Common.DipToCurrent(8),0,0).getObject());
            _lblranktitle.setBackground(list_bind.mostCurrent.styleHelper.roundedDrawable(_ba,(int)(Double.parseDouble(_rankcolor)),Common.DipToCurrent(8),0,0).getObject());
            //if
            if (true) break;

        case 50:
            //if
            this.state = 53;
            // A hidden rank title keeps width 0.
            if (_lblranktitle.getVisible()) { 
            this.state = 52;
            }if (true) break;

        case 52:
            //C52
            this.state = 53;
            _lblranktitle.setWidth((int)(list_bind.mostCurrent.styleHelper.measureLabelWidth(_ba,_lblranktitle)+Common.DipToCurrent(14)));
            if (true) break;

        case 53:
            //C53
            this.state = 54;
            if (true) break;

        case 54:
            //C54
            this.state = 69;
            //Add the user panel to the scroll view
            _scrollview.getPanel().AddView((android.view.View)(_userpanel.getObject()),_itemleft,0,_itemwidth,_itemheight);
            //Move to next position (right to left for RTL)
            _itemleft = _itemleft - _itemwidth - _itemspace;
            if (true) break;

        case 55:
            //C55
            this.state = 56;
            _scrollview.getPanel().setWidth(_contentwidth);
            if (true) break;

        case 56:
            //if
            this.state = 61;
            if (_contentwidth>_scrollview.getWidth()) { 
            this.state = 58;
            }else {
            this.state = 60;
            }if (true) break;

        case 58:
            //C58
            this.state = 61;
            // The scroll is applied only after yielding once. The sub continues in state 70 on a
            // later resume call.
            anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,1);
            this.state = 70;
            return;
        case 70:
            //C70
            this.state = 61;
            //RTL: scroll to start (rightmost items)
            _scrollview.setScrollPosition((int)(_contentwidth-_scrollview.getWidth()+Common.DipToCurrent(10)));
            if (true) break;

        case 60:
            //C60
            this.state = 61;
            _scrollview.ScrollToNow(Common.DipToCurrent(10));
            if (true) break;

        case 61:
            //C61
            this.state = 64;
            if (true) break;

        case 63:
            //C63
            this.state = 64;
            //No data
            _scrollview.getPanel().setWidth(_scrollview.getWidth());
            _scrollview.setScrollPosition((int) (0));
            if (true) break;

        case 64:
            //C64
            this.state = 67;
            if (true) break;

        case 66:
            //C66
            this.state = 67;
            this.catchState = 0;
// Logs the exception and finishes the sub; the exception is not rethrown.
Common.LogImpl("337748971",BA.ObjectToString(Common.LastException(_ba)),0);
if (true) break;

        case 67:
            //C67
            this.state = -1;
            this.catchState = 0;
            if (true) break;

        case 68:
            //for
            this.state = 55;
            // The step is always 1 here, so _i runs from 0 to length - 1.
            if (this.step22 > 0 && _i <= limit22 || this.step22 < 0 && _i >= limit22) this.state = 9;
            if (true) break;

        case 69:
            //C69
            this.state = 68;
            _i = _i + this.step22 ;
if (true) break;

            }
        } 
        catch (Exception e) {
            //Without a catch state rethrow, otherwise jump to it and record the exception
            if (catchState == 0)
                throw e;
            state = catchState;
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
		}
    }
    }
	}
}
