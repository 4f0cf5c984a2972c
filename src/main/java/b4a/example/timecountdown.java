/*
 * Runs a timer-driven clock that counts a days/hours/minutes/seconds value down to zero or counts
 * it up, and shows the result as text. _initialize must run first: it sets up the runtime context,
 * stores the event prefix and callback target, wraps the given view's TextView and creates a 1000
 * ms timer. _start and _stop enable and disable that timer. On each tick, _tmr4725_tick steps the
 * four unit fields that the setters also write. It then sends the formatted text to
 * <event>_TimeCount and to the label.
 */
package b4a.example;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class timecountdown extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once for each instance. The sub table is static, so it is loaded once
     * and shared by all instances. The code then runs _class_globals, either by reflection in
     * shell mode or through raiseEvent2.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "b4a.example.timecountdown");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            if (this.getClass().getMethod("_class_globals", timecountdown.class).invoke(this, new Object[] {null}) != null)
                ;

        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _eventname = "";
    public Object _callbackmodule = null;
    public int _hours = 0;
    public int _minutes = 0;
    public int _seconds = 0;
    public int _days = 0;
    public anywheresoftware.b4a.objects.Timer _ticker = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label = null;
    public boolean _showdays = false;
    public boolean _showhours = false;
    public boolean _showminutes = false;
    /**
     * 0 only redraws on each tick, 1 (_mode_countdown) counts down, and 2 (_mode_count) counts up.
     */
    public int _mode = 0;
    public int _mode_countdown = 0;
    public int _mode_count = 0;
    /**
     * _initialize runs this reset through innerInitialize, so any setter called before _initialize
     * has its value wiped here.
     */
    public String _class_globals() throws Exception{
_eventname = "";
_callbackmodule = new Object();
_hours = 0;
_minutes = 0;
_seconds = 0;
_days = 0;
_ticker = new anywheresoftware.b4a.objects.Timer();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_showdays = true;
_showhours = true;
_showminutes = true;
_mode = (int) (0);
_mode_countdown = (int) (1);
_mode_count = (int) (2);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,Object _callback) throws Exception{
innerInitialize(_ba);
_eventname = _event;
_callbackmodule = _callback;
_label.setObject((TextView)(_lbl.getObject()));
// The event name "tmr4725" is what routes each tick to _tmr4725_tick.
_ticker.Initialize(ba,"tmr4725",(long) (1000));
return "";
}
/**
 * Values are not normalized: with _s = 90, the seconds run from 90 down to 0 before a minute is
 * borrowed.
 */
public String  _setcountdowntime(int _d,int _h,int _m,int _s) throws Exception{
_hours = _h;
_minutes = _m;
_seconds = _s;
_days = _d;
_mode = _mode_countdown;
return "";
}
public String  _setmode(int _m) throws Exception{
_mode = _m;
return "";
}
public String  _setvisibleunits(boolean _show_days,boolean _show_hours,boolean _show_minutes) throws Exception{
_showdays = _show_days;
_showhours = _show_hours;
_showminutes = _show_minutes;
return "";
}
public String  _setinterval(long _i) throws Exception{
// This keeps the same event name, so ticks still reach _tmr4725_tick with the new interval in
// milliseconds.
_ticker.Initialize(ba,"tmr4725",_i);
return "";
}
public String  _start() throws Exception{
_ticker.setEnabled(__c.True);
return "";
}
public String  _stop() throws Exception{
_ticker.setEnabled(__c.False);
return "";
}
public String  _tmr4725_tick() throws Exception{
String _d = "";
String _h = "";
String _m = "";
String _s = "";
// A borrow goes from the lowest non-zero unit. For example, 0d 1h 0m 0s becomes 0d 0h 59m 59s.
if (_mode==_mode_countdown) { 
if (_seconds>0) { 
_seconds = (int) (_seconds-1);
 }else if(_minutes>0) { 
_minutes = (int) (_minutes-1);
_seconds = (int) (59);
 }else if(_hours>0) { 
_hours = (int) (_hours-1);
_minutes = (int) (59);
_seconds = (int) (59);
 }else if(_days>0) { 
_days = (int) (_days-1);
_hours = (int) (23);
_minutes = (int) (59);
_seconds = (int) (59);
 }else {
_ticker.setEnabled(__c.False);
__c.CallSubNew(ba,_callbackmodule,_eventname+"_CountingEnd");
 };
 }else if(_mode==_mode_count) { 
if (_seconds<59) { 
_seconds = (int) (_seconds+1);
 }else if(_minutes<59) { 
_minutes = (int) (_minutes+1);
_seconds = (int) (0);
 }else if(_hours<23) { 
_hours = (int) (_hours+1);
_minutes = (int) (0);
_seconds = (int) (0);
 }else {
_days = (int) (_days+1);
_hours = (int) (0);
_minutes = (int) (0);
_seconds = (int) (0);
 };
 };
// Values below 10 get a leading zero, so 5 becomes "05".
_d = "";
if (_days<10) { 
_d = "0";}
else {
_d = "";};
_h = "";
if (_hours<10) { 
_h = "0";}
else {
_h = "";};
_m = "";
if (_minutes<10) { 
_m = "0";}
else {
_m = "";};
_s = "";
if (_seconds<10) { 
_s = "0";}
else {
_s = "";};
// A hidden unit is left out together with its separator
if (_showdays==__c.False) { 
_d = "";}
else {
_d = _d+BA.NumberToString(_days)+":";};
if (_showhours==__c.False) { 
_h = "";}
else {
_h = _h+BA.NumberToString(_hours)+":";};
if (_showminutes==__c.False) { 
_m = "";}
else {
_m = _m+BA.NumberToString(_minutes)+":";};
// With days 1, hours 2, minutes 3 and seconds 4, the text is "01:02:03:04", or "02:03:04" when
// days are hidden. Seconds are always shown.
__c.CallSubNew2(ba,_callbackmodule,_eventname+"_TimeCount",_d+_h+_m+_s+BA.NumberToString(_seconds));
_label.setText((Object)(_d+_h+_m+_s+BA.NumberToString(_seconds)));
return "";
}
public String  _release() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
