/*
 * Shows blog posts in a RecyclerView, one row per entry of a BlogModelItemList. Each bind renders
 * the post title and content from HTML into styled text, picks the first featured media URL when
 * present, and enqueues a Coil request that loads it into the row's poster view. Each row also
 * gets a BlogClickListener, which reaches the caller's OnItemClickListener through this adapter's
 * public listener field.
 */
package app.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnobex.app.R;

import app.blog.model.BlogModelItemList;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {
    /**
     * getItemCount and every bind read this list directly, so changes to its contents show only
     * after the adapter is notified.
     */
    public final BlogModelItemList data;
    /**
     * Read by BlogClickListener at tap time rather than captured when the row is bound.
     */
    public final OnItemClickListener listener;
    public LayoutInflater inflater;

    public BlogAdapter(Context context, BlogModelItemList data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlogViewHolder(
                inflater.inflate(R.layout.item_blog_rv, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        // Flag 0 is HtmlCompat's legacy mode, so block elements in the rendered HTML come out
        // separated by blank lines.
        holder.titleView.setText(
                androidx.core.text.HtmlCompat.fromHtml(data.get(position).getTitle().getRendered(), 0));
        holder.descriptionView.setText(
                androidx.core.text.HtmlCompat.fromHtml(data.get(position).getContent().getRendered(), 0));
        ImageView posterView = holder.posterView;
        // A post with no featured media entry shows no image; else the first must be a
        // WpFeaturedmedia, or this line throws.
        String imageUrl = null;
        // The checks run left to right and stop at the first failing one, so get(0) is reached
        // only for a non-null, non-empty list.
        if (data.get(position).getEmbedded() != null && data.get(position).getEmbedded().getWpfeaturedmedia() != null
                && !data.get(position).getEmbedded().getWpfeaturedmedia().isEmpty()) {
            imageUrl = data.get(position).getEmbedded().getWpfeaturedmedia().get(0).getSourceUrl();
        }
        ImageLoader imageLoader = coil.Coil.imageLoader(posterView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(posterView.getContext());
        request.data(imageUrl);
        request.target(posterView);
        // The request is enqueued rather than run inline, so binding returns before the image
        // arrives.
        imageLoader.enqueue(request.build());

        View itemView = holder.itemView;
        // A fresh listener is attached on each bind because recycled rows keep their old one
        // otherwise.
        itemView.setOnClickListener(new BlogClickListener(itemView, this));
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }

    /*  View Holder */
    public static final class BlogViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView posterView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // The casts assume item_blog_rv declares these ids with these view types.
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            descriptionView = (TextView) itemView.findViewById(R.id.tvDescription);
            posterView = (ImageView) itemView.findViewById(R.id.ivPoster);
        }
    }

}
