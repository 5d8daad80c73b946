package com.cyvero.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvero.common.adapter.TabChooseAdapter;

import java.util.List;

/**
 * Home's pages (home, chat, me), switched by the bottom bar: a TabChooseAdapter without titles.
 */
public class HomeViewPagerAdapter extends TabChooseAdapter {

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Titles are null because the bottom bar switches pages and no tab labels are shown.
        super(fm, fragments, null);
    }
}
