package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

public class DialogFileInfor_ViewBinding implements Unbinder {
  public final View okView;

  /**
   * Binds each view id of dialog_file_information to its field; the label strings name the field
   * or method served, so keep them in step with renames.
   */
  public DialogFileInfor_ViewBinding(final DialogFileInfor infor, View view) {
    infor.tvFileName = c_2.a(c_2.b(view, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    infor.tvFileSize = c_2.a(c_2.b(view, R.id.tv_file_size, "field 'tvFileSize'"), R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    infor.tvImageSize = c_2.a(c_2.b(view, R.id.tv_image_size, "field 'tvImageSize'"), R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    infor.tvAddedTime = c_2.a(c_2.b(view, R.id.tv_added_time, "field 'tvAddedTime'"), R.id.tv_added_time, "field 'tvAddedTime'", TextView.class);
    infor.tvCreatedTime = c_2.a(c_2.b(view, R.id.tv_created_time, "field 'tvCreatedTime'"), R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    infor.tvFilePath = c_2.a(c_2.b(view, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
    infor.tvOriginalPath = c_2.a(c_2.b(view, R.id.tv_original_path, "field 'tvOriginalPath'"), R.id.tv_original_path, "field 'tvOriginalPath'", TextView.class);
    // Bound as a plain View with no type argument because only its visibility is changed.
    infor.llImageSize = c_2.b(view, R.id.ll_image_size, "field 'llImageSize'");
    // tv_ok has no field and is bound only for its click handler; the view is kept in okView.
    View view_okView = c_2.b(view, R.id.tv_ok, "method 'click'");
    okView = view_okView;
    view_okView.setOnClickListener(new OkClickListener(infor));
  }
}
