/*
 * Binds MainActivity's drawer, navigation view and toolbar title from the inflated view, after
 * BaseActivity_ViewBinding has bound the base fields. unbind clears these three fields and then
 * the base bindings; a second unbind throws IllegalStateException.
 */
package com.midaza.privatephotovault;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.ui.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		super(target, source);
		this.target = target;

		// findRequiredView throws if the ID is missing, and castView throws if the view has a
		// different type; the quoted field name appears in either message.
		target.mDrawerLayout = Utils.castView(
				Utils.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"),
				R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
		target.mNavigationView = Utils.castView(
				Utils.findRequiredView(source, R.id.nav_view, "field 'mNavigationView'"),
				R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
		target.toolbarTitle = Utils.castView(
				Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"),
				R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any later unbind fail the check above.
		this.target = null;

		target.mDrawerLayout = null;
		target.mNavigationView = null;
		target.toolbarTitle = null;

		// The subclass fields are cleared before the base bindings are released.
		super.unbind();
	}
}
