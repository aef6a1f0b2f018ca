/*
 * Shows wallet payment history as table rows in a RecyclerView, each with a date, a
 * money-formatted price, a row number counted from 1 and a payment type name. The adapter starts
 * with an empty list. setData swaps in a caller's list without notifying the RecyclerView, so the
 * caller has to trigger a refresh. getData hands back that same live list.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {
    private List<Obj_History_Wallet> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_History_Wallet(Context context) {
        continst = context;
        // Starting with an empty list keeps getItemCount at zero until setData is called.
        listinfo = new ArrayList<>();
        number_formater_aln=new Number_Formater_Aln();

    }

    /**
     * Returns the list instance the adapter renders, not a copy, so edits through it appear after
     * a notify.
     */
    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {

        holder.tv_date.setText(listinfo.get(i).getDate());

        holder.tv_price_table.setText(number_formater_aln.GetMoneyFormat(listinfo.get(i).getPrice()));
        // Shows the position plus one, so position 0 displays "1".
        holder.tv_row_table.setText((i+ 1)+ "");
        holder.tv_type_payment.setText(listinfo.get(i).getName_value());




    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // passed only so the layout params resolve.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_table_history_wallet, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_History_Wallet> listdata) {
        // Keeps the reference as given; passing null makes the next getItemCount throw
        // NullPointerException.
        this.listinfo = listdata;


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        public TextView tv_price_table ;
        @BindView(R.id.tv_date)
        public TextView tv_date ;
        @BindView(R.id.tv_type_payment)
        public TextView tv_type_payment ;
        @BindView(R.id.tv_row_table)
        public TextView tv_row_table;



        public ItemViewHolder(View itemview) {
            super(itemview);
            // Fills the annotated TextView fields from this row's view, so they are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemview);



        }
    }
}
