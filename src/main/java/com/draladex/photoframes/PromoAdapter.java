/*
 * Lists promoted apps in a RecyclerView, one row each, showing the app's name and a logo loaded
 * with Glide. The constructor casts the context to PromoClickListener, so the context must
 * implement it or construction throws ClassCastException. Each view holder handles clicks on its
 * whole row. It looks up the item at its current adapter position and passes it to that listener.
 * MainActivity implements the listener and opens the store listing for the app's package.
 */
package com.draladex.photoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.draladex.photoframes.custom.CrossAppsModel;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {
    public final Context context;
    public final List<CrossAppsModel> promos;
    public final PromoClickListener listener;
    public final int layoutResId;

    public PromoAdapter(List<CrossAppsModel> promos, Context context) {
        layoutResId = R.layout.promo_list_item;
        this.promos = promos;
        this.context = context;
        listener = (PromoClickListener) context;
    }

    // Number of promoted apps
    @Override
    public final int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows instead of throwing.
        return promos == null ? 0 : promos.size();
    }

    @Override
    public final PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromoViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    // Each row shows the app's name and its logo, loaded from the logo address.
    @Override
    public final void onBindViewHolder(PromoViewHolder holder, int position) {
        CrossAppsModel app = promos.get(position);
        holder.labelView.setText(app.getCrossName());
        Glide.with(context).load(app.getCrossLogo()).into(holder.logoView);
    }

    public interface PromoClickListener {
        void onPromoClick(CrossAppsModel crossAppsModel);
    }

    public final class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView labelView;
        public final ImageView logoView;

        public PromoViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            labelView = itemView.findViewById(R.id.promo_label);
            logoView = itemView.findViewById(R.id.promo_logo);
        }

        @Override
        public final void onClick(View view) {
            // The holder reads its position at click time, so the row it was bound to may have
            // moved since binding.
            int position = getAdapterPosition();
            listener.onPromoClick(promos.get(position));
        }
    }
}
