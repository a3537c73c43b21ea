/*
 * Shows shop categories in a RecyclerView, one row per HomeCatModel, using the item_shop_cat_rv
 * layout. Each bind writes the category name, enqueues a Coil request loading the item's image URL
 * into the row's photo view, and attaches a ShopCategoryClickListener bound to that item. Taps
 * reach the caller's OnItemClickListener with the tapped category's slug.
 */
package app.shop;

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

public final class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.ShopCategoryViewHolder> {
    /**
     * Kept by reference from the caller; the row count and each bind read it directly, so edits
     * need an adapter notify call to show.
     */
    public final List<HomeCatModel> items;
    public final OnItemClickListener listener;

    public LayoutInflater inflater;

    public ShopCategoryAdapter(Context context, List<HomeCatModel> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ShopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can attach the row itself, while parent still
        // supplies layout params.
        return new ShopCategoryViewHolder(
                inflater.inflate(R.layout.item_shop_cat_rv, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ShopCategoryViewHolder holder, int position) {
        // Read once and shared by the text, the image request and the click listener.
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
        // Capturing the item rather than the position ties each tap to the category this binding
        // showed.
        itemView.setOnClickListener(new ShopCategoryClickListener(itemView, this, item));
    }

    public interface OnItemClickListener {
        /**
         * Called with the slug of the tapped category.
         */
        void onItemClick(String slug);
    }

    public static final class ShopCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView photoView;

        public ShopCategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            photoView = (ImageView) itemView.findViewById(R.id.ivPhoto);
        }
    }

}
