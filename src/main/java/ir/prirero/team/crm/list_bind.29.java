package ir.prirero.team.crm;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

// Handlers that bind catalog, category and catalog item cards to their list panels and lay the
// cards out inside them.
public class list_bind {

    private static list_bind mostCurrent = new list_bind();

    /**
     * Row model for a category list entry. Initialize sets every string to "", so the equals
     * checks in the bind methods do not meet null fields.
     */
    public static class _categoryproduct_model {
        public int id;
        public int sub_count;
        public int item_count;
        public String title;
        public String img_url;
        public String parent_id;
        public String CAT_TYPE;
        public boolean IsInitialized;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            sub_count = 0;
            item_count = 0;
            title = "";
            img_url = "";
            parent_id = "";
            CAT_TYPE = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Row model for a catalog item. Initialize gives every string field "" and every int 0.
     */
    public static class _catalogitem_model {

        public int id;
        public int cat_id;
        public int comments_enable;
        public String title;
        public String des;
        public String cat_title;
        public String main_image_url;
        public String price;
        public String media_json_item;
        public String related_product_id;
        public String status;
        public String created_at_fa;
        public String show_url;
        public boolean IsInitialized;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            cat_id = 0;
            comments_enable = 0;
            title = "";
            des = "";
            cat_title = "";
            main_image_url = "";
            price = "";
            media_json_item = "";
            related_product_id = "";
            status = "";
            created_at_fa = "";
            show_url = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Binds one category row for list or grid mode, using Glide circle-cropped images. Any
     * exception, including a pos outside fullList or an element of another type, is logged rather
     * than thrown. The method always returns "", so callers cannot detect a failed bind.
     */
    public static String _onbind_catalog_category_item(BA ba, PanelWrapper v, int pos, List fullList, boolean _isgrid) throws Exception {
        try {
            // pos must be a valid index into fullList, and the element there must be a
            // _categoryproduct_model.
            _categoryproduct_model c = (_categoryproduct_model) (fullList.Get(pos));
            Mellalix_CardView mellalix_card = new Mellalix_CardView();
            // Binding depends on the child order of the row layout. The outer card is child 0 of
            // v. Inside its panel, child 0 is the image card, child 1 the title, child 4 the count
            // card and child 5 the card holding the children label. Reordering these children
            // makes the casts fail.
            mellalix_card = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card, (CustomCardView) v.GetView(0).getObject());
            Mellalix_CardView mellalix_card_cv = new Mellalix_CardView();
            mellalix_card_cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card_cv, (CustomCardView) mellalix_card.getPanel().GetView(0).getObject());
            ImageViewWrapper imgV = new ImageViewWrapper();
            LabelWrapper lbl_type = new LabelWrapper();
            LabelWrapper lbl_title = new LabelWrapper();
            LabelWrapper lblChildsCount = new LabelWrapper();
            LabelWrapper lblChilds = new LabelWrapper();
            imgV = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(imgV, (ImageView) mellalix_card_cv.getPanel().GetView(0).getObject());
            lbl_type = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lbl_type, (TextView) mellalix_card_cv.getPanel().GetView(1).getObject());
            lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lbl_title, (TextView) mellalix_card.getPanel().GetView(1).getObject());
            Mellalix_CardView mellalix_countcard = new Mellalix_CardView();
            mellalix_countcard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_countcard, (CustomCardView) mellalix_card.getPanel().GetView(4).getObject());
            lblChildsCount = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblChildsCount, (TextView) mellalix_countcard.getPanel().GetView(1).getObject());
            Mellalix_CardView mellalix_cardbollow = new Mellalix_CardView();
            mellalix_cardbollow = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_cardbollow, (CustomCardView) mellalix_card.getPanel().GetView(5).getObject());
            lblChilds = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblChilds, (TextView) mellalix_cardbollow.getPanel().GetView(1).getObject());
            JK_GlideRequestOptions options = new JK_GlideRequestOptions();
            imageLoader.Load(c.img_url).Apply(options.CircleCrop()).Into(imgV);
            lbl_type.setVisible(false);
            lbl_title.setText(BA.ObjectToCharSequence(c.title));
            int rp = 100;
            if (!_isgrid) {
                // In list mode the title gets 100dip of left padding and 8dip of right padding.
                // The list row height is set to the same 100dip further down.
                lbl_title.setPadding(new int[]{Common.DipToCurrent(rp + 0), 0, Common.DipToCurrent(8), 0});
            }
            // The tags carry this row's list index.
            lblChildsCount.setTag(pos);
            lblChilds.setTag(pos);
            // Only the "catalog" type with a positive item_count shows the count in brackets. A
            // null CAT_TYPE throws here and the row is logged and left unfinished.
            if (c.CAT_TYPE.equals("catalog")) {
                if (c.item_count > 0) {
                    lblChilds.setText(BA.ObjectToCharSequence("کاتالوگ‌ها (" + BA.NumberToString(c.item_count) + ")"));
                } else {
                    lblChilds.setText(BA.ObjectToCharSequence("کاتالوگ‌ها"));
                }
            } else {
                lblChilds.setText(BA.ObjectToCharSequence("کاتالوگ‌ها"));
            }
            // Extra height below the square grid cell
            int jump = Common.DipToCurrent(85);
            // The count card is always shown, but this method only sets its label's tag, never its
            // text.
            mellalix_countcard.setVisible(true);
            if (!_isgrid) {
                lbl_type.setVisible(false);
                v.setWidth(Common.PerXToCurrent(100, ba));
                v.setHeight(Common.DipToCurrent(100));
            } else {
                // In grid mode the cell is one third of the screen width, using integer division,
                // and the cell is taller by jump. For example, on a 1080px screen at density 3 the
                // cell is 360px wide and 360 + 255 = 615px tall.
                v.setWidth(Common.PerXToCurrent(100, ba) / 3);
                v.setHeight(v.getWidth() + jump);
            }
            // Center the card inside the panel
            int left, top = (int) ((v.getHeight() / 2.0) - (mellalix_card.getHeight() / 2.0));
            mellalix_card.setTop(top);
            left = (int) ((v.getWidth() / 2.0) - (mellalix_card.getWidth() / 2.0));
            mellalix_card.setLeft(left);
        } catch (Exception ex) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex);
            Common.LogImpl("338273078", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same layout as _onbind_catalog_category_item, with three differences: centre-cropped images,
     * a type label that depends on the image URL, and 80dip of extra grid height instead of 85dip.
     */
    public static String _onbind_catalog_category_item0(BA ba, PanelWrapper v, int pos, List fullList, boolean _isgrid) throws Exception {
        try {
            _categoryproduct_model c = (_categoryproduct_model) (fullList.Get(pos));
            Mellalix_CardView mellalix_card = new Mellalix_CardView();
            mellalix_card = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card, (CustomCardView) v.GetView(0).getObject());
            Mellalix_CardView mellalix_card_cv = new Mellalix_CardView();
            mellalix_card_cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card_cv, (CustomCardView) mellalix_card.getPanel().GetView(0).getObject());
            ImageViewWrapper imgV = new ImageViewWrapper();
            LabelWrapper lbl_type = new LabelWrapper();
            LabelWrapper lbl_title = new LabelWrapper();
            LabelWrapper lblChildsCount = new LabelWrapper();
            LabelWrapper lblChilds = new LabelWrapper();
            imgV = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(imgV, (ImageView) mellalix_card_cv.getPanel().GetView(0).getObject());
            lbl_type = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lbl_type, (TextView) mellalix_card_cv.getPanel().GetView(1).getObject());
            lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lbl_title, (TextView) mellalix_card.getPanel().GetView(1).getObject());
            Mellalix_CardView mellalix_countcard = new Mellalix_CardView();
            mellalix_countcard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_countcard, (CustomCardView) mellalix_card.getPanel().GetView(4).getObject());
            lblChildsCount = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblChildsCount, (TextView) mellalix_countcard.getPanel().GetView(1).getObject());
            Mellalix_CardView mellalix_cardbollow = new Mellalix_CardView();
            mellalix_cardbollow = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_cardbollow, (CustomCardView) mellalix_card.getPanel().GetView(5).getObject());
            lblChilds = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblChilds, (TextView) mellalix_cardbollow.getPanel().GetView(1).getObject());
            JK_GlideRequestOptions options = new JK_GlideRequestOptions();
            imageLoader.Load(c.img_url).Apply(options.CenterCrop()).Into(imgV);
            // The type label shows only when an image URL is present, and list mode hides it again
            // below regardless.
            if (c.img_url.equals("")) {
                lbl_type.setVisible(false);
            } else {
                lbl_type.setVisible(true);
            }
            lbl_title.setText(BA.ObjectToCharSequence(c.title));
            int rp = 100;
            if (!_isgrid) {
                lbl_title.setPadding(new int[]{Common.DipToCurrent(rp + 0), 0, Common.DipToCurrent(8), 0});
            }
            lblChildsCount.setTag(pos);
            lblChilds.setTag(pos);
            lblChilds.setText(BA.ObjectToCharSequence(pos));

            if (c.CAT_TYPE.equals("catalog")) {
                if (c.item_count > 0) {
                    lblChilds.setText(BA.ObjectToCharSequence("کاتالوگ‌ها (" + BA.NumberToString(c.item_count) + ")"));
                } else {
                    lblChilds.setText(BA.ObjectToCharSequence("کاتالوگ‌ها"));
                }
            }
            // Extra height below the square grid cell
            int jump = Common.DipToCurrent(80);
            mellalix_countcard.setVisible(true);
            if (!_isgrid) {
                lbl_type.setVisible(false);
                v.setWidth(Common.PerXToCurrent(100, ba));
                v.setHeight(Common.DipToCurrent(100));
            } else {
                v.setWidth(Common.PerXToCurrent(100, ba) / 3);
                v.setHeight(v.getWidth() + jump);
            }
            // Center the card inside the panel
            int left, top = (int) ((v.getHeight() / 2.0) - (mellalix_card.getHeight() / 2.0));
            mellalix_card.setTop(top);
            left = (int) ((v.getWidth() / 2.0) - (mellalix_card.getWidth() / 2.0));
            mellalix_card.setLeft(left);
        } catch (Exception ex) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex);
            Common.LogImpl("338404165", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Shared loader used by every bind method. It must be assigned before the first bind; while it
     * is null, each bind throws inside its try block, logs the error, and leaves the card only
     * partly filled.
     */
    public static JK_Glide imageLoader = null;

    /**
     * Binds one catalog item card and sizes the row to _w by _h. The float sizes are truncated to
     * whole pixels.
     */
    public static String _onbind_catalog_item(BA ba, PanelWrapper v, int pos, List fullList, float _w, float _h) throws Exception {
        try {
            _catalogitem_model c = (_catalogitem_model) (fullList.Get(pos));

            Mellalix_CardView mellalix_card = new Mellalix_CardView();
            mellalix_card = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card, (CustomCardView) v.GetView(0).getObject());

            Mellalix_CardView mellalix_card_cv = new Mellalix_CardView();
            mellalix_card_cv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card_cv, (CustomCardView) mellalix_card.getPanel().GetView(0).getObject());

            ImageViewWrapper imgV = new ImageViewWrapper();
            LabelWrapper lbl_title = new LabelWrapper();
            LabelWrapper lblPrice = new LabelWrapper();
            LabelWrapper lblStatus = new LabelWrapper();
            LabelWrapper lblPub = new LabelWrapper();
            LabelWrapper lblVisit = new LabelWrapper();

            imgV = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(imgV, (ImageView) mellalix_card_cv.getPanel().GetView(0).getObject());
            lblStatus = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblStatus, (TextView) mellalix_card_cv.getPanel().GetView(1).getObject());

            lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lbl_title, (TextView) mellalix_card.getPanel().GetView(1).getObject());
            lblPrice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblPrice, (TextView) mellalix_card.getPanel().GetView(2).getObject());
            lblPub = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblPub, (TextView) mellalix_card.getPanel().GetView(3).getObject());

            Mellalix_CardView mellalix_card_preview;
            mellalix_card_preview = new Mellalix_CardView();
            mellalix_card_preview = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card_preview, (CustomCardView) mellalix_card.getPanel().GetView(4).getObject());
            lblVisit = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblVisit, (TextView) mellalix_card_preview.getPanel().GetView(1).getObject());
            LabelWrapper lblIcon_Visit = new LabelWrapper();
            lblIcon_Visit = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblIcon_Visit, (TextView) mellalix_card_preview.getPanel().GetView(0).getObject());

            Mellalix_CardView mellalix_card_copy;
            mellalix_card_copy = new Mellalix_CardView();
            mellalix_card_copy = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(mellalix_card_copy, (CustomCardView) mellalix_card.getPanel().GetView(5).getObject());
            LabelWrapper lblCopy = new LabelWrapper();
            lblCopy = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblCopy, (TextView) mellalix_card_copy.getPanel().GetView(1).getObject());
            LabelWrapper lblIcon_Copy = new LabelWrapper();
            lblIcon_Copy = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(lblIcon_Copy, (TextView) mellalix_card_copy.getPanel().GetView(0).getObject());

            JK_GlideRequestOptions options = new JK_GlideRequestOptions();
            // The product placeholder shows until the image loads, and it stays if the URL yields
            // nothing.
            imageLoader.Load(c.main_image_url).Apply(options.CenterCrop().Placeholder(codes._get_placeholder(ba, "product").getObject())).Into(imgV);

            lbl_title.setText(BA.ObjectToCharSequence(c.title));
            lblPub.setText(BA.ObjectToCharSequence(c.cat_title));
            // The status label is cleared and hidden for every item.
            lblStatus.setText(BA.ObjectToCharSequence(""));
            lblStatus.setVisible(false);

            // Numeric prices are formatted and followed by the currency word. Any other price text
            // is shown unchanged.
            if (Common.IsNumber(c.price)) {
                lblPrice.setText(BA.ObjectToCharSequence(codes._number_to_priceformat(ba, c.price) + " تومان"));
            } else {
                lblPrice.setText(BA.ObjectToCharSequence(c.price));
            }

            // Keep the category label clear of the price text
            int[] paddingInt = {(int) (codes._get_label_width(ba, lblPrice) + Common.DipToCurrent(10)), 0, Common.DipToCurrent(10), 0};
            lblPub.setPadding(paddingInt);

            lblVisit.setText(BA.ObjectToCharSequence("نمایش"));
            lblVisit.setTextColor(codes._get_primary_color(ba));
            lblVisit.setTag(pos);
            lblIcon_Visit.setText(BA.ObjectToCharSequence(Common.Chr(0xe8f4)));
            lblIcon_Visit.setTextColor(codes._get_primary_color(ba));

            lblCopy.setText(BA.ObjectToCharSequence("ساخت لینک اختصاصی"));
            lblCopy.setTextColor(codes._get_accent_color(ba));
            lblCopy.setTag(pos);
            lblIcon_Copy.setText(BA.ObjectToCharSequence(Common.Chr(0xe80d)));
            lblIcon_Copy.setTextColor(codes._get_accent_color(ba));

            // The size must be set before centring, because the offsets below read it back.
            v.setHeight((int) _h);
            v.setWidth((int) _w);

            // Center the card inside the panel
            int left, top = (int) ((v.getHeight() / 2.0) - (mellalix_card.getHeight() / 2.0));
            mellalix_card.setTop(top);
            left = (int) ((v.getWidth() / 2.0) - (mellalix_card.getWidth() / 2.0));
            mellalix_card.setLeft(left);
        } catch (Exception ex) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex);
            Common.LogImpl("338142011", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }
}
