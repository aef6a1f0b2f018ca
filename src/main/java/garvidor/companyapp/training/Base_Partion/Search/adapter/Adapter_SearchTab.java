/*
 * Draws the tab headers of a RecyclerTabLayout linked to a ViewPager whose adapter must be a
 * ViewPager_Forum. The tab count and titles come from that pager adapter. Configs read once from
 * Splash at construction decide the tab width, and typePage can override it. The tab at the
 * indicator position is highlighted, and tapping a tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;


import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    private ViewPager_Forum mAdapater;
    private Context context;
    private String typePage;
    /**
     * Lives in the adapter, so it is shared by all tabs. It starts true and can only turn false,
     * which then persists for every later bind.
     */
    private boolean shop_active = true;
    private List<Obj_Configs> configs;

    public Adapter_SearchTab(Context con, ViewPager viewpagerr, String typePage) {
        super(viewpagerr);
        context = con;
        // The cast throws ClassCastException unless the pager already has a ViewPager_Forum
        // adapter.
        mAdapater = (ViewPager_Forum) viewpagerr.getAdapter();
        configs = new ArrayList<>();
        this.typePage = typePage;

        // Configs are copied once, so later changes to the stored configs are not seen by this
        // adapter.
        configs.addAll(Splash.GetConfigs(con));
    }

    public int getItemCount() {
        return mAdapater.getCount();
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.BindData(position);

    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;

        @BindView(R.id.view_comment)
        public View view_comment;

        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void goToPage(View v) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        /**
         * Lets code holding a ViewHolder trigger the same page switch as a tap.
         */
        public static void onPageClick(ViewHolder holder, View v) {
            holder.goToPage(v);
        }

        public void BindData(final int position) {
            // The scan stops at the first config with type 11 and status 0.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getType() == 11 && configs.get(i).getStatus() == 0) {
                    shop_active = false;
                    break;
                }
            }

            // Tab width is a quarter of the screen width, or a third once the flag is cleared. For
            // example, 1080 pixels gives 270 or 360.
            if (shop_active)
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.MATCH_PARENT));
            else
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));

            // This page type overrides both widths with half the screen, for example 540 pixels.
            // typePage must be non-null.
            if (typePage.equals("basket_train_param")) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT));
            }


            title.setText(mAdapater.getPageTitle(position));

            title.setText(mAdapater.getPageTitle(position));
            // The selected tab gets the primary text colour, a transparent background and a
            // visible underline view. Every other tab is grey on white with the underline gone.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // A tap sets the pager's current item to this holder's adapter position.
            itemView.setOnClickListener(this::goToPage);

        }

    }
}
