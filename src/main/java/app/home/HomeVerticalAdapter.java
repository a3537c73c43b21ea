/*
 * Lists products in a vertical home-screen RecyclerView from a ProductList. Each bind renders the
 * title from HTML, shows the product type as plain text, and derives an image URL by cutting a
 * path out of the product-image HTML between two fixed markers, then loads it with Coil. A
 * VerticalClickListener stores the bound position and, on tap, reads that product's link from this
 * adapter's data for the caller's OnItemClickListener.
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

import app.products.model.ProductList;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class HomeVerticalAdapter extends RecyclerView.Adapter<HomeVerticalAdapter.HomeVerticalViewHolder> {
    public final ProductList data;
    public final OnItemClickListener listener;
    public LayoutInflater inflater;

    public HomeVerticalAdapter(Context context, ProductList data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public HomeVerticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeVerticalViewHolder(
                inflater.inflate(R.layout.item_home_vertical_rv, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(HomeVerticalViewHolder holder, int position) {
        holder.titleView.setText(
                androidx.core.text.HtmlCompat.fromHtml(data.get(position).getTitle().getRendered(), 0));
        // The type goes in as plain text, without HTML parsing.
        holder.descriptionView.setText(data.get(position).getType());
        ImageView posterView = holder.posterView;
        String html = data.get(position).getAcf().getProductImage();
        // Cut the image path out of the product HTML; stays null when it can't be found
        String imageUrl = null;
        // A missing first marker is checked; indexOf returns -1 for a missing second marker, which
        // makes the bounds invalid, so substring throws before imageUrl is set.
        try {
            // A null html throws inside the try and is swallowed as well, leaving imageUrl null;
            // worked example: with "<img border=" at index 10 and "a><img src=" at index 90, the
            // substring spans indices 31 to 85 (end exclusive), giving 54 characters.
            if (html.contains("<img border=")) {
                String imagePath = html.substring(html.indexOf("<img border=") + 21,
                        html.indexOf("a><img src=") - 5);
                // The scheme is prepended because the cut-out path carries none.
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
        // Only the position is stored; the product is looked up when the row is tapped.
        itemView.setOnClickListener(new VerticalClickListener(itemView, this, position));
    }

    public interface OnItemClickListener {
        /**
         * Called with the tapped product's link.
         */
        void onItemClick(String url);
    }

    /*  View Holder */
    public static final class HomeVerticalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView posterView;

        public HomeVerticalViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            descriptionView = (TextView) itemView.findViewById(R.id.tvDescription);
            posterView = (ImageView) itemView.findViewById(R.id.ivPoster);
        }
    }

}
