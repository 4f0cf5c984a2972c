package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind {

    /**
     * All builders reach styleHelper through this single static instance.
     */
    private static list_bind mostCurrent = new list_bind();

    /**
     * Builds a credit row inside parent: a white rounded card, a photo card at the right, two text
     * lines beside it, and an icon badge at the left, with a touch overlay on top. The method
     * always returns an empty string.
     */
    public static String _create_customer_credit_list_item(BA ba, PanelWrapper parent, int position, float width, float height) throws Exception {
        // The parent is sized first because the container later takes parent.getWidth() and
        // getHeight(). The int cast truncates, so a height of 99.7 becomes 99.
        parent.setHeight((int) height);
        parent.setWidth((int) width);


        // کارت اصلی
        Mellalix_CardView container = new Mellalix_CardView();
        container.Initialize(ba, "");
        container.setRadius(Common.DipToCurrent(12));
        container.setElevation(0);
        codes stylus = mostCurrent.styleHelper;
        Colors colors2 = Common.Colors;
        // The drawable radius of 12dip matches the card radius set above.
        container.setBackground(stylus._rounded_drawable(ba, Colors.White, Common.DipToCurrent(12), 0, 0).getObject());


        // کارت عکس پروفایل
        Mellalix_CardView profileCard = new Mellalix_CardView();
        profileCard.Initialize(ba, "");
        profileCard.setElevation(0);
        codes stylus2 = mostCurrent.styleHelper;
        // The placeholder radius of 50dip is more than half the 60dip photo card side.
        profileCard.setBackground(stylus2._gray_placeholder(ba, Common.DipToCurrent(50)).getObject());

        ImageViewWrapper profileImg = new ImageViewWrapper();
        profileImg.Initialize(ba, "");
        Gravity gravity = Common.Gravity;
        profileImg.setGravity(Gravity.FILL);
        profileImg.setPadding(new int[]{0, 0, 0, 0});


        // نام
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(ba, "");
        codes stylus3 = mostCurrent.styleHelper;
        nameLabel.setTextColor(stylus3._black_color);
        nameLabel.setTextSize(13.8f);
        Gravity gravity2 = Common.Gravity;
        Gravity gravity3 = Common.Gravity;
        // Text is aligned right, next to the photo card on the right edge.
        nameLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus4 = mostCurrent.styleHelper;
        nameLabel.setTypeface(stylus4._font_regular(ba).getObject());
        nameLabel.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(6), 0});
        nameLabel.setSingleLine(true);
        nameLabel.setEllipsize("END");


        // برچسب زیر نام
        LabelWrapper idLabel = new LabelWrapper();
        idLabel.Initialize(ba, "");
        Colors colors3 = Common.Colors;
        idLabel.setTextColor(Colors.DarkGray);
        idLabel.setTextSize(13);
        Gravity gravity4 = Common.Gravity;
        Gravity gravity5 = Common.Gravity;
        idLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus5 = mostCurrent.styleHelper;
        idLabel.setTypeface(stylus5._font_light(ba).getObject());
        idLabel.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(6), 0});
        idLabel.setSingleLine(true);
        idLabel.setEllipsize("END");


        // بج اعتبار
        Mellalix_CardView creditBadge = new Mellalix_CardView();
        creditBadge.Initialize(ba, "");
        creditBadge.setElevation(0);
        codes stylus6 = mostCurrent.styleHelper;
        creditBadge.setBackground(stylus6._rounded_drawable(ba, stylus6._tint_color(ba, stylus6._primary_color(ba), 4), Common.DipToCurrent(25), 0, 0).getObject());

        LabelWrapper badgeIcon = new LabelWrapper();
        badgeIcon.Initialize(ba, "");
        badgeIcon.setTextSize(18);
        Gravity gravity6 = Common.Gravity;
        badgeIcon.setGravity(Gravity.CENTER);
        TypefaceWrapper typefaceWrapper = Common.Typeface;
        badgeIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        codes stylus7 = mostCurrent.styleHelper;
        badgeIcon.setTextColor(stylus7._primary_color(ba));
        // Chr yields a single glyph, which the Material Icons typeface set above renders as an
        // icon.
        badgeIcon.setText(BA.ObjectToCharSequence(Common.Chr(0xE850)));
        badgeIcon.setPadding(new int[]{0, 0, 0, 0});


        // متن اعتبار
        LabelWrapper creditLabel = new LabelWrapper();
        creditLabel.Initialize(ba, "");
        codes stylus8 = mostCurrent.styleHelper;
        creditLabel.setTextColor(stylus8._primary_color(ba));
        creditLabel.setTextSize(12.2f);
        Gravity gravity7 = Common.Gravity;
        Gravity gravity8 = Common.Gravity;
        creditLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        codes stylus9 = mostCurrent.styleHelper;
        creditLabel.setTypeface(stylus9._font_regular(ba).getObject());
        creditLabel.setSingleLine(true);
        creditLabel.setEllipsize("END");
        creditLabel.setText(BA.ObjectToCharSequence("0 تومان"));
        creditLabel.setPadding(new int[]{0, 0, 0, 0});


        // کارت دوم
        Mellalix_CardView debtBadge = new Mellalix_CardView();
        debtBadge.Initialize(ba, "");
        debtBadge.setElevation(0);
        codes stylus10 = mostCurrent.styleHelper;
        debtBadge.setBackground(stylus10._rounded_drawable(ba, stylus10._tint_color(ba, stylus10._secondary_color(ba), 0), Common.DipToCurrent(25), 0, 0).getObject());

        LabelWrapper debtIcon = new LabelWrapper();
        debtIcon.Initialize(ba, "");
        debtIcon.setTextSize(12);
        Gravity gravity9 = Common.Gravity;
        Gravity gravity10 = Common.Gravity;
        debtIcon.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        TypefaceWrapper typefaceWrapper2 = Common.Typeface;
        debtIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        Colors colors4 = Common.Colors;
        debtIcon.setTextColor(Colors.DarkGray);
        debtIcon.setText(BA.ObjectToCharSequence(Common.Chr(0xE8CC)));
        debtIcon.setPadding(new int[]{0, 0, 0, 0});


        // متن دوم
        LabelWrapper stateLabel = new LabelWrapper();
        stateLabel.Initialize(ba, "");
        Colors colors5 = Common.Colors;
        stateLabel.setTextColor(Colors.DarkGray);
        stateLabel.setTextSize(12);
        Gravity gravity11 = Common.Gravity;
        Gravity gravity12 = Common.Gravity;
        stateLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus11 = mostCurrent.styleHelper;
        stateLabel.setTypeface(stylus11._font_light(ba).getObject());
        stateLabel.setSingleLine(true);
        stateLabel.setEllipsize("END");
        stateLabel.setText(BA.ObjectToCharSequence("0"));
        stateLabel.setPadding(new int[]{0, 0, Common.DipToCurrent(22), 0});


        // هاور
        LabelWrapper hoverLabel = new LabelWrapper();
        hoverLabel.Initialize(ba, "");
        codes stylus12 = mostCurrent.styleHelper;
        // The label's underlying view is wrapped as a ConcreteViewWrapper because
        // _set_touch_effect takes that type.
        stylus12._set_touch_effect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) hoverLabel.getObject()), true);


        // ترکیب
        parent.AddView(container.getObject(), 0, 0, parent.getWidth(), parent.getHeight());

        // The container was added just above at the parent's full size. That is why
        // container.getWidth() and getHeight() can be read from here on. Parent must be sized
        // before that AddView.
        int imgSize = Common.DipToCurrent(60);
        container.getPanel().AddView(profileCard.getObject(), container.getWidth() - imgSize, Common.DipToCurrent(10), imgSize, imgSize);
        // The card is first placed flush with the right edge and then moved 7dip left. With a
        // container 300px wide at density 1, left goes from 240 to 233. Everything below that
        // reads profileCard.getLeft() sees the shifted value, so keep this line before them.
        profileCard.setLeft(container.getWidth() - imgSize - Common.DipToCurrent(7));
        profileCard.getPanel().AddView(profileImg.getObject(), 0, 0, profileCard.getWidth(), profileCard.getHeight());

        // The name label spans from the left edge up to the photo card, so its width equals
        // profileCard.getLeft() (233 in the example above). Its top lines up with the photo card's
        // top.
        container.getPanel().AddView(nameLabel.getObject(), 0, profileCard.getTop(), profileCard.getLeft(), Common.DipToCurrent(35));
        // The second line starts 5dip above the name label's bottom, so the two labels overlap a
        // little. With top 10dip and height 35dip, the name bottom is 45dip and this label's top
        // is 40dip. This only works after nameLabel has been added.
        container.getPanel().AddView(idLabel.getObject(), 0, (int) (stylus3._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) nameLabel.getObject())) - Common.DipToCurrent(5)), nameLabel.getWidth(), Common.DipToCurrent(30));

        // The 30dip badge is centred vertically by subtracting half its height from half the
        // container height. A 90dip container gives a top of 45 - 15 = 30dip.
        container.getPanel().AddView(creditBadge.getObject(), Common.DipToCurrent(7), (int) (container.getHeight() / 2.0 - Common.DipToCurrent(15)), Common.DipToCurrent(30), Common.DipToCurrent(30));
        creditBadge.getPanel().AddView(badgeIcon.getObject(), 0, 0, Common.DipToCurrent(30), creditBadge.getHeight());
        // The text label shares the badge's full bounds with the icon added just before it.
        creditBadge.getPanel().AddView(creditLabel.getObject(), 0, 0, creditBadge.getWidth(), creditBadge.getHeight());

        // The touch-effect label is added last and covers the whole container. It therefore sits
        // above every other child.
        container.getPanel().AddView(hoverLabel.getObject(), 0, 0, container.getWidth(), container.getHeight());


       return "";
    }
    /**
     * Builds a customer row. The white card is inset on the left, while the photo, text, badge and
     * a hidden overlay sit on a transparent full-size panel added above the card. The method
     * always returns an empty string.
     */
    public static String _create_customer_item(BA ba, PanelWrapper parent, int position, float width, float height) throws Exception {
        parent.setHeight((int) height);
        parent.setWidth((int) width);

        // Outer container
        PanelWrapper outer = new PanelWrapper();
        outer.Initialize(ba, "");
        Colors colors = Common.Colors;
        outer.setColor(Colors.Transparent);

        // کارت اصلی
        Mellalix_CardView container = new Mellalix_CardView();
        container.Initialize(ba, "");
        container.setRadius(Common.DipToCurrent(12));
        container.setElevation(0);
        codes stylus = mostCurrent.styleHelper;
        Colors colors2 = Common.Colors;
        container.setBackground(stylus._rounded_drawable(ba, Colors.White, Common.DipToCurrent(12), 0, 0).getObject());

        // کارت عکس پروفایل
        Mellalix_CardView profileCard = new Mellalix_CardView();
        profileCard.Initialize(ba, "");
        profileCard.setElevation(0);
        codes stylus2 = mostCurrent.styleHelper;
        profileCard.setBackground(stylus2._gray_placeholder(ba, Common.DipToCurrent(50)).getObject());

        ImageViewWrapper profileImage = new ImageViewWrapper();
        profileImage.Initialize(ba, "");
        Gravity gravity = Common.Gravity;
        profileImage.setGravity(Gravity.FILL);
        profileImage.setPadding(new int[]{0, 0, 0, 0});

        // برچسب نام
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(ba, "");
        codes stylus3 = mostCurrent.styleHelper;
        nameLabel.setTextColor(stylus3._black_color);
        nameLabel.setTextSize(13.9f);
        Gravity gravity2 = Common.Gravity;
        Gravity gravity3 = Common.Gravity;
        nameLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus4 = mostCurrent.styleHelper;
        nameLabel.setTypeface(stylus4._font_regular(ba).getObject());
        nameLabel.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(6), 0});
        nameLabel.setSingleLine(true);
        nameLabel.setEllipsize("END");

        // برچسب زیر نام
        LabelWrapper phoneLabel = new LabelWrapper();
        phoneLabel.Initialize(ba, "");
        codes stylus5 = mostCurrent.styleHelper;
        phoneLabel.setTextColor(stylus5._black_color);
        phoneLabel.setTextSize(12.5f);
        Gravity gravity4 = Common.Gravity;
        Gravity gravity5 = Common.Gravity;
        phoneLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus6 = mostCurrent.styleHelper;
        phoneLabel.setTypeface(stylus6._font_light(ba).getObject());
        phoneLabel.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(6), 0});
        phoneLabel.setSingleLine(true);
        phoneLabel.setEllipsize("END");

        // بج وضعیت
        Mellalix_CardView statusBadge = new Mellalix_CardView();
        statusBadge.Initialize(ba, "");
        statusBadge.setElevation(0);
        codes stylus8 = mostCurrent.styleHelper;
        statusBadge.setBackground(stylus8._rounded_drawable(ba, stylus8._secondary_color(ba), Common.DipToCurrent(8), 0, 0).getObject());

        LabelWrapper statusIcon = new LabelWrapper();
        statusIcon.Initialize(ba, "");
        statusIcon.setTextSize(14);
        Gravity gravity8 = Common.Gravity;
        statusIcon.setGravity(Gravity.CENTER);
        TypefaceWrapper typefaceWrapper = Common.Typeface;
        statusIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        Colors colors3 = Common.Colors;
        statusIcon.setTextColor(Colors.White);
        statusIcon.setText(BA.ObjectToCharSequence(Common.Chr(0xE7FD)));
        statusIcon.setPadding(new int[]{0, 0, 0, 0});

        LabelWrapper statusLabel = new LabelWrapper();
        statusLabel.Initialize(ba, "");
        Colors colors4 = Common.Colors;
        statusLabel.setTextColor(Colors.White);
        statusLabel.setTextSize(10);
        Gravity gravity9 = Common.Gravity;
        Gravity gravity10 = Common.Gravity;
        statusLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        codes stylus9 = mostCurrent.styleHelper;
        statusLabel.setTypeface(stylus9._font_light(ba).getObject());
        statusLabel.setSingleLine(true);
        statusLabel.setEllipsize("END");
        statusLabel.setText(BA.ObjectToCharSequence("مشتری"));
        statusLabel.setPadding(new int[]{0, 0, 0, 0});

        // هاور
        LabelWrapper hoverLabel = new LabelWrapper();
        hoverLabel.Initialize(ba, "");
        codes stylus10 = mostCurrent.styleHelper;
        stylus10._set_touch_effect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) hoverLabel.getObject()), true);

        // The card is inset 34dip from the left and keeps the full height. The touch label fills
        // only this inset card.
        parent.AddView(container.getObject(), Common.DipToCurrent(34), 0, parent.getWidth() - Common.DipToCurrent(34), parent.getHeight());
        container.getPanel().AddView(hoverLabel.getObject(), 0, 0, container.getWidth(), container.getHeight());

        // Add inner content to outer
        parent.AddView(outer.getObject(), 0, 0, parent.getWidth(), parent.getHeight());

        // outer was added just above at the parent's full size, so outer.getWidth() is valid from
        // here.
        int profileSize = Common.DipToCurrent(64);
        outer.AddView(profileCard.getObject(), outer.getWidth() - profileSize, Common.DipToCurrent(5), profileSize, profileSize);
        profileCard.setLeft(outer.getWidth() - profileSize - Common.DipToCurrent(7));
        profileCard.getPanel().AddView(profileImage.getObject(), 0, 0, profileCard.getWidth(), profileCard.getHeight());

        // The name sits 2dip below the photo top and stretches left up to the photo card.
        outer.AddView(nameLabel.getObject(), 0, profileCard.getTop() + Common.DipToCurrent(2), profileCard.getLeft(), Common.DipToCurrent(38));
        // The phone label starts 10dip above the name label's bottom. With a name top of 7dip and
        // a height of 38dip, that is 45 - 10 = 35dip.
        outer.AddView(phoneLabel.getObject(), 0, (int) (stylus3._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) nameLabel.getObject())) - Common.DipToCurrent(10)), nameLabel.getWidth(), Common.DipToCurrent(30));

        // The badge is 26dip tall, but its top is half the height minus 18dip, so it sits 5dip
        // above true centre. A 100dip row gives a top of 32dip.
        outer.AddView(statusBadge.getObject(), Common.DipToCurrent(14), (int) (outer.getHeight() / 2.0 - Common.DipToCurrent(18)), Common.DipToCurrent(28), Common.DipToCurrent(26));
        statusBadge.getPanel().AddView(statusIcon.getObject(), 0, 0, Common.DipToCurrent(28), statusBadge.getHeight());
        statusBadge.getPanel().AddView(statusLabel.getObject(), 0, 0, statusBadge.getWidth(), statusBadge.getHeight());

        // Hidden overlay over the profile card
        PanelWrapper hiddenPart=new PanelWrapper();
        hiddenPart.Initialize(ba,"");
        hiddenPart.setElevation(0);
        codes stylusHidden=mostCurrent.styleHelper;
        Colors colorsHidden=Common.Colors;
        hiddenPart.setBackground(stylusHidden._rounded_drawable(ba,Colors.ARGB(248, 248, 248, 248) ,Common.DipToCurrent(50),0,0).getObject());
        // The overlay starts hidden. Its background alpha of 248 makes it nearly opaque, so it
        // covers the photo when shown.
        hiddenPart.setVisible(false);

        LabelWrapper iconHidden=new LabelWrapper();
        iconHidden.Initialize(ba,"");
        iconHidden.setTextSize(30);
        Gravity gravityIconHidden=Common.Gravity;
        iconHidden.setGravity(Gravity.CENTER);
        TypefaceWrapper typefaceIcon=Common.Typeface;
        iconHidden.setTypeface(TypefaceWrapper.getMATERIALICONS());
        Colors colorsIconHidden=Common.Colors;
        iconHidden.setTextColor(Colors.LightGray);
        iconHidden.setText(BA.ObjectToCharSequence(Common.Chr(0xE5CA)));
        iconHidden.setPadding(new int[]{0,0,0,0});

        // Add hidden panel to outer and icon to hidden panel
        outer.AddView(hiddenPart.getObject(), profileCard.getLeft(),profileCard.getTop(),profileCard.getWidth(),profileCard.getHeight());
        // hiddenPart was given profileCard's final bounds just above, after the 7dip shift. Its
        // width and height can therefore be read here to fill it with the icon.
        hiddenPart.AddView(iconHidden.getObject(),0,0,hiddenPart.getWidth(),hiddenPart.getHeight());
        return "";
    }
    /**
     * Builds a subset row: a title, and under it a multi-line description, with an icon on the
     * right and an arrow on the left. The method always returns an empty string.
     */
    public static String _create_customer_subset_list_item(BA ba, PanelWrapper parent, int position, float width, float height) throws Exception {
        parent.setWidth((int) width);
        parent.setHeight((int) height);

        // کارت اصلی
        Mellalix_CardView card = new Mellalix_CardView();
        card.Initialize(ba, "");
        card.setRadius(Common.DipToCurrent(12));
        card.setElevation(0);

        // عنوان
        LabelWrapper titleLabel = new LabelWrapper();
        titleLabel.Initialize(ba, "");
        codes stylus = mostCurrent.styleHelper;
        titleLabel.setTextColor(stylus._black_color);
        titleLabel.setTextSize(13.5f);
        Gravity gravity = Common.Gravity;
        Gravity gravity2 = Common.Gravity;
        titleLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus2 = mostCurrent.styleHelper;
        titleLabel.setTypeface(stylus2._font_bold(ba).getObject());

        // A right padding of 50dip keeps text clear of the 55dip icon at the right edge. A left
        // padding of 40dip matches the arrow's 10dip offset plus its 30dip width.
        titleLabel.setPadding(new int[]{Common.DipToCurrent(40), 0,Common.DipToCurrent(50), 0});
        titleLabel.setSingleLine(true);
        titleLabel.setEllipsize("END");
        titleLabel.setText(BA.ObjectToCharSequence(""));

        // آیکون
        LabelWrapper iconLabel = new LabelWrapper();
        iconLabel.Initialize(ba, "");
        codes stylus3 = mostCurrent.styleHelper;
        iconLabel.setTypeface(stylus3._material_icon(ba).getObject());

        codes stylus4 = mostCurrent.styleHelper;
        iconLabel.setTextColor(stylus4._primary_color(ba));
        Colors colors2 = Common.Colors;
        iconLabel.setColor(Colors.Transparent);
        iconLabel.setTextSize(30);
        iconLabel.setText(BA.ObjectToCharSequence(Common.Chr(0xE853)));
        Gravity gravity3 = Common.Gravity;
        iconLabel.setGravity(Gravity.CENTER);
        iconLabel.setPadding(new int[]{0, 0, 0, 0});

        // توضیحات
        LabelWrapper descriptionLabel = new LabelWrapper();
        descriptionLabel.Initialize(ba, "");
        codes stylus5 = mostCurrent.styleHelper;
        descriptionLabel.setTextColor(stylus5._black_color);
        descriptionLabel.setTextSize(12);
        Gravity gravity4 = Common.Gravity;
        Gravity gravity5 = Common.Gravity;
        descriptionLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        codes stylus6 = mostCurrent.styleHelper;
        descriptionLabel.setTypeface(stylus6._font_regular(ba).getObject());

        descriptionLabel.setPadding(new int[]{Common.DipToCurrent(40), 0,Common.DipToCurrent(50), 0});
        descriptionLabel.setSingleLine(false);

        // فلش
        LabelWrapper arrowLabel = new LabelWrapper();
        arrowLabel.Initialize(ba, "");
        codes stylus7 = mostCurrent.styleHelper;
        arrowLabel.setTextColor(stylus7._secondary_color(ba));
        arrowLabel.setTextSize(16);
        Gravity gravity6 = Common.Gravity;
        arrowLabel.setGravity(Gravity.CENTER);
        codes stylus8 = mostCurrent.styleHelper;
        arrowLabel.setTypeface(stylus8._material_icon(ba).getObject());
        arrowLabel.setText(BA.ObjectToCharSequence(Common.Chr(0xE314)));
        arrowLabel.setPadding(new int[]{0, 0, 0, 0});
        // چیدمان
        parent.AddView(card.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), parent.getWidth() - Common.DipToCurrent(4), (int) (height-Common.DipToCurrent(4)));

        card.getPanel().AddView(titleLabel.getObject(), 0, 0, card.getWidth(), Common.DipToCurrent(40));
        // The icon is a 55dip square anchored to the card's right edge and drawn over the title
        // area.
        card.getPanel().AddView(iconLabel.getObject(), card.getWidth() - Common.DipToCurrent(55), 0, Common.DipToCurrent(55), Common.DipToCurrent(55));
        // The description starts 10dip above the title's bottom, which gives 40 - 10 = 30dip from
        // the card top.
        card.getPanel().AddView(descriptionLabel.getObject(), 0, (int) (stylus2._view_bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) titleLabel.getObject())) - Common.DipToCurrent(10)), card.getWidth(), Common.DipToCurrent(40));
        // The arrow spans the full card height, so Gravity.CENTER centres it vertically in the
        // card.
        card.getPanel().AddView(arrowLabel.getObject(), Common.DipToCurrent(10), 0, Common.DipToCurrent(30), card.getHeight());

        // The size set at the start is applied again. desiredHeight equals height, so the panel
        // ends at the requested size.
        double desiredHeight = height;
        parent.setHeight((int) desiredHeight);
        parent.setWidth((int) width);
        return "";
    }
}
