package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {

    private static list_bind mostCurrent = new list_bind();
    public static JK_Glide imageLoader = null;

    /**
     * One row of the checklist/note list. item_type "TITLE_HEAD" marks a heading row; is_done
     * picks between the expanded and collapsed item layouts.
     */
    public static class _checklist_notelist_item {
        public boolean IsInitialized;
        public int id;
        public int user_id;
        public String item_key;
        public String item_title;
        public String title_color;
        public String check_color;
        public String item_type;
        public String coach_id;
        public String coach_name;
        public String text;
        public String note_id;
        public String on_date;
        public String on_date_fa;
        public String created_at;
        public boolean is_done;

        /**
         * Every string starts as "" so that the startsWith and equals calls in the bind methods
         * work on items that were set up here.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            user_id = 0;
            item_key = "";
            item_title = "";
            title_color = "";
            check_color = "";
            item_type = "";
            coach_id = "";
            coach_name = "";
            text = "";
            note_id = "";
            on_date = "";
            on_date_fa = "";
            created_at = "";
            is_done = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One row of the user search list. An empty user_level hides the level card.
     */
    public static class _buyerdata {
        public boolean IsInitialized;
        public String id;
        public String customer_id;
        public String name;
        public String phone;
        public String code;
        public String img_url;
        public String user_level;

        public void Initialize() {
            IsInitialized = true;
            id = "";
            customer_id = "";
            name = "";
            phone = "";
            code = "";
            img_url = "";
            user_level = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Fills one checklist/note row from _data at _position and sizes the holder to fit the
     * content. Width stays _width, while height is replaced by the card height plus 10dip.
     */
    public static String _onbind_checklistnotelist_item(
            anywheresoftware.b4a.BA ba,
            anywheresoftware.b4a.objects.PanelWrapper _holder,
            int _position,
            anywheresoftware.b4a.objects.collections.List _data,
            float _width,
            float _height) throws Exception {
        ir.cardview.Mellalix_CardView cardViewDone;
        try {
            _holder.setWidth((int) (_width));
            _holder.setHeight((int) (_height));

            // Every child is found by index, not by name: holder child 0 is the card, and its
            // panel holds the title, status card, note label and item panel at 0 to 3. The layout
            // must keep this order, or the casts below throw and the catch logs and ends the bind.
            cardViewDone =
                    new ir.cardview.Mellalix_CardView();

            cardViewDone =
                    (ir.cardview.Mellalix_CardView)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new ir.cardview.Mellalix_CardView(),
                                    (com.card.CustomCardView)
                                            (_holder.GetView(0).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblItemTitle =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblItemTitle =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardViewDone.getPanel().GetView(0).getObject())
                            );

            ir.cardview.Mellalix_CardView cardCheckStatus =
                    new ir.cardview.Mellalix_CardView();

            cardCheckStatus =
                    (ir.cardview.Mellalix_CardView)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new ir.cardview.Mellalix_CardView(),
                                    (com.card.CustomCardView)
                                            (cardViewDone.getPanel().GetView(1).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblCheckStatus =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblCheckStatus =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardCheckStatus.getPanel().GetView(0).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblUserTrainer =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblUserTrainer =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardViewDone.getPanel().GetView(2).getObject())
                            );

            anywheresoftware.b4a.objects.PanelWrapper cardViewItem =
                    new anywheresoftware.b4a.objects.PanelWrapper();

            cardViewItem =
                    (anywheresoftware.b4a.objects.PanelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.PanelWrapper(),
                                    (android.view.ViewGroup)
                                            (cardViewDone.getPanel().GetView(3).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblTopicLabel =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblTopicLabel =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardViewItem.GetView(0).getObject())
                            );

            // A missing position or an element of another type throws here and is caught below.
            // Strings are used without null checks, so items are expected to come through
            // Initialize.
            _checklist_notelist_item checklistNoteItem =
                    (_checklist_notelist_item)
                            (_data.Get(_position));

            lblItemTitle.setText(BA.ObjectToCharSequence(checklistNoteItem.item_title));

            // Measured before the branch below restyles the title, so it reflects the typeface and
            // size the label holds at this point. At least 55dip, then 10dip added: measured 40dip
            // gives 65dip, measured 70dip gives 80dip.
            double textHeight =
                    anywheresoftware.b4a.keywords.Common.Max(
                            anywheresoftware.b4a.keywords.Common.DipToCurrent(55),
                            (double)
                                    mostCurrent.styleHelper._get_heigh_textview(ba, lblItemTitle)
                    );

            lblItemTitle.setHeight(
                    (int)
                            (textHeight +
                                    anywheresoftware.b4a.keywords.Common.DipToCurrent(10))
            );

            // Each bind rewrites the tags with the current position, so a reused label never
            // carries the index of an earlier row.
            lblItemTitle.setTag((Object) _position);
            lblCheckStatus.setTag((Object) _position);
            lblUserTrainer.setTag((Object) _position);

            int titleColor = codes._black_color;

            // Only values starting with "0x" are converted, and anything else keeps the default
            // color. The helper's result is text, parsed as a double and narrowed to int. A result
            // that does not parse throws and lands in the catch below.
            if (checklistNoteItem.title_color.startsWith("0x"))
                titleColor = (int) Double.parseDouble(
                        mostCurrent.styleHelper._color_from_hex(
                                ba,
                                checklistNoteItem.title_color
                        )
                );

            lblItemTitle.setTextColor(titleColor);

            int successColor =
                    mostCurrent.styleHelper._get_primary_color(ba);

            if (checklistNoteItem.check_color.startsWith("0x"))
                successColor = (int) Double.parseDouble(
                        mostCurrent.styleHelper._color_from_hex(
                                ba,
                                checklistNoteItem.check_color
                        )
                );

            int cardHeight;

            // Each property set in one branch is set again in the other: top, enabled, visibility,
            // typeface, padding, text size and background. A view bound earlier as the other kind
            // therefore shows no leftovers.
            if (checklistNoteItem.item_type.equals("TITLE_HEAD")) {

                // Taken from the title as it stands now; the typeface, padding and size changes
                // that follow do not alter this height.
                cardHeight =
                        (int)
                                (mostCurrent.styleHelper._view_bottom(
                                        ba,
                                        (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                                anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                                        new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                                        (android.view.View)
                                                                (lblItemTitle.getObject())
                                                )
                                ));

                lblItemTitle.setTypeface(
                        mostCurrent.styleHelper._font_bold(ba).getObject()
                );

                lblItemTitle.setPadding(
                        new int[]{
                                0,
                                0,
                                0,
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(10)
                        }
                );

                lblItemTitle.setTextSize((float) 13.5);

                lblCheckStatus.setEnabled(false);
                lblCheckStatus.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(59538)));
                lblCheckStatus.setTextColor(codes._black_color);
                lblCheckStatus.setTextSize((float) 18);

                cardViewDone.setBackground(
                        mostCurrent.styleHelper._gradiant_drawable(
                                ba,
                                "BOTTOM_TOP",
                                0,
                                mostCurrent.styleHelper._color_with_alpha(
                                        ba,
                                        mostCurrent.styleHelper._white_smook_color,
                                        120
                                ),
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(12)
                        ).getObject()
                );

                // Heading cards sit 15dip lower than item cards, which use 0.
                cardViewDone.setTop(
                        anywheresoftware.b4a.keywords.Common.DipToCurrent(15)
                );

                lblUserTrainer.setVisible(false);

            } else {

                cardViewDone.setTop(0);
                lblCheckStatus.setEnabled(true);

                lblUserTrainer.setVisible(true);

                lblItemTitle.setTypeface(
                        mostCurrent.styleHelper._font_regular(ba).getObject()
                );

                lblItemTitle.setPadding(
                        new int[]{
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(10),
                                0,
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(5),
                                0
                        }
                );

                lblItemTitle.setTextSize((float) 13);

                mostCurrent.styleHelper._apply_label_style(
                        ba,
                        (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                        new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                        (android.view.View)
                                                (lblItemTitle.getObject())
                                ),
                        true
                );

                lblCheckStatus.setTextSize((float) 25);

                int noteRadius =
                        anywheresoftware.b4a.keywords.Common.DipToCurrent(2);

                if (checklistNoteItem.is_done) {

                    lblCheckStatus.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(59444)));
                    lblCheckStatus.setTextColor(successColor);

                    // The literal text "null" counts as missing, just like an empty string; either
                    // one shows the fixed fallback text instead of coach name and date.
                    if (!checklistNoteItem.coach_name.equals("null") &&
                            !checklistNoteItem.coach_name.equals(""))
                        lblTopicLabel.setText(
                                BA.ObjectToCharSequence("✓ " + checklistNoteItem.coach_name +
                                        "  •  " + checklistNoteItem.created_at)
                        );
                    else
                        lblTopicLabel.setText(BA.ObjectToCharSequence("لحظاتی پیش"));

                    lblUserTrainer.setTop(
                            (int)
                                    (mostCurrent.styleHelper._view_bottom(
                                            ba,
                                            (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                                    anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                                            new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                                            (android.view.View)
                                                                    (lblItemTitle.getObject())
                                                    )
                                    ) +
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(8))
                    );

                    // Same rule: "null" or empty shows the gray fallback text in light font.
                    // Otherwise the note text is shown in black regular font.
                    if (!checklistNoteItem.text.equals("null") &&
                            !checklistNoteItem.text.equals("")) {

                        lblUserTrainer.setTextColor(codes._black_color);
                        lblUserTrainer.setTextSize((float) 12);
                        lblUserTrainer.setText(BA.ObjectToCharSequence(checklistNoteItem.text));

                        lblUserTrainer.setTypeface(
                                mostCurrent.styleHelper._font_regular(ba).getObject()
                        );

                    } else {

                        lblUserTrainer.setTextColor(codes._gray_color);
                        lblUserTrainer.setTextSize((float) 11);
                        lblUserTrainer.setText(BA.ObjectToCharSequence("یادداشتی ثبت نشده"));

                        lblUserTrainer.setTypeface(
                                mostCurrent.styleHelper._font_light(ba).getObject()
                        );
                    }

                    // At least 80dip, else measured text plus 20dip: 30dip gives 80dip, 100dip
                    // gives 120dip.
                    double userTrainerHeight =
                            anywheresoftware.b4a.keywords.Common.Max(
                                    anywheresoftware.b4a.keywords.Common.DipToCurrent(80),
                                    mostCurrent.styleHelper._get_heigh_textview(ba, lblUserTrainer) +
                                            anywheresoftware.b4a.keywords.Common.DipToCurrent(20)
                            );

                    lblUserTrainer.setHeight((int) (userTrainerHeight));

                    // Done rows stack top to bottom: title, then 8dip gap, then note label, then a
                    // 40dip item panel directly under it. The card ends at that panel's bottom.
                    cardViewItem.setTop(
                            (int)
                                    (mostCurrent.styleHelper._view_bottom(
                                            ba,
                                            (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                                    anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                                            new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                                            (android.view.View)
                                                                    (lblUserTrainer.getObject())
                                                    )
                                    ))
                    );

                    cardViewItem.setHeight(
                            anywheresoftware.b4a.keywords.Common.DipToCurrent(40)
                    );

                    cardHeight =
                            (int)
                                    (mostCurrent.styleHelper._view_bottom(
                                            ba,
                                            (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                                    anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                                            new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                                            (android.view.View)
                                                                    (cardViewItem.getObject())
                                                    )
                                    ));

                } else {

                    lblCheckStatus.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(59445)));

                    lblCheckStatus.setTextColor(
                            mostCurrent.styleHelper._light_gray_color
                    );

                    lblTopicLabel.setText(BA.ObjectToCharSequence(""));

                    // Not-done rows collapse the note label and item panel to zero height, so the
                    // card ends at the title's bottom.
                    lblUserTrainer.setHeight(0);
                    cardViewItem.setHeight(0);

                    cardHeight =
                            (int)
                                    (mostCurrent.styleHelper._view_bottom(
                                            ba,
                                            (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                                                    anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                                            new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                                            (android.view.View)
                                                                    (lblItemTitle.getObject())
                                                    )
                                    ));
                }

                cardViewDone.setBackground(
                        mostCurrent.styleHelper._bordered_drawable(
                                ba,
                                0,
                                anywheresoftware.b4a.keywords.Common.DipToCurrent(12),
                                noteRadius,
                                mostCurrent.styleHelper._white_smook_color
                        ).getObject()
                );
            }

            // The holder is resized from the card, replacing the _height set at the start: a
            // 120dip card gives a 130dip holder.
            cardViewDone.setHeight(cardHeight);
            _holder.setHeight(
                    cardViewDone.getHeight() +
                            anywheresoftware.b4a.keywords.Common.DipToCurrent(10)
            );

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);

            anywheresoftware.b4a.keywords.Common.LogImpl(
                    "333489018",
                    anywheresoftware.b4a.BA.ObjectToString(
                            anywheresoftware.b4a.keywords.Common.LastException(ba)
                    ),
                    0
            );
            return "";
        }

        // Center the card horizontally inside the holder
        try {
            cardViewDone.setLeft(
                    (int)
                            (_holder.getWidth() / (double) 2 -
                                    cardViewDone.getWidth() / (double) 2)
            );

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);

            anywheresoftware.b4a.keywords.Common.LogImpl(
                    "333489018",
                    anywheresoftware.b4a.BA.ObjectToString(
                            anywheresoftware.b4a.keywords.Common.LastException(ba)
                    ),
                    0
            );
        }
        return "";
    }

    /**
     * Fills one buyer row from _data at _position. The holder keeps the _width and _height passed
     * in, and the background panel is centered in it.
     */
    public static String _onbind_checklistusersearch_item(
            anywheresoftware.b4a.BA ba,
            anywheresoftware.b4a.objects.PanelWrapper _holder,
            int _position,
            anywheresoftware.b4a.objects.collections.List _data,
            float _width,
            float _height) throws Exception {
        anywheresoftware.b4a.objects.PanelWrapper pnlBg;
        try {
            _holder.setWidth((int) (_width));
            _holder.setHeight((int) (_height));

            // In this layout the background panel is holder child 1. Inside it the card, name,
            // code and level card are children 0 to 3; the image is child 0 of the card's panel,
            // and the level labels are children 0 and 1 of the level card's panel.
            pnlBg =
                    new anywheresoftware.b4a.objects.PanelWrapper();

            pnlBg =
                    (anywheresoftware.b4a.objects.PanelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.PanelWrapper(),
                                    (android.view.ViewGroup)
                                            (_holder.GetView(1).getObject())
                            );

            ir.cardview.Mellalix_CardView cardAdvInfo =
                    new ir.cardview.Mellalix_CardView();

            cardAdvInfo =
                    (ir.cardview.Mellalix_CardView)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new ir.cardview.Mellalix_CardView(),
                                    (com.card.CustomCardView)
                                            (pnlBg.GetView(0).getObject())
                            );

            anywheresoftware.b4a.objects.ImageViewWrapper imgAddName =
                    new anywheresoftware.b4a.objects.ImageViewWrapper();

            imgAddName =
                    (anywheresoftware.b4a.objects.ImageViewWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.ImageViewWrapper(),
                                    (android.widget.ImageView)
                                            (cardAdvInfo.getPanel().GetView(0).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblAddName =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblAddName =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (pnlBg.GetView(1).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblAdvCode =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblAdvCode =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (pnlBg.GetView(2).getObject())
                            );

            ir.cardview.Mellalix_CardView cardViewLevel =
                    new ir.cardview.Mellalix_CardView();

            cardViewLevel =
                    (ir.cardview.Mellalix_CardView)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new ir.cardview.Mellalix_CardView(),
                                    (com.card.CustomCardView)
                                            (pnlBg.GetView(3).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblTitle =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblTitle =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardViewLevel.getPanel().GetView(0).getObject())
                            );

            anywheresoftware.b4a.objects.LabelWrapper lblAdvLevel =
                    new anywheresoftware.b4a.objects.LabelWrapper();

            lblAdvLevel =
                    (anywheresoftware.b4a.objects.LabelWrapper)
                            anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView)
                                            (cardViewLevel.getPanel().GetView(1).getObject())
                            );

            _buyerdata SingleBuyerData =
                    (_buyerdata)
                            (_data.Get(_position));

            JK_GlideRequestOptions options =
                    new JK_GlideRequestOptions();

            // imageLoader must be assigned before the first bind. If it is null, this call throws
            // and the catch below leaves the row's labels unset.
            JK_GlideRequestBuilder requestBuilder =
                    imageLoader.Load(SingleBuyerData.img_url);

            // Each option call returns the options object, so the result is kept and passed on.
            // The placeholder is shown until the image arrives or when it fails.
            options =
                    options.CenterCrop();

            options =
                    options.Placeholder(
                            mostCurrent.styleHelper._get_placeholder(ba, "user").getObject()
                    );

            requestBuilder
                    .Apply(options)
                    .Into(imgAddName);

            lblAddName.setText(BA.ObjectToCharSequence(SingleBuyerData.name));
            lblAdvCode.setText(BA.ObjectToCharSequence(SingleBuyerData.code));

            // A non-empty level shows the card with that text; an empty one hides it but leaves
            // the old text in the label.
            if (!SingleBuyerData.user_level.equals("")) {

                lblAdvLevel.setText(
                        BA.ObjectToCharSequence(SingleBuyerData.user_level)
                );

                cardViewLevel.setVisible(true);

            } else {

                cardViewLevel.setVisible(false);
            }

            // The level card's inner label widths are recomputed on every bind, even when the card
            // is hidden. The name padding below therefore always reserves room for it.
            cardViewLevel.setLeft(
                    anywheresoftware.b4a.keywords.Common.DipToCurrent(16)
            );

            // Example: title 50, text 30 and 12dip padding give a level label of 42, a card width
            // of 92 and a left name padding of 100 including the 8dip gap.
            lblAdvLevel.setWidth(
                    (int)
                            (mostCurrent.styleHelper._get_text_width(
                                    ba,
                                    lblAdvLevel
                            ) +
                                    anywheresoftware.b4a.keywords.Common.DipToCurrent(12))
            );

            // Places the level text right after the title inside the card.
            lblAdvLevel.setLeft(
                    lblTitle.getWidth()
            );

            cardViewLevel.setWidth(
                    lblTitle.getWidth() + lblAdvLevel.getWidth()
            );

            lblAddName.setPadding(
                    new int[]{
                            cardViewLevel.getWidth() +
                                    anywheresoftware.b4a.keywords.Common.DipToCurrent(8),
                            0,
                            anywheresoftware.b4a.keywords.Common.DipToCurrent(6),
                            0
                    }
            );

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);

            anywheresoftware.b4a.keywords.Common.LogImpl(
                    "335979313",
                    anywheresoftware.b4a.BA.ObjectToString(
                            anywheresoftware.b4a.keywords.Common.LastException(ba)
                    ),
                    0
            );
            return "";
        }

        // Center the background panel inside the holder
        try {
            pnlBg.setLeft(
                    (int)
                            (_holder.getWidth() / (double) 2 -
                                    pnlBg.getWidth() / (double) 2)
            );

            pnlBg.setTop(
                    (int)
                            (_holder.getHeight() / (double) 2 -
                                    pnlBg.getHeight() / (double) 2)
            );

        } catch (Exception e1) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e1);

            anywheresoftware.b4a.keywords.Common.LogImpl(
                    "335979313",
                    anywheresoftware.b4a.BA.ObjectToString(
                            anywheresoftware.b4a.keywords.Common.LastException(ba)
                    ),
                    0
            );
        }
        return "";
    }
}
