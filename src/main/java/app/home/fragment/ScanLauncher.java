package app.home.fragment;

import android.app.Activity;
import android.content.Intent;

import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;

public class ScanLauncher extends j0.b.b.a.a {
    public ScanLauncher(Object[] state) {
        super(state);
    }

    @Override
    public Object b(Object[] args) {
        Object[] state = this.a_4;
        HomeFragment homeNewFragment = (HomeFragment) state[0];
        j0.b.a.a joinPoint = (j0.b.a.a) state[1];

        Activity activity = homeNewFragment.activity;
        Intent intent = new Intent(activity, ScanActivity.class);
        activity.startActivityForResult(intent, 2);

        return null;
    }
}
