package ir.prirero.team.crm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind {
	/**
	 * A single instance created at class load. The static methods reach the style helper through
	 * it.
	 */
	private static list_bind mostCurrent = new list_bind();

/**
 * Builds one coach item inside _p: a rounded card with the head image, the name and date labels,
 * the menu and notes icons, the snippet and detail rows, a panel row, a horizontal scroll view and
 * a full-card overlay. It always returns "".
 */
public static String _create_coachuser_item(BA ba, PanelWrapper _p, int _index, float _w, float _h) throws Exception{
		_p.setHeight((int) (_h));
          _p.setWidth((int) (_w));
        
        Mellalix_CardView _crdrootpanel = new Mellalix_CardView();
        _crdrootpanel.Initialize(ba, "");
        _crdrootpanel.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
        _crdrootpanel.setElevation(0);
        _crdrootpanel.setBackground(mostCurrent.styleHelper._rounded_background(ba, anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),0,(int) (0) ).getObject());
        
        Mellalix_CardView _crdhead = new Mellalix_CardView();
        _crdhead.Initialize(ba, "");
        _crdhead.setElevation(0);
        _crdhead.setBackground(mostCurrent.styleHelper._gray_placeholder(ba, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject());
        
         ImageViewWrapper _img_profile = new ImageViewWrapper();
             _img_profile.Initialize(ba, "");
             _img_profile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
             _img_profile.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
             
        
       LabelWrapper _lbl_green_icon = new LabelWrapper();
                // The event name ties this label's events to handlers with that prefix. Renaming
                // it breaks that link.
                _lbl_green_icon.Initialize(ba, "lbl_greenIcon");
                _lbl_green_icon.setTextSize((float) (25));
                _lbl_green_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
                  _lbl_green_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
                _lbl_green_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
                _lbl_green_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58826))));
                _lbl_green_icon.setPadding(new int []{0,0,0,0});
                                
                _lbl_green_icon.setColor(mostCurrent.styleHelper._green_color);
                // Starts hidden but is still added and sized below.
                _lbl_green_icon.setVisible(false);
                
                LabelWrapper _lbl_username = new LabelWrapper();
                _lbl_username.Initialize(ba, "");
                _lbl_username.setTextColor(mostCurrent.styleHelper._black_color);
                _lbl_username.setTextSize((float) (13));
                _lbl_username.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                _lbl_username.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
                // The 20dip left and 8dip right padding keep the right-aligned name clear of the
                // card edges.
                _lbl_username.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),0});
                _lbl_username.setSingleLine(true);
                _lbl_username.setEllipsize("END");
                
                LabelWrapper _lbl_datetime = new LabelWrapper();
                _lbl_datetime.Initialize(ba, "");
                _lbl_datetime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
                _lbl_datetime.setTextSize((float) (12));
                _lbl_datetime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                _lbl_datetime.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
                _lbl_datetime.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),0});
                _lbl_datetime.setSingleLine(true);
                _lbl_datetime.setEllipsize("END");
                
                
                LabelWrapper _lbl_menu_icon = new LabelWrapper();
                // The event name links this label to its handlers, so it must match them.
                _lbl_menu_icon.Initialize(ba, "lbl_menu_icon");
                _lbl_menu_icon.setTextSize((float) (18));
                _lbl_menu_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
                  _lbl_menu_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
                _lbl_menu_icon.setTextColor(mostCurrent.styleHelper._theme_color(ba));
                _lbl_menu_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58836))));
                _lbl_menu_icon.setPadding(new int []{0,0,0,0});
                mostCurrent.styleHelper._set_click_effect(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_menu_icon.getObject())),true);
                // Starts hidden but is still added and placed below, and the notes panel is
                // positioned from it.
                _lbl_menu_icon.setVisible(false);
                
                PanelWrapper _lbl_Notes_icon = new PanelWrapper();
                // The event name links this panel to its handlers, so it must match them.
                _lbl_Notes_icon.Initialize(ba, "lbl_Notes_icon");
                
                _lbl_Notes_icon.setBackground(mostCurrent.styleHelper._rounded_background(ba, mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._theme_color(ba), (int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent.styleHelper._color_with_alpha(ba, mostCurrent.styleHelper._theme_color(ba), (int) (30))).getObject());
                // Starts hidden, and its width is set later from its two children.
                _lbl_Notes_icon.setVisible(false);
                
                
                    LabelWrapper  _lbl_fac = new LabelWrapper();
                     _lbl_fac.Initialize(ba, "");
                    _lbl_fac.setTextSize((float) (20));
                    _lbl_fac.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
                    _lbl_fac.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
                    _lbl_fac.setTextColor(mostCurrent.styleHelper._theme_color(ba));
                    _lbl_fac.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59670))));
                    _lbl_fac.setPadding(new int[]{0,0,0,0});
                    // The width is read back by the text padding, the notes panel width and
                    // AddView, so it must stay set before those.
                    _lbl_fac.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
                    
                    
                    LabelWrapper _lbl_text = new LabelWrapper();
                    _lbl_text.Initialize(ba, "");
                    _lbl_text.setTextColor(mostCurrent.styleHelper._theme_color(ba));
                    _lbl_text.setTextSize((float) (10.5));
                    _lbl_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                    _lbl_text.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
                    _lbl_text.setText(BA.ObjectToCharSequence("کوچینگ"));
                    // The left padding equals the icon width set above, so this must come after
                    // that setWidth. It keeps the text clear of the icon when both share the notes
                    // panel.
                    _lbl_text.setPadding(new int[]{_lbl_fac.getWidth(),0, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),0});
                    // The width is the measured text plus 5dip. It depends on the text, font, size
                    // and padding set before it, so any of those must be set first.
                    _lbl_text.setWidth((int) (mostCurrent.styleHelper._text_width(ba, _lbl_text)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
                    
                    
                    mostCurrent.styleHelper._set_click_effect(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_text.getObject())),true);
                    
                    
                    LabelWrapper _lbl_whitesmook = new LabelWrapper();
                    _lbl_whitesmook.Initialize(ba, "");
                    _lbl_whitesmook.setColor(mostCurrent.styleHelper._white_smook_color);
                    
                    LabelWrapper _lblsnippet = new LabelWrapper();
                    _lblsnippet.Initialize(ba, "");
                    _lblsnippet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
                    _lblsnippet.setTextSize((float) (11));
                    
                    
                    
                    _lblsnippet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                    _lblsnippet.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
                    _lblsnippet.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0});
                    _lblsnippet.setSingleLine(true);
                    _lblsnippet.setEllipsize("END");
                    
                    LabelWrapper _lbl_detail = new LabelWrapper();
                    _lbl_detail.Initialize(ba, "");
                    _lbl_detail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
                    _lbl_detail.setTextSize((float) (11));
                    _lbl_detail.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                    _lbl_detail.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
                    _lbl_detail.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0});
                    _lbl_detail.setSingleLine(true);
                    _lbl_detail.setEllipsize("END");
                    
                    HorizontalScrollViewWrapper _hsp = new HorizontalScrollViewWrapper();
                    // The scroll view's inner width is the item width _w.
                    _hsp.Initialize(ba, (int) (_w), "");
                    _hsp.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),0, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),0});
                    
                    
                    mostCurrent.styleHelper._set_scrollbar_overmode(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_hsp.getObject())), (int) (2));
                    mostCurrent.styleHelper._set_show_scrollbar(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_hsp.getObject())), false, true);
                    
                    // transparent label laid over the whole card
                    LabelWrapper _lbl_over_items = new LabelWrapper();
                    _lbl_over_items.Initialize(ba, "");
                    
                    
                    
                     mostCurrent.styleHelper._set_click_effect(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_over_items.getObject())),true);
                    
                    _p.AddView((android.view.View)(_crdrootpanel.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
                    
                    // Reads the card's width, so the card must already be added to _p.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_crdhead.getObject()), (int) (_crdrootpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
                    // This overrides the left given to AddView and moves the head 12dip in from
                    // the right edge. At density 1 on a 360px card, AddView puts it at 310, and
                    // this moves it to 298. It must follow AddView, which is what gives the card
                    // its width.
                    _crdhead.setLeft((int) (_crdrootpanel.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)) - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
                    
                    // The image and the green label fill the same box. The label is added later,
                    // so it draws above the image.
                    _crdhead.getPanel().AddView((android.view.View)(_img_profile.getObject()),(int) (0),(int) (0),_crdhead.getWidth(),_crdhead.getHeight());
                    _crdhead.getPanel().AddView((android.view.View)(_lbl_green_icon.getObject()), (int) (0), (int) (0), _crdhead.getWidth(), _crdhead.getHeight());
                    
                    // Spans from the card's left edge to the head's left edge. Its top is 4dip
                    // above the head, at 11dip.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_username.getObject()), 0, (int) (_crdhead.getTop() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))), _crdhead.getLeft(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
                    // Overlaps the username's bottom by 8dip and uses the username's width, so it
                    // must be added after the username.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_datetime.getObject()), 0, (int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_username.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))), _lbl_username.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
                    // The top is taken from the datetime label, so the order of these AddView
                    // calls matters.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_menu_icon.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)), (int) (_lbl_datetime.getTop() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
                    
                    
                    // The width must be set before AddView, which reads it back. It is the text
                    // width plus the icon width plus 7dip. With a 40px text width at density 1,
                    // that is 40 + 30 + 7 = 77px.
                    _lbl_Notes_icon.setWidth((int) (_lbl_text.getWidth()+_lbl_fac.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
                    // Starts at the menu icon's right edge, 5dip lower than it and 44dip tall
                    // against its 50.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_Notes_icon.getObject()),(int) (mostCurrent.styleHelper._right_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_menu_icon.getObject())))), (int) (_lbl_menu_icon.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))), _lbl_Notes_icon.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
                    
                    // The icon fills the panel height, so the panel must be added before this
                    // reads getHeight.
                    _lbl_Notes_icon.AddView((android.view.View)(_lbl_fac.getObject()),(int) (0),(int) (0),_lbl_fac.getWidth(),_lbl_Notes_icon.getHeight());
                    // The text spans the whole panel, overlapping the icon, and its left padding
                    // keeps the glyph visible. Added after the icon, the text label receives the
                    // touches.
                    _lbl_Notes_icon.AddView((android.view.View)(_lbl_text.getObject()),(int) (0),(int) (0),_lbl_Notes_icon.getWidth(),_lbl_Notes_icon.getHeight());
                    
               
                    
                    PanelWrapper  _pnl_username = new PanelWrapper();
                    
                    
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lblsnippet.getObject()), 0, (int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_crdhead.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))), _crdrootpanel.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
                    // This takes the exact box of the snippet. The snippet is left-aligned and
                    // this label right-aligned, so both share one row.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_detail.getObject()), 0, _lblsnippet.getTop(), _crdrootpanel.getWidth(), _lblsnippet.getHeight());
                    
               
                    // The row is 20dip narrower than the card. It is placed at 10dip below, which
                    // centres it.
                    _pnl_username = mostCurrent.styleHelper._create_panel(ba, (int) (_crdrootpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0));
                    
                    
                    _crdrootpanel.getPanel().AddView((android.view.View)(_pnl_username.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)), (int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lblsnippet.getObject())))), _pnl_username.getWidth(), _pnl_username.getHeight());
                    
                    // Added with height 0, it takes no vertical space. The card height computed
                    // below still counts its 10dip gap.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_hsp.getObject()), (int) (_lblsnippet.getLeft()), (int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_pnl_username.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))), _crdrootpanel.getWidth(), 0);
                    
                    // The card's final height is recomputed from its content and no longer follows
                    // _h, while _p keeps _h. Reading _bottom_of as top plus height, the stack
                    // runs: head 15 to 65dip, snippet 80 to 115, row 115 to 145, scroll view at
                    // 155 with height 0. That gives a card 165dip tall.
                    _crdrootpanel.setHeight((int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_hsp.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
                    
                    // Must stay after the height change above, because the overlay copies the
                    // card's final height. Added last, it sits above every other child of the
                    // card.
                    _crdrootpanel.getPanel().AddView((android.view.View)(_lbl_over_items.getObject()),0,0,_crdrootpanel.getWidth(),_crdrootpanel.getHeight());
                    
		
			
			
              
			return "";
		}
/**
 * Builds one SMS item inside _p: a card inset 2dip, holding a header, an icon at the right,
 * multi-line content and an icon at the left. It always returns "".
 */
public static String _create_custom_sms_item(BA ba, PanelWrapper _p, int _index, float _w, float _h) throws Exception{
		_p.setWidth((int) (_w));
        _p.setHeight((int) (_h));
        Mellalix_CardView _crdmain = new Mellalix_CardView();
        _crdmain.Initialize(ba, "");
        _crdmain.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
        _crdmain.setElevation(0);
        
        LabelWrapper _lbl_massageheader = new LabelWrapper();
                _lbl_massageheader.Initialize(ba, "");
                _lbl_massageheader.setTextColor(mostCurrent.styleHelper._black_color);
                _lbl_massageheader.setTextSize((float) (13.5));
                _lbl_massageheader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                _lbl_massageheader.setTypeface(mostCurrent.styleHelper._font_bold(ba).getObject());
                _lbl_massageheader.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),
                    0});
                
                
                _lbl_massageheader.setSingleLine(true);
                _lbl_massageheader.setEllipsize("END");
                _lbl_massageheader.setText(BA.ObjectToCharSequence(""));
                
                
                LabelWrapper _lbl_content = new LabelWrapper();
                _lbl_content.Initialize(ba, "");
                _lbl_content.setTextColor(mostCurrent.styleHelper._black_color);
                _lbl_content.setTextSize((float) (12));
                _lbl_content.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
                _lbl_content.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
                _lbl_content.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),0});
                
                // Content may wrap across lines within its 40dip height.
                _lbl_content.setSingleLine(false);
                
                LabelWrapper _lbl_moreicon = new LabelWrapper();
                _lbl_moreicon.Initialize(ba, "");
                _lbl_moreicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
                _lbl_moreicon.setTextSize((float) (16));
                _lbl_moreicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
                
              
                _lbl_moreicon.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
                _lbl_moreicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58313))));
                _lbl_moreicon.setPadding(new int []{0,0,0,0});
                LabelWrapper _lbl_fac = new LabelWrapper();
                _lbl_fac.Initialize(ba, "");
                
              
                _lbl_fac.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
                _lbl_fac.setTextColor(mostCurrent.styleHelper._theme_color(ba));
                _lbl_fac.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                _lbl_fac.setTextSize((float) (24));
                _lbl_fac.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57560))));
                _lbl_fac.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
                _lbl_fac.setPadding(new int []{0,0,0,0});
                
                // The card is inset 2dip on every side. With _w = 300 and _h = 100 at density 1,
                // it is 296 by 96 at (2, 2).
                _p.AddView((android.view.View)(_crdmain.getObject()),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int)( anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))), (int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
                _crdmain.getPanel().AddView((android.view.View)(_lbl_massageheader.getObject()), 0,0, _crdmain.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
                // A 55dip square at the card's right edge. The header's 50dip right padding keeps
                // its text clear of this icon.
                _crdmain.getPanel().AddView((android.view.View)(_lbl_fac.getObject()), (int) (_crdmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))), 0, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
                // Starts at the header's bottom, so the header must be added first.
                _crdmain.getPanel().AddView((android.view.View)(_lbl_content.getObject()), 0, (int) (mostCurrent.styleHelper._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_massageheader.getObject())))), _crdmain.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
                // Covers 10 to 40dip across the full card height. The 40dip left padding of the
                // header and content keeps their text clear of it.
                _crdmain.getPanel().AddView((android.view.View)(_lbl_moreicon.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)), 0, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)), _crdmain.getHeight());
                
               
                // Sets _p back to _w by _h after the children are added.
                _p.setHeight((int) (_h));
                _p.setWidth((int) (_w));
                 
			return "";
		}
}
