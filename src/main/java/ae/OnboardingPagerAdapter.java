/*
 * Creates one OnboardingFragment per item on demand as the ViewPager2 asks for pages, handing the
 * item over in the argument bundle. The fragment count is the list size, and the list is kept by
 * reference.
 */
package ae;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.onb.ui.OnboardingFragment;

import java.util.ArrayList;

import onboarding.OnboardingItem;

/** Pages of the ViewPager2 onboarding: one OnboardingFragment per item, given as "key_onboarding". */
public class OnboardingPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<OnboardingItem> items;

    public OnboardingPagerAdapter(FragmentActivity activity, ArrayList<OnboardingItem> items) {
        super(activity);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        OnboardingFragment fragment = OnboardingFragment.newInstance();
        Bundle args = new Bundle();
        // putSerializable needs the item to be Serializable; the fragment must read it back under
        // the same key.
        args.putSerializable("key_onboarding", items.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
