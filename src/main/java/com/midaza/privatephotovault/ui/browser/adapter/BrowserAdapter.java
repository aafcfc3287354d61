/*
 * Fills a RecyclerView with one row per SearchEngine. Each row is a circle in the item's colour
 * that holds either a drawable icon looked up by name or the first letter of the title. Rows are
 * read from filteredItems, which starts as the same list object as items. The Filter from
 * getFilter is built around this adapter. Taps and long presses go to ItemClickListener and
 * ItemLongClickListener objects made on each bind. The context used to resolve icons is captured
 * when a holder is created, which RecyclerView always does before binding.
 */
package com.midaza.privatephotovault.ui.browser.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midaza.privatephotovault.R;

import java.util.ArrayList;
import java.util.List;

import app.data.SearchEngine;
import app.listeners.ItemClickListener;
import app.listeners.ItemLongClickListener;

public final class BrowserAdapter extends RecyclerView.Adapter implements Filterable
{
    public final List<SearchEngine> items;
    /**
     * getItemCount and onBindViewHolder read this list, so positions refer to it and not to items.
     * It stays the same object as items until something replaces it.
     */
    public List<SearchEngine> filteredItems;
    public final ItemListener listener;
    /**
     * Null until the first onCreateViewHolder, which sets it from the parent view.
     */
    public Context context;

    public BrowserAdapter(ArrayList items, ItemListener listener)
    {
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        SearchEngine item = filteredItems.get(position);
        // A null entry leaves the holder's views as the last binding left them, but the click
        // listeners below are still replaced.
        if (item != null)
        {
            View llImage = holder.llImage;
            int color = item.color;
            // A new oval is made on every bind, so each row's circle gets its own colour instead
            // of sharing one background.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            llImage.setBackground(circle);

            String iconName = item.iconName;
            if (!TextUtils.isEmpty(iconName))
            {
                RequestManager requestManager = Glide.with(holder.imIcon);
                Context context = this.context;
                Resources resources = context.getResources();
                // getIdentifier maps the stored name to a drawable id in this app's package. For
                // example, a name "x" resolves to R.drawable.x. The drawable itself then becomes
                // Glide's model.
                Drawable drawable = resources.getDrawable(resources.getIdentifier(iconName, "drawable", context.getPackageName()));
                RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
                RequestBuilder<Drawable> drawableRequest = requestBuilder.load((Object) drawable);
                RequestOptions requestOptions = new RequestOptions();
                // NONE keeps Glide from writing this drawable to its disk cache.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                RequestBuilder<Drawable> request = drawableRequest.apply(requestOptions.diskCacheStrategy(cacheStrategy));
                request.into(holder.imIcon);
                // The letter is hidden whenever an icon is loaded. Otherwise the letter is shown
                // and the icon cleared, so a recycled row never shows both.
                holder.tvFirst.setVisibility(View.GONE);
            }
            else
            {
                holder.tvFirst.setVisibility(View.VISIBLE);
                holder.imIcon.setImageResource(0);
            }

            String title = item.title;
            // Set even when empty, so a reused holder never keeps the text it showed last.
            holder.tvTitle.setText(title);
            // Only the first character is used, for example "Search" gives "S". A null or empty
            // title gives an empty letter.
            holder.tvFirst.setText(TextUtils.isEmpty(title) ? "" : String.valueOf(title.charAt(0)));
        }

        // New listener objects on every bind carry the current holder and item.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, item));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(holder, item));
    }

    @Override
    public final int getItemCount()
    {
        return this.filteredItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser, parent, false);
        this.context = parent.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public final Filter getFilter()
    {
        // A new filter on each call, bound to this adapter.
        return new BrowserFilter(this);
    }

    /**
     * Callbacks for a row's item on tap and on long press.
     */
    public interface ItemListener
    {
        void onItemClick(SearchEngine item);

        void onItemLongClick(SearchEngine item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.ll_image)
        RelativeLayout llImage;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // Fills the four @BindView fields. The unbinder it returns is not kept, so the fields
            // stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
