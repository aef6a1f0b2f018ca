/*
 * Shows cooperation records in a RecyclerView, inflating one row per record and filling its title,
 * description, creation time, status text and colour, and an unread-message badge. setData must be
 * called before the list is laid out, because getItemCount reads the list without a null check.
 * setData keeps the given list object, and getData returns that same object. Tapping a row clears
 * its message count, redraws that row and opens the single-cooperation screen for the record's id.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.R;

public class Adapter_CooperationList extends RecyclerView.Adapter<Adapter_CooperationList.ViewHolder> {

    private Context continst;
    private List<CooperationListApi.CooperationData> listinfo;

    public Adapter_CooperationList(Context context) {
        continst = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        View view= LayoutInflater.from(continst).inflate(R.layout.item_cooperation_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(listinfo.get(position).getTitle());
        holder.tvDes.setText(listinfo.get(position).getDescription());
        holder.tvCreatedAt.setText(listinfo.get(position).getCreated_at());
        holder.tvStatus.setText(listinfo.get(position).getStatus_text());

        // The status colour string comes from the record and goes through Color.parseColor, which
        // accepts "#ff9f00" but throws for "ff9f00" or null. Any exception is swallowed, so the
        // text keeps its current colour.
        try {
            holder.tvStatus.setTextColor(Color.parseColor( listinfo.get(position).getStatus_color()));
        } catch (Exception  e) {
        }

        holder.cvItem.setOnClickListener(view -> {
            // The count is zeroed before notifyItemChanged, so the rebind of this row takes the
            // else branch below and hides the badge.
            listinfo.get(position).setMessage_count(0);
            notifyItemChanged(position);
            // The record's id is passed to the single screen under the "cooperation_id" extra.
            continst.startActivity(new Intent(continst, Act_CooperationSingle.class).putExtra("cooperation_id",
                    listinfo.get(position).getId()));
        });

        // For example, a count of 3 shows the badge with "3", while 0 or a negative count hides
        // it. The GONE branch is needed because recycled rows may still show an earlier row's
        // badge.
        if (listinfo.get(position).getMessage_count()>0){
            holder.tvBadge.setText(""+listinfo.get(position).getMessage_count());
            holder.tvBadge.setVisibility(View.VISIBLE);
        }else {
            holder.tvBadge.setVisibility(View.GONE);

        }


    }

    public void setData(List<CooperationListApi.CooperationData> data) {
        listinfo = data;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<CooperationListApi.CooperationData> getData(){
        return listinfo;
    }

    /**
     * Row view holder. ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, so these ids must exist in item_cooperation_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDes)
        public TextView tvDes;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvBadge)
        public TextView tvBadge;

        @BindView(R.id.cvItem)
        public View cvItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Maps a status key to a label and colour: "pending", "confirmed" and "rejected" each get
     * their own pair, and any other key gives an empty label in black. status must not be null,
     * because equals is called on it.
     */
    private void getStaus(TextView tvStatus, String status, Context context) {
        String staus_text = "";
        int staus_color = context.getResources().getColor(R.color.black);

        if (status.equals("pending")) {
            staus_color = context.getResources().getColor(R.color.violet_ff9f00);
            staus_text = "در حال بررسی";
        } else if (status.equals("confirmed")) {
            staus_color = context.getResources().getColor(R.color.green);
            staus_text = "تایید شده";
        } else if (status.equals("rejected")) {
            staus_color = context.getResources().getColor(R.color.red_d84126);
            staus_text = "رد شده";
        }
        tvStatus.setText(staus_text);
        tvStatus.setTextColor(staus_color);
    }
}
