package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

/**
 * Stand-in for the larger program's tab strip of the favourites pages: its tabs are the larger
 * program's; this part holds the tab click that ClickDispatcher kind 15 calls.
 */
public abstract class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {

    public Adapter_ViewPagerUserFav(ViewPager viewPager) {
        super(viewPager);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public static void onTabClicked(ViewHolder target, View v) {
            target.goToPage(v);
        }

        private void goToPage(View v) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }
}
