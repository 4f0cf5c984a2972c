package ir.prirero.team.crm;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;

/**
 * Static bind helpers for list rows. Each one reads the model at index from items and reaches its
 * views by fixed child positions. If the row layout differs, a cast or index fails, the catch logs
 * it, and the method still returns "".
 */
public class list_bind {
    /**
     * A single instance created at class load, used here only to reach styleHelper.
     */
    private static list_bind mostCurrent = new list_bind();
    /**
     * Must be assigned before any bind that loads an image. While it is null, Load throws, the
     * exception is logged, and the rest of the row stays unbound.
     */
    public static JK_Glide imageLoader =null;

    /**
     * Initialize sets every string to "", not null, so the equals checks in the binds do not throw
     * on a fresh model.
     */
    public static class _categoryproduct_model{
        public boolean IsInitialized;
        public  int id ;
        public  int sub_count ;
        public int item_count ;
        public String title ;
        public String img_url ;
        public String parent_id ;
        public  String CAT_TYPE ;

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
     * price stays a String because it may not be numeric. buy_score may hold the literal text
     * "null".
     */
    public static class _product_model{
        public boolean IsInitialized;
        public int id ;
        public String title ;
        public String img_url ;
        public String price ;
        public String buy_score ;


        public void Initialize() {
            IsInitialized = true;
            id=0;
            title="";
            img_url="";
            price="";
            buy_score="";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }
    public static class _subscription_model{
        public boolean IsInitialized;
        public int id ;
        public  int status ;
        public int day_count  ;
        public String title ;
        public String main_price ;
        public String discount_price ;
        public String  online_payment_link;
        public void Initialize() {
            IsInitialized = true;
            id=0;
            status=0;
            day_count=0;
            title="";
            main_price="";
            discount_price="";
            online_payment_link="";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Every field is a String. row_type "1" selects the green colour and anything else selects
     * red.
     */
    public static class _credit_transaction_model{
        public boolean IsInitialized;
        public String id ;
        public String amount ;
        public String title ;
        public String percent_value ;
        public String row_type ;

        public String create_at ;
        public String expire_at ;

        public void Initialize() {
            IsInitialized = true;
            id="";
            amount="";
            title="";
            percent_value="";
            row_type="";

            create_at="";
            expire_at="";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }



    /**
     * Expected layout: panel child 0 is the outer card. Its child 0 is a top card whose child 0 is
     * the image. Child 1 is the type label and child 2 the title. In list mode the row is full
     * width and 85 dip high; in grid mode it is square.
     */
    public static String _onbind_product_category_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel,
                                                       int index, anywheresoftware.b4a.objects.collections.List items, boolean isGrid) throws Exception{
        try {
            _categoryproduct_model category_model =(_categoryproduct_model) items.Get(index);
            Mellalix_CardView cardv =new Mellalix_CardView();
            cardv=(Mellalix_CardView)(cardv.ConvertToWrapper(new Mellalix_CardView() , (CustomCardView) panel.GetView((int) (0)).getObject()));
            Mellalix_CardView cardTop =new Mellalix_CardView();
            cardTop = (Mellalix_CardView) (cardTop.ConvertToWrapper(new Mellalix_CardView() , (CustomCardView) cardv.getPanel().GetView((int) (0)).getObject()));
            ImageViewWrapper img_cat = new ImageViewWrapper();
            img_cat= (ImageViewWrapper) (img_cat.ConvertToWrapper(new ImageViewWrapper() , (ImageView) cardTop.getPanel().GetView((int) (0)).getObject()));

            LabelWrapper lb_type= new LabelWrapper();
            lb_type= (LabelWrapper)  (lb_type.ConvertToWrapper(new LabelWrapper() , (TextView) cardv.getPanel().GetView((int) (1)).getObject()));
            LabelWrapper lb_title =new LabelWrapper();
            lb_title = (LabelWrapper) (lb_title.ConvertToWrapper(new LabelWrapper() , (TextView) cardv.getPanel().GetView((int) (2)).getObject()));
            JK_GlideRequestOptions opt= new JK_GlideRequestOptions();
            // The image is requested even when img_url is "".
            imageLoader.Load(category_model.img_url).Apply(opt.CenterCrop()).Into(img_cat);
            if (category_model.img_url.equals("")){
                lb_type.setVisible(false);
            }else {
                lb_type.setVisible(true);
            }
            lb_title.setText(BA.ObjectToCharSequence(category_model.title));
            // This runs after the visibility choice above, so in list mode the type label is
            // hidden even when an image URL is present.
            if (isGrid==false){
                lb_type.setVisible(false);
                panel.setWidth((int)(Common.PerXToCurrent(100f ,ba)));
                panel.setHeight(Common.DipToCurrent((int) 85));
            }else {
                // The row takes a third of the screen width, truncated, and is made square. For
                // example, 1000 px gives 333.33, cast to 333, so width and height are both 333.
                int tmp1 = Common.PerXToCurrent(100 , ba);
                double tmp =(double) tmp1;
                tmp=tmp/3  ;
                int x = (int) tmp;
                panel.setWidth(x);
                panel.setHeight(panel.getWidth());
            }
            // Centring reads the card's current size after the panel is resized. For example, with
            // a 360 px panel and a 301 px card, 180 - 150.5 = 29.5, cast to 29. A card larger than
            // the panel gets a negative offset.
            double top =panel.getHeight();
            top=top/2;
            double ht_d = cardv.getHeight();
            ht_d=ht_d/2;
            top=top-ht_d ;
            cardv.setTop((int) top);

            double left =panel.getWidth();
            left=left/2;
            double wd_d = cardv.getWidth();
            wd_d=wd_d/2;
            left=left-wd_d ;
            cardv.setLeft((int) left);


        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // Every failure in this bind ends here and is logged. The method still returns "", so
            // the caller cannot tell a failed bind from a successful one.
            anywheresoftware.b4a.keywords.Common.LogImpl("327656231", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Expected layout: panel child 0 is the card. Its child 0 is a top card holding the image at 0
     * and the score label at 2. Card children 1 and 2 are the title and price. The panel is sized
     * from width and high.
     */
    public static String _onbind_product_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel,
                                              int index,  anywheresoftware.b4a.objects.collections.List items ,float width , float high) throws Exception
    {

        try {
            _product_model pr_model = (_product_model) items.Get(index);

            Mellalix_CardView cardv = new Mellalix_CardView();
            cardv = ( Mellalix_CardView)  (cardv.ConvertToWrapper(new  Mellalix_CardView() , (CustomCardView) panel.GetView((int) (0)).getObject()));

            Mellalix_CardView cardTop =new  Mellalix_CardView();
            cardTop = ( Mellalix_CardView) (cardTop.ConvertToWrapper(new  Mellalix_CardView() , (CustomCardView) cardv.getPanel().GetView((int) (0)).getObject()));


            ImageViewWrapper img_product= new ImageViewWrapper();
            img_product= (ImageViewWrapper) (img_product.ConvertToWrapper(new ImageViewWrapper() , (ImageView) cardTop.getPanel().GetView((int) (0)).getObject()));

            LabelWrapper lb_buy_score = new LabelWrapper();
            lb_buy_score =    (LabelWrapper) (lb_buy_score.ConvertToWrapper(new LabelWrapper() , (TextView) cardTop.getPanel().GetView((int) (2)).getObject()));

            LabelWrapper lb_title = new LabelWrapper();
            lb_title = (LabelWrapper)   (lb_title.ConvertToWrapper(new LabelWrapper() , (TextView) cardv.getPanel().GetView((int) (1)).getObject()));

            LabelWrapper lb_price =new LabelWrapper();
            lb_price = (LabelWrapper) (lb_price.ConvertToWrapper(new LabelWrapper() , (TextView) cardv.getPanel().GetView((int) (2)).getObject()));

            JK_GlideRequestOptions opt = new JK_GlideRequestOptions();
            imageLoader.Load(pr_model.img_url).Apply(opt.CenterCrop().Placeholder(mostCurrent.styleHelper._get_placeholder(ba,"product").getObject())).Into(img_product);


            lb_title.setText(BA.ObjectToCharSequence(pr_model.title));
            // Only numeric prices are formatted and get the unit suffix. Any other text is shown
            // as it is.
            if (  anywheresoftware.b4a.keywords.Common.IsNumber(pr_model.price))
            {
                lb_price.setText(BA.ObjectToCharSequence(  mostCurrent.styleHelper._number_to_priceformat(ba,pr_model.price) +" تومان"   )  );
            }else
            {
                lb_price.setText(BA.ObjectToCharSequence(pr_model.price));
            }

            // The check is against the text "null", not a Java null. A field that really is null
            // throws here, and the catch logs it, so the panel is never sized or centred.
            if (pr_model.buy_score.equals("null") == false) {
                lb_buy_score.setText(BA.ObjectToCharSequence(pr_model.buy_score + " امتیاز"));
                lb_buy_score.setVisible(true);
            } else {
                lb_buy_score.setText(BA.ObjectToCharSequence(""));
                lb_buy_score.setVisible(false);
            }
            // The size must be set before the centring below, which reads the panel's new width
            // and height.
            panel.setHeight((int) (high));
            panel.setWidth((int) (width));


            double top =panel.getHeight();

            top=top/2;

            double ht_d = cardv.getHeight();
            ht_d=ht_d/2;
            top=top-ht_d ;

            cardv.setTop((int) top);


            double left =panel.getWidth();
            left=left/2;
            double wd_d = cardv.getWidth();
            wd_d=wd_d/2;
            left=left-wd_d ;
            cardv.setLeft((int) left);



        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("327787304", BA.ObjectToString(Common.LastException(ba)), 0);
        }






        return "";
    }

    /**
     * Starts the resumable sub on processBA when present, otherwise on ba. Nothing is returned to
     * the caller.
     */
    public static void _onbind_rankmainlist_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel,
                                                 int index, anywheresoftware.b4a.objects.collections.List items ,float width , float high) throws Exception
    {
        new ResumableSub_OnBind_RankMainList_item(null, ba, panel, index, items, width, high)
                .resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * The panel is sized first so the centring below uses width and high. The card is at panel
     * child 0, with the name label at 0 and the price label at 1.
     */
    public static String _onbind_subscriptionlist_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel,
                                                       int index, anywheresoftware.b4a.objects.collections.List items , float width, float high) throws Exception
    {
        try {

            panel.setWidth((int) (width));
            panel.setHeight((int) (high));






            Mellalix_CardView cardSubscription = new Mellalix_CardView();
            cardSubscription=(Mellalix_CardView) (cardSubscription.ConvertToWrapper(new Mellalix_CardView() , (CustomCardView) panel.GetView((int) (0)).getObject()));

            LabelWrapper lb_subScription_name = new LabelWrapper();
            lb_subScription_name =  (LabelWrapper) (lb_subScription_name.ConvertToWrapper(new LabelWrapper() , (TextView) cardSubscription.getPanel().GetView((int) (0)).getObject()));


            LabelWrapper lb_subsType_name = new LabelWrapper();
            lb_subsType_name = (LabelWrapper) (lb_subsType_name.ConvertToWrapper(new LabelWrapper() , (TextView) cardSubscription.getPanel().GetView((int) (1)).getObject()));

            _subscription_model subscription_model = new _subscription_model();
            subscription_model= (_subscription_model) (items.Get(index));

            lb_subScription_name.setText(BA.ObjectToCharSequence(subscription_model.title) );
            // Despite its name, this holds _black_color. It colours the single price, or the
            // second (discounted) price when two are shown.
            int red_color_dark = mostCurrent.styleHelper._black_color;
            // The prices are compared as text, so "1000" and "1,000" count as different and get
            // the two-price layout. In that layout the main price sits on the first line in red at
            // size 14, followed by the discount in bold at size 15.
            if (subscription_model.discount_price.equals(subscription_model.main_price)){
                lb_subsType_name.setText(BA.ObjectToCharSequence(
                        mostCurrent.styleHelper._csbulider_one_price_text(
                                ba
                                ,mostCurrent.styleHelper._number_to_priceformat(ba,subscription_model.discount_price)
                                ,red_color_dark
                                ,mostCurrent.styleHelper._font_regular(ba)
                                ,14).Append(
                                BA.ObjectToCharSequence(" تومان"))
                        .getObject()));

            }else {
                lb_subsType_name.setText(BA.ObjectToCharSequence(
                        mostCurrent.styleHelper._csbulider_two_price_text(
                                ba
                                ,mostCurrent.styleHelper._number_to_priceformat(ba,subscription_model.main_price)+"\n"
                                ,mostCurrent.styleHelper._number_to_priceformat(ba,subscription_model.discount_price)
                                ,mostCurrent.styleHelper._red_color
                                ,mostCurrent.styleHelper._font_regular(ba)
                                ,14
                                ,red_color_dark
                                ,mostCurrent.styleHelper._font_bold(ba)
                                ,15).Append(
                                BA.ObjectToCharSequence(" تومان"))

                        .getObject()));



            }

            int lef = panel.getWidth() ;
            double left = (double) lef ;
            left=left/2;
            double wd_left = cardSubscription.getWidth();
            wd_left=wd_left/2;
            left=left-wd_left ;
            cardSubscription.setLeft((int) left);


            int tp = panel.getHeight() ;
            double top = (double)  tp;
            top=top/2;
            double wd_top = cardSubscription.getHeight() ;
            wd_top=wd_top/2;
            top=top-wd_top ;
            cardSubscription.setTop((int) top);





        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("329163550", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }


    /**
     * The panel is sized first. Card children 0 to 4 are the amount, row type, title, percent and
     * date labels.
     */
    public static String _onbind_transaction_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper panel,
                                                   int index, anywheresoftware.b4a.objects.collections.List items ,float width , float high) throws Exception
    {
        try {

            panel.setWidth((int) (width));
            panel.setHeight((int) (high));

            Mellalix_CardView cardTransaction = new Mellalix_CardView();
            cardTransaction=(Mellalix_CardView) (cardTransaction.ConvertToWrapper(new Mellalix_CardView() , (CustomCardView) panel.GetView((int) (0)).getObject()));


            LabelWrapper lb_amount = new LabelWrapper();
            lb_amount =  (LabelWrapper) (lb_amount.ConvertToWrapper(new LabelWrapper() , (TextView) cardTransaction.getPanel().GetView((int) (0)).getObject()));

            LabelWrapper lb_row_type = new LabelWrapper();
            lb_row_type = (LabelWrapper) (lb_row_type.ConvertToWrapper(new LabelWrapper() , (TextView) cardTransaction.getPanel().GetView((int) (1)).getObject()));

            LabelWrapper lb_title = new LabelWrapper();
            lb_title =   (LabelWrapper) (lb_title.ConvertToWrapper(new LabelWrapper() , (TextView) cardTransaction.getPanel().GetView((int) (2)).getObject()));

            LabelWrapper lb_precent = new LabelWrapper();
            lb_precent =  (LabelWrapper) (lb_precent.ConvertToWrapper(new LabelWrapper() , (TextView) cardTransaction.getPanel().GetView((int) (3)).getObject()));

            LabelWrapper lb_date = new LabelWrapper();
            lb_date =  (LabelWrapper) (lb_date.ConvertToWrapper(new LabelWrapper() , (TextView) cardTransaction.getPanel().GetView((int) (4)).getObject()));




            _credit_transaction_model tr =new _credit_transaction_model();
            tr= (_credit_transaction_model) (items.Get(index));


            int current_color =0;

            // Only the exact text "1" gives the green colour. Any other value, including "", "0"
            // or "null", falls through to red.
            if (tr.row_type.equals(BA.NumberToString(1))){
                /// Green
                current_color=mostCurrent.styleHelper._green_color;
            }else {
                /// red
                current_color=mostCurrent.styleHelper._red_color;
            }

            lb_amount.setText(BA.ObjectToCharSequence(
                    mostCurrent.styleHelper._csbulider_one_price_text(
                            ba
                            , mostCurrent.styleHelper._number_to_priceformat(ba, tr.amount)
                            , current_color
                            , mostCurrent.styleHelper._font_bold(ba)
                            , 14)
                            .Append(BA.ObjectToCharSequence(mostCurrent.styleHelper._add_toman_text(ba, current_color, mostCurrent.styleHelper._font_regular(ba)).getObject()))
                            .getObject()));

            // The row-type label gets a background in the row colour with alpha 255 (fully opaque)
            // and a 25 dip radius.
            lb_row_type.setBackground(mostCurrent.styleHelper._rounded_drawable(
                    ba,
                    mostCurrent.styleHelper._color_with_alpha(ba,current_color,255),
                    Common.DipToCurrent(25)
                    ,0
                    ,0)
                    .getObject());


            // The literal text "null" is replaced by a fixed fallback title.
            if (tr.title.equals("null")==false) {
                lb_title.setText(BA.ObjectToCharSequence(tr.title));
            }else {
                lb_title.setText(BA.ObjectToCharSequence("نامشخص"));
            }

            // When create_at is "null", the date label's text is left as it was, not cleared.
            if (tr.create_at.equals("null")==false){
                lb_date.setText(BA.ObjectToCharSequence(tr.create_at));
            }


            // Shown only for numeric text, for example "12.5" becomes "12.5%". Otherwise the label
            // is hidden.
            if(Common.IsNumber(tr.percent_value)==true){
                lb_precent.setText(BA.ObjectToCharSequence(tr.percent_value +"%"));
                lb_precent.setVisible(true);
            }else {
                lb_precent.setVisible(false);
            }



            double lf =panel.getWidth() ;
            lf=lf/2;
            double clf =cardTransaction.getWidth();
            clf=clf/2;
            lf=lf-clf;
            cardTransaction.setLeft((int) lf);


            double tp =panel.getHeight() ;
            tp=tp/2;
            double ctp =cardTransaction.getHeight();
            ctp=ctp/2;
            tp=tp-ctp;
            cardTransaction.setTop((int) tp);


        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("330867503", BA.ObjectToString(Common.LastException(ba)), 0);
        }



        return "";
    }
}
