/*
 * Safety settings screen: after ButterKnife fills the two rows, onCreate adds an up button and
 * fills each row's text from stored preferences, once, when the screen is created.
 */
package com.midaza.privatephotovault.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import app.util.PrefsHelper;

import app.util.VaultConstants;

public class SafeSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.inf_screen_off)
    MenuItemInformation infScreenOffAction;
    @BindView(R.id.inf_temporary_file)
    MenuItemInformation infTemporaryFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_settings);
        // bind must come after setContentView, since it looks the rows up in the inflated layout,
        // and before the listeners are set on them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        infScreenOffAction.setOnClickListener(this);
        infTemporaryFile.setOnClickListener(this);

        // The default is the id of pressOptions entry 1, but the result is used as an index into
        // backOptions, so it must lie within that array.
        int index = PrefsHelper.getInt("screen off action", VaultConstants.pressOptions[1].id);
        infScreenOffAction.setTextSub(VaultConstants.backOptions[index].label);

        int deleteIndex = PrefsHelper.getInt("temporary file deletetion time", VaultConstants.lockOptions[0].id);
        // Only a stored value of 0 picks the locked text; every other value picks the exiting
        // text.
        infTemporaryFile.setDescription(deleteIndex == 0 ? getString(R.string.temporary_file_locked) : getString(R.string.temporary_file_exiting));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case  android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
