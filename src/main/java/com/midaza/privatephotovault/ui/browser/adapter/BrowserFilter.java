/*
 * Filter for BrowserAdapter that matches SearchEngine titles against the typed text.
 * performFiltering builds the result list from adapter.items off the main thread. publishResults
 * then stores that list in adapter.filteredItems and refreshes the view.
 */
package com.midaza.privatephotovault.ui.browser.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import app.data.SearchEngine;

public final class BrowserFilter extends Filter 
{
    public final BrowserAdapter adapter;

    public BrowserFilter(BrowserAdapter adapter) 
    {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence query) 
    {
        BrowserAdapter adapter = this.adapter;
        // The adapter's list changes only in publishResults, on the main thread
        ArrayList filteredItems;
        // An empty query returns adapter.items itself, not a copy, so filteredItems then shares
        // the full list.
        if (query.toString().isEmpty()) 
        {
            filteredItems = (ArrayList) adapter.items;
        } 
        else 
        {
            ArrayList matches = new ArrayList();
            // Always filter from the full list so that a shorter query widens the results again
            for(Object item : adapter.items) 
            {
                // String.contains is case-sensitive, so the query abc does not match a title
                // holding ABC.
                if (((SearchEngine) item).title.contains(query)) 
                {
                    matches.add((SearchEngine) item);
                }
            }
            filteredItems = matches;
        }

        Filter.FilterResults results = new Filter.FilterResults();
        results.values = filteredItems;
        return results;
    }

    @Override
    public final void publishResults(CharSequence query, Filter.FilterResults filterResults) 
    {
        // Assigning the list and notifying in the same main-thread call keeps the adapter's count
        // in step with its data.
        this.adapter.filteredItems = ((ArrayList) filterResults.values);

        this.adapter.notifyDataSetChanged();
    }
}
