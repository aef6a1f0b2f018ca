/*
 * Shows Obj_Data rows with title, category, price label, image and a basket button. setData swaps
 * in the list, onCreateViewHolder inflates item_trains_alltrains, and onBindViewHolder fills each
 * recycled holder and wires a tap that opens a product screen chosen by kind and by the percent
 * flag in ClsSharedPreference. kind is fixed at construction, so every row of one adapter takes
 * the same branches.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Rows of trainings (kind "train", with the basket button) or of shop products (kind "shop");
 * prices follow Adapter_Search's rules and a tap opens the product.
 */
public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.ViewHolder> {
    private final Context continst;
    private final String kind;
    /**
     * One preference object, built from the constructor's context, is read for the file URL on
     * each bind and for the percent flag on each tap.
     */
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo = new ArrayList<>();

    public Adapter_TrainsProduct_All(Context context, String kind) {
        continst = context;
        this.kind = kind;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the given list itself, not a copy; a null list makes getItemCount throw.
     */
    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_category.setText(item.getCategory_title());
        // Reset first because a recycled holder may still be INVISIBLE from an earlier row priced
        // -1 or -3.
        holder.tv_price.setVisibility(View.VISIBLE);
        // The price is a string code; a null price throws here, since a switch on a String
        // dereferences it.
        switch (item.getPrice()) {
            // The codes 0 and -2 get fixed labels, while -1 and -3 hide the price but keep its
            // space, as INVISIBLE still takes part in layout.
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
            case "-3":
                holder.tv_price.setVisibility(View.INVISIBLE);
                break;
            case "-2":
                holder.tv_price.setText("ثبت نام شده");
                break;
            default:
                // Any other value, for example "150000", goes through GetMoneyFormat, then
                // replaceEngToArb, and gets the currency word appended.
                holder.tv_price.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(item.getPrice())) + " تومان");
                break;
        }
        // The image URL is the stored file URL followed by the item's path, joined with no
        // separator added here.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);
        // The listener is replaced on every bind and captures this row's item, so a recycled
        // holder opens the product now shown.
        holder.click_item.setOnClickListener(v -> {
            Intent intent;
            if (kind.equals("shop")) {
                intent = new Intent(continst, Act_ShopProductSingle.class);
            } else if (sharedPreference.get_Percent_Active()) {
                intent = new Intent(continst, Act_Training_Single_Percent.class);
            } else {
                intent = new Intent(continst, Act_Training_Single.class);
            }
            // Every target screen gets the item's uuid under product_uuid.
            intent.putExtra("product_uuid", item.getUuid());
            continst.startActivity(intent);
        });
        // Any kind other than "shop" is treated as a training; a null kind makes the first bind
        // throw.
        if (kind.equals("shop")) {
            holder.ivAddBasket.setVisibility(View.GONE);
        } else {
            // Training rows hand the uuid, the basket button and the price code to
            // UtilsBasketTrain.
            UtilsBasketTrain.setConfigAndClickAddBasket(continst, item.getUuid(), holder.ivAddBasket, item.getPrice());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;
        @BindView(R.id.ivAddBasket)
        public ImageView ivAddBasket;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through Adapter_TrainsProduct_All$ViewHolder_ViewBinding;
            // the returned Unbinder is dropped, so the views stay bound for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
