package ir.prirero.team.crm;

/**
 * Static builders that fill a list item panel with its card and child views. Each returns an empty
 * string, which carries no result. Style values come through the styleHelper of the single
 * mostCurrent instance.
 */
public class list_bind {
private static list_bind mostCurrent = new list_bind();

/**
 * Sizes _parent itself from _is_big, unlike the other builders, which take the item size from the
 * caller.
 */
public static String _create_product_category_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position,boolean _is_big) throws Exception{
 // Big items are square grid tiles (three per row); small ones are full-width rows
if ((_is_big)==(anywheresoftware.b4a.keywords.Common.True)) { 
// Three square tiles share 97% of the screen width, and the rest is slack between them. On a
// 1080px screen that is 1047.6 / 3 = 349.2, truncated to 349px, and the height copies it.
_parent.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),_ba))/(double)3));
_parent.setHeight(_parent.getWidth());
 }else {
// Rows are 90dip high and span the full screen width.
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_parent.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
 };
ir.cardview.Mellalix_CardView _card_main = new ir.cardview.Mellalix_CardView();
_card_main.Initialize(_ba,"");
_card_main.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card_main.setElevation((float) (0));
_card_main.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
ir.cardview.Mellalix_CardView _card_image = new ir.cardview.Mellalix_CardView();
_card_image.Initialize(_ba,"");
_card_image.setElevation((float) (0));
 // Placeholder background in a random shade of light gray
_card_image.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (175),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (180),(int) (180))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 // Dark overlay that keeps the title readable over the image
anywheresoftware.b4a.objects.LabelWrapper _lblstyle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstyle.Initialize(_ba,"");
_lblstyle.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(_ba,"");
_lbltitle.setTextColor(mostCurrent.styleHelper._black_color);
_lbltitle.setTextSize((float) (13.5));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_bold(_ba).getObject()));
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent.styleHelper.applyLabelStyle(_ba,_lbltitle,(int) (2));
anywheresoftware.b4a.objects.LabelWrapper _lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(_ba,"");
_lblicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblicon.setTextSize((float) (22));
_lblicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblicon.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._material_icon(_ba).getObject()));
// The code point only renders as an icon with the material icon typeface set just above.
_lblicon.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
_lblicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// This call reads the parent size set above, so the sizing must stay before it. The 2dip inset on
// every side leaves 4dip between neighbouring tiles. At density 3 a 349px tile gets a 337px card
// at (6, 6).
_parent.AddView((android.view.View)(_card_main.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
if ((_is_big)==(anywheresoftware.b4a.keywords.Common.True)) { 
_card_main.getPanel().AddView((android.view.View)(_card_image.getObject()),(int) (0),(int) (0),_card_main.getWidth(),_card_main.getWidth());
 }else {
int _imgsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// The left and top given here are replaced just below; only the 60dip size stays.
_card_main.getPanel().AddView((android.view.View)(_card_image.getObject()),_card_main.getWidth()-_imgsize,(int) (0),_imgsize,_imgsize);
 // Right-aligned with a margin and vertically centered
_card_image.setLeft((int) (_card_main.getWidth()-_imgsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// A 90dip row gives an 86dip card, so the 60dip image sits at top 13dip.
_card_image.setTop((int) ((_card_main.getHeight()/(double)2)-(_imgsize/(double)2)));
 };
_card_image.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_card_image.getWidth(),_card_image.getHeight());
// Added after the image so it draws over it. Its height is the card width, which equals the card
// height only for the square big tiles. In rows it is hidden further down.
_card_main.getPanel().AddView((android.view.View)(_lblstyle.getObject()),(int) (0),(int) (0),_card_main.getWidth(),_card_main.getWidth());
if ((_is_big)==(anywheresoftware.b4a.keywords.Common.True)) { 
// Added after the overlay, so the title draws above it.
_card_main.getPanel().AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_card_main.getWidth(),_card_main.getHeight());
_card_main.getPanel().AddView((android.view.View)(_lblicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_card_main.getHeight());
 }else {
// The title ends where the image begins, so text never runs under it. At 1080px and density 3 the
// card is 1068px wide and the image starts at 1068 - 180 - 30 = 858px.
_card_main.getPanel().AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_card_image.getLeft(),_card_main.getHeight());
_card_main.getPanel().AddView((android.view.View)(_lblicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_card_main.getHeight());
 };
// Mode-specific styling is applied after all views are added; the layout above does not depend on
// it. Big tiles get centred white text on the dark overlay and no icon. Rows get right-aligned
// dark text, a transparent card and the icon on the left.
if ((_is_big)==(anywheresoftware.b4a.keywords.Common.True)) { 
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblstyle.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_card_main.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 }else {
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle.setTextColor(mostCurrent.styleHelper._black_color);
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_card_main.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_lblstyle.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds a product row with the title and dimmed price on the left and an 85dip image card, with
 * an icon and caption, on the right. _item_w and _item_h are used directly, so the parent's own
 * size does not matter at build time.
 */
public static String _create_product_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position,float _item_w,float _item_h) throws Exception{
ir.cardview.Mellalix_CardView _card_main = new ir.cardview.Mellalix_CardView();
_card_main.Initialize(_ba,"");
_card_main.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card_main.setElevation((float) (0));
_card_main.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_card_main.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent.styleHelper._hint_edittext_color(_ba)).getObject()));
ir.cardview.Mellalix_CardView _card_image = new ir.cardview.Mellalix_CardView();
_card_image.Initialize(_ba,"");
_card_image.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card_image.setElevation((float) (0));
_card_image.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,mostCurrent.styleHelper._white_smook_color /*int*/ ,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_img.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(_ba,"");
_lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(_ba).getObject()));
_lbl_title.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
_lbl_title.setTextSize((float) (13.2));
_lbl_title.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent.styleHelper.applyLabelStyle(_ba,_lbl_title,(int) (2));
mostCurrent.styleHelper.setLabelAlpha(_ba,_lbl_title,(float) (1));
anywheresoftware.b4a.objects.LabelWrapper _lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price.Initialize(_ba,"");
_lbl_price.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_price.setTextSize((float) (13));
// The price aligns left and bottom, the corner opposite the title's right and top.
_lbl_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_lbl_price.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(_ba).getObject()));
_lbl_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_lbl_price.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
mostCurrent.styleHelper.applyLabelStyle(_ba,_lbl_price,(int) (2));
// The price is drawn at 60% opacity against the fully opaque title.
mostCurrent.styleHelper.setLabelAlpha(_ba,_lbl_price,(float) (0.6));
anywheresoftware.b4a.objects.LabelWrapper _lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(_ba,"");
mostCurrent.styleHelper.setEnabledState(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblicon.getObject()))),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.LabelWrapper _lbl_image_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_image_title.Initialize(_ba,"");
_lbl_image_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_image_title.setTextSize((float) (11));
_lbl_image_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_image_title.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_light(_ba).getObject()));
_lbl_image_title.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// White smoke at alpha 160 of 255 lets the image show through behind the caption.
_lbl_image_title.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,mostCurrent.styleHelper.withAlpha(_ba,mostCurrent.styleHelper._white_smook_color /*int*/ ,(int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
_parent.AddView((android.view.View)(_card_main.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_item_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_item_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// With an item_w of 360dip the card is 356dip wide, so the image starts at 356 - 85 - 10 = 261dip
// and the title and price are 261dip wide.
int _imgsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85));
 // The image sits at the right; the title and price take the space to its left
int _imgleft = _card_main.getWidth()-_imgsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// The image ends 95dip from the card top, so item heights under 99dip leave it past the card's
// bottom edge.
_card_main.getPanel().AddView((android.view.View)(_card_image.getObject()),_imgleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_imgsize,_imgsize);
_card_image.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_card_image.getWidth(),_card_image.getHeight());
// Added after the image, so the icon draws over it at the same size.
_card_image.getPanel().AddView((android.view.View)(_lblicon.getObject()),(int) (0),(int) (0),_card_image.getWidth(),_card_image.getHeight());
// The caption starts 25dip above the image's bottom and is 35dip tall, so it runs 10dip past the
// image. Its 10dip bottom padding keeps the text within the image's last 25dip. With the 85dip
// image it spans 60dip to 95dip.
_card_image.getPanel().AddView((android.view.View)(_lbl_image_title.getObject()),(int) (0),(int) (_card_image.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_card_image.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_card_main.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),(int) (0),_imgleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The price top comes from the title's bottom, so the title must be added first.
_card_main.getPanel().AddView((android.view.View)(_lbl_price.getObject()),(int) (0),(int) (mostCurrent.styleHelper.measureBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject()))))),_imgleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Nothing above reads the parent's size, because the card is sized from item_w and item_h
// directly, so setting it last is harmless.
_parent.setHeight((int) (_item_h));
_parent.setWidth((int) (_item_w));
return "";
 }
public static String _create_sms_custom_data_list_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position,float _item_w,float _item_h) throws Exception{
// Sized first because the card below takes its width from the parent.
_parent.setWidth((int) (_item_w));
_parent.setHeight((int) (_item_h));
ir.cardview.Mellalix_CardView _card_main = new ir.cardview.Mellalix_CardView();
_card_main.Initialize(_ba,"");
_card_main.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_card_main.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_card_main.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _lbldelete = new anywheresoftware.b4a.objects.LabelWrapper();
// Only this label gets an event name, so B4A raises its clicks to the lbl_Delete_item_Click sub of
// the calling module. Renaming the string unbinds that handler. The other views pass an empty name
// and raise no events.
_lbldelete.Initialize(_ba,"lbl_Delete_item");
_lbldelete.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._material_icon(_ba).getObject()));
_lbldelete.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbldelete.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldelete.setTextSize((float) (18));
// The code point only renders as an icon with the material icon typeface set above.
_lbldelete.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c9))));
_lbldelete.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldelete.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Alpha 120 of 255 keeps the delete icon's backdrop translucent over the card.
_lbldelete.setBackground((android.graphics.drawable.Drawable)(mostCurrent.styleHelper.createRoundedBackground(_ba,mostCurrent.styleHelper.withAlpha(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _lblitemtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitemtitle.Initialize(_ba,"");
_lblitemtitle.setTextColor(mostCurrent.styleHelper._black_color);
_lblitemtitle.setTextSize((float) (13.5));
_lblitemtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblitemtitle.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(_ba).getObject()));
 // Extra left padding leaves room for the delete icon
_lblitemtitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_lblitemtitle.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The card sits 2dip from the left and 4dip from the top. It is 8dip narrower than the parent and
// 4dip shorter than the item, so it reaches the parent's bottom edge.
_parent.AddView((android.view.View)(_card_main.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_item_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card_main.getPanel().AddView((android.view.View)(_lbldelete.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),_card_main.getHeight());
_card_main.getPanel().AddView((android.view.View)(_lblitemtitle.getObject()),(int) (0),(int) (0),_card_main.getWidth(),_card_main.getHeight());
return "";
}
/**
 * Builds a pill-shaped item with a centred multi-line title and a smaller barcode line over its
 * lower part.
 */
public static String _create_sms_static_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position,float _item_w,float _item_h) throws Exception{
// Sized first because the card below takes its width from the parent.
_parent.setWidth((int) (_item_w));
_parent.setHeight((int) (_item_h));
ir.cardview.Mellalix_CardView _card_main = new ir.cardview.Mellalix_CardView();
_card_main.Initialize(_ba,"");
// A 50dip radius rounds both ends fully while the card is no taller than 100dip.
_card_main.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_card_main.setElevation((float) (0));
_card_main.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(_ba,"");
_lbltitle.setTextColor(mostCurrent.styleHelper._black_color);
_lbltitle.setTextSize((float) (13.5));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_regular(_ba).getObject()));
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_lbltitle.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.LabelWrapper _lblbarcode = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbarcode.Initialize(_ba,"");
_lblbarcode.setTextColor(mostCurrent.styleHelper._black_color);
_lblbarcode.setTextSize((float) (10.5));
_lblbarcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbarcode.setTypeface((android.graphics.Typeface)(mostCurrent.styleHelper._font_light(_ba).getObject()));
_lblbarcode.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_lblbarcode.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_parent.AddView((android.view.View)(_card_main.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_item_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card_main.getPanel().AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_card_main.getWidth(),_card_main.getHeight());
 // Placed just above the bottom edge of the title
_card_main.getPanel().AddView((android.view.View)(_lblbarcode.getObject()),(int) (0),(int) (mostCurrent.styleHelper.measureBottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),_lbltitle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
}
