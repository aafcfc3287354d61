/*
 * Connects a DetailVaultFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the type of the matching fragment field and stores it there. Eleven of
 * those views are wired through debounced listeners to the fragment's single onClick(View). The
 * clickable views are also kept in this object's final fields, because unbind() needs them to
 * detach the listeners after the fragment's own fields have been nulled. unbind() may run only
 * once; a second call throws IllegalStateException.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midaza.privatephotovault.R;

public class DetailVaultFragment_ViewBinding implements Unbinder {
    /**
     * Clickable views kept for unbind(); each holds the listener set in the constructor, and
     * unbind() clears every one of them.
     */
    public final View viewFab;
    public final View viewCenterItem;
    public final View viewList;
    public final View viewGrid;
    public final View viewOptions;
    public final View viewActionButton;
    public final View viewPictures;
    public final View viewAudios;
    public final View viewDocuments;
    public final View viewVideos;
    public final View viewAllFiles;
    /**
     * The bound fragment; it becomes null in unbind(), which is how a repeated unbind() is
     * detected.
     */
    private DetailVaultFragment target;

    /**
     * Every lookup goes through findRequiredView, which throws with the quoted description when
     * the id is absent from the view tree, and castView, which throws the same way when the view
     * found is not of the requested class. The anonymous listeners below capture the fragment
     * parameter, not the target field, so they keep calling it until unbind() removes them.
     */
    public DetailVaultFragment_ViewBinding(DetailVaultFragment fragment, View view) {
        this.target = fragment;
        fragment.rcvFile = Utils.castView(
                Utils.findRequiredView(view, R.id.rcv_file, "field 'rcvFile'"),
                R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        fragment.tvCount = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_count, "field 'tvCount'"),
                R.id.tv_count, "field 'tvCount'", TextView.class);

        // The description names both the field and the click method because this one view serves
        // both purposes; the same pattern repeats for each clickable view below.
        View fabView = Utils.findRequiredView(view, R.id.fab, "field 'fab' and method 'onClick'");
        fragment.fab = Utils.castView(fabView, R.id.fab, "field 'fab'", FloatingActionButton.class);
        viewFab = fabView;
        // All clickable views share fragment.onClick, so the fragment must tell them apart by the
        // view passed in, here the one with id R.id.fab. DebouncingOnClickListener ignores a click
        // that follows the previous one before the main thread has re-enabled clicks, so a quick
        // double tap yields one onClick.
        viewFab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        View centerItemView = Utils.findRequiredView(view, R.id.center_item, "field 'centerItem' and method 'onClick'");
        fragment.centerItem = Utils.castView(centerItemView, R.id.center_item, "field 'centerItem'", ImageView.class);
        viewCenterItem = centerItemView;
        viewCenterItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        // loading gets no click handler, so only the field is set; the same holds for lnOptions,
        // tvMove, tvSL, the arc image views and relaTakePhoto.
        fragment.loading = Utils.castView(
                Utils.findRequiredView(view, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", ProgressBar.class);

        View imvListView = Utils.findRequiredView(view, R.id.imv_list, "field 'imvList' and method 'onClick'");
        fragment.imvList = Utils.castView(imvListView, R.id.imv_list, "field 'imvList'", ImageView.class);
        viewList = imvListView;
        viewList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        View imvGridView = Utils.findRequiredView(view, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        fragment.imvGrid = Utils.castView(imvGridView, R.id.imv_grid, "field 'imvGrid'", ImageView.class);
        viewGrid = imvGridView;
        viewGrid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.lnOptions = Utils.castView(
                Utils.findRequiredView(view, R.id.ln_options, "field 'lnOptions'"),
                R.id.ln_options, "field 'lnOptions'", LinearLayout.class);

        // Unlike the other clickable views, viewOptions is stored uncast as a plain View, so any
        // view type carrying this id satisfies it.
        View viewOptionsView = Utils.findRequiredView(view, R.id.view_options, "field 'viewOptions' and method 'onClick'");
        fragment.viewOptions = viewOptionsView;
        viewOptions = viewOptionsView;
        viewOptions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        // buttonAction is typed ConstraintLayout, so the layout must declare R.id.action_button as
        // a ConstraintLayout or castView throws.
        View actionButtonView = Utils.findRequiredView(view, R.id.action_button, "field 'buttonAction' and method 'onClick'");
        fragment.buttonAction = Utils.castView(actionButtonView, R.id.action_button, "field 'buttonAction'", ConstraintLayout.class);
        viewActionButton = actionButtonView;
        viewActionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.tvMove = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_move, "field 'tvMove'"),
                R.id.tv_move, "field 'tvMove'", TextView.class);
        fragment.tvSL = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_sl, "field 'tvSL'"),
                R.id.tv_sl, "field 'tvSL'", TextView.class);

        // Each of the five category containers (pictures, audios, documents, videos, all files) is
        // a clickable RelativeLayout paired with an ImageView bound right after it; only the
        // container gets a listener.
        View picturesContainerView = Utils.findRequiredView(view, R.id.container_pictures, "field 'relaImages' and method 'onClick'");
        fragment.relaImages = Utils.castView(picturesContainerView, R.id.container_pictures, "field 'relaImages'", RelativeLayout.class);
        viewPictures = picturesContainerView;
        viewPictures.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.imgImages = Utils.castView(
                Utils.findRequiredView(view, R.id.arc_pictures, "field 'imgImages'"),
                R.id.arc_pictures, "field 'imgImages'", ImageView.class);

        View audiosContainerView = Utils.findRequiredView(view, R.id.container_audios, "field 'relaAudios' and method 'onClick'");
        fragment.relaAudios = Utils.castView(audiosContainerView, R.id.container_audios, "field 'relaAudios'", RelativeLayout.class);
        viewAudios = audiosContainerView;
        viewAudios.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.imgAudios = Utils.castView(
                Utils.findRequiredView(view, R.id.arc_audios, "field 'imgAudios'"),
                R.id.arc_audios, "field 'imgAudios'", ImageView.class);

        View documentsContainerView = Utils.findRequiredView(view, R.id.container_document, "field 'relaDocuments' and method 'onClick'");
        fragment.relaDocuments = Utils.castView(documentsContainerView, R.id.container_document, "field 'relaDocuments'", RelativeLayout.class);
        viewDocuments = documentsContainerView;
        viewDocuments.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.imgDocument = Utils.castView(
                Utils.findRequiredView(view, R.id.arc_document, "field 'imgDocument'"),
                R.id.arc_document, "field 'imgDocument'", ImageView.class);

        View videosContainerView = Utils.findRequiredView(view, R.id.container_videos, "field 'relaVideos' and method 'onClick'");
        fragment.relaVideos = Utils.castView(videosContainerView, R.id.container_videos, "field 'relaVideos'", RelativeLayout.class);
        viewVideos = videosContainerView;
        viewVideos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.imgVideos = Utils.castView(
                Utils.findRequiredView(view, R.id.arc_videos, "field 'imgVideos'"),
                R.id.arc_videos, "field 'imgVideos'", ImageView.class);

        View allFilesContainerView = Utils.findRequiredView(view, R.id.container_all_file, "field 'relaAll_files' and method 'onClick'");
        fragment.relaAll_files = Utils.castView(allFilesContainerView, R.id.container_all_file, "field 'relaAll_files'", RelativeLayout.class);
        viewAllFiles = allFilesContainerView;
        viewAllFiles.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.imgAllFiles = Utils.castView(
                Utils.findRequiredView(view, R.id.arc_allfiles, "field 'imgAllFiles'"),
                R.id.arc_allfiles, "field 'imgAllFiles'", ImageView.class);

        // relaTakePhoto is bound as a field only, with no click routing from this class.
        fragment.relaTakePhoto = Utils.castView(
                Utils.findRequiredView(view, R.id.container_take_photo, "field 'relaTakePhoto'"),
                R.id.container_take_photo, "field 'relaTakePhoto'", RelativeLayout.class);
    }

    /**
     * Clears in a fixed order: first this.target, so a second call throws; then each fragment
     * field, so the fragment keeps no view references; then the listeners, which would otherwise
     * keep the fragment reachable from the view tree.
     */
    @Override
    public void unbind() {
        DetailVaultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvFile = null;
        target.tvCount = null;
        target.fab = null;
        target.centerItem = null;
        target.loading = null;
        target.imvList = null;
        target.imvGrid = null;
        target.lnOptions = null;
        target.viewOptions = null;
        target.buttonAction = null;
        target.tvMove = null;
        target.tvSL = null;
        target.relaImages = null;
        target.imgImages = null;
        target.relaAudios = null;
        target.imgAudios = null;
        target.relaDocuments = null;
        target.imgDocument = null;
        target.relaVideos = null;
        target.imgVideos = null;
        target.relaAll_files = null;
        target.imgAllFiles = null;
        target.relaTakePhoto = null;
        // Listeners are removed through this object's fields because the fragment's own references
        // were just set to null.
        viewFab.setOnClickListener(null);
        viewCenterItem.setOnClickListener(null);
        viewList.setOnClickListener(null);
        viewGrid.setOnClickListener(null);
        viewOptions.setOnClickListener(null);
        viewActionButton.setOnClickListener(null);
        viewPictures.setOnClickListener(null);
        viewAudios.setOnClickListener(null);
        viewDocuments.setOnClickListener(null);
        viewVideos.setOnClickListener(null);
        viewAllFiles.setOnClickListener(null);
    }
}
