/*
 * Shows items as image-and-title rows and routes taps by the type fixed at construction. Category
 * types open Act_Category_Single and blog opens Act_BlogSingle, both with the item's uuid under
 * product_uuid; any other type ignores taps. Images load through Glide from the stored file base
 * URL joined with the item's image path.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * A home section of items shown by their image and title (ads, stories, categories, teachers,
 * blogs). A category opens its page, a blog its post; the other types open nothing.
 */
public class Adapter_Image_Title extends RecyclerView.Adapter<Adapter_Image_Title.ItemViewHolder> {
    /**
     * type is compared to these constants with equals, so a caller must pass exactly these strings
     * for a tap to open anything.
     */
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_CATEGORY_AMAZING = "category_amazing";
    public static final String TYPE_BLOG = "blog";
    private final Context continst;
    private final String type;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Slider> listinfo = new ArrayList<>();

    public Adapter_Image_Title(Context ctx, String type) {
        continst = ctx;
        this.type = type;
        sharedPreference = new ClsSharedPreference(ctx);
    }

    /**
     * Unlike Adapter_Carets, this does not notify the RecyclerView. After changing the list of an
     * attached adapter, the caller must call notifyDataSetChanged.
     */
    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_image;
        public final TextView tv_title;

        public ItemViewHolder(View v) {
            super(v);
            iv_image = v.findViewById(R.id.iv_image);
            tv_title = v.findViewById(R.id.tv_title);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_image_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final Obj_Slider item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // Plain string concatenation: a base of ".../files/" and an image "a.jpg" load
        // ".../files/a.jpg". The placeholder shows until the load ends, and dontAnimate drops the
        // fade so recycled rows swap images at once.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            if (type.equals(TYPE_CATEGORY) || type.equals(TYPE_CATEGORY_AMAZING)) {
                intent = new Intent(continst, Act_Category_Single.class);
                // Both category types open the same screen; only the amazing one adds the type
                // extra, so its absence marks a plain category.
                if (type.equals(TYPE_CATEGORY_AMAZING)) intent.putExtra("type", "category_amazing_param");
            } else if (type.equals(TYPE_BLOG)) {
                intent = new Intent(continst, Act_BlogSingle.class);
            } else {
                // Any type other than the three constants builds no intent, so the tap has no
                // effect.
                return;
            }
            intent.putExtra("product_uuid", item.getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
