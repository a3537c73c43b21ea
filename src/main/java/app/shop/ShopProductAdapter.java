/*
 * Lists shop products in a RecyclerView from a ProductList, one row per product. Each bind renders
 * the title from HTML, shows the product type as plain text, and cuts an image path out of the
 * product-image HTML between two fixed markers, prefixes a scheme and loads it with Coil. A
 * ShopProductClickListener keeps the bound position and, on tap, hands that product's link to the
 * caller's OnItemClickListener.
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

import app.products.model.ProductList;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.ShopProductViewHolder> {
    public final Context context;
    /**
     * The row count, binds and ShopProductClickListener all read this same list, so edits need an
     * adapter notify call.
     */
    public final ProductList data;
    public final OnItemClickListener listener;
    public LayoutInflater inflater;

    public ShopProductAdapter(Context context, ProductList data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ShopProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopProductViewHolder(
                inflater.inflate(R.layout.item_shop_product_rv, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ShopProductViewHolder holder, int position) {
        holder.titleView.setText(
                androidx.core.text.HtmlCompat.fromHtml(data.get(position).getTitle().getRendered(), 0));
        // The type is set as plain text, not parsed as HTML.
        holder.descriptionView.setText(data.get(position).getType());
        ImageView posterView = holder.posterView;
        // The HTML must contain both "<img border=" and "a><img src=", with the second far enough
        // after the first; otherwise the row shows no image.
        String html = data.get(position).getAcf().getProductImage();
        // Cut the image path out of the product HTML
        String imageUrl = null;
        try {
            // A null html or a missing second marker throws inside the try and is swallowed,
            // leaving imageUrl null; worked example: with "<img border=" at 0 and "a><img src=" at
            // 70, the path is characters 21 to 64, 44 characters long.
            if (html.contains("<img border=")) {
                String imagePath = html.substring(html.indexOf("<img border=") + 21,
                        html.indexOf("a><img src=") - 5);
                // The cut-out path has no scheme, so "https:" is added in front.
                imageUrl = "https:" + imagePath;
            }
        } catch (Exception ignored) {
        }
        ImageLoader imageLoader = coil.Coil.imageLoader(posterView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(posterView.getContext());
        request.data(imageUrl);
        request.target(posterView);
        imageLoader.enqueue(request.build());
        View itemView = holder.itemView;
        // Only the position is stored; the product is read from data when the row is tapped.
        itemView.setOnClickListener(new ShopProductClickListener(itemView, this, position));
    }

    public interface OnItemClickListener {
        /**
         * Called with the tapped product's link.
         */
        void onItemClick(String url);
    }

    /*  View Holder */
    public static final class ShopProductViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView posterView;

        public ShopProductViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            descriptionView = (TextView) itemView.findViewById(R.id.tvDescription);
            posterView = (ImageView) itemView.findViewById(R.id.ivPoster);
        }
    }

}
