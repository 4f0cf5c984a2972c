// Stand-in for the B4X class nb6 (notification builder compiled into the app), written from this project's callers (firebasemessaging).
package ir.prirero.team.crm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.prirero.team.crm.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.prirero.team.crm.nb6.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

    /**
     * The extra of the content intent that holds the tag given to buildNotification (a String).
     */
    public static final String TAG_EXTRA = "Notification_Tag";

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _channelid = "";
    public int _importance = 0;
    public NotificationCompat.Builder _builder = null;
    public Bitmap _smalliconbitmap = null;
    public boolean _insistent = false;
    public boolean _sound = false;
    public boolean _light = false;
    public boolean _vibrate = false;
    public Notification _notification = null;
public String  _class_globals() throws Exception{
_channelid = "";
_importance = NotificationManager.IMPORTANCE_DEFAULT;
_builder = null;
_smalliconbitmap = null;
_insistent = false;
_sound = false;
_light = false;
_vibrate = false;
_notification = null;
return "";
}
/**
 * Starts a notification on channel _channel (API 26+). The small icon is the icon of package _pkg
 * until setIconBitmap gives another. _importancelevel: "MIN", "LOW", "DEFAULT" or "HIGH" (any other
 * value is DEFAULT); it is the channel importance on API 26+ and the priority below.
 */
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channel,String _pkg,String _importancelevel) throws Exception{
innerInitialize(_ba);
_channelid = _channel;
int _priority = NotificationCompat.PRIORITY_DEFAULT;
switch (_importancelevel) {
case "MIN":
_importance = NotificationManager.IMPORTANCE_MIN;
_priority = NotificationCompat.PRIORITY_MIN;
break;
case "LOW":
_importance = NotificationManager.IMPORTANCE_LOW;
_priority = NotificationCompat.PRIORITY_LOW;
break;
case "HIGH":
_importance = NotificationManager.IMPORTANCE_HIGH;
_priority = NotificationCompat.PRIORITY_HIGH;
break;
default:
_importance = NotificationManager.IMPORTANCE_DEFAULT;
break;
}
int _icon = ba.context.getPackageManager().getApplicationInfo(_pkg, 0).icon;
_builder = new NotificationCompat.Builder(ba.context, _channelid);
_builder.setPriority(_priority);
_builder.setSmallIcon(_icon != 0 ? _icon : android.R.drawable.sym_def_app_icon);
return this;
}
public nb6  setAutoCancel(boolean _autocancel) throws Exception{
_builder.setAutoCancel(_autocancel);
return this;
}
/**
 * The small (status bar) icon as a bitmap. Used from API 24; older devices keep the app icon.
 */
public nb6  setIconBitmap(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_smalliconbitmap = _icon.getObject();
return this;
}
/**
 * The large icon, cut to a circle from the middle of the bitmap.
 */
public nb6  setCircleIcon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
Bitmap _src = _icon.getObject();
int _size = Math.min(_src.getWidth(), _src.getHeight());
Bitmap _out = Bitmap.createBitmap(_size, _size, Bitmap.Config.ARGB_8888);
BitmapShader _shader = new BitmapShader(_src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
Matrix _m = new Matrix();
_m.setTranslate(-(_src.getWidth() - _size) / 2f, -(_src.getHeight() - _size) / 2f);
_shader.setLocalMatrix(_m);
Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
_paint.setShader(_shader);
new Canvas(_out).drawCircle(_size / 2f, _size / 2f, _size / 2f, _paint);
_builder.setLargeIcon(_out);
return this;
}
/**
 * Expanded view with a picture: _picture, the large icon shown while expanded, its title and
 * summary line.
 */
public nb6  setBigPicture(CanvasWrapper.BitmapWrapper _picture,CanvasWrapper.BitmapWrapper _largeicon,String _title,String _summary) throws Exception{
_builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(_picture.getObject()).bigLargeIcon(_largeicon.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return this;
}
/**
 * Expanded view with long text: title, summary line (left out when "") and the text.
 */
public nb6  setTextStyle(String _title,String _summary,String _text) throws Exception{
NotificationCompat.BigTextStyle _style = new NotificationCompat.BigTextStyle().setBigContentTitle(_title).bigText(_text);
if ((_summary).equals("") == false) {
_style.setSummaryText(_summary);
 };
_builder.setStyle(_style);
return this;
}
public nb6  setSubText(String _subtext) throws Exception{
_builder.setSubText(_subtext);
return this;
}
/**
 * Repeats the sound until the notification is opened or cleared.
 */
public nb6  setInsistent(boolean _value) throws Exception{
_insistent = _value;
return this;
}
public nb6  setOngoing(boolean _value) throws Exception{
_builder.setOngoing(_value);
return this;
}
/**
 * Default sound, lights and vibration (on API 26+ they are set on the channel when it is first
 * created).
 */
public nb6  setDefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
this._sound = _sound;
this._light = _light;
this._vibrate = _vibrate;
_builder.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0) | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
return this;
}
/**
 * The time shown on the notification, in milliseconds since 1970.
 */
public nb6  setWhen(long _time) throws Exception{
_builder.setWhen(_time);
_builder.setShowWhen(true);
return this;
}
/**
 * Builds the notification. Tapping it opens _activity (an activity class, e.g.
 * push_notification.getObject()) with _tag in the extra TAG_EXTRA.
 */
public nb6  buildNotification(String _title,String _content,String _tag,Object _activity) throws Exception{
Context _ctx = ba.context;
_builder.setContentTitle(_title);
_builder.setContentText(_content);
Intent _intent = new Intent(_ctx, (Class<?>) _activity);
_intent.putExtra(TAG_EXTRA, _tag);
_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
int _flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
// A request code of its own per notification, so each one keeps its own tag.
_builder.setContentIntent(PendingIntent.getActivity(_ctx, (int) System.nanoTime(), _intent, _flags));
if (Build.VERSION.SDK_INT >= 26) {
NotificationChannel _channel = new NotificationChannel(_channelid, _channelid, _importance);
if (_sound == false) {
_channel.setSound(null, null);
 };
_channel.enableLights(_light);
_channel.enableVibration(_vibrate);
((NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
 };
Notification _n = _builder.build();
if (Build.VERSION.SDK_INT >= 24 && _smalliconbitmap != null) {
_n = Notification.Builder.recoverBuilder(_ctx, _n).setSmallIcon(Icon.createWithBitmap(_smalliconbitmap)).build();
 };
if (_insistent) {
_n.flags |= Notification.FLAG_INSISTENT;
 };
_notification = _n;
return this;
}
/**
 * Shows the built notification under _id; a notification already shown with that id is replaced.
 */
public String  Notify(int _id) throws Exception{
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(_id, _notification);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
