package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind {

    private static list_bind mostCurrent = new list_bind();

    /**
     * Builds one follow-up row inside item. The shown code reads width and height but never uses
     * index. The card's final height comes from its content, not from height.
     */
    public static String _create_person_followup_item(BA ba, PanelWrapper item, int index, float width, float height) throws Exception {
        // The item must be sized first, because the card is added at item.getWidth() by
        // item.getHeight() and every later width derives from it.
        item.setHeight((int) (height));
        item.setWidth((int) (width));

        // === ساخت کارت اصلی آیتم ===
        Mellalix_CardView cardItem = new Mellalix_CardView();
        cardItem.Initialize(ba, "");
        cardItem.setRadius(Common.DipToCurrent(12));
        cardItem.setElevation(0.0F);
        cardItem.setBackground(codes.createBackground(ba, Colors.White, 0, 0, 0).getObject());

        // === Badge وضعیت ===
        PanelWrapper pnl_Item_Badge = new PanelWrapper();
        pnl_Item_Badge.Initialize(ba, "");
        pnl_Item_Badge.setElevation(0.0F);
        pnl_Item_Badge.setBackground(
                codes.createBackground(ba, codes.PrimaryColor(ba), Common.DipToCurrent(25), 0, 0).getObject()
        );

        // === متن Badge ===
        LabelWrapper lbl_Item_Badge = new LabelWrapper();
        lbl_Item_Badge.Initialize(ba, "");
        lbl_Item_Badge.setTextColor(codes.PrimaryColor(ba));
        lbl_Item_Badge.setTextSize(14);
        lbl_Item_Badge.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        lbl_Item_Badge.setTypeface(codes._font_regular(ba).getObject());
        lbl_Item_Badge.setSingleLine(true);
        lbl_Item_Badge.setEllipsize("END");
        lbl_Item_Badge.setText(BA.ObjectToCharSequence("\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0627\u0648\u0644")); // 👈 مقدار پیگیری
        // Padding order is left, top, right, bottom. The 100 dip left padding keeps the
        // right-aligned badge text off the left part of the row.
        lbl_Item_Badge.setPadding(new int[]{Common.DipToCurrent(100), 0, Common.DipToCurrent(16), 0});

        // === تاریخ (زیر Badge) ===
        LabelWrapper lbl_Item_Date = new LabelWrapper();
        lbl_Item_Date.Initialize(ba, "");
        lbl_Item_Date.setTextColor(codes._black_color);
        lbl_Item_Date.setTextSize(13);
        lbl_Item_Date.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        lbl_Item_Date.setTypeface(codes._font_regular(ba).getObject());
        lbl_Item_Date.setSingleLine(false);
        lbl_Item_Date.setText(BA.ObjectToCharSequence("")); // 👈 متن تاریخ/تگ
        lbl_Item_Date.setPadding(new int[]{Common.DipToCurrent(5), 0, Common.DipToCurrent(20), 0});

        // === لیبل‌های ضمایم (تصویر/صوت) ===
        LabelWrapper[] arr_attachments = new LabelWrapper[2]; // مثلا: Voice, Image
        for (int i = 0; i < arr_attachments.length; i++) arr_attachments[i] = new LabelWrapper();
        String[] attachment_texts = {"\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc",
                "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0635\u0648\u06cc\u0631"};
        String[] attachment_tags = {"Voice", "Image"};
        for (int i = 0; i <= 1; i++) {
            // The tag joins the event name, giving one prefix for voice and one for image.
            // attachment_tags and attachment_texts must keep the same order and length, two
            // entries each.
            arr_attachments[i].Initialize(ba, "lbl_Item_Attachment_" + attachment_tags[i]);
            arr_attachments[i].setTextSize(12.5f);
            arr_attachments[i].setGravity(Gravity.CENTER);
            arr_attachments[i].setTypeface(codes._font_regular(ba).getObject());
            arr_attachments[i].setSingleLine(true);
            arr_attachments[i].setEllipsize("END");
            arr_attachments[i].setPadding(new int[]{0, 0, 0, 0});
            arr_attachments[i].setTextColor(codes._blue_color);
            arr_attachments[i].setText(BA.ObjectToCharSequence(attachment_texts[i]));
            // Both attachment labels start hidden, but they are still measured and added. The icon
            // panel below them is always placed after their bottom, so their space is kept even
            // when they are not shown.
            arr_attachments[i].setVisible(false); // در حالت عادی مخفی
            arr_attachments[i].setBackground(
                    codes.createBackground(ba, codes.withAlpha(ba, codes._blue_color, 30), Common.DipToCurrent(45), 0, 0).getObject()
            );
            // Width is measured only after text, size and typeface are set, so those calls must
            // stay above. A label whose text measures 80 px gets 80 + DipToCurrent(35) px, which
            // is 115 px at density 1 and 150 px at density 2.
            int sizeGo = (int)(codes.measureTextWidth(ba, arr_attachments[i]) + Common.DipToCurrent(35));
            arr_attachments[i].setWidth(sizeGo);
            arr_attachments[i].setHeight(Common.DipToCurrent(38));
        }

        // === پانل حاوی کد پیگیری ===
        PanelWrapper pnl_Item_Code = new PanelWrapper();
        pnl_Item_Code.Initialize(ba, "");
        LabelWrapper lbl_Item_Code = new LabelWrapper();
        lbl_Item_Code.Initialize(ba, "");
        lbl_Item_Code.setTextSize(14);
        lbl_Item_Code.setGravity(Gravity.CENTER);
        lbl_Item_Code.setTypeface(codes._font_regular(ba).getObject());
        lbl_Item_Code.setSingleLine(true);
        lbl_Item_Code.setEllipsize("END");
        lbl_Item_Code.setPadding(new int[]{Common.DipToCurrent(2), 0, Common.DipToCurrent(2), 0});
        lbl_Item_Code.setText(BA.ObjectToCharSequence("XXXX"));
        lbl_Item_Code.setTextColor(codes.PrimaryColor(ba));

        // === دکمه‌های جانبی (ویرایش و حذف) ===
        Mellalix_CardView cardView1 = new Mellalix_CardView();
        Mellalix_CardView cardView2 = new Mellalix_CardView();

        cardView1.Initialize(ba, "");
        cardView1.setElevation(0.0F);
        cardView1.setBackground(codes.createBackground(ba, codes._white_smook_color, Common.DipToCurrent(8), 0, 0).getObject());

        cardView2.Initialize(ba, "");
        cardView2.setElevation(0.0F);
        cardView2.setBackground(codes.createBackground(ba, codes._white_smook_color, Common.DipToCurrent(8), 0, 0).getObject());

        LabelWrapper[] arr_icons = new LabelWrapper[2];
        for (int i = 0; i < arr_icons.length; i++) arr_icons[i] = new LabelWrapper();
        LabelWrapper[] arr_labels = new LabelWrapper[2];
        for (int i = 0; i < arr_labels.length; i++) arr_labels[i] = new LabelWrapper();

        // ساخت ویو‌های داخلی کارت‌ها
        for (int i = 0; i <= 1; i++) {
            // The event name carries the index: 0 ends up as delete and 1 as edit, matching the
            // text set after this loop.
            arr_icons[i].Initialize(ba, "lbl_Action_icon_" + BA.NumberToString(i));
            arr_icons[i].setTextSize(15);
            arr_icons[i].setGravity(Gravity.CENTER);
            arr_icons[i].setTypeface(TypefaceWrapper.getMATERIALICONS());
            arr_icons[i].setTextColor(Colors.Gray);
            // Both icons get the same glyph here, and each is then set again after the loop. Index
            // 1 ends with a different glyph.
            arr_icons[i].setText(BA.ObjectToCharSequence(Common.Chr(0xE872))); // آیکن مشترک
            arr_icons[i].setPadding(new int[]{0, 0, 0, 0});

            arr_labels[i].Initialize(ba, "lbl_Action_Title_" + BA.NumberToString(i));
            arr_labels[i].setTextColor(Colors.Gray);
            arr_labels[i].setTextSize(12.5f);
            arr_labels[i].setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            arr_labels[i].setTypeface(codes._font_regular(ba).getObject());
            arr_labels[i].setSingleLine(true);
            arr_labels[i].setEllipsize("END");
            arr_labels[i].setPadding(new int[]{Common.DipToCurrent(25), 0, Common.DipToCurrent(10), 0});
        }
        // حذف
        arr_icons[0].setText(BA.ObjectToCharSequence(Common.Chr(0xE872)));
        arr_labels[0].setText(BA.ObjectToCharSequence("\u062d\u0630\u0641"));
        // Only the delete label gets this call, with false. The edit label keeps its default touch
        // handling.
        codes.setViewTouchable(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) arr_labels[0].getObject()), false);
        // ویرایش
        arr_icons[1].setText(BA.ObjectToCharSequence(Common.Chr(0xE3C9)));
        arr_labels[1].setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634"));

        // --- پنل آیکن و متن ----
        PanelWrapper pnl_mojri = new PanelWrapper();
        LabelWrapper lbl_emojri = new LabelWrapper();
        LabelWrapper lbl_text = new LabelWrapper();

        pnl_mojri.Initialize(ba, "");
        pnl_mojri.setBackground(codes.createBackground(ba, codes.withAlpha(ba, codes.AccentColor(ba), 25), Common.DipToCurrent(8), 0, 0).getObject());

        lbl_emojri.Initialize(ba, "");
        lbl_emojri.setTypeface(TypefaceWrapper.getMATERIALICONS());
        lbl_emojri.setTextColor(codes.AccentColor(ba));
        lbl_emojri.setGravity(Gravity.CENTER);
        lbl_emojri.setText(BA.ObjectToCharSequence(Common.Chr(0xE878)));
        lbl_emojri.setTextSize(17);

        lbl_text.Initialize(ba, "");
        lbl_text.setTextColor(codes.AccentColor(ba));
        lbl_text.setTextSize(12.5F);
        lbl_text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        lbl_text.setTypeface(codes._font_regular(ba).getObject());
        lbl_text.setPadding(new int[]{Common.DipToCurrent(28), 0, 0, 0});
        lbl_text.setText(BA.ObjectToCharSequence(""));

        LabelWrapper lbl_spare = new LabelWrapper();
        lbl_spare.Initialize(ba, "");
        codes.setViewTouchable(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) lbl_spare.getObject()), true);


        // ========== ======================= همبندی چیدمان ========================== =============
        item.AddView(cardItem.getObject(), 0, 0, item.getWidth(), item.getHeight());

// پنجره اول (کد پیگیری)
        cardItem.getPanel().AddView(pnl_Item_Code.getObject(),
                Common.DipToCurrent(12),           // X
                Common.DipToCurrent(10),           // Y
                Common.DipToCurrent(120),          // عرض
                Common.DipToCurrent(45)            // ارتفاع
        );

        // The panel's width and height are read only after it has been added at 120 × 45 dip.
        // Reading them before the AddView call would give the wrong size, so the code label
        // depends on this order.
        pnl_Item_Code.AddView(lbl_Item_Code.getObject(), 0, 0, pnl_Item_Code.getWidth(), pnl_Item_Code.getHeight());

// پنجره دوم (Badge وضعیت)
        cardItem.getPanel().AddView(pnl_Item_Badge.getObject(),
                cardItem.getWidth() - Common.DipToCurrent(8),  // شروع X
                pnl_Item_Code.getTop(),                        // Y برابر با پنجره اول
                Common.DipToCurrent(25),                       // عرض
                pnl_Item_Code.getHeight()                  // ارتفاع
        );

        // The badge text spans the full card width at the badge's top and height. Right gravity
        // plus 16 dip right padding places the text at the right edge. The next row starts at 10 +
        // 45 + 10 = 65 dip below the card's top.
        cardItem.getPanel().AddView(lbl_Item_Badge.getObject(), 0, pnl_Item_Badge.getTop(), cardItem.getWidth(), pnl_Item_Badge.getHeight());

// چهارمین پنجره (تاریخ)
        cardItem.getPanel().AddView(lbl_Item_Date.getObject(),
                pnl_Item_Code.getLeft(),
                (int) (codes.getViewBottom(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) pnl_Item_Badge.getObject())) + Common.DipToCurrent(10)),
                cardItem.getWidth() - Common.DipToCurrent(10),
                Common.DipToCurrent(40)
        );


// پنجره ضمیمه صوتی
        cardItem.getPanel().AddView(arr_attachments[0].getObject(),
                lbl_Item_Date.getLeft(),
                (int) (codes.getViewBottom(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) lbl_Item_Date.getObject())) + Common.DipToCurrent(10)),
                arr_attachments[0].getWidth(),
                arr_attachments[0].getHeight()
        );

// پنجره ضمیمه تصویر
        cardItem.getPanel().AddView(arr_attachments[1].getObject(),
                (int) (codes.getViewRight(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) arr_attachments[0].getObject())) + Common.DipToCurrent(4)),
                arr_attachments[0].getTop(),
                arr_attachments[1].getWidth(),
                arr_attachments[1].getHeight()
        );


// پنل آیکن و متن
        cardItem.getPanel().AddView(pnl_mojri.getObject(),
                pnl_Item_Code.getLeft(),
                (int) (codes.getViewBottom(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) arr_attachments[1].getObject())) + Common.DipToCurrent(5)),
                Common.DipToCurrent(100),
                Common.DipToCurrent(40)
        );
        pnl_mojri.AddView(lbl_text.getObject(), 0, 0, pnl_mojri.getWidth(), pnl_mojri.getHeight());
        // The icon is added after the text label, so it is drawn on top. The text's 28 dip left
        // padding starts it just past this 25 dip icon.
        pnl_mojri.AddView(lbl_emojri.getObject(), 0, 0, Common.DipToCurrent(25), pnl_mojri.getHeight());


// --- cardView1 (حذف) ---
        cardItem.getPanel().AddView(cardView1.getObject(),
                pnl_Item_Code.getLeft(),
                (int) (codes.getViewBottom(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) pnl_mojri.getObject())) + Common.DipToCurrent(10)),
                Common.DipToCurrent(80),  // عرض
                Common.DipToCurrent(45)  // ارتفاع
        );

// چیدمان داخلی cardView1 (آیکن و لیبل حذف)
        cardView1.getPanel().AddView(arr_icons[0].getObject(), 0, 0, Common.DipToCurrent(30), cardView1.getHeight()); // 30 dip عرض آیکن
        // The label spans the whole card and is added after the 30 dip icon. Its 25 dip left
        // padding keeps the text beside the icon rather than over it.
        cardView1.getPanel().AddView(arr_labels[0].getObject(), 0, 0, cardView1.getWidth(), cardView1.getHeight()); // لیبل در تمام عرض

// --- cardView2 (ویرایش) ---
        cardItem.getPanel().AddView(cardView2.getObject(),
                (int) (codes.getViewRight(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) cardView1.getObject())) + Common.DipToCurrent(10)),
                cardView1.getTop(),                                        // همتراز cardView1
                cardItem.getWidth() - cardView1.getWidth() - Common.DipToCurrent(38),      // عرض
                cardView1.getHeight()                                     // همان ارتفاع
        );

// چیدمان داخلی cardView2 (آیکن و لیبل ویرایش)
        cardView2.getPanel().AddView(arr_icons[1].getObject(), 0, 0, arr_icons[0].getWidth(), cardView2.getHeight());
        // arr_icons[0].getWidth() is 30 dip only because its AddView ran first. cardView2 starts
        // at 12 + 80 + 10 = 102 dip and is W − 118 dip wide, so its right edge sits 16 dip inside
        // a card of width W.
        cardView2.getPanel().AddView(arr_labels[1].getObject(), 0, 0, cardView2.getWidth(), cardView2.getHeight());

// تنظیم ارتفاع کلی کارت
        cardItem.setHeight((int) (codes.getViewBottom(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) cardView2.getObject())) + Common.DipToCurrent(15)));


        // Always returns an empty string. The row's real extent is the card height, which is set
        // from cardView2's bottom plus 15 dip.
        return "";
    }

}
