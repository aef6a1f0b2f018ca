/*
 * Feeds a ViewPager from a list of ForumViewPagerModel entries, each giving the fragment and the
 * tab title for its position. FragmentStatePagerAdapter may destroy pages that scroll away and
 * keep only their saved state, and it calls getItem again when they come back.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/** Pages of fragments with their tab titles; only the shown page is resumed. */
public class ViewPager_Forum extends FragmentStatePagerAdapter {
    /**
     * The list is stored as given, so changes made through getFragmentList appear only after
     * notifyDataSetChanged.
     */
    private final List<ForumViewPagerModel> fragmentList;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    public List<ForumViewPagerModel> getFragmentList() {
        return fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }
}
