package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.R;

/** All hashtags as "#title" cells; a tap searches for the hashtag. */
public class Adapter_Hashtags_All extends RecyclerView.Adapter<Adapter_Hashtags_All.ViewHolder> {
    private final Context continst;
    private List<Obj_Carets> listinfo = new ArrayList<>();

    public Adapter_Hashtags_All(Context context) {
        continst = context;
    }

    public void setData(List<Obj_Carets> list) {
        listinfo = list;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_hashtags_all, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String title = listinfo.get(position).getTitle();
        holder.tv_title.setText("#" + title);
        holder.tv_title.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Search.class);
            intent.putExtra("text_search", title);
            continst.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
