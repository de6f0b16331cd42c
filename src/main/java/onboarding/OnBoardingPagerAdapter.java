/*
 * Supplies the walkthrough's four pages to a ViewPager2. FragmentStateAdapter calls createFragment
 * for a new fragment whenever a position's page is needed, and getItemCount bounds the positions.
 * The two how-to pages share one fragment class, configured through its arguments.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.help.HowToDownloadFragment;
import app.help.PrivacyPolicyFragment;
import app.help.YoutubeDownloadNotAllowedFragment;

import com.garvevo.videodownloader.R;

/**
 * Pages of the first-run walkthrough: two "how to download" steps, the privacy policy and the
 * notice that YouTube videos cannot be downloaded.
 */
public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    /**
     * Must equal the number of distinct pages createFragment serves; position 3 and any larger
     * position all get the default page.
     */
    public static final int PAGE_COUNT = 4;

    public final Context context;

    public OnBoardingPagerAdapter(Context context, FragmentActivity activity) {
        super(activity);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return howToDownload(R.string.onboarding_step1_title, R.string.onboarding_step1_highlight, R.drawable.illustration_how_to_download_step1);
            case 1:
                return howToDownload(R.string.onboarding_step2_title, R.string.onboarding_step2_highlight, R.drawable.illustration_how_to_download_step2);
            case 2:
                return new PrivacyPolicyFragment();
            default:
                return new YoutubeDownloadNotAllowedFragment();
        }
    }

    /** A how-to page; HowToDownloadFragment reads these three resource ids from its arguments. */
    private static Fragment howToDownload(int titleRes, int title2Res, int imageRes) {
        HowToDownloadFragment fragment = new HowToDownloadFragment();
        Bundle arguments = new Bundle();
        // Arguments survive fragment recreation, unlike constructor values, so a recreated page
        // keeps its title, highlight and image. These three keys must match the ones the reader
        // uses.
        arguments.putInt("TITLE", titleRes);
        arguments.putInt("TITLE2", title2Res);
        arguments.putInt("IMAGE", imageRes);
        fragment.setArguments(arguments);
        return fragment;
    }
}
