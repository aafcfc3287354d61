/*
 * RecyclerView adapter over image files. Each row inflates item_intruder_selfie, loads the file
 * into its image view with Glide and labels it with the file's last-modified time in the default
 * locale's date-time format. The list is held by reference, so whoever changes it must notify the
 * adapter.
 */
package com.midaza.privatephotovault.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Intruder selfie photos in the order of the list it is given, each with the time it was taken.
 */
public class SelfieAdapter extends RecyclerView.Adapter<SelfieAdapter.ViewHolder> {
    /**
     * Not copied here: binding reads whatever the caller's list holds at that moment.
     */
    public final List<File> files;
    public final Listener listener;

    /** Handed in by IntruderSelfieFragment; no tap action on a photo is known. */
    public interface Listener {
    }

    public SelfieAdapter(List<File> files, Listener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intruder_selfie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = files.get(position);
        Glide.with(holder.itemView.getContext()).load(file).into(holder.imSelfie);
        // File.lastModified returns 0 for a missing file, so such a row shows the epoch instead of
        // failing.
        holder.tvDate.setText(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imSelfie;
        public final TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups run once per holder, so every later bind reuses these references.
            imSelfie = itemView.findViewById(R.id.im_selfie);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
