/*
 * Backs a ViewPager with a fixed list of fragments, one per tab, and a parallel list of titles.
 */
package com.cyvero.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tabbed screen (Home's Active/Nearby, Chat's Messages/Requests): one fragment per tab,
 * the tab titles as page titles.
 */
public class TabChooseAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed, so getCount follows the list's current size; the pager must still be
     * notified when the list changes.
     */
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TabChooseAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give null instead of failing. For example, with only two titles, position
        // 2 has no title, and with no title list no page has one.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
