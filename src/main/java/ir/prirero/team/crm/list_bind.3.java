package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * Builds category strips for the catalog screen, in either a grid cell or a full-width list row
 * layout.
 */
public class list_bind {
	/**
	 * This instance is used only to reach the shared style helper.
	 */
	private static list_bind mostCurrent = new list_bind();
    /**
     * Sizes the given panel itself, then fills it with the card, image, title and action cards.
     * Always returns an empty string.
     */
    public static String _create_catalog_category_item0(BA _ba, anywheresoftware.b4a.objects.PanelWrapper _pnl_base_strip, int _index, boolean _is_grid, String _category_id) throws Exception{
ir.cardview.Mellalix_CardView _outer_card = null;
ir.cardview.Mellalix_CardView _img_container = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv_cat_image = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_image_shadow = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_text_content = null;
ir.cardview.Mellalix_CardView _share_card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_share_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_share_text = null;
ir.cardview.Mellalix_CardView _show_card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_show_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_show_text = null;
int _img_size = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl_product_count = null;
anywheresoftware.b4a.objects.LabelWrapper lbl_desc = null;
// In grid mode this is the extra height added under the square image. In list mode it is
// reassigned below as the side of the square image.
_img_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
// Grid cells take a third of the width; list rows span the full width.
if (_is_grid) { 
// Example: on a 1080px screen, 96%x is 1036.8px, and a third of that truncates to 345px per cell.
_pnl_base_strip.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),_ba)/(double)3)));
// The extra 80dip holds the two action cards under the image: 5 + 36 + 4 + 34 = 79dip.
_pnl_base_strip.setHeight((int) (_pnl_base_strip.getWidth()+_img_size));
 }else {
_img_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65));
_pnl_base_strip.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pnl_base_strip.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)));
 };
_outer_card = new ir.cardview.Mellalix_CardView();
_outer_card.Initialize(_ba,"");
_outer_card.setRadius((float) (0));
_outer_card.setElevation((float) (0));
_outer_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_outer_card.setBackground(mostCurrent._stylehelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_img_container = new ir.cardview.Mellalix_CardView();
_img_container.Initialize(_ba,"");
_img_container.setElevation((float) (0));
_img_container.setBackground(mostCurrent._stylehelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (175),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (180),(int) (180))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_iv_cat_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv_cat_image.Initialize(_ba,"");
_iv_cat_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv_cat_image.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_image_shadow = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_image_shadow.Initialize(_ba,"");
_lbl_image_shadow.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_lbl_text_content = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_text_content.Initialize(_ba,"");
_lbl_text_content.setTextColor(mostCurrent._stylehelper._black_color);
_lbl_text_content.setTextSize((float) (12));
_lbl_text_content.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl_text_content.setTypeface(mostCurrent._stylehelper._font_bold(_ba).getObject());
_lbl_text_content.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._stylehelper._applylabelstyle(_ba,_lbl_text_content,(int) (3));
_lbl_product_count = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_product_count = mostCurrent._stylehelper._createlabel(_ba);
_share_card = new ir.cardview.Mellalix_CardView();
_share_card.Initialize(_ba,"");
_share_card.setElevation((float) (0));
_share_card.setBackground(mostCurrent._stylehelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_lbl_share_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_share_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_share_icon.Initialize(_ba,"");
_lbl_share_icon.setTextSize((float) (14));
_lbl_share_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_share_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl_share_icon.setTextColor(mostCurrent._stylehelper._getaccentcolor(_ba));
// This code point renders as an icon only with the Material Icons typeface set above.
_lbl_share_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))));
_lbl_share_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The category id is appended to the event name, so each strip's share label raises events under
// its own prefix.
_lbl_share_text.Initialize(_ba,"lbl_ShareCategory_"+_category_id);
_lbl_share_text.setTextColor(mostCurrent._stylehelper._getaccentcolor(_ba));
_lbl_share_text.setTextSize((float) (11));
_lbl_share_text.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl_share_text.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
_lbl_share_text.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_share_text.setEllipsize("END");
_lbl_share_text.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._stylehelper._applytouchable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_share_text.getObject())),anywheresoftware.b4a.keywords.Common.False);
_lbl_share_text.setText(BA.ObjectToCharSequence("اشتراک\u200cگذاری"));
_show_card = new ir.cardview.Mellalix_CardView();
_show_card.Initialize(_ba,"");
_show_card.setElevation((float) (0));
_show_card.setBackground(mostCurrent._stylehelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_lbl_show_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_show_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_show_icon.Initialize(_ba,"");
_lbl_show_icon.setTextSize((float) (14));
_lbl_show_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_show_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl_show_icon.setTextColor(mostCurrent._stylehelper._getaccentcolor(_ba));
_lbl_show_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe152))));
_lbl_show_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_show_text.Initialize(_ba,"lbl_ShowCatalog_"+_category_id);
_lbl_show_text.setTextColor(mostCurrent._stylehelper._getaccentcolor(_ba));
_lbl_show_text.setTextSize((float) (10.5));
_lbl_show_text.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl_show_text.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
_lbl_show_text.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_show_text.setEllipsize("END");
_lbl_show_text.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._stylehelper._applytouchable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_show_text.getObject())),anywheresoftware.b4a.keywords.Common.False);
_lbl_show_text.setText(BA.ObjectToCharSequence("کاتالوگ ها"));
lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
lbl_desc.Initialize(_ba,"");
lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
lbl_desc.setTextSize((float) (10));
lbl_desc.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
lbl_desc.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
lbl_desc.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
lbl_desc.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
lbl_desc.setEllipsize("END");
// The card is inset 2dip on every side, so it is 4dip narrower and shorter than the strip.
_pnl_base_strip.AddView((android.view.View)(_outer_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_pnl_base_strip.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pnl_base_strip.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (_is_grid) { 
// getWidth is read right after AddView. It returns the size just assigned, so the outer card must
// be added before any child is sized from it.
_outer_card.getPanel().AddView((android.view.View)(_img_container.getObject()),(int) (0),(int) (0),_outer_card.getWidth(),_outer_card.getWidth());
 }else {
// In list mode the image sits at the right edge, vertically centred.
_outer_card.getPanel().AddView((android.view.View)(_img_container.getObject()),(int) (_outer_card.getWidth()-_img_size),(int) (0),_img_size,_img_size);
// This replaces the left edge given to AddView, leaving a 10dip gap from the right edge.
_img_container.setLeft((int) (_outer_card.getWidth()-_img_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Example: the outer height is 100 - 4 = 96dip, so top = 48 - 32.5 = 15.5dip.
_img_container.setTop((int) ((_outer_card.getHeight()/(double)2)-(_img_size/(double)2)));
 };
// The container's size is valid here only because it was added in the branch above.
_img_container.getPanel().AddView((android.view.View)(_iv_cat_image.getObject()),(int) (0),(int) (0),_img_container.getWidth(),_img_container.getHeight());
// Width is used for both sides. This holds only because the container is square in both modes.
_img_container.getPanel().AddView((android.view.View)(_lbl_image_shadow.getObject()),(int) (0),(int) (0),_img_container.getWidth(),_img_container.getWidth());
if (_is_grid) { 
// The title covers the image exactly, so it sits over the darkened shadow layer.
_outer_card.getPanel().AddView((android.view.View)(_lbl_text_content.getObject()),_img_container.getLeft(),_img_container.getTop(),_img_container.getWidth(),_img_container.getHeight());
// The count takes a 40dip column 10dip from the left edge, at full card height.
_outer_card.getPanel().AddView((android.view.View)(_lbl_product_count.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_outer_card.getHeight());
// This keeps the description as the bottom 25dip band of the title area, inside the image.
_outer_card.getPanel().AddView((android.view.View)(lbl_desc.getObject()),_lbl_text_content.getLeft(),(int) (mostCurrent._stylehelper.GetViewBottom(_ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_text_content.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_lbl_text_content.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 }else {
// The title runs from the left edge up to the image, and right gravity places its text beside the
// image.
_outer_card.getPanel().AddView((android.view.View)(_lbl_text_content.getObject()),(int) (0),(int) (0),_img_container.getLeft(),_outer_card.getHeight());
_outer_card.getPanel().AddView((android.view.View)(_lbl_product_count.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_outer_card.getHeight());
// At zero size the description takes no space in list mode.
_outer_card.getPanel().AddView((android.view.View)(lbl_desc.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
 };
if (_is_grid) { 
// The share card starts 5dip below the image and is inset 2dip on each side.
_outer_card.getPanel().AddView((android.view.View)(_share_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (mostCurrent._stylehelper.GetViewBottom(_ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img_container.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_outer_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_share_card.getPanel().AddView((android.view.View)(_lbl_share_icon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_share_card.getHeight());
// The text label spans the whole card and is added after the icon. It draws on top and receives
// taps across the full card.
_share_card.getPanel().AddView((android.view.View)(_lbl_share_text.getObject()),(int) (0),(int) (0),_share_card.getWidth(),_share_card.getHeight());
// The show card is narrower, inset 4dip on each side, and starts 4dip below the share card.
_outer_card.getPanel().AddView((android.view.View)(_show_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (mostCurrent._stylehelper.GetViewBottom(_ba, (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_share_card.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_outer_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
_show_card.getPanel().AddView((android.view.View)(_lbl_show_icon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_show_card.getHeight());
_show_card.getPanel().AddView((android.view.View)(_lbl_show_text.getObject()),(int) (0),(int) (0),_show_card.getWidth(),_show_card.getHeight());
 }else {
// Only the share card is placed in list mode; the show card is added in grid mode only. Example:
// with a 96dip card height, top is 48 - 14 = 34dip and the card spans 34 to 68dip.
_outer_card.getPanel().AddView((android.view.View)(_share_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer_card.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
_share_card.getPanel().AddView((android.view.View)(_lbl_share_icon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_share_card.getHeight());
_share_card.getPanel().AddView((android.view.View)(_lbl_share_text.getObject()),(int) (0),(int) (0),_share_card.getWidth(),_share_card.getHeight());
 };
// Grid mode puts a white, centred title over the shadowed image and hides the count. List mode
// hides the shadow and shows the count beside dark, right-aligned text.
if (_is_grid) { 
_lbl_text_content.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_text_content.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl_image_shadow.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_product_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_text_content.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
 }else {
_lbl_text_content.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl_text_content.setTextColor(mostCurrent._stylehelper._black_color);
// The right padding grows to 8dip to keep the text off the image edge.
_lbl_text_content.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_outer_card.setBackground(mostCurrent._stylehelper.roundedDrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_lbl_image_shadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_product_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
