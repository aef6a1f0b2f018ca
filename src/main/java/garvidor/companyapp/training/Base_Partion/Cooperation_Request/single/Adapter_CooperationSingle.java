/*
 * Shows a list of cooperation messages in a RecyclerView, one card per message, and styles each
 * card by the message's type. The caller supplies the list through setData. The adapter keeps the
 * caller's list itself, and getData hands back that same reference.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSingleApi;
import garvidor.companyapp.training.R;

public class Adapter_CooperationSingle extends RecyclerView.Adapter<Adapter_CooperationSingle.ViewHolder> {
    private List<CooperationSingleApi.Message> listinfo;
    private Context continst;

    public Adapter_CooperationSingle(Context continst) {
        this.continst = continst;

    }

    public List<CooperationSingleApi.Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet, because listinfo starts
        // null.
        return listinfo.size();
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the card takes the RecyclerView's
        // layout params without being added to the parent here.
        View view = LayoutInflater.from(continst).
                inflate(R.layout.item_cooperation_single, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvUser.setText(listinfo.get(position).getUser());
        holder.tvTitle.setText(listinfo.get(position).getDescription());
        holder.tvCreatedAt.setText(listinfo.get(position).getCreated_at());
        // Every branch sets all three visibilities because holders are recycled. Without this, a
        // type 1 row reused for another type would keep tvUser visible. Type 1 gets a fixed
        // colour, with the sender shown and vRight visible. Any other type, 0 or 2 alike, gets
        // white, with the sender hidden and vLeft visible.
        if (listinfo.get(position).getType()==1){
            holder.cvBg.setCardBackgroundColor(Color.parseColor("#98fb98"));

            holder.tvUser.setVisibility(View.VISIBLE);
            holder.vLeft.setVisibility(View.GONE);
            holder.vRight.setVisibility(View.VISIBLE);
        }else {
            holder.cvBg.setCardBackgroundColor(continst.getResources().getColor(R.color.white));
            holder.tvUser.setVisibility(View.GONE);
            holder.vLeft.setVisibility(View.VISIBLE);
            holder.vRight.setVisibility(View.GONE);

        }


    }


    public void setData(List<CooperationSingleApi.Message> listinfo) {
        // Does not notify the adapter, so callers must call a notify method after replacing the
        // list.
        this.listinfo = listinfo;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUser)
        public TextView tvUser;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;

        @BindView(R.id.vLeft)
        public View vLeft;

        @BindView(R.id.vRight)
        public View vRight;

        @BindView(R.id.cvBg)
        public CardView cvBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife looks up the matching ViewHolder binding class and fills the fields
            // above. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
