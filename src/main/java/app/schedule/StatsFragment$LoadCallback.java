package app.schedule;

import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.worldcup.data.StatsCallback;

public class StatsFragment$LoadCallback implements StatsCallback {
    public final StatsFragment this$0;
    public final View val$view;
    public final SmartTabLayout val$tabLayout;

    public StatsFragment$LoadCallback(StatsFragment fragment, View view, SmartTabLayout tabLayout) {
        this$0 = fragment;
        val$view = view;
        val$tabLayout = tabLayout;
    }
}
