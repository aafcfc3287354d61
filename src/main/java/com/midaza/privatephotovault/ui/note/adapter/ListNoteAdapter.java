/*
 * Shows notes in a RecyclerView, one row per note, with title, content, a relative time label and
 * a selection radio button. onCreateViewHolder inflates item_note_list, and the holder binds its
 * views through ButterKnife. onBindViewHolder fills the row from visibleNotes[position] and marks
 * the radio as checked when the holder's adapter position is in selectedIds. Row taps go to
 * itemListener; in selection mode a tap goes to the radio instead. The radio's own click listener
 * is a ClickDispatcher built with 1 and the holder. toggleSelection adds the row position to the
 * owning fragment's selectedItems, or removes it, and asks for that row to be redrawn.
 */
package com.midaza.privatephotovault.ui.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.note.NoteItemHandler;

import app.data.Note;
import app.ui.listener.ClickDispatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over notes that NoteFilter can narrow. allNotes keeps the full list, visibleNotes holds
 * the rows shown, and getItemCount() returns the size of visibleNotes.
 */
public final class ListNoteAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Shares its list with the caller; NoteFilter reads it to build every result.
     */
    public final List<Note> allNotes;

    /**
     * NoteFilter.publishResults replaces this list; bind and click positions index into it.
     */
    public List<Note> visibleNotes;

    /**
     * Holds adapter positions, not note ids; onBindViewHolder compares them with
     * getAdapterPosition.
     */
    public final List<Integer> selectedIds;

    /**
     * When true, binding shows containerSelect and rdSelect, and a row tap is sent to the radio.
     */
    public boolean selectionMode;

    /**
     * May be null, in which case taps and long presses do nothing; toggleSelection also needs it
     * to be a NoteItemHandler.
     */
    public NoteItemListener itemListener;

    @Override
    public final int getItemCount() {
        return visibleNotes.size();
    }

    /**
     * The lists are stored, not copied, so visibleNotes starts out as the same object as allNotes.
     */
    public ListNoteAdapter(ArrayList<Note> allNotes, ArrayList<Integer> selectedIds) {
        this.allNotes = allNotes;
        visibleNotes = allNotes;
        this.selectedIds = selectedIds;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_note_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Note entry = visibleNotes.get(position);
        // For a null entry no text or visibility is set, but the radio listener below is still
        // replaced.
        if (entry != null) {
            holder.containerSelect.setVisibility((holder.outerAdapter()).selectionMode ? View.VISIBLE : View.GONE);
            // Set even when empty, so a reused holder never keeps the text it showed last.
            holder.tvTitle.setText(entry.title);
            holder.tvContent.setText(entry.content);
            // Relative time label: date after 30 days, then days, yesterday, hours, minutes
            String time = "";
            // dateUpdate takes priority; timestamp is used only when dateUpdate is 0.
            long timestamp = entry.dateUpdate;
            if (timestamp == 0) {
                timestamp = entry.timestamp;
            }
            Date lastVisit = new Date(timestamp);
            // A zero or negative diff, meaning now or in the future, leaves time empty.
            long diff = new Date().getTime() - lastVisit.getTime();
            if (diff > 0) {
                // The division is done in long before the result becomes a float, so numberDay is
                // always a whole day count; for example 36 hours is 129,600,000 ms, giving 1,
                // which shows as yesterday.
                float numberDay = diff / (24 * 60 * 60 * 1000);
                if (numberDay >= 30) {
                    time = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(lastVisit);
                } else if (numberDay >= 2) {
                    time = ((int) numberDay) + " " + App.getInstance().getString(R.string.lb_day_ago);
                } else if (numberDay > 0) {
                    time = App.getInstance().getString(R.string.lb_yesterday);
                } else {
                    // Less than a day has passed here; for example 5,400,000 ms (90 minutes) gives
                    // 1 hour.
                    int numberHour = (int) (diff / (60 * 60 * 1000));
                    if (numberHour > 0) {
                        time = numberHour + " " + App.getInstance().getString(R.string.lb_hour_ago);
                    } else {
                        // diff is under an hour at this point, so the int cast cannot overflow;
                        // for example 150,000 ms gives 2 minutes, and anything under 60,000 ms
                        // shows just finished.
                        int numberMinute = (int) diff / (60 * 1000);
                        if (numberMinute == 0) {
                            time = App.getInstance().getString(R.string.lb_just_finished);
                        } else {
                            time = numberMinute + " " + App.getInstance().getString(R.string.lb_minute_ago);
                        }
                    }
                }
            }
            holder.tvTime.setText(time);
            holder.rdSelect.setVisibility(holder.outerAdapter().selectionMode ? View.VISIBLE : View.GONE);
            // Unchecked first, so a reused holder does not keep a check from the row it showed
            // before.
            holder.rdSelect.setChecked(false);
            ListNoteAdapter listNoteAdapter = holder.outerAdapter();
            for (int selectedPosition : listNoteAdapter.selectedIds) {
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder.rdSelect.setChecked(true);
                    break;
                }
            }
        }
        // Set on every bind, replacing the listener from the holder's previous row.
        holder.rdSelect.setOnClickListener(new ClickDispatcher(1, holder));
    }

    @Override
    public final Filter getFilter() {
        // Returns a new filter on each call; the filter writes its results back into this adapter.
        return new NoteFilter(this);
    }

    public interface NoteItemListener {
        void onItemClick(Note note);

        void onItemLongClick();
    }

    /**
     * Not static, so each holder reaches its adapter's state through outerAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.container_select)
        RelativeLayout containerSelect;
        @BindView(R.id.rd_select)
        RadioButton rdSelect;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife builds ListNoteAdapter$ViewHolder_ViewBinding, which fills the fields
            // below and wires the ll_main click and long-click handlers.
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.ll_main)
        public void itemClick() {
            // isShown is true only when the radio and all of its ancestors are visible, which
            // means selection mode; the tap then acts as a tap on the radio.
            if (rdSelect.isShown()) {
                rdSelect.callOnClick();
                return;
            }
            ListNoteAdapter outerAdapter = outerAdapter();
            NoteItemListener listener = outerAdapter.itemListener;
            if (listener != null) {
                int notePosition = this.getAdapterPosition();
                Note noteEntry = outerAdapter.visibleNotes.get(notePosition);
                listener.onItemClick(noteEntry);
            }
        }

        @OnLongClick(R.id.ll_main)
        public boolean longClickItem() {
            ListNoteAdapter outerAdapter = outerAdapter();
            NoteItemListener listener = outerAdapter.itemListener;
            if (listener != null) {
                int notePosition = this.getAdapterPosition();
                Note noteEntry = outerAdapter.visibleNotes.get(notePosition);
                listener.onItemLongClick();
            }
            return true;
        }

        private ListNoteAdapter outerAdapter() {
            return ListNoteAdapter.this;
        }

        /**
         * Toggles this row's position in the fragment's selectedItems without adding duplicates.
         * It does nothing when no itemListener is set, and itemListener must be a
         * NoteItemHandler or the cast fails.
         */
        public static void toggleSelection(ViewHolder holder) {
            ListNoteAdapter outerAdapter = holder.outerAdapter();
            NoteItemListener listener = outerAdapter.itemListener;
            if (listener != null) {
                int notePosition = holder.getAdapterPosition();
                NoteItemListener itemListener = outerAdapter.itemListener;
                NoteItemHandler handler =
                    (NoteItemHandler)itemListener;
                NoteFragment fragment = handler.fragment;
                boolean alreadySelected = false;
                // A position not yet selected is being selected (a tap on the button itself has
                // already checked it); the loop keeps the position from being added twice.
                if (!fragment.selectedItems.contains(notePosition)) {
                    for (int selectedPosition : fragment.selectedItems) {
                        if (selectedPosition == notePosition) {
                            alreadySelected = true;
                            break;
                        }
                    }
                    if (!alreadySelected) {
                        fragment.selectedItems.add(notePosition);
                    }
                } else fragment.selectedItems.remove(Integer.valueOf(notePosition));
                // Rebinds only that one row in the fragment's adapter.
                fragment.adapter.notifyItemChanged(notePosition);
            }
        }
    }
}
