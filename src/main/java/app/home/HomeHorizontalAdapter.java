/*
 * Shows home-screen categories in a RecyclerView, one row per HomeCatModel, with the category name
 * and an image. Each bind sets the name, enqueues a Coil request that loads the item's image URL
 * into the row's photo view, and attaches a HomeClickListener that holds the bound item. A tap
 * then reaches the caller's OnItemClickListener with that item's slug.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnobex.app.R;

import app.home.model.HomeCatModel;

import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.List;

public final class HomeHorizontalAdapter extends RecyclerView.Adapter<HomeHorizontalAdapter.HomeViewHolder> {
    /**
     * The caller's list is kept by reference; updates to it need an adapter notify call before
     * rows change.
     */
    public final List<HomeCatModel> items;
    public final OnItemClickListener listener;
    public LayoutInflater inflater;

    public HomeHorizontalAdapter(Context context, List<HomeCatModel> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params from the XML root apply.
        return new HomeViewHolder(
                inflater.inflate(R.layout.item_home_horizontal_rv, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        // Fetched once and reused for the name, the image URL and the click listener.
        HomeCatModel item = items.get(position);
        holder.nameView.setText(item.getName());
        ImageView photoView = holder.photoView;
        String imageUrl = item.getImgUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(photoView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(photoView.getContext());
        request.data(imageUrl);
        request.target(photoView);
        imageLoader.enqueue(request.build());
        View itemView = holder.itemView;
        // The listener captures the item itself, not its position, so the tap reports the slug of
        // the item this binding showed.
        itemView.setOnClickListener(new HomeClickListener(itemView, this, item));
    }

    public interface OnItemClickListener {
        /**
         * Called with the slug of the tapped category.
         */
        void onItemClick(String slug);
    }

    public static final class HomeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView photoView;

        public HomeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            photoView = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }
}
