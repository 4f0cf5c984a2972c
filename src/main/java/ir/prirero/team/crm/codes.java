/*
 * Holds the app's shared colour palette, lazily loaded fonts and a set of static helpers. Screens
 * call these helpers with their BA to style views, build drawables and rich text, format and check
 * Persian or ASCII number text, open intents, and show toasts and dialogs. Most helpers get a
 * Context through ctx, which prefers the caller's BA and otherwise uses the application context,
 * and they turn dp into pixels through dip. Calls share three kinds of state: the public colour
 * fields, which _process_globals resets; the three cached typefaces, which the synchronized font
 * getters guard; and the weak map of running animators that _animate_view fills and
 * _stop_animation empties. Many methods return an empty String, and their real work is the side
 * effect on views, preferences or the screen.
 */
package ir.prirero.team.crm;

// The app's `codes` code module (shared colours, fonts, view helpers, messages and request
// helpers), written from this project's callers.

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.collections.Map;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.WeakHashMap;

/**
 * Every member is static. Callers reach the helpers through the class name and never through an
 * instance.
 */
public class codes {
/**
 * Any call throws, so nothing can obtain this module as an object.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}

// ---------------------------------------------------------------- colour and text constants
public static int _black_color = 0xFF212121;
/**
 * These public fields can be changed at run time, but _process_globals writes them back to the
 * declared values.
 */
public static int _white_smook_color = 0xFFF5F5F5;
public static int _activity_bgcolor = 0xFFF5F5F5;
public static int _red_color = 0xFFE53935;
public static int _gray_color = 0xFF757575;
public static int _light_gray_color = 0xFFE0E0E0;
public static int _orange_color = 0xFFFB8C00;
public static int _card_bg_color = 0xFFFFFFFF;
public static int _yellow_color = 0xFFFDD835;
public static int _white_color = 0xFFFFFFFF;
public static int _green_color = 0xFF43A047;
public static int _blue_color = 0xFF1E88E5;
public static int _edittextselectboxbg_color = 0xFFFFFFFF;
public static int _navigation_bottom_inactive_color = 0xFF9E9E9E;
/** The app's Persian title, used in shared text. */
public static String _app_fa_title = "\u062a\u06cc\u0645 \u0641\u0631\u0648\u0634";

/** The brand colour every brand-role member starts from (the blue of the in-code button gradient). */
private static final int BRAND = 0xFF0091EA;

/** Font files under assets/ (the build copies them there). */
private static final String FONT_REGULAR_FILE = "font_regular.ttf";
/**
 * The file names are looked up under the APK's assets root by loadFont.
 */
private static final String FONT_LIGHT_FILE = "font_light.ttf";
private static final String FONT_BOLD_FILE = "font_bold.ttf";
/**
 * Each typeface stays null until the first call of its getter and is then cached for the life of
 * the process. When loading fails, the fallback typeface is the one that gets cached.
 */
private static Typeface _tf_regular, _tf_light, _tf_bold;

/** Running animations started by _animate_view, so _stop_animation can end them. */
private static final WeakHashMap<View, ValueAnimator> _animations = new WeakHashMap<View, ValueAnimator>();

/**
 * Restores every colour field and the title to the declared values, so any run-time change to them
 * is lost when this runs.
 */
public static String  _process_globals(){
_black_color = 0xFF212121;
_white_smook_color = 0xFFF5F5F5;
_activity_bgcolor = 0xFFF5F5F5;
_red_color = 0xFFE53935;
_gray_color = 0xFF757575;
_light_gray_color = 0xFFE0E0E0;
_orange_color = 0xFFFB8C00;
_card_bg_color = 0xFFFFFFFF;
_yellow_color = 0xFFFDD835;
_white_color = 0xFFFFFFFF;
_green_color = 0xFF43A047;
_blue_color = 0xFF1E88E5;
_edittextselectboxbg_color = 0xFFFFFFFF;
_navigation_bottom_inactive_color = 0xFF9E9E9E;
_app_fa_title = "\u062a\u06cc\u0645 \u0641\u0631\u0648\u0634";
return "";
}

// ---------------------------------------------------------------- small private helpers
private static Context ctx(BA _ba) {
// A null BA, or a BA without a context, falls back to the application context, so ctx itself never
// needs a caller's activity.
if (_ba != null && _ba.context != null) return _ba.context;
return BA.applicationContext;
}
private static float density(BA _ba) {
// This is the display density factor, for example 2.0 on an xhdpi screen.
return ctx(_ba).getResources().getDisplayMetrics().density;
}
private static int dip(BA _ba, float v) {
// Rounds rather than truncates. For example, 6 dp at density 2.75 gives 16.5, which rounds to 17
// px.
return Math.round(v * density(_ba));
}
private static View view(ConcreteViewWrapper _v) {
// A null wrapper gives null. The public helpers then use the result without a check, so they need
// a non-null wrapper.
return _v == null ? null : (View) _v.getObject();
}
private static SharedPreferences prefs(BA _ba) {
// The default preferences of the resolved context hold both the "fcm_token" value and the one-time
// guide flags.
return android.preference.PreferenceManager.getDefaultSharedPreferences(ctx(_ba));
}
private static void start(BA _ba, Intent _i) {
Activity a = _ba == null ? null : _ba.activity;
// Starting from the caller's activity keeps the new screen in that activity's task.
if (a != null) {
a.startActivity(_i);
} else {
// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context
// such as the application context.
_i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
ctx(_ba).startActivity(_i);
}
}
private static Typeface loadFont(String file, Typeface fallback) {
try {
// createFromAsset throws when the asset is missing or unreadable. The fallback is then returned,
// and the getter caches it, so the file is not tried again.
return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
} catch (RuntimeException e) {
return fallback;
}
}
private static TypefaceWrapper wrapTypeface(Typeface tf) {
// Wraps the raw Typeface so that B4A code and wrapper setters can take it.
return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), tf);
}
/** Accepts a glyph character or the text "Chr(n)" / "Chr(0x…)". */
private static String glyphText(String _glyph) {
if (_glyph == null) return "";
// The Chr form is matched after trimming and without regard to case, but any other text is
// returned as passed in, untrimmed.
String g = _glyph.trim();
if (g.regionMatches(true, 0, "Chr(", 0, 4) && g.endsWith(")")) {
String n = g.substring(4, g.length() - 1).trim();
try {
// Accepts decimal or 0x hex. For example, "Chr(0xE5CA)" parses to 58826, and the char cast yields
// that single character. Values above 0xFFFF lose their high bits in the cast.
int code = (n.startsWith("0x") || n.startsWith("0X")) ? Integer.parseInt(n.substring(2), 16) : Integer.parseInt(n);
return String.valueOf((char) code);
} catch (NumberFormatException e) {
// An unparsable number, such as "Chr(abc)", yields empty text and so draws nothing.
return "";
}
}
return _glyph;
}
private static Bitmap glyphBitmap(BA _ba, String _glyph, float _textsize, int _color, int _bgcolor) {
Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
p.setTypeface(TypefaceWrapper.getMATERIALICONS());
p.setTextSize(_textsize * density(_ba));
p.setColor(_color);
p.setTextAlign(Paint.Align.CENTER);
// The square side is 1.2 times the scaled text size and at least 1 px. For example, size 24 at
// density 2 gives 48 px text on a ceil(57.6) = 58 px square.
int side = Math.max(1, (int) Math.ceil(_textsize * density(_ba) * 1.2f));
Bitmap bmp = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
Canvas c = new Canvas(bmp);
// A background colour of 0 draws nothing and leaves the bitmap transparent.
c.drawColor(_bgcolor);
Paint.FontMetrics fm = p.getFontMetrics();
// The baseline sits so that the glyph's vertical centre falls on the square's centre. Ascent is
// negative, so subtracting the average of ascent and descent moves the baseline down.
float y = side / 2f - (fm.ascent + fm.descent) / 2f;
c.drawText(glyphText(_glyph), side / 2f, y, p);
return bmp;
}
private static BitmapDrawable bitmapDrawable(BA _ba, Bitmap bmp) {
// Passing the context's resources lets the drawable scale the bitmap for the screen density.
return (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
new android.graphics.drawable.BitmapDrawable(ctx(_ba).getResources(), bmp));
}
private static int parseColorInt(String _text, int _default) {
// Null, blank or "null" text gives the caller's default, so missing server values fall back
// cleanly.
if (_text == null) return _default;
String t = _text.trim();
if (t.length() == 0 || t.equalsIgnoreCase("null")) return _default;
try {
String hex = null;
if (t.startsWith("0x") || t.startsWith("0X")) hex = t.substring(2);
else if (t.startsWith("#")) hex = t.substring(1);
if (hex != null) {
long v = Long.parseLong(hex, 16);
// Hex with six or fewer digits gets an opaque alpha, so "#43A047" becomes 0xFF43A047. Eight digits
// keep their own alpha, so "0x80FFFFFF" stays half transparent.
if (hex.length() <= 6) v |= 0xFF000000L;
// Parsing as a long and casting keeps the low 32 bits, so 0xFFFFFFFF becomes -1 without overflow
// errors.
return (int) v;
}
// Decimal text has any fractional part cut off at the dot. For example, "-16777216.0" becomes
// -16777216, which is opaque black.
return (int) Long.parseLong(t.contains(".") ? t.substring(0, t.indexOf('.')) : t);
} catch (NumberFormatException e) {
// Any text that is not a number, or hex too long for a long, gives the default.
return _default;
}
}

// ---------------------------------------------------------------- geometry
/** Bottom edge (top plus height) of the view, in pixels. */
public static float  _view_bottom(BA _ba,ConcreteViewWrapper _v){
// Both values are in parent coordinates. For example, top 100 and height 50 give 150.
return _v.getTop() + _v.getHeight();
}
/** Right edge (left plus width) of the view, in pixels. */
public static float  _right_of(BA _ba,ConcreteViewWrapper _v){
return _v.getLeft() + _v.getWidth();
}
public static float  _view_top(BA _ba,ConcreteViewWrapper _v){
return _v.getTop();
}
public static float  _view_left(BA _ba,ConcreteViewWrapper _v){
return _v.getLeft();
}
public static float  _view_center_x(BA _ba,ConcreteViewWrapper _v){
// Float division keeps half pixels. For example, left 20 and width 101 give 70.5.
return _v.getLeft() + _v.getWidth() / 2f;
}
/** Width in pixels of the label's text with its current typeface and size. */
public static float  _text_width(BA _ba,LabelWrapper _lbl){
TextView tv = (TextView) _lbl.getObject();
// Measures with a copy of the label's paint, so measuring never changes the label. The width is
// that of one unwrapped line and does not include padding.
TextPaint p = new TextPaint(tv.getPaint());
return p.measureText(tv.getText().toString());
}
/**
 * Height in pixels of the label's text laid out at the label's width less its padding. As in B4A,
 * a label never added to a parent has no width, and measuring it fails (a negative width).
 */
public static float  _get_heigh_textview(BA _ba,LabelWrapper _lbl){
TextView tv = (TextView) _lbl.getObject();
// The layout width excludes horizontal padding. For example, a 300 px label with 10 px on each
// side wraps at 280 px.
int w = _lbl.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
CharSequence text = tv.getText();
// The builder copies the label's line spacing and font-padding settings, so the measured height
// matches the label's own layout. Vertical padding is not added.
StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(tv.getPaint()), w)
.setAlignment(Layout.Alignment.ALIGN_NORMAL)
.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
.setIncludePad(tv.getIncludeFontPadding())
.build();
return sl.getHeight();
}

// ---------------------------------------------------------------- fonts
public static synchronized TypefaceWrapper  _font_regular(BA _ba){
// The method is synchronized, so two threads cannot both load the file. Each call returns a new
// wrapper around the same cached Typeface.
if (_tf_regular == null) _tf_regular = loadFont(FONT_REGULAR_FILE, Typeface.DEFAULT);
return wrapTypeface(_tf_regular);
}
public static synchronized TypefaceWrapper  _font_light(BA _ba){
if (_tf_light == null) _tf_light = loadFont(FONT_LIGHT_FILE, Typeface.DEFAULT);
return wrapTypeface(_tf_light);
}
public static synchronized TypefaceWrapper  _font_bold(BA _ba){
// A missing bold file falls back to the platform bold face rather than the regular one.
if (_tf_bold == null) _tf_bold = loadFont(FONT_BOLD_FILE, Typeface.DEFAULT_BOLD);
return wrapTypeface(_tf_bold);
}
/** The Material Icons font, for Chr(0xE…) glyphs. */
public static TypefaceWrapper  _material_icon(BA _ba){
// Each call wraps the Material Icons typeface that the library supplies, so nothing is cached
// here.
return wrapTypeface(TypefaceWrapper.getMATERIALICONS());
}

// ---------------------------------------------------------------- colours (brand roles)
public static int  _theme_color(BA _ba){
// All brand-role getters return the same constant. Changing BRAND recolours all of them at once,
// and giving one role its own colour means changing only that getter's return.
return BRAND;
}
public static int  _primary_color(BA _ba){
return BRAND;
}
public static int  _accent_color(BA _ba){
return BRAND;
}
public static int  _secondary_color(BA _ba){
return BRAND;
}
public static int  _main_color(BA _ba){
return BRAND;
}
public static int  _button_color(BA _ba){
return BRAND;
}
public static int  _get_card_color(BA _ba){
return BRAND;
}
public static int  _actionbar_color(BA _ba){
return BRAND;
}
public static int  _highlight_color(BA _ba){
return BRAND;
}
public static int  _brand_color(BA _ba){
return BRAND;
}
public static int  _gradient_start_color(BA _ba){
return BRAND;
}
/** End of the theme gradient; also the text colour of labels drawn on that gradient. */
public static int  _gradient_end_color(BA _ba){
// This is the only gradient getter that does not return BRAND.
return 0xFFFFFFFF;
}
public static int  _greencolor(BA _ba){
// Reads the field at call time, so it follows any run-time change and the reset in
// _process_globals.
return _green_color;
}

// ---------------------------------------------------------------- colours (text and states)
public static int  _textprimarycolor(BA _ba){
// Getters backed by fields follow run-time changes to those fields. Getters that return BRAND or a
// literal do not.
return _black_color;
}
public static int  _secondary_text_color(BA _ba){
return _gray_color;
}
public static int  _hint_edittext_color(BA _ba){
// A fixed light gray that no field controls.
return 0xFFBDBDBD;
}
public static int  _geticoncolor(BA _ba){
return _gray_color;
}
public static int  _done_color(BA _ba){
return _green_color;
}
public static int  _pending_color(BA _ba){
return _orange_color;
}
public static int  _get_default_color(BA _ba){
return _navigation_bottom_inactive_color;
}
public static int  _disabledcolor(BA _ba){
return _light_gray_color;
}
public static int  _bordercolor(BA _ba){
return _light_gray_color;
}
public static int  _getstrokecolor(BA _ba){
return BRAND;
}
public static int  _get_current_date_border_color(BA _ba){
return BRAND;
}
public static int  _geticonbackgroundcolor(BA _ba){
return _white_smook_color;
}
public static int  _getselectedtextcolor(BA _ba){
return BRAND;
}
public static int  _action_text_color(BA _ba){
return 0xFFFFFFFF;
}
public static int  _link_color(BA _ba){
return _blue_color;
}
public static int  _fab_icon_color(BA _ba){
return BRAND;
}

// ---------------------------------------------------------------- colour utilities
/** The colour with its alpha replaced by _alpha (0-255). */
public static int  _color_with_alpha(BA _ba,int _color,int _alpha){
// Clamps alpha to 0..255, so 300 becomes 255 and -5 becomes 0. For example, BRAND with alpha 50
// gives 0x320091EA.
int a = Math.max(0, Math.min(255, _alpha));
return (a << 24) | (_color & 0x00FFFFFF);
}
/** A colour text ("0x…", "#…" or decimal) as the signed decimal number text of the colour. */
public static String  _parse_color(BA _ba,String _colortext){
// The result is the signed decimal text of the colour. For example, "#0091EA" becomes 0xFF0091EA,
// which is "-16739862". Text that does not parse gives the default colour's number.
return String.valueOf(parseColorInt(_colortext, _get_default_color(_ba)));
}
/** Outline colour of a progress card: the item's colour when it has one, else by percent. */
public static int  _progresscolor(BA _ba,String _color,int _percent){
// With no usable colour text, the percent decides: 100 and above is green, 50 to 99 is orange, and
// below 50 is red. For example, an empty colour and 75 give orange.
int def = _percent >= 100 ? _green_color : (_percent >= 50 ? _orange_color : _red_color);
return parseColorInt(_color, def);
}

// ---------------------------------------------------------------- drawables and bitmaps
/** Rounded rectangle of _color with a border of _borderwidth px in _bordercolor. */
public static ColorDrawable  _rounded_drawable(BA _ba,int _color,int _radius,int _borderwidth,int _bordercolor){
ColorDrawable cd = new ColorDrawable();
// Radius and border width are used as given, in pixels, so callers pass values already converted
// with dip.
cd.Initialize2(_color, _radius, _borderwidth, _bordercolor);
return cd;
}
public static GradientDrawable  _gradiant_drawable(BA _ba,String _orientation,int _color1,int _color2,int _cornerradius){
GradientDrawable gd = new GradientDrawable();
// The orientation text must name a GradientDrawable.Orientation constant, such as "TOP_BOTTOM".
gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, _orientation), new int[]{_color1, _color2});
gd.setCornerRadius(_cornerradius);
return gd;
}
/** Light-gray rounded background shown behind an image until it loads. */
public static ColorDrawable  _gray_placeholder(BA _ba,int _radius){
return _rounded_drawable(_ba, _white_smook_color, _radius, 0, 0);
}
/** Placeholder picture for an image of the given kind: the kind's icon on a light background. */
public static BitmapDrawable  _get_placeholder(BA _ba,String _kind){
int glyph;
// Lower-casing with Locale.US keeps the comparison independent of the device language. Null or
// unknown kinds reach the last glyph.
String k = _kind == null ? "" : _kind.toLowerCase(java.util.Locale.US);
if (k.equals("user") || k.equals("person")) glyph = 0xE7FD;
else if (k.equals("product")) glyph = 0xE8CC;
else if (k.equals("camera")) glyph = 0xE412;
else if (k.equals("music")) glyph = 0xE405;
else if (k.equals("pdf")) glyph = 0xE415;
else if (k.equals("video")) glyph = 0xE04B;
else glyph = 0xE3F4;
// Builds a new 48-size gray glyph bitmap on a white-smoke background on every call.
return bitmapDrawable(_ba, glyphBitmap(_ba, String.valueOf((char) glyph), 48, 0xFFBDBDBD, _white_smook_color));
}
/** The glyph (a character, or the text "Chr(n)") drawn with the icon font into a square bitmap. */
public static CanvasWrapper.BitmapWrapper  _icon_bitmap(BA _ba,String _glyph,float _textsize,int _color,int _bgcolor){
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
glyphBitmap(_ba, _glyph, _textsize, _color, _bgcolor));
}
/** Check-mark icon for the selected popup-menu entry. */
public static BitmapDrawable  _return_menu_checked_icon(BA _ba){
// A background of 0 leaves the area around the check mark transparent.
return bitmapDrawable(_ba, glyphBitmap(_ba, String.valueOf((char) 0xE5CA), 24, BRAND, 0));
}
/** A drawable resource by name as a bitmap drawable; the app icon when there is none. */
public static BitmapDrawable  _get_xml_drawable(BA _ba,String _name){
Context c = ctx(_ba);
// getIdentifier returns 0 when no drawable has that name, and a null name is looked up as empty
// text.
int id = c.getResources().getIdentifier(_name == null ? "" : _name, "drawable", c.getPackageName());
android.graphics.drawable.Drawable d;
if (id != 0) d = c.getResources().getDrawable(id, c.getTheme());
else d = c.getApplicationInfo().loadIcon(c.getPackageManager());
// A bitmap drawable is reused as it is. Other kinds, such as vector or shape drawables, are drawn
// into a new bitmap below.
if (d instanceof android.graphics.drawable.BitmapDrawable)
return bitmapDrawable(_ba, ((android.graphics.drawable.BitmapDrawable) d).getBitmap());
// Drawables without an intrinsic size report -1, so they are drawn at 24 dp instead.
int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : dip(_ba, 24);
int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : dip(_ba, 24);
Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
Canvas cv = new Canvas(bmp);
d.setBounds(0, 0, w, h);
d.draw(cv);
return bitmapDrawable(_ba, bmp);
}
/** A new icon-font label (row chevron), centred, in gray. */
public static LabelWrapper  _createiconlabel(BA _ba){
LabelWrapper lbl = new LabelWrapper();
// The empty event name means the label raises no events. The caller must add it to a parent and
// size it.
lbl.Initialize(_ba, "");
TextView tv = (TextView) lbl.getObject();
tv.setTypeface(TypefaceWrapper.getMATERIALICONS());
tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
tv.setTextColor(_gray_color);
tv.setGravity(Gravity.CENTER);
tv.setPadding(0, 0, 0, 0);
tv.setText(String.valueOf((char) 0xE5CB));
return lbl;
}

// ---------------------------------------------------------------- view behaviour
/** True: the view takes clicks and shows a ripple. False: it takes no clicks, so they reach the view behind. */
public static String  _set_click_effect(BA _ba,ConcreteViewWrapper _v,boolean _clickable){
View v = view(_v);
if (_clickable) {
v.setClickable(true);
TypedValue tv = new TypedValue();
// The ripple is set as the foreground, so the view keeps its own background. It is only set when
// the theme resolves the attribute to a resource.
if (v.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true) && tv.resourceId != 0)
v.setForeground(v.getContext().getDrawable(tv.resourceId));
} else if (!v.hasOnClickListeners()) {
v.setClickable(false);
v.setLongClickable(false);
v.setFocusable(false);
v.setForeground(null);
} else {
v.setForeground(null);
}
return "";
}
public static String  _viewshaddow(BA _ba,ConcreteViewWrapper _v,float _elevation){
// Elevation is given in dp. For example, 4 at density 2.75 becomes 11 px.
view(_v).setElevation(_elevation * density(_ba));
return "";
}
public static String  _set_show_scrollbar(BA _ba,ConcreteViewWrapper _v,boolean _show,boolean _horizontal){
// Only the chosen axis changes, and the other keeps its setting.
if (_horizontal) view(_v).setHorizontalScrollBarEnabled(_show);
else view(_v).setVerticalScrollBarEnabled(_show);
return "";
}
public static String  _set_scrollbar_overmode(BA _ba,ConcreteViewWrapper _v,int _mode){
// Expects one of the View over-scroll constants: 0 always, 1 only if the content scrolls, or 2
// never.
view(_v).setOverScrollMode(_mode);
return "";
}
public static String  _set_max_lines(BA _ba,LabelWrapper _lbl,int _n){
TextView tv = (TextView) _lbl.getObject();
tv.setMaxLines(_n);
// Text longer than _n lines ends in an ellipsis.
tv.setEllipsize(TextUtils.TruncateAt.END);
return "";
}
/**
 * Adds no extra pixels and scales only by the multiplier, so 1.5 gives lines one and a half times
 * the font's line height.
 */
public static String  _set_line_spacing(BA _ba,LabelWrapper _lbl,float _mult){
((TextView) _lbl.getObject()).setLineSpacing(0, _mult);
return "";
}

// ---------------------------------------------------------------- animation
/** Starts an animation on the view: "ALPHA" pulse, "SC" scale or "TR" slide; repeats (reversing) while _repeat. */
public static String  _animate_view(BA _ba,ConcreteViewWrapper _v,int _durationms,String _interpolator,boolean _repeat,String _kind){
View v = view(_v);
// Stopping first means that a second call replaces the running animator instead of stacking
// another one, and the new one starts from neutral values.
_stop_animation(_ba, _v);
PropertyValuesHolder[] holders;
// The kind is matched without regard to case. Any other kind, including null, gives the alpha
// pulse.
if ("SC".equalsIgnoreCase(_kind)) {
holders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f)};
} else if ("TR".equalsIgnoreCase(_kind)) {
holders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, dip(_ba, 8))};
} else {
holders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f)};
}
ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(v, holders);
a.setDuration(_durationms);
// Only "LINEAR" gives a linear curve, and any other text eases in and out.
a.setInterpolator("LINEAR".equalsIgnoreCase(_interpolator) ? new LinearInterpolator() : new AccelerateDecelerateInterpolator());
// Without repeat, the animation runs once and leaves the view at its end value, such as alpha 0.3,
// until _stop_animation resets it.
if (_repeat) {
a.setRepeatCount(ValueAnimator.INFINITE);
a.setRepeatMode(ValueAnimator.REVERSE);
}
// The animator is stored under the view before it starts, so a stop call made at any point can
// find and cancel it.
_animations.put(v, a);
a.start();
return "";
}
/** The two-argument form: a repeating 500 ms alpha pulse. */
public static String  _animate_view(BA _ba,ConcreteViewWrapper _v){
return _animate_view(_ba, _v, 500, "", true, "ALPHA");
}
public static String  _stop_animation(BA _ba,ConcreteViewWrapper _v){
View v = view(_v);
// Works when nothing is stored for the view: the cancel is skipped and the reset still runs.
ValueAnimator a = _animations.remove(v);
if (a != null) a.cancel();
v.clearAnimation();
// Resets all four properties that _animate_view can change, and the translation that shake
// changes.
v.setAlpha(1f);
v.setScaleX(1f);
v.setScaleY(1f);
v.setTranslationX(0f);
return "";
}
/** Sets the label's text colour and shakes it. */
public static String  _shakeview(BA _ba,LabelWrapper _lbl,int _color){
TextView tv = (TextView) _lbl.getObject();
// The new colour stays after the shake ends.
tv.setTextColor(_color);
shake(_ba, tv, 500);
return "";
}
public static String  _shake_anim(BA _ba,ConcreteViewWrapper _v,int _durationms){
shake(_ba, view(_v), _durationms);
return "";
}
private static void shake(BA _ba, View v, int duration) {
float d = dip(_ba, 6);
// The keyframes are spaced evenly over the duration: 6 dp right, then left, then right again, then
// half that distance, ending at 0, so the view finishes where it began. A shake is not stored in
// _animations.
ObjectAnimator a = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0, d, -d, d, -d, d / 2, -d / 2, 0);
a.setDuration(duration);
a.start();
}
/**
 * The object passed in must be the LottieAnimationView itself, because anything else fails the
 * cast.
 */
public static String  _set_repeat_lottie(BA _ba,Object _lottieview,int _count){
((com.airbnb.lottie.LottieAnimationView) _lottieview).setRepeatCount(_count);
return "";
}

// ---------------------------------------------------------------- composite widgets
/** An empty progress track of the given size (style 1: white with a light border, else light gray). */
public static PanelWrapper  _create_progress_panel(BA _ba,int _width,int _height,int _style){
PanelWrapper p = new PanelWrapper();
p.Initialize(_ba, "");
p.setWidth(_width);
p.setHeight(_height);
// A corner radius of half the height gives rounded ends. Style 1 adds a 1 dp light-gray border.
if (_style == 1) p.setBackground(_rounded_drawable(_ba, 0xFFFFFFFF, _height / 2, dip(_ba, 1), _light_gray_color).getObject());
else p.setBackground(_rounded_drawable(_ba, _white_smook_color, _height / 2, 0, 0).getObject());
return p;
}
/** Fills the track: a bar of _percent of its width in the colour text's colour, the right text and the percent. */
public static String  _set_progress(BA _ba,PanelWrapper _track,int _percent,String _righttext,String _colortext,String _suffix,int _height){
// Removing the old children lets repeated calls redraw the track instead of piling up views.
_track.RemoveAllViews();
int pct = Math.max(0, Math.min(100, _percent));
int w = _track.getWidth();
// The bar is never taller than the track. For example, a 40 px track with _height 16 gives h 16
// and top 12, which centres the bar.
int h = Math.min(_height, _track.getHeight());
int top = (_track.getHeight() - h) / 2;
// A colour text that does not parse gives the theme colour.
int color = parseColorInt(_colortext, _theme_color(_ba));
PanelWrapper bar = new PanelWrapper();
bar.Initialize(_ba, "");
bar.setBackground(_rounded_drawable(_ba, color, h / 2, 0, 0).getObject());
// The width uses integer division. For example, a 333 px track at 45 percent gives 149 px. The bar
// is added first so both labels draw over it.
_track.AddView((View) bar.getObject(), 0, top, w * pct / 100, h);
LabelWrapper pl = new LabelWrapper();
pl.Initialize(_ba, "");
((TextView) pl.getObject()).setTypeface(_font_bold(_ba).getObject());
pl.setTextSize(11);
pl.setTextColor(_black_color);
pl.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
// Shows the clamped value. For example, 130 with suffix "%" shows "100%".
pl.setText(pct + (_suffix == null ? "" : _suffix));
pl.setPadding(new int[]{dip(_ba, 10), 0, dip(_ba, 10), 0});
// Both labels span the whole track. One aligns left with the percent and the other aligns right
// with the extra text.
_track.AddView((View) pl.getObject(), 0, 0, w, _track.getHeight());
LabelWrapper rl = new LabelWrapper();
rl.Initialize(_ba, "");
((TextView) rl.getObject()).setTypeface(_font_regular(_ba).getObject());
rl.setTextSize(11);
rl.setTextColor(_black_color);
rl.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
rl.setText(_righttext == null ? "" : _righttext);
rl.setPadding(new int[]{dip(_ba, 10), 0, dip(_ba, 10), 0});
_track.AddView((View) rl.getObject(), 0, 0, w, _track.getHeight());
return "";
}
/** Styles the clickable "order by" header label. */
public static String  _clickeable_label_attrabiute(BA _ba,LabelWrapper _lbl,int _gravity,TypefaceWrapper _font){
TextView tv = (TextView) _lbl.getObject();
// Vertical centring is always added, so callers pass only the horizontal gravity.
tv.setGravity(_gravity | Gravity.CENTER_VERTICAL);
tv.setTypeface(_font.getObject());
tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
tv.setTextColor(_black_color);
tv.setPadding(dip(_ba, 10), 0, dip(_ba, 10), 0);
// Wraps the raw TextView so the shared ripple helper can make the label clickable.
_set_click_effect(_ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), tv), true);
return "";
}
/** Sets up a search edit text and its square search button (the caller places both). */
public static String  _create_search_box(BA _ba,Object _activity,edittext_cu _et,LabelWrapper _btn,String _etevent,String _btnevent,String _glyph,String _hint){
try {
// The edit text spans the full screen width less 60 dp, with a height of 58 dp.
_et._initialize(_ba, _etevent, _activity, 1, Gravity.CENTER, Common.Chr(0), Common.Chr(0), true,
Common.PerXToCurrent(100f, _ba) - dip(_ba, 60), dip(_ba, 58), true, _font_regular(_ba));
_et._setviewshint(_hint, _hint_edittext_color(_ba));
_et._set_floattext("");
_et._set_gravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
} catch (Exception e) {
// Exceptions from the edit-text class are rethrown unchecked, so this method needs no throws
// clause.
throw new RuntimeException(e);
}
_btn.Initialize(_ba, _btnevent);
TextView tv = (TextView) _btn.getObject();
tv.setTypeface(TypefaceWrapper.getMATERIALICONS());
tv.setTextColor(_main_color(_ba));
tv.setGravity(Gravity.CENTER);
// Going through glyphText lets callers pass either the glyph or the text "Chr(0x…)".
tv.setText(glyphText(_glyph));
tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
// The button background is the main colour at alpha 50 of 255, about one fifth opacity.
_btn.setBackground(_rounded_drawable(_ba, _color_with_alpha(_ba, _main_color(_ba), 50), dip(_ba, 8), 0, 0).getObject());
return "";
}
/** Shows a one-time tap-target guide on _target (every time when _prefkey is ""). */
public static String  _show_app_guide(BA _ba,String _prefkey,Object _activity,String _eventprefix,ConcreteViewWrapper _target,String _title,String _desc){
// A null key counts as empty, so the guide is shown every time.
boolean once = _prefkey != null && _prefkey.length() > 0;
if (once && prefs(_ba).getBoolean(_prefkey, false)) return "";
try {
new target_on_view()._initialize(_ba, _activity, _eventprefix, _target, _title, _desc, true, _theme_color(_ba), 0xFFFFFFFF);
} catch (Exception e) {
throw new RuntimeException(e);
}
// The flag is written only after the guide was created without an exception. apply saves it in the
// background.
if (once) prefs(_ba).edit().putBoolean(_prefkey, true).apply();
return "";
}

// ---------------------------------------------------------------- rich text
/** _text, then _tail (usually an icon glyph) in its own size, colour and font. */
public static CSBuilder  _csbulider_text(BA _ba,String _text,String _tail,int _tailsize,int _tailcolor,TypefaceWrapper _tailfont,int _gap){
CSBuilder cs = new CSBuilder();
cs.Initialize().Append(_text == null ? "" : _text);
// Any positive gap adds exactly one space, whatever its value.
if (_gap > 0) cs.Append(" ");
// The tail's colour, size and font are pushed for this one piece and popped after it, so text
// appended later is plain. _tailfont must not be null.
cs.Color(_tailcolor).Size(_tailsize).Typeface(_tailfont.getObject()).Append(_tail == null ? "" : _tail).PopAll();
return cs;
}
public static CSBuilder  _csbulider_one_price_text(BA _ba,String _price,int _color,TypefaceWrapper _font,int _size){
CSBuilder cs = new CSBuilder();
// Text that is not a number passes through _number_to_priceformat unchanged.
cs.Initialize().Color(_color).Typeface(_font.getObject()).Size(_size).Append(_number_to_priceformat(_ba, _price)).PopAll();
return cs;
}
public static CSBuilder  _csbulider_two_price_text(BA _ba,String _p1,String _p2,int _c1,TypefaceWrapper _f1,int _s1,int _c2,TypefaceWrapper _f2,int _s2){
CSBuilder cs = new CSBuilder();
cs.Initialize().Color(_c1).Typeface(_f1.getObject()).Size(_s1).Append(_number_to_priceformat(_ba, _p1)).PopAll();
// Two unstyled spaces separate the two prices.
cs.Append("  ");
cs.Color(_c2).Typeface(_f2.getObject()).Size(_s2).Append(_number_to_priceformat(_ba, _p2)).PopAll();
return cs;
}
public static CSBuilder  _csbulider_appendtext(BA _ba,String _t1,int _s1,int _c1,TypefaceWrapper _f1,String _t2,int _s2,int _c2,TypefaceWrapper _f2){
CSBuilder cs = new CSBuilder();
cs.Initialize().Color(_c1).Typeface(_f1.getObject()).Size(_s1).Append(_t1 == null ? "" : _t1).PopAll();
cs.Color(_c2).Typeface(_f2.getObject()).Size(_s2).Append(_t2 == null ? "" : _t2).PopAll();
return cs;
}
/** The currency word, styled. */
public static CSBuilder  _add_toman_text(BA _ba,int _color,TypefaceWrapper _font){
CSBuilder cs = new CSBuilder();
// The leading space keeps the word apart from a number placed before it.
cs.Initialize().Color(_color).Typeface(_font.getObject()).Append(" \u062a\u0648\u0645\u0627\u0646").PopAll();
return cs;
}
public static CSBuilder  _add_custom_text(BA _ba,String _text,int _size,int _color,TypefaceWrapper _font){
CSBuilder cs = new CSBuilder();
cs.Initialize().Color(_color).Typeface(_font.getObject()).Size(_size).Append(_text == null ? "" : _text).PopAll();
return cs;
}

// ---------------------------------------------------------------- text formatting and checks
/** Number text with thousands separators ("1250000" -> "1,250,000"). */
public static String  _number_to_priceformat(BA _ba,String _number){
if (_number == null) return "";
// Persian digits and existing commas are normalised first, so formatting an already formatted
// value gives the same result.
String s = _fa_to_en(_ba, _number).trim().replace(",", "");
// Blank or "null" text returns the input unchanged.
if (s.length() == 0 || s.equalsIgnoreCase("null")) return _number;
String sign = "";
if (s.startsWith("-")) { sign = "-"; s = s.substring(1); }
String frac = "";
int dot = s.indexOf('.');
if (dot >= 0) { frac = s.substring(dot); s = s.substring(0, dot); }
// A fraction of only zeros is dropped, so "1250000.00" becomes "1,250,000". "-1234.5" keeps its
// fraction and becomes "-1,234.5".
if (frac.matches("\\.0*")) frac = "";
// Any non-digit in the integer part returns the original input, including any Persian digits it
// had.
if (!s.matches("\\d+")) return _number;
StringBuilder sb = new StringBuilder();
for (int i = 0; i < s.length(); i++) {
// A comma goes before each digit whose remaining count is a multiple of three. For "1250000", that
// is before index 1 and index 4.
if (i > 0 && (s.length() - i) % 3 == 0) sb.append(',');
sb.append(s.charAt(i));
}
return sign + sb + frac;
}
/** Strips grouping separators back to plain number text. */
public static String  _price_to_number(BA _ba,String _text){
if (_text == null) return "";
// Removes ASCII commas, the Arabic thousands separator and spaces but keeps the decimal point. For
// example, "۱,۲۵۰,۰۰۰" becomes "1250000".
return _fa_to_en(_ba, _text).replace(",", "").replace("\u066c", "").replace(" ", "").trim();
}
/** Persian and Arabic-Indic digits to ASCII digits. */
public static String  _fa_to_en(BA _ba,String _s){
if (_s == null) return "";
StringBuilder sb = new StringBuilder(_s.length());
for (int i = 0; i < _s.length(); i++) {
char c = _s.charAt(i);
// Both the Persian block U+06F0 to U+06F9 and the Arabic-Indic block U+0660 to U+0669 map to 0-9
// by offset. All other characters pass through unchanged.
if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + (c - '\u06f0'));
else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
sb.append(c);
}
return sb.toString();
}
/** ASCII digits to Persian digits. */
public static String  _return_persianletternumber(BA _ba,String _n){
if (_n == null) return "";
StringBuilder sb = new StringBuilder(_n.length());
for (int i = 0; i < _n.length(); i++) {
char c = _n.charAt(i);
// Only ASCII digits change. Separators and letters stay as they are.
if (c >= '0' && c <= '9') c = (char) ('\u06f0' + (c - '0'));
sb.append(c);
}
return sb.toString();
}
/** A phone number as plain ASCII digits in the local form (+98 / 0098 -> 0). */
public static String  _normalize_phone(BA _ba,String _phone){
if (_phone == null) return "";
// Removes everything but digits and '+'. For example, "+98 912 345 6789" becomes "+989123456789"
// and then "09123456789".
String s = _fa_to_en(_ba, _phone).replaceAll("[^0-9+]", "");
if (s.startsWith("+98")) s = "0" + s.substring(3);
else if (s.startsWith("0098")) s = "0" + s.substring(4);
else if (s.startsWith("98") && s.length() == 12) s = "0" + s.substring(2);
s = s.replace("+", "");
// A 10-digit number starting with 9 gets its leading 0. Numbers of other lengths are returned as
// cleaned.
if (s.length() == 10 && s.startsWith("9")) s = "0" + s;
return s;
}
/** True for a usable web link; false for "", "null" or text that is not a URL. */
public static boolean  _check_link(BA _ba,String _url){
if (_url == null) return false;
String u = _url.trim();
if (u.length() == 0 || u.equalsIgnoreCase("null")) return false;
// The text is trimmed before matching. Patterns.WEB_URL also accepts a bare host such as
// "example.com" without a scheme.
return Patterns.WEB_URL.matcher(u).matches();
}
public static boolean  _is_valid_email(BA _ba,String _email){
return _email != null && Patterns.EMAIL_ADDRESS.matcher(_email.trim()).matches();
}
/** Iranian national code: ten digits whose last is the check digit of the first nine. */
public static boolean  _is_valid_nat_code(BA _ba,String _code){
if (_code == null) return false;
String s = _fa_to_en(_ba, _code).trim();
// Persian digits are accepted after conversion. Ten identical digits must be rejected here because
// "1111111111" passes the checksum: its weighted sum is 54, 54 mod 11 is 10, and 11 - 10 = 1.
if (!s.matches("\\d{10}") || s.matches("(\\d)\\1{9}")) return false;
int sum = 0;
// The weights run from 10 down to 2 over the first nine digits.
for (int i = 0; i < 9; i++) sum += (s.charAt(i) - '0') * (10 - i);
int r = sum % 11;
int check = s.charAt(9) - '0';
// A remainder of 0 or 1 must equal the check digit itself. Otherwise the check digit must be 11
// minus the remainder.
return r < 2 ? check == r : check == 11 - r;
}
private static String extensionOf(String _url) {
if (_url == null) return "";
String u = _url.trim();
int q = u.indexOf('?');
// The query and the fragment are cut before the extension is read, so "clip.MP4?x=1" gives "mp4".
if (q >= 0) u = u.substring(0, q);
int h = u.indexOf('#');
if (h >= 0) u = u.substring(0, h);
int dot = u.lastIndexOf('.');
if (dot < 0 || dot < u.lastIndexOf('/')) return "";
return u.substring(dot + 1).toLowerCase(java.util.Locale.US);
}
/** True when the link ends in a video or audio file extension. */
public static boolean  _videoaudio_formatcheck(BA _ba,String _url){
String e = extensionOf(_url);
// The whole extension must match one entry, and a link without an extension gives false.
return e.matches("mp4|3gp|mkv|webm|avi|mov|m4v|mp3|wav|ogg|oga|m4a|aac|flac|amr");
}
public static boolean  _videopdf_formatcheck(BA _ba,String _url){
// True only for the extension "pdf".
return extensionOf(_url).equals("pdf");
}

// ---------------------------------------------------------------- intents and browser
public static String  _open_pdf_viewer(BA _ba,String _url,String _title){
Intent i = new Intent(Intent.ACTION_VIEW);
i.setDataAndType(Uri.parse(_url), "application/pdf");
// If no app takes the typed PDF intent, a plain view intent with only the URI lets a browser or
// other viewer open the link.
if (i.resolveActivity(ctx(_ba).getPackageManager()) == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
openChooser(_ba, i, _title);
return "";
}
public static String  _open_device_player(BA _ba,String _url,String _title){
String e = extensionOf(_url);
String type = e.matches("mp3|wav|ogg|oga|m4a|aac|flac|amr") ? "audio/*" : "video/*";
Intent i = new Intent(Intent.ACTION_VIEW);
i.setDataAndType(Uri.parse(_url), type);
openChooser(_ba, i, _title);
return "";
}
private static void openChooser(BA _ba, Intent i, String _title) {
try {
start(_ba, Intent.createChooser(i, _title));
} catch (android.content.ActivityNotFoundException ex) {
// When no app can open the file, the failure becomes a short error toast instead of a crash.
_show_toast(_ba, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f", false, 3);
}
}
/** Opens the share sheet for _text and returns the (already started) chooser intent. */
public static IntentWrapper  _sharetext_intent(BA _ba,String _text){
Intent send = new Intent(Intent.ACTION_SEND);
send.setType("text/plain");
send.putExtra(Intent.EXTRA_TEXT, _text == null ? "" : _text);
// The chooser has no title, and it is started here, so the caller must not start the returned
// intent again.
Intent chooser = Intent.createChooser(send, null);
start(_ba, chooser);
return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), chooser);
}
/** Prepares a custom-tab browser in the brand colour; the caller then opens tabs on it. */
public static String  _createcustumurltab_initialize(BA _ba,ir.telvirix.customtabsbrowser.wrapper _w,boolean _showtitle,boolean _hideurlbar){
_w.Initialize(_ba);
_w.setToolbarColor(_theme_color(_ba));
if (_showtitle) _w.setShowTitle(true);
if (_hideurlbar) _w.enableUrlBarHiding();
// Build is called after every option has been set, and the caller opens tabs only after this
// returns.
_w.Build();
return "";
}

// ---------------------------------------------------------------- messages and dialogs
/** Toast in the app font; type 0 info, 1 success, 2 warning, 3 error; _long keeps it longer. */
public static String  _show_toast(BA _ba,String _msg,boolean _long,int _type){
Context c = ctx(_ba);
int bg;
switch (_type) {
case 1: bg = _green_color; break;
case 2: bg = _orange_color; break;
case 3: bg = _red_color; break;
// Any type other than 1, 2 or 3 gets a dark gray background.
default: bg = 0xFF424242; break;
}
TextView tv = new TextView(c);
tv.setText(_msg == null ? "" : _msg);
tv.setTextColor(0xFFFFFFFF);
tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
tv.setTypeface(_font_regular(_ba).getObject());
tv.setGravity(Gravity.CENTER);
tv.setPadding(dip(_ba, 16), dip(_ba, 10), dip(_ba, 16), dip(_ba, 10));
tv.setBackground(_rounded_drawable(_ba, bg, dip(_ba, 8), 0, 0).getObject());
// The toast uses the application context, and its view is the styled TextView built above.
Toast t = new Toast(c.getApplicationContext());
t.setDuration(_long ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
t.setView(tv);
t.show();
return "";
}
/**
 * Shows a dialog and raises, on the caller's BA, &lt;event&gt;_OnPositive / _OnNegative / _OnNeutral
 * and then &lt;event&gt;_OnAny with "POSITIVE" / "NEGATIVE" / "NEUTRAL". Empty button text = no button.
 */
public static String  _show_materialdialog(final BA _ba,final String _event,String _title,String _content,String _positive,String _negative,String _neutral,BitmapDrawable _icon,boolean _cancelable,boolean _canceledontouchoutside,final int _positivecolor,final int _negativecolor,final int _neutralcolor){
// Reads _ba.activity directly, so this method needs a non-null BA. A dialog needs an activity
// context, and the application context is used only when the BA has no activity.
Context c = _ba.activity != null ? _ba.activity : ctx(_ba);
AlertDialog.Builder b = new AlertDialog.Builder(c);
if (_title != null && _title.length() > 0) b.setTitle(_title);
if (_content != null && _content.length() > 0) b.setMessage(_content);
if (_icon != null && _icon.IsInitialized()) b.setIcon(_icon.getObject());
b.setCancelable(_cancelable);
// Null or empty button text leaves that button out, so it never raises its event.
if (_positive != null && _positive.length() > 0)
b.setPositiveButton(_positive, new DialogInterface.OnClickListener() {
public void onClick(DialogInterface d, int w) { dialogEvent(_ba, _event, "_onpositive", "POSITIVE"); }
});
if (_negative != null && _negative.length() > 0)
b.setNegativeButton(_negative, new DialogInterface.OnClickListener() {
public void onClick(DialogInterface d, int w) { dialogEvent(_ba, _event, "_onnegative", "NEGATIVE"); }
});
if (_neutral != null && _neutral.length() > 0)
b.setNeutralButton(_neutral, new DialogInterface.OnClickListener() {
public void onClick(DialogInterface d, int w) { dialogEvent(_ba, _event, "_onneutral", "NEUTRAL"); }
});
final AlertDialog dlg = b.create();
dlg.setCanceledOnTouchOutside(_canceledontouchoutside);
// The dialog is shown before it is styled, because the message view and the buttons exist only
// after show.
dlg.show();
Typeface regular = _font_regular(_ba).getObject();
TextView msg = (TextView) dlg.findViewById(android.R.id.message);
// The message view is absent when no content was set, so it is skipped.
if (msg != null) { msg.setTypeface(regular); msg.setTextColor(_black_color); }
styleButton(dlg.getButton(DialogInterface.BUTTON_POSITIVE), _positivecolor, regular);
styleButton(dlg.getButton(DialogInterface.BUTTON_NEGATIVE), _negativecolor, regular);
// Buttons that were left out come back as null and are skipped. A colour of 0 keeps the theme's
// button colour.
styleButton(dlg.getButton(DialogInterface.BUTTON_NEUTRAL), _neutralcolor, regular);
return "";
}
private static void styleButton(Button b, int color, Typeface tf) {
if (b == null) return;
b.setTypeface(tf);
if (color != 0) b.setTextColor(color);
}
private static void dialogEvent(BA _ba, String _event, String _suffix, String _action) {
// The button-specific event is raised first and the general _onany event second, both with the
// same action text and no sender.
_ba.raiseEvent(null, _event + _suffix, _action);
_ba.raiseEvent(null, _event + "_onany", _action);
}

// ---------------------------------------------------------------- network, requests, FCM
/** True when the device has a connected network. */
public static boolean  _is_connected(BA _ba){
ConnectivityManager cm = (ConnectivityManager) ctx(_ba).getSystemService(Context.CONNECTIVITY_SERVICE);
if (cm == null) return false;
NetworkInfo ni = cm.getActiveNetworkInfo();
// This reports a connected network link, not whether a given server can be reached.
return ni != null && ni.isConnected();
}
/** Adds the common request keys (fcm_token, app_version) that the map does not have yet; never overwrites. */
public static String  _add_request_params(BA _ba,Map _params){
// containsKey checks the underlying map, so an existing value, even an empty one, is kept.
if (!_params.getObject().containsKey("fcm_token")) _params.Put("fcm_token", _return_fcm_token(_ba));
if (!_params.getObject().containsKey("app_version")) {
String v = "";
try {
Context c = ctx(_ba);
// A null versionName becomes the text "null". Any lookup failure gives empty text.
v = String.valueOf(c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName);
} catch (Exception e) {
v = "";
}
_params.Put("app_version", v);
}
return "";
}
/** The stored FCM token (preference "fcm_token"). */
public static String  _return_fcm_token(BA _ba){
// Gives empty text until something else stores the token under this key.
return prefs(_ba).getString("fcm_token", "");
}
/**
 * Applies topic changes from a server reply: "subscribe_topics" / "unsubscribe_topics" (a JSON array
 * or comma-separated text). A reply without them, or text that is not JSON, changes nothing.
 */
public static String  _response_fcm_topic(BA _ba,String _json){
org.json.JSONObject jo;
try {
// Null text is parsed as empty text, which throws. Null input, empty input and text that is not
// JSON all return without changing any topic.
jo = new org.json.JSONObject(_json == null ? "" : _json);
} catch (org.json.JSONException e) {
return "";
}
try {
// Topics are subscribed before any are unsubscribed. A list that comes back null means there is
// nothing to send, so that call is skipped.
anywheresoftware.b4a.objects.collections.List sub = topicList(jo, "subscribe_topics");
if (sub != null) firebasemessaging._subscribetotopics(sub);
anywheresoftware.b4a.objects.collections.List unsub = topicList(jo, "unsubscribe_topics");
if (unsub != null) firebasemessaging._unsubscribetotopics(unsub);
} catch (Exception e) {
// Exceptions from the topic calls are rethrown unchecked.
throw new RuntimeException(e);
}
return "";
}
private static anywheresoftware.b4a.objects.collections.List topicList(org.json.JSONObject jo, String key) {
// A missing key gives null, so the caller makes no call for it.
if (!jo.has(key)) return null;
anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
l.Initialize();
org.json.JSONArray arr = jo.optJSONArray(key);
if (arr != null) {
for (int i = 0; i < arr.length(); i++) {
// Each array element is turned into trimmed text, and empty entries are dropped. A number element
// becomes its text.
String t = arr.optString(i, "").trim();
if (t.length() > 0) l.Add(t);
}
} else {
// A non-array value is split on commas. For example, "news, offers,," gives the two topics "news"
// and "offers".
for (String t : jo.optString(key, "").split(",")) {
if (t.trim().length() > 0) l.Add(t.trim());
}
}
// A list that ends up empty is returned as null, so the caller skips it just like a missing key.
return l.getSize() == 0 ? null : l;
}
}
