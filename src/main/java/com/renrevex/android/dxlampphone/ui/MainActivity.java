/*
 * Hosts three tabbed pages (home, child files, me) in a view pager driven by a bottom navigation
 * bar, and routes notification taps to the correction or learning-report screen. onCreate binds
 * the view model and refreshes the badge. Unless the "key_tx" preference is set, it also fills the
 * video-call manager singleton and then signals its handler. initView builds the pager in the page
 * order that onNavigationItemSelected relies on, then handles the launch intent. onNewIntent
 * handles later intents the same way, and activity results go to the adapter's primary fragment.
 */
package com.renrevex.android.dxlampphone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ActivityMainBinding;
import app.child.file.ChildFileFragment;
import app.home.fragment.HomeFragment;
import app.me.MeFragment;
import app.download.util.AppPrefs;
import app.download.util.BackPressGuard;
import app.lamp.phone.core.util.HomeRepo;
import app.download.util.VideoCallManager;
import app.homework.pager.HomeworkPagerAdapter;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.push.PushMessage;
import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class MainActivity extends BaseModelActivity<MainViewModel, ActivityMainBinding> implements NavigationBarView.OnItemSelectedListener {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Stays null until initView runs, which is why onActivityResult checks it before use.
	 */
	public HomeworkPagerAdapter<BaseModelFragment> pagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		HomeRepo.setStatusBar(this);
		bindingView.setViewModel(viewModel);
		PushMessage.changeBadge(this);
		// The video-call manager is set up unless video calls are switched off ("key_tx"); its fields
		// are all filled in before the handler message is sent, so whatever handles message 0 sees
		// this user and push payload.
		if (!AppPrefs.SELF.getBoolean("key_tx")) {
			VideoCallManager manager = VideoCallManager.getInstance();
			String userId = String.valueOf(DxStore.getUserInfo().getId());
			String userName = DxStore.getUserInfo().getName();
			String pushMessage = PushMessage.getPushMessage(getIntent());
			Objects.requireNonNull(manager);
			// A weak reference keeps the long-lived singleton from holding this activity in memory
			// after it is destroyed.
			manager.activityRef = new WeakReference<>(this);
			manager.userId = userId;
			manager.userName = userName;
			manager.loggedIn = false;
			manager.pushMessage = pushMessage;
			manager.handler.sendEmptyMessage(0);
		}
	}

	@Override
	public void onPostCreate(Bundle bundle) {
		super.onPostCreate(bundle);
	}

	@Override
	public void initView() {
		setNoTitle();
		// A null tint list makes the navigation icons keep their own drawable colors instead of
		// being tinted by selection state.
		bindingView.bottomNav.setItemIconTintList(null);
		bindingView.bottomNav.setOnItemSelectedListener(this);
		pagerAdapter = new HomeworkPagerAdapter<>(this);
		// The order of addFragment fixes the page indexes: home is 0, child files is 1 and me is
		// 2, matching the setCurrentItem calls in onNavigationItemSelected.
		pagerAdapter.addFragment(new HomeFragment(), null);
		pagerAdapter.addFragment(new ChildFileFragment(), null);
		pagerAdapter.addFragment(new MeFragment(), null);
		bindingView.viewPager.setAdapter(pagerAdapter);
		// The launch intent is handled only after the pager has its adapter, so the tabs exist
		// behind any screen the notification opens.
		handleIntent(this.getIntent());
	}

	@Override
	public void onDestroy() {
		// Detaching the adapter and the listener drops the references that the views hold back to
		// the fragments and this activity.
		bindingView.viewPager.setAdapter(null);
		bindingView.bottomNav.setOnItemSelectedListener(null);
		super.onDestroy();
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
		int itemId = menuItem.getItemId();
		// Returning true lets the bar show the tapped item as selected, while returning false for
		// an unknown id leaves the selection as it was.
		if (itemId == R.id.home) {
			bindingView.viewPager.setCurrentItem(0);
			return true;
		} else if (itemId == R.id.file) {
			bindingView.viewPager.setCurrentItem(1);
			return true;
		} else if (itemId == R.id.me) {
			bindingView.viewPager.setCurrentItem(2);
			return true;
		}
		return false;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the page the pager reports as primary receives the result, and nothing is forwarded
		// before a page has become primary.
		if (pagerAdapter != null && pagerAdapter.primaryFragment != null) {
			pagerAdapter.primaryFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back does not finish the activity by the default path; the
		// outcome is left to BackPressGuard.
		BackPressGuard.isDoubleBackPress();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	/**
	 * Acts only when NOTIFICATION is true. A missing NOTIFICATION_TYPE defaults to 1 and opens
	 * CorrectActivity on page 1; any other value, such as the 2 that MainViewModel sets for report
	 * exports, opens LearnReportActivity.
	 */
	public final void handleIntent(Intent intent) {
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				boolean show = intent.getBooleanExtra("NOTIFICATION", false);
				int type = intent.getIntExtra("NOTIFICATION_TYPE", 1);
				if (show) {
					if (type == 1) {
						Intent i = new Intent(MainActivity.this, CorrectActivity.class);
						i.putExtra("KEY_COUNT", 0);
						i.putExtra("KEY_PAGE", 1);
						startActivity(i);
					} else {
						LearnReportActivity.start(this);
					}
				}
			}
		}
	}

}
