/*
 * Supplies a ViewPager with one page per Obj_Slider. Each page inflates item_slider and has Glide
 * load an image whose address is the stored file URL followed by the item's image path. The
 * inflated view is added to and removed from the container directly, and it also serves as the
 * page key that isViewFromObject compares.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** The pages of an image slider, one image each. */
public class ImageSlideAdapter extends PagerAdapter {
    private final Context continst;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Slider> list_info;

    public ImageSlideAdapter(Context context, List<Obj_Slider> list_info) {
        continst = context;
        this.list_info = list_info;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * notifyDataSetChanged makes the pager read getCount again, because ViewPager throws if the
     * count changes without this call.
     */
    public void setList_info(List<Obj_Slider> list_info) {
        this.list_info = list_info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list throws here, and an empty list gives no pages.
        return list_info.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container below. Passing true
        // would return the container instead of the page.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_slider, container, false);
        ImageView iv_slider = view.findViewById(R.id.iv_slider);
        // The file URL is read from preferences for each page built, and the image path is
        // appended to it.
        Glide.with(continst).load(sharedPreference.get_file_url() + list_info.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_slider);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
