/*
 * Robolectric tests of MainActivity's home screen, run against the app's real dependency graph
 * reached through component(), with some providers replaced: SuggestionServer.pointAppAt before
 * every start, and in one test an OkHttp client whose interceptor redirects to a missing path.
 * start() builds and sets up the activity, then settle() lets database, network and preference
 * work post back. Each test taps views and reads the outcome from started intents, shown dialogs,
 * RecyclerView rows or shared preferences. openedUrl consumes the next started intent, so
 * consecutive calls check consecutive launches in order.
 */
package com.garvevo.videodownloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AddFreeManager;
import app.data.Site;
import app.data.SiteRepository;
import app.feedback.RatePromptDialog;
import app.injection.SingletonComponentImpl;
import app.search.SearchEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.videodownloader.settings.SettingsActivity;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's jobs, from MainActivity's start through the app's own graph. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Casts the generated component to its implementation class so tests can read and overwrite
     * its public provider fields; this throws ClassCastException if the application is not a
     * VideoDownloaderApp.
     */
    static SingletonComponentImpl component() {
        return (SingletonComponentImpl) ((VideoDownloaderApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Runs the main looper while off-main-thread work (Room, HTTP, DataStore) posts back. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idling plus a 20 ms sleep give background threads about 600 ms to
        // finish and post back. The final idle runs whatever was posted during the last sleep, and
        // work slower than that is missed.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static MainActivity start() throws Exception {
        // Done before the activity is built, so whatever the activity injects at creation already
        // sees the local suggestion server.
        SuggestionServer.pointAppAt(component());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static String openedUrl(MainActivity activity) {
        // Reads from the application's shadow, which records starts from any context. The intent
        // is consumed, so the next call sees the following launch, and a missing start fails with
        // the message below.
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("KEY_BROWSER_URL");
    }

    /**
     * Keeps one entry per attached child, with null where the row lacks textId, so list indexes
     * line up with getChildAt positions.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    private static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    /**
     * Invokes the observer's hidden dispatchOnWindowFocusChange by reflection so registered
     * window-focus listeners fire as when the window regains focus, then settles so their work
     * completes.
     */
    private static void windowGainsFocus(MainActivity activity) throws InterruptedException {
        ReflectionHelpers.callInstanceMethod(activity.findViewById(R.id.scrollView).getViewTreeObserver(),
                "dispatchOnWindowFocusChange", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle();
    }

    /**
     * Keeps the last showing dialog that contains viewId, or null when none does.
     */
    private static Dialog shownWith(int viewId) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void siteGridOpensTheTappedSiteInTheBrowser() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.siteRecycleView);
        // Four sites in this order, so child 1 below is Instagram.
        assertEquals(List.of("Facebook", "Instagram", "Vimeo", "Dailymotion"), rows(grid, R.id.title));
        View instagram = grid.getChildAt(1);
        // An icon drawable is already set before any network answer, checked before the tap.
        assertNotNull("placeholder icon", ((ImageView) instagram.findViewById(R.id.icon)).getDrawable());
        instagram.performClick();
        assertEquals("https://www.instagram.com", openedUrl(activity));
    }

    @Test
    public void typingShowsCopiedTextHistoryAndFiveSuggestionsAndSubmitOrRowOpens() throws Exception {
        Site visited = new Site("https://cats.example.com/", "Cats page", null);
        // Stores a visited site synchronously through the repository's DAO before the activity
        // starts, so the history match already exists. The raw Continuation cast passes the
        // lambda's continuation to the suspend insert.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ((SiteRepository) component().siteRepositoryProvider.get()).dao.insert(visited, (Continuation) cont));
        MainActivity activity = start();
        copy(activity, "copied words");
        EditText field = activity.findViewById(R.id.msvEditText);
        // Focus comes before typing because the cover and the suggestion list are expected for a
        // focused field.
        field.requestFocus();
        field.setText("cats");
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coverView).getVisibility());
        RecyclerView list = activity.findViewById(R.id.searchSuggestions);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The copied text, the matching visited site, then at most five of the server's seven.
        List<String> shown = new ArrayList<>();
        // Reads the adapter's data instead of laid-out rows, so rows off screen are still counted.
        for (Object row : ((BaseQuickAdapter<?>) list.getAdapter()).data) {
            shown.add(((app.search.SearchData) row).data);
        }
        // Two local rows come before the remote ones: the clipboard text, then the visited site
        // matched by its title. A sixth server suggestion appearing here would mean the limit is
        // no longer applied.
        assertEquals(List.of("copied words", "Cats page", "cats videos", "cats funny", "cats music", "cats live", "cats news"), shown);

        // The GO action on plain words opens a search URL built for the default engine.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        settle();
        assertEquals("https://www.google.com/search?q=cats", openedUrl(activity));
        // Row 1 is the visited site and opens by its stored URL; choosing a row also hides the
        // list.
        list.getChildAt(1).performClick();
        assertEquals("https://cats.example.com/", openedUrl(activity));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void coverShowsWhileFocusedAndTappingItOrClearingEndsIt() throws Exception {
        MainActivity activity = start();
        View cover = activity.findViewById(R.id.coverView);
        EditText field = activity.findViewById(R.id.msvEditText);
        field.requestFocus();
        settle();
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Tapping the cover takes focus from the field and hides the cover itself.
        cover.performClick();
        settle();
        assertFalse(field.hasFocus());
        assertEquals(View.GONE, cover.getVisibility());

        field.requestFocus();
        field.setText("dogs");
        settle();
        // The clear icon empties the text and hides itself. It also removes the cover, even though
        // the field was focused.
        activity.findViewById(R.id.msvClearIcon).performClick();
        settle();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.msvClearIcon).getVisibility());
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void engineGridPicksSavesAndSearchesWithTheEngine() throws Exception {
        MainActivity activity = start();
        ImageView engineIcon = activity.findViewById(R.id.msvLeftIcon);
        Drawable googleIcon = engineIcon.getDrawable();
        assertNotNull(googleIcon);
        engineIcon.performClick();
        settle();
        RecyclerView list = activity.findViewById(R.id.searchSuggestions);
        // Row 0 is skipped; rows 1 to 4 are the engines, so child 3 tapped below is Bing.
        assertEquals(List.of("Google", "Duck Duck Go", "Bing", "Qwant"), rows(list, R.id.title).subList(1, 5));
        list.getChildAt(3).performClick();
        settle();
        assertEquals(View.GONE, list.getVisibility());
        // Only identity is compared: a different drawable object shows the icon was replaced.
        assertNotSame(googleIcon, engineIcon.getDrawable());
        // The chosen engine is stored by its name under pref_key_search_engine.
        assertEquals("Bing", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(activity.getString(R.string.pref_key_search_engine), null));
        EditText field = activity.findViewById(R.id.msvEditText);
        field.setText("funny dogs");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The space in the query is encoded as +.
        assertEquals("https://www.bing.com/search?q=funny+dogs", openedUrl(activity));
    }

    @Test
    public void copiedWebLinkIsOfferedOnceAndOpensOtherTextIsNot() throws Exception {
        MainActivity activity = start();
        copy(activity, "just some words");
        // Plain words are not a web link, so no sheet opens.
        windowGainsFocus(activity);
        assertNull(shownWith(R.id.button_open_link));

        copy(activity, "https://example.com/a.mp4");
        windowGainsFocus(activity);
        Dialog sheet = shownWith(R.id.button_open_link);
        // The sheet shows the copied URL itself before the open button is tapped.
        assertEquals("https://example.com/a.mp4", ((TextView) sheet.findViewById(R.id.url)).getText().toString());
        sheet.findViewById(R.id.button_open_link).performClick();
        settle();
        assertEquals("https://example.com/a.mp4", openedUrl(activity));
        assertFalse(sheet.isShowing());

        // A focus change with the same clip still on the clipboard offers nothing, so the last
        // offered link is remembered.
        windowGainsFocus(activity);
        assertNull("the same link is not offered again", shownWith(R.id.button_open_link));

        // The home tab left and opened again leaves no collector or focus listener of the old view.
        kotlinx.coroutines.Job viewModelJob = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(
                ((com.garvevo.videodownloader.ui.home.HomeFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                        .getChildFragmentManager().getPrimaryNavigationFragment()).homeViewModel).getCoroutineContext());
        // Counts the child jobs of the home view model's scope before leaving the tab. An equal
        // count after returning shows that the new view starts no extra collectors.
        int jobs = kotlin.sequences.SequencesKt.count(viewModelJob.getChildren());
        activity.findViewById(R.id.navigation_downloads).performClick();
        settle();
        activity.findViewById(R.id.navigation_home).performClick();
        settle();
        assertEquals(jobs, kotlin.sequences.SequencesKt.count(viewModelJob.getChildren()));
        int listeners = 0;
        // Reads the decor view observer's private listener list by reflection and counts
        // ClipboardFocusListener entries. Exactly one means the old view's listener was removed.
        for (Object listener : (List<?>) ReflectionHelpers.getField(activity.getWindow().getDecorView().getViewTreeObserver(), "mOnWindowFocusListeners")) {
            listeners += listener instanceof app.clipboard.ClipboardFocusListener ? 1 : 0;
        }
        assertEquals(1, listeners);
    }

    @Test
    public void menuOpensAboutSettingsAndAnUnpaidPurchaseAndAdFreeHidesRemoveAds() throws Exception {
        MainActivity activity = start();
        // Taken from the graph so the test can read and set the same flag the screen observes.
        AddFreeManager adFree = (AddFreeManager) component().addFreeManagerProvider.get();
        activity.findViewById(R.id.msvSettingIcon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.remove_add).isVisible());
        // Items are clicked through the popup shadow's listener, and each call returns true when
        // the item was handled.
        PopupMenu.OnMenuItemClickListener click = Shadows.shadowOf(menu).getOnMenuItemClickListener();

        assertTrue(click.onMenuItemClick(menu.getMenu().findItem(R.id.aboutus)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView about = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        // The about dialog's message text is read from its material-dialogs message view.
        assertEquals("Version 1.0", about.getText().toString());
        assertTrue(click.onMenuItemClick(menu.getMenu().findItem(R.id.settings)));
        assertEquals(SettingsActivity.class.getName(),
                Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(click.onMenuItemClick(menu.getMenu().findItem(R.id.remove_add)));
        // A purchase attempt that completes without payment leaves the flag false and the button
        // shown.
        activity.findViewById(R.id.remove_add_button).performClick();
        settle();
        assertFalse("the stand-in answers unpaid", adFree.isAddFree);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remove_add_button).getVisibility());

        // Setting the flag directly, then settling, should hide both the button and the menu's
        // remove-ads item.
        setAdFree(adFree);
        settle();
        assertTrue(adFree.isAddFree);
        assertNotSame(View.VISIBLE, activity.findViewById(R.id.remove_add_button).getVisibility());
        activity.findViewById(R.id.msvSettingIcon).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.remove_add).isVisible());
    }

    /** Sets the ad-free flag as a finished purchase does. */
    static void setAdFree(AddFreeManager adFree) throws InterruptedException {
        // runBlocking calls the lambda with its coroutine as cont. Wrapping that in a
        // ContinuationImpl whose invokeSuspend returns its argument gives setAddFree a
        // continuation to resume with its result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> adFree.setAddFree(true, new ContinuationImpl((Continuation) cont) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        }));
    }

    @Test
    public void ratePromptShowsOnTheFirstFourLaunchesAndItsButtonsDoWhatTheySay() throws Exception {
        // Five fresh activities in one test share preferences, so the launch counter carries over.
        // The prompt must show on launches 1 to 4 and not on launch 5.
        for (int launch = 1; launch <= 5; launch++) {
            // Cleared on every launch so getLatestDialog reflects only this start.
            ShadowDialog.reset();
            MainActivity activity = start();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("launch " + launch, launch <= 4, prompt != null && prompt.isShowing());
            if (launch == 1) {
                ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_NEUTRAL).performClick();
                ShadowLooper.idleMainLooper();
                assertFalse(prompt.isShowing());
                assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
            }
        }
        // All five launches are counted, including the one without a prompt.
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences(RatePromptDialog.PREFS_NAME, 0)
                .getInt(RatePromptDialog.KEY_LAUNCH_TIMES, 0));
    }

    @Test
    public void rateButtonOpensTheStorePageAndEndsThePrompt() throws Exception {
        MainActivity activity = start();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_rate_text), prompt.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        // The positive button opens an ACTION_VIEW link ending in the app's package id and records
        // the agreement, so the following start shows no prompt.
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.garvevo.videodownloader"));
        ShadowDialog.reset();
        start();
        assertNull("agreed: not shown again", ShadowDialog.getLatestDialog());
    }

    @Test
    public void searchUrlKeepsAddressesAddsTheSchemeAndJoinsWords() {
        SearchEngine qwant = new SearchEngine(android.net.Uri.EMPTY, "Qwant", "https://www.qwant.com/?q=");
        assertEquals("https://example.com/v.mp4", qwant.buildSearchUrl("https://example.com/v.mp4"));
        assertEquals("http://example.com/page", qwant.buildSearchUrl("example.com/page"));
        assertEquals("https://www.qwant.com/?q=cute+cat+videos", qwant.buildSearchUrl("cute cat videos"));
        // The characters + & ? # % are percent-encoded so they stay inside the query value.
        assertEquals("symbols reach the engine as typed", "https://www.qwant.com/?q=c%2B%2B+%26+rust%3F+%2350%25", qwant.buildSearchUrl("c++ & rust? #50%"));
    }

    @Test
    public void suggestionsClientGivesNoneWhenTheServiceFails() throws Exception {
        // The local server gets a path it does not serve, and the interceptor rewrites every
        // request to that URL, so the client always sees a failing response.
        String missing = "http://127.0.0.1:" + SuggestionServer.start() + "/missing";
        // The provider field is replaced before remoteDataSourceProvider.get() runs, so the client
        // is built with the redirecting interceptor.
        component().okHttpClientProvider = () -> new app.network.HttpClientFactory(new okhttp3.OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(missing).build())));
        app.search.GoogleSuggestionsClient client = (app.search.GoogleSuggestionsClient) component().remoteDataSourceProvider.get();
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.querySuggestions("cats", 5, (Continuation) cont));
        // A failed request yields an empty list, not an exception.
        assertEquals(List.of(), answer);
    }
}
