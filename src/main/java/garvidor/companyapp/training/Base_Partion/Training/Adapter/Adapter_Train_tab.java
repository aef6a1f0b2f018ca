package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

/**
 * Stand-in for the larger program's tab strip of the training pages: its tabs are the larger
 * program's; this part holds the tab click that ClickDispatcher kind 14 calls.
 */
public abstract class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {

    public Adapter_Train_tab(ViewPager viewPager) {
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
