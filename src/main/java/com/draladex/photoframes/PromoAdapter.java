package com.draladex.photoframes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draladex.photoframes.custom.CrossAppsModel;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.util.List;

/**
 * Lists cross-promoted apps and forwards row clicks to the listener.
 */
public final class PromoAdapter extends RecyclerView.d_2<PromoAdapter.PromoViewHolder> {
    public final Context context;
    public final List<CrossAppsModel> promos;
    public final PromoClickListener listener;
    public final int layoutResId;

    /**
     * The context must implement PromoClickListener, otherwise the cast throws ClassCastException.
     */
    public PromoAdapter(List<CrossAppsModel> promos, Context context) {
        layoutResId = R.layout.promo_list_item;
        this.promos = promos;
        this.context = context;
        listener = (PromoClickListener) context;
    }

    // Number of promoted apps
    @Override
    public final int a() {
        // A null list is treated as zero items.
        return promos == null ? 0 : promos.size();
    }

    public interface PromoClickListener {
        void onPromoClick(CrossAppsModel crossAppsModel);
    }

    /**
     * The whole row view is clickable, not just the label or logo.
     */
    public final class PromoViewHolder extends RecyclerView.y_2 implements View.OnClickListener {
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
            RecyclerView owner = this.y_3;
            if (owner != null) {
                owner.B(this);
            }
            RecyclerView ownerView = this.y_3;
            // The position is resolved at click time from the owning RecyclerView, and is -1 when
            // the holder has no owner.
            int position = ownerView == null ? -1 : ownerView.B(this);
            listener.onPromoClick(promos.get(position));
        }
    }
}
