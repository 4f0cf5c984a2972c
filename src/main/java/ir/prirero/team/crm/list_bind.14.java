package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

/**
 * Static builders that each lay out one list row inside the given panel. Every builder sizes the
 * panel first, because child positions are read back from it, and always returns an empty string.
 */
public class list_bind {

    /**
     * Used only to reach the style helper from these static methods.
     */
    private static list_bind mostCurrent = new list_bind();


    public static String _create_group_item(BA _ba, PanelWrapper _item_panel, int _index, float _width, float _height) throws Exception {
        // The float size is truncated to int, so 120.9 becomes 120 px.
        _item_panel.setHeight((int)(_height));
        _item_panel.setWidth((int)(_width));
        Mellalix_CardView cv = new Mellalix_CardView();
        cv.Initialize(_ba, "");
        cv.setRadius(Common.DipToCurrent(12));
        cv.setElevation(0.0F);
        cv.setBackground(mostCurrent._stylehelper._cardbackground(_ba,
            Colors.White,Common.DipToCurrent(12),0,0).getObject());
        Mellalix_CardView cv_image_back = new Mellalix_CardView();
        cv_image_back.Initialize(_ba, "");
        cv_image_back.setElevation(0.0F);
        cv_image_back.setBackground(mostCurrent._stylehelper._gray_placeholder(_ba,Common.DipToCurrent(18)).getObject());
        ImageViewWrapper imgv = new ImageViewWrapper();
        imgv.Initialize(_ba,"");
        imgv.setGravity(Gravity.FILL);
        imgv.setPadding(new int[]{0,0,0,0});
        LabelWrapper lbl_title = new LabelWrapper();
        lbl_title.Initialize(_ba,"");
        lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
        lbl_title.setTextSize(13.0F);
        // Bit.Or merges the two gravity flags, giving text that is right aligned and vertically
        // centred.
        lbl_title.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
        lbl_title.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
        // The 50dip left padding keeps the text clear of lbl_more, which runs from 10dip to 50dip.
        lbl_title.setPadding(new int[]{Common.DipToCurrent(50),0,Common.DipToCurrent(8),Common.DipToCurrent(2)});
        lbl_title.setSingleLine(true);
        lbl_title.setEllipsize("END");
        LabelWrapper lbl_subtitle = new LabelWrapper();
        lbl_subtitle.Initialize(_ba,"");
        lbl_subtitle.setTextColor(mostCurrent._stylehelper._black_color);
        lbl_subtitle.setTextSize(12.0F);
        lbl_subtitle.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
        lbl_subtitle.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
        lbl_subtitle.setPadding(new int[]{Common.DipToCurrent(50),0,Common.DipToCurrent(8),0});
        lbl_subtitle.setSingleLine(true);
        lbl_subtitle.setEllipsize("END");
        LabelWrapper lbl_more = new LabelWrapper();
        // Click and other events from this label are raised under the lbl_more_group_list_icon
        // prefix.
        lbl_more.Initialize(_ba,"lbl_more_group_list_icon");
        lbl_more.setTextColor(Colors.DarkGray);
        lbl_more.setTextSize(18.0F);
        lbl_more.setGravity(Gravity.CENTER);
        lbl_more.setTypeface(mostCurrent._stylehelper._material_icon(_ba).getObject());
        lbl_more.setText(BA.ObjectToCharSequence(Common.Chr(0xe5d4)));
        lbl_more.setPadding(new int[]{0,0,0,0});
        mostCurrent._stylehelper._styleview(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_more.getObject())),true);
        LabelWrapper lbl_extra = new LabelWrapper();
        lbl_extra.Initialize(_ba,"");
        mostCurrent._stylehelper._styleview(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_extra.getObject())),true);
        // The card is inset 2dip on every side, so 4dip comes off each dimension. At 2 px per dip,
        // a 300 px wide panel gives a 292 px card.
        _item_panel.AddView((View)(cv.getObject()),Common.DipToCurrent(2),Common.DipToCurrent(2),_item_panel.getWidth()-Common.DipToCurrent(4),(int)(_height-Common.DipToCurrent(4)));
        int imageSize = Common.DipToCurrent(50);
        // The card must be added first so that its width is set before it is read here.
        cv.getPanel().AddView((View)(cv_image_back.getObject()),cv.getWidth()-imageSize,Common.DipToCurrent(14),imageSize,imageSize);
        // shift the image card slightly in from the right edge
        cv_image_back.setLeft(cv.getWidth()-imageSize-Common.DipToCurrent(7));
        cv_image_back.getPanel().AddView((View)(imgv.getObject()),0,0,cv_image_back.getWidth(),cv_image_back.getHeight());
        // This has to follow the 7dip shift, since the title width is taken from the image card's
        // left edge. The title top lines up with the image at 14dip.
        cv.getPanel().AddView((View)(lbl_title.getObject()),0,cv_image_back.getTop(),cv_image_back.getLeft(),Common.DipToCurrent(32));
        // The subtitle starts 10dip above the title's bottom, so the two overlap. With the title
        // at 14dip and 32dip tall, the subtitle begins at 36dip.
        cv.getPanel().AddView((View)(lbl_subtitle.getObject()),0,(int) (mostCurrent._stylehelper._measurebottom(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_title.getObject())))-Common.DipToCurrent(10)),lbl_title.getWidth(),
            Common.DipToCurrent(30));
        cv.getPanel().AddView((View)(lbl_more.getObject()),Common.DipToCurrent(10),0,Common.DipToCurrent(40),cv.getHeight());
        // Added last, lbl_extra covers the whole card and sits above every other child.
        cv.getPanel().AddView((View)(lbl_extra.getObject()),0,0,cv.getWidth(),cv.getHeight());
        return "";
    }
    public static String _create_habit_days_list_item(BA _ba, PanelWrapper _item_panel, int _index, float _width, float _height) throws Exception {
        _item_panel.setHeight((int)(_height));
        _item_panel.setWidth((int)(_width));
        Mellalix_CardView imgv_back = new Mellalix_CardView();
        imgv_back.Initialize(_ba, "");
        imgv_back.setRadius(Common.DipToCurrent(12));
        imgv_back.setBackground(mostCurrent._stylehelper._cardbackground(_ba,
            Colors.White,Common.DipToCurrent(12),0,0).getObject());
        imgv_back.setElevation(0.0F);
        imgv_back.setPadding(new int[]{0,0,0,0});
        LabelWrapper lbl_title = new LabelWrapper();
        lbl_title.Initialize(_ba,"");
        lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
        lbl_title.setTextSize(18.0F);
        lbl_title.setGravity(Gravity.CENTER);
        lbl_title.setTypeface(mostCurrent._stylehelper._font_bold(_ba).getObject());
        lbl_title.setSingleLine(true);
        lbl_title.setEllipsize("END");
        lbl_title.setText(BA.ObjectToCharSequence(""));
        mostCurrent._stylehelper._styleview(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_title.getObject())),false);
        LabelWrapper lbl_icon = new LabelWrapper();
        lbl_icon.Initialize(_ba,"");
        lbl_icon.setTextSize(15.0F);
        lbl_icon.setGravity(Gravity.CENTER);
        lbl_icon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbl_icon.setTextColor(mostCurrent._stylehelper._black_color);
        lbl_icon.setText(BA.ObjectToCharSequence(""));
        LabelWrapper lblDayRemains = new LabelWrapper();
        lblDayRemains.Initialize(_ba,"");
        lblDayRemains.setGravity(Gravity.CENTER);
        lblDayRemains.setTextColor(mostCurrent._stylehelper._gray_color);
        lblDayRemains.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
        lblDayRemains.setText(BA.ObjectToCharSequence(""));
        lblDayRemains.setTextSize(9.0F);
        lblDayRemains.setPadding(new int[]{0,0,0,0});
        LabelWrapper lblChecked = new LabelWrapper();
        lblChecked.Initialize(_ba,"");
        lblChecked.setGravity(Gravity.CENTER);
        lblChecked.setTextColor(mostCurrent._stylehelper._accentcolor(_ba));
        lblChecked.setTypeface(mostCurrent._stylehelper._material_icon(_ba).getObject());
        lblChecked.setText(BA.ObjectToCharSequence(Common.Chr(0xe061)));
        lblChecked.setTextSize(10.0F);
        // Starts hidden, as do lblOverLay and lblCheckMark.
        lblChecked.setVisible(false);
        lblChecked.setPadding(new int[]{Common.DipToCurrent(2),Common.DipToCurrent(2),0,0});
        LabelWrapper lblDate = new LabelWrapper();
        lblDate.Initialize(_ba,"");
        lblDate.setTextColor(mostCurrent._stylehelper._black_color);
        lblDate.setTextSize(11.0F);
        lblDate.setGravity(Gravity.CENTER);
        lblDate.setTypeface(mostCurrent._stylehelper._font_light(_ba).getObject());
        lblDate.setPadding(new int[]{0,0,0,Common.DipToCurrent(4)});
        lblDate.setText(BA.ObjectToCharSequence(""));
        LabelWrapper lblOverLay = new LabelWrapper();
        lblOverLay.Initialize(_ba,"");
        // An alpha of 150 out of 255 leaves the overlay partly see-through.
        lblOverLay.setColor(mostCurrent._stylehelper._withalpha(_ba,mostCurrent._stylehelper._white_smook_color,150));
        lblOverLay.setVisible(false);
        LabelWrapper lblCheckMark = new LabelWrapper();
        lblCheckMark.Initialize(_ba,"");
        lblCheckMark.setTextSize(12.0F);
        lblCheckMark.setPadding(new int[]{0,0,0,0});
        lblCheckMark.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lblCheckMark.setText(BA.ObjectToCharSequence(Common.Chr(0xe5ca)));
        lblCheckMark.setGravity(Gravity.CENTER);
        lblCheckMark.setTextColor(mostCurrent._stylehelper._withalpha(_ba,Colors.White,200));
        lblCheckMark.setVisible(false);
        // Unlike the group row, this card fills the panel with no inset.
        _item_panel.AddView((View)(imgv_back.getObject()),0,0,_item_panel.getWidth(),_item_panel.getHeight());
        imgv_back.getPanel().AddView((View)(lbl_title.getObject()),0,0,imgv_back.getWidth(),imgv_back.getHeight());
        // A 20x20dip marker in the top-left corner; its 2dip padding moves the glyph off the edge.
        imgv_back.getPanel().AddView((View)(lblChecked.getObject()),0,0,Common.DipToCurrent(20),Common.DipToCurrent(20));
        // icon sized to the card width divided by 1.7, anchored to the bottom right
        imgv_back.getPanel().AddView((View)(lbl_icon.getObject()),(int)(imgv_back.getWidth()- (imgv_back.getWidth()/1.7)),(int)(mostCurrent._stylehelper._measurebottom(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_title.getObject())))- (imgv_back.getWidth()/1.7)),(int)(imgv_back.getWidth()/1.7),
            (int)(imgv_back.getWidth()/1.7));
        // The date and the check mark both sit in the bottom 25dip strip of the card. The check
        // mark takes the leftmost 25x25dip of that strip.
        imgv_back.getPanel().AddView((View)(lblDate.getObject()),0,(int) (mostCurrent._stylehelper._measurebottom(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(imgv_back.getObject())))-Common.DipToCurrent(25)),imgv_back.getWidth(),Common.DipToCurrent(25));
        imgv_back.getPanel().AddView((View)(lblCheckMark.getObject()),0,(int) (mostCurrent._stylehelper._measurebottom(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(imgv_back.getObject())))-Common.DipToCurrent(25)),
                Common.DipToCurrent(25),Common.DipToCurrent(25));
        // Added last so that, once shown, it covers every other child of the card.
        imgv_back.getPanel().AddView((View)(lblOverLay.getObject()),0,0,imgv_back.getWidth(),imgv_back.getHeight());
        return "";
    }
    /**
     * type is compared case-sensitively against "Period". Any other value selects the second icon,
     * and a null type throws NullPointerException.
     */
    public static String _create_horizontal_period_list_item(BA _ba, PanelWrapper _item_panel, int _index, float _width, float _height,String type) throws Exception {
        _item_panel.setHeight((int)(_height));
        _item_panel.setWidth((int)(_width));
        Mellalix_CardView imgv_back = new Mellalix_CardView();
        imgv_back.Initialize(_ba, "");
        imgv_back.setBackground(mostCurrent._stylehelper._cardbackground(_ba,
            Colors.White,Common.DipToCurrent(12),0,0).getObject());
        imgv_back.setElevation(0.0F);
        imgv_back.setPadding(new int[]{0,0,0,0});
        LabelWrapper lbl_title = new LabelWrapper();
        lbl_title.Initialize(_ba,"");
        lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
        lbl_title.setTextSize(13.0F);
        lbl_title.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT));
        lbl_title.setTypeface(mostCurrent._stylehelper._font_regular(_ba).getObject());
        lbl_title.setPadding(new int[]{Common.DipToCurrent(2),
            0,Common.DipToCurrent(2),0});
        lbl_title.setSingleLine(true);
        lbl_title.setEllipsize("END");
        lbl_title.setText(BA.ObjectToCharSequence(""));
        mostCurrent._stylehelper._styleview(_ba,
            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(lbl_title.getObject())),false);
        LabelWrapper lbl_icon = new LabelWrapper();
        lbl_icon.Initialize(_ba,"");
        lbl_icon.setTextSize(24.0F);
        lbl_icon.setGravity(Gravity.CENTER);
        lbl_icon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbl_icon.setTextColor(mostCurrent._stylehelper._black_color);
        if (type.equals("Period")){
            lbl_icon.setText(BA.ObjectToCharSequence(Common.Chr(0xe422)));
        }else{
            lbl_icon.setText(BA.ObjectToCharSequence(Common.Chr(0xe061)));
        }
        _item_panel.AddView((View)(imgv_back.getObject()),0,0,_item_panel.getWidth(),_item_panel.getHeight());
        // The icon takes a 40dip strip at the right edge, and the title added after it spans the
        // full card above it.
        imgv_back.getPanel().AddView((View)(lbl_icon.getObject()),imgv_back.getWidth()-Common.DipToCurrent(40),0,Common.DipToCurrent(40),imgv_back.getHeight());
        imgv_back.getPanel().AddView((View)(lbl_title.getObject()),0,0,imgv_back.getWidth(),imgv_back.getHeight());
        return "";
    }

}
