package com.midaza.privatephotovault;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.ui.BaseActivity_ViewBinding;

import p2.c_2;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {

	public MainActivity_ViewBinding(MainActivity target, View source) {
		super(target, source);

		target.mDrawerLayout = c_2.a(
				c_2.b(source, R.id.drawer_layout, "field 'mDrawerLayout'"),
				R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
		target.mNavigationView = c_2.a(
				c_2.b(source, R.id.nav_view, "field 'mNavigationView'"),
				R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
		target.toolbarTitle = c_2.a(
				c_2.b(source, R.id.toolbar_title, "field 'toolbarTitle'"),
				R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
	}
}
