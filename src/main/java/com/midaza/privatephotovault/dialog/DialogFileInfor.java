/*
 * Dialog showing details of one file whose path the caller sets in filePath before the dialog is
 * first shown. It displays the name, size, pixel dimensions for paths containing .jpg or .png,
 * creation and modification times, and an original path read from a matching record file. All
 * values are filled once in onCreate after ButterKnife binds the views. When the file does not
 * exist, every field except the path stays unset, and the OK view simply dismisses the dialog.
 */
package com.midaza.privatephotovault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.StringUtils;
import app.util.AppUtils;
import app.util.VaultConstants;

public class DialogFileInfor extends Dialog {

    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_image_size)
    TextView tvImageSize;
    @BindView(R.id.tv_added_time)
    TextView tvAddedTime;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_file_path)
    TextView tvFilePath;
    @BindView(R.id.ll_image_size)
    View llImageSize;
    @BindView(R.id.tv_original_path)
    TextView tvOriginalPath;

    /**
     * Must be set before the first show, since onCreate reads it only once; later changes are not
     * displayed.
     */
    public String filePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_file_information);

        setCancelable(true);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(filePath)) {
            tvFilePath.setText(filePath);
        }
        File file = new File(filePath);
        if (file.exists()) {
            if (!TextUtils.isEmpty(file.getName())) {
                tvFileName.setText(file.getName());
            }
            // A plain substring test: a.jpg.bak also matches, while upper-case .JPG does not.
            if (filePath.contains(".jpg") || filePath.contains(".png")) {
                // decode only the bounds to read the image dimensions
                int[] size = new int[2];
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(filePath).getAbsolutePath(), options);
                // A 1920x1080 image shows as 1920*1080; when the file cannot be decoded,
                // BitmapFactory sets both values to -1, shown as -1*-1.
                size[0] = options.outWidth;
                size[1] = options.outHeight;
                tvImageSize.setText(size[0] + "*" + size[1]);
                llImageSize.setVisibility(View.VISIBLE);
            }
            tvFileSize.setText(AppUtils.formatFileSize(file.length()));
            long creationTime;
            // Before API 26, java.nio.file is not available, so the last-modified time is used
            // instead; if reading the attributes fails, 0 is used, which formats as the epoch
            // start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    creationTime = Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis();
                } catch (IOException e) {
                    e.printStackTrace();
                    creationTime = 0L;
                }
            } else {
                creationTime = file.lastModified();
            }
            // tvAddedTime receives the creation time found above, and tvCreatedTime receives the
            // last-modified time.
            tvAddedTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(creationTime)));
            tvCreatedTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(file.lastModified())));

            // the original location is kept in a text file named after the hidden file
            String recordName = StringUtils.appendSuffix(file.getName(), ".txt");
            File recordFile = new File(VaultConstants.oldPathDir, recordName);
            String originalPathValue = "";
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new FileReader(recordFile));
                String line;
                // Lines are concatenated with no separator, so a path stored over several lines is
                // joined into one string.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                originalPathValue = builder.toString().replaceAll("\n", "");
            } catch (IOException e) {
                // no stored original path: show an empty one
            }
            File originalFile = new File(originalPathValue);
            tvOriginalPath.setText(originalFile.getPath());
        }
    }

    /**
     * Applies the Theme_Dialog style; filePath stays null until the caller sets it.
     */
    public DialogFileInfor(Context context) {
        super(context, R.style.Theme_Dialog);
    }

    /**
     * Reached through OkClickListener on the tv_ok view.
     */
    @OnClick(R.id.tv_ok)
    public void click() {
        dismiss();
    }
}
