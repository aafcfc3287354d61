/*
 * Note editor built on BaseFragment's hooks. initExtras reads the optional note before initViews
 * fills the fields, and the save button writes the fields back into that note. A text watcher
 * keeps a live character count of the content. Saving runs the insert on the io scheduler,
 * switches back to the main thread and navigates back on completion. The subscription sits in
 * disposables, so leaving the screen cancels it.
 */
package com.midaza.privatephotovault.ui.note;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import base.BaseFragment;

import app.data.Note;
import app.viewmodel.NoteViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Note editor. With "note data" in the arguments it edits that note, otherwise it creates one.
 * Note holds a note as title, content, timestamp = noteId (creation time)
 * and dateUpdate = last update time.
 */
public class NoteDetailFragment extends BaseFragment {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time_update)
    TextView tvTimeUpdate;
    @BindView(R.id.tv_time_create)
    TextView tvTimeCreate;
    @BindView(R.id.edt_title)
    MaterialEditText edtTitle;
    @BindView(R.id.edt_content)
    MaterialEditText edtContent;

    public NoteViewModel viewModel;
    /**
     * Null for a new note until the first save creates one. Later saves reuse the same object.
     */
    public Note note;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_note_detail;
    }

    @Override
    public final void initExtras() {
        if (getArguments() != null) {
            // A missing key leaves note null, so the screen opens empty for a new note.
            note = (Note) getArguments().getSerializable("note data");
        }
    }

    @Override
    public final void initViewModel() {
        // Scoped to the activity through requireActivity(), so this is the same instance the note
        // list obtains.
        viewModel = new ViewModelProvider(requireActivity()).get(NoteViewModel.class);
    }

    @Override
    public final void setupToolbar() {
        setToolbarTitle(getString(R.string.notes));
    }

    @Override
    public final void initViews() {
        if (note != null) {
            edtTitle.setText(note.title);
            edtContent.setText(note.content);
            tvTimeCreate.setText(getString(R.string.note_time_create, formatTime(note.timestamp)));
            // A note never updated has dateUpdate 0, so the creation time appears in both lines.
            tvTimeUpdate.setText(getString(R.string.note_time_update,
                    formatTime(note.dateUpdate == 0 ? note.timestamp : note.dateUpdate)));
        }
        // Set once here for prefilled text, because the watcher is added afterwards and fires only
        // on later edits.
        tvCount.setText(getString(R.string.note_count, edtContent.length()));
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(getString(R.string.note_count, s.length()));
            }
        });
    }

    /**
     * Writes the note through the DAO's insertNote (INSERT OR REPLACE on noteId), then goes back
     * to the list.
     */
    @OnClick(R.id.fab_save)
    public void OnClickSave() {
        if (note == null) {
            // Built only on the first save of a new note. Title and content are filled from the
            // fields just below.
            note = new Note(null, null);
        }
        note.title = edtTitle.getText().toString();
        note.content = edtContent.getText().toString();
        // Only dateUpdate moves on save. timestamp keeps the creation time, so saving twice
        // replaces one row rather than adding two.
        note.dateUpdate = System.currentTimeMillis();
        // The database write runs on io, and the result comes back on the main thread because
        // navigateBack uses the NavController.
        disposables.add(viewModel.repository.localDatabase.insertNote(note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateBack));
    }

    private static String formatTime(long time) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe. The pattern
        // gives hours and minutes, then day/month/year, in the device locale.
        return new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(new Date(time));
    }
}
