/*
 * Lists remote names in a RecyclerView, filters them by case-insensitive substring, and opens
 * ConnectionMode for the tapped name. The constructor keeps the caller's list as the displayed
 * list and copies it once as the search source. Each filter pass reads the copy and rewrites the
 * displayed list in place, so the caller's list object changes too.
 */
package com.fenrivio.accontrol.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;
import com.fenrivio.accontrol.activity.ConnectionMode;

import java.util.ArrayList;
import java.util.List;

public class NewRemoteAdapter extends RecyclerView.Adapter<NewRemoteAdapter.ViewHolder> implements Filterable {
    private Activity activity;
    private List<String> appItems;
    private List<String> appDetailItems;

    public NewRemoteAdapter(Activity activity, List<String> appDetailItems) {
        this.activity = activity;
        this.appDetailItems = appDetailItems;
        // The copy is taken once, so later changes to the caller's list never become searchable.
        this.appItems = new ArrayList<>(appDetailItems);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newremotelistrow,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.ssntitle.setText(appDetailItems.get(position));

        holder.rlmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen name is stored in a static field and also passed as the "rname"
                // extra, so the next screen can read it either way.
                AllAdsKeyPlace.rname = appDetailItems.get(position);
                activity.startActivity(new Intent(activity, ConnectionMode.class).putExtra("rname", appDetailItems.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    private Filter nameFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<String> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(appItems);
            } else {
                // The query is lowercased and trimmed, so " LG " keeps "LG Split" but drops
                // "Samsung AC".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (String item : appItems) {
                    if (item.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            appDetailItems.clear();
            // Clearing and refilling keeps the same list object that getItemCount and
            // onBindViewHolder read.
            appDetailItems.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ssntitle;
        RelativeLayout rlmain;

        public ViewHolder(View itemView) {
            super(itemView);
            ssntitle = itemView.findViewById(R.id.ssntitle);
            rlmain = itemView.findViewById(R.id.rlmain);
        }
    }
}
