/*
 * Feeds a RecyclerView with search results, one row per Obj_Search in the list given to setData.
 * onCreateViewHolder inflates a row whose views ButterKnife binds into ViewHolder.
 * onBindViewHolder then fills the title, category, price, struck-through old price, preparer line
 * and image. It also sets a click that opens a detail screen chosen from the item's type string
 * and the adapter's type code. Price text goes through a general switch, and for type 4 a second
 * switch then rewrites it so that a discount price is preferred. The list and type are shared by
 * every row, and the price field is scratch state overwritten on each bind.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;


import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {
    /**
     * Overwritten on every bind, so it only ever holds a value from the most recently bound row.
     */
    private String price;

    private List<Obj_Search> listinfo;
    private Context continst;
    /**
     * Fixed at construction. Values 1 and 2 enable navigation for "product" items and the basket
     * button, and 4 enables the discount-price pass.
     */
    private int type;
    private FrameLayout.LayoutParams layoutParams;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;


    /**
     * Returns the same list reference that was passed to setData.
     */
    public List<Obj_Search> getData() {
        return listinfo;
    }

    public Adapter_Search(Context context, int type_status) {
        continst = context;
        type = type_status;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(context);
    }


    @Override
    public int getItemCount() {
        // listinfo starts null, so setData must run before the RecyclerView asks for a count.
        return listinfo.size();
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        // A switch on a null String throws NullPointerException, so every item needs a non-null
        // price.
        price = listinfo.get(position).getPrice();
        // The prices "0", "-1", "-2" and "-3" are matched as exact strings. Any other value is
        // passed through GetMoneyFormat and replaceEngToArb, and the currency word is appended.
        // A recycled row may come with its price hidden.
        holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
        switch (price) {
            case "0":
                holder.tv_price_item_trains_allTrains.setText("رایگان");
                break;
            case "-1":
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                break;
            case "-3":
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                break;
            case "-2":
                holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
                holder.tv_price_item_trains_allTrains.setText("ثبت نام شده");
                break;
            default:
                holder.tv_price_item_trains_allTrains.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }


        // The old price shows only when it is longer than one character. For example, "0" (length
        // 1) or "" hides it.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else {
            holder.tv_display_price.setVisibility(View.GONE);
            // The text is cleared as well as hidden because the type 4 pass below decides
            // visibility from this text's length.
            holder.tv_display_price.setText("");
        }
        // Only null hides the preparer line. An empty string still leaves an empty line visible.
        if (listinfo.get(position).getPrepared() != null) {
            holder.tvTeacher.setVisibility(View.VISIBLE);
            holder.tvTeacher.setText(listinfo.get(position).getPrepared());
        } else {
            holder.tvTeacher.setVisibility(View.GONE);
            holder.tvTeacher.setText("");

        }
        // The type 4 pass uses the discount price when it has more than two characters, for
        // example "90000", and moves the regular price into the struck-through view.
        // getDiscount_price must be non-null here, because its length is read unconditionally.
        if (type == 4) {
            price = listinfo.get(position).getDiscount_price().length() > 2 ? listinfo.get(position).getDiscount_price() : listinfo.get(position).getPrice();
            // Only "0" and "-1" are special here. "-2", "-3" and every other value reach the
            // default branch and are shown as a formatted amount.
            switch (listinfo.get(position).getPrice()) {
                case "0":

                    holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
                    holder.tv_price_item_trains_allTrains.setText("رایگان");
                    break;
                case "-1":
                    holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                    break;
                default:
                    holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
                    if (listinfo.get(position).getDiscount_price().length() > 2) {
                        holder.tv_price_item_trains_allTrains.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                        holder.tv_display_price.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else
                        holder.tv_price_item_trains_allTrains.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }
            // When no discount or old price was set, the text is still the "" from the earlier
            // else branch, so the view is hidden.
            if (holder.tv_display_price.getText().toString().length() == 0)
                holder.tv_display_price.setVisibility(View.GONE);
            else
                holder.tv_display_price.setVisibility(View.VISIBLE);
        }
        // The URL is the stored file base URL concatenated directly with the item's image path.
        // The placeholder shows until Glide finishes loading.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        // The image size comes from Global.getSizeScreen. For example, 1080 gives a 360 by 270
        // image.
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_train.setLayoutParams(params);
        // The click reads the item through the position captured at bind time, so it relies on the
        // list still holding the same item at that index.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Routing: "shopProduct" always opens the shop product screen. For "product", type
                // 1 opens the training screen (the percent variant when that preference is on),
                // and type 2 does the same only when next_level is 1, otherwise it opens the
                // course screen. Any other combination returns without starting anything.
                if (listinfo.get(position).getType().equals("shopProduct")) {
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                } else if (listinfo.get(position).getType().equals("product")) {
                    if (type == 1) {
                        if (sharedPreference.get_Percent_Active()) {
                            intent = new Intent(continst, Act_Training_Single_Percent.class);
                        } else
                            intent = new Intent(continst, Act_Training_Single.class);
                    } else if (type == 2) {
                        if (listinfo.get(position).getNext_level() == 1) {
                            if (sharedPreference.get_Percent_Active()) {
                                intent = new Intent(continst, Act_Training_Single_Percent.class);
                            } else
                                intent = new Intent(continst, Act_Training_Single.class);
                        } else
                            intent = new Intent(continst, Act_Course_Single_New.class);

                    } else return;
                } else return;
                // Every target screen receives the item uuid under the key "product_uuid".
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        // For other types the basket icon is left as the layout inflates it.
        if (type == 1 || type == 2) {
            UtilsBasketTrain.setConfigAndClickAddBasket(continst, listinfo.get(position).getUuid(), holder.ivAddBasket, listinfo.get(position).getPrice());
        }
    }


    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's stored context. attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the reference without notifying observers, so the caller must trigger a refresh after
     * replacing the list on a laid-out view.
     */
    public void setData(List<Obj_Search> list) {
        listinfo = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;

        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;

        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price_item_trains_allTrains;

        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;

        @BindView(R.id.tvTeacher)
        public TextView tvTeacher;

        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        @BindView(R.id.ivAddBasket)
        public ImageView ivAddBasket;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight annotated fields from itemView. Each id must exist in
            // item_trains_alltrains.
            ButterKnife.bind(this, itemView);
        }
    }
}
