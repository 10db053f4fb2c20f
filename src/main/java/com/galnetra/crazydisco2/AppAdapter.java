/*
 * Binds a list of AppItem objects to grid cards, each showing the item's name and its icon, which
 * Glide loads from the drawable id. The adapter keeps the caller's list by reference, so the
 * caller adds items and then calls notifyDataSetChanged. Card clicks go to the static
 * Start.itemClickListener, read once when each card is inflated.
 */
package com.galnetra.crazydisco2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AppItem> apps;

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public AppViewHolder(View view) {
            super(view);

            icon = (ImageView) view.findViewById(R.id.img_apps);
            label = (TextView) view.findViewById(R.id.txt_appsname);
        }
    }

    public AppAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder is the only place this adapter creates holders.
        bindHolder((AppViewHolder) holder, position);
    }

    public void bindHolder(AppViewHolder holder, int position) {
        AppItem app = apps.get(position);
        holder.label.setText(app.getName());

        Glide.with(context).load(app.getIconId()).into(holder.icon);
    }

    public AppViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item, parent, false);

        // A card inflated while the static listener is null gets no click handler.
        view.setOnClickListener(Start.itemClickListener);

        return new AppViewHolder(view);
    }
}
