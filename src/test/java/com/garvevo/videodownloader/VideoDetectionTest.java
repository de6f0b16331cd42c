/*
 * Drives the browser screen against the local MediaServer to check which requested URLs become
 * video entries and how the download button shows them. browse loads a page, sends its subresource
 * requests through WebViewHost so the browser's client sees them while the page loads, and then
 * settles. found and urls read the entries from the fragment's view model. Other tests call the
 * media-type detector and the HLS size estimate directly.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.webkit.WebView;

import app.browser.BrowserFragment;
import app.video.MediaTypeDetector;
import app.video.VideoFormat;
import app.video.VideoInfoHelper;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;
import com.garvevo.videodownloader.ui.MyBrowser.ui.MyJavascriptInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Videos among a browsed page's requests, probed on a local server, fill the download button. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetectionTest {

    /** Lets the probes and the entries' background filling finish. */
    private static void settle(BrowserActivity activity) throws InterruptedException {
        // Each round of BrowserTest.settle can queue more work, such as a probe whose result then
        // starts background filling, so five rounds give that chained work later turns to finish.
        for (int i = 0; i < 5; i++) {
            BrowserTest.settle(activity);
        }
    }

    private static BrowserFragment browser(BrowserActivity activity) {
        // The browser fragment is the one placed in R.id.container, and its view model holds the
        // found videos.
        return (BrowserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static List<VideoResponse> found(BrowserActivity activity) {
        return (List<VideoResponse>) browser(activity).viewModel.videoInfo.getValue().getVideos();
    }

    private static List<String> urls(BrowserActivity activity) {
        List<String> urls = new ArrayList<>();
        for (VideoResponse video : found(activity)) {
            // The first URL of an entry identifies it in the assertions.
            urls.add(video.getUrls().get(0));
        }
        return urls;
    }

    /** Loads page: its subresources are requested before the page finishes, as in a WebView. */
    private static void browse(BrowserActivity activity, String page, String... requests) throws Exception {
        String base = MediaServer.start();
        WebView webView = activity.findViewById(R.id.webView);
        webView.loadUrl(base + page);
        String[] urls = new String[requests.length];
        for (int i = 0; i < requests.length; i++) {
            urls[i] = requests[i].contains("://") ? requests[i] : base + requests[i];
        }
        // The requests are made after loadUrl and before settling, so they count as requests of
        // the page that is still loading.
        WebViewHost.request(webView, urls);
        settle(activity);
    }

    private static BrowserActivity open() throws Exception {
        // The start page is settled first, so its own load has finished before a test browses
        // elsewhere.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("KEY_BROWSER_URL", "https://example.com/")).setup().get();
        settle(activity);
        return activity;
    }

    @Test
    public void videosOfAPageFillTheButtonOncePerVideoAndANewPageStartsOver() throws Exception {
        String base = MediaServer.start();
        // The device's decoder reads the MP4's width, length and a frame.
        DataSource clip = DataSource.toDataSource(base + "clip.mp4");
        // The shadow decoder matches on this exact data source, so the clip's metadata must be
        // registered under the same URL string that the app later reads.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        BrowserActivity activity = open();
        // clip.mp4 is requested twice, and the list also holds the page itself and a segment. The
        // expected list below has one entry for the clip, with the master playlist replaced by its
        // two playlists.
        browse(activity, "page.html", "clip.mp4", "master.m3u8", "page.html", "seg0.ts", "clip.mp4");

        assertEquals("one entry a video: the master's two playlists, not the page or a segment",
                List.of(base + "clip.mp4", base + "low.m3u8", base + "high.m3u8"), urls(activity));
        VideoDownloadButton button = browser(activity).binding.videoButton;
        // The counter shows the entry count, 3 here.
        assertEquals("3", button.counterView.getText().toString());
        assertEquals(View.VISIBLE, button.counterView.getVisibility());
        VideoResponse mp4 = found(activity).get(0);
        // Width 1280 gives "1280P", and the 95000 ms duration becomes 95 s.
        assertEquals("1280P", mp4.getQuality());
        assertEquals(95, mp4.getDuration());
        assertEquals(1_000_000, mp4.getSize());
        // The thumbnail URL is a local file path, written from the decoded frame.
        assertTrue(new File(mp4.getThumbnailUrl()).isFile());
        assertEquals(base + "page.html", mp4.getName());

        // Leaving the page (the script's beforeunload hook) drops what was found.
        WebView webView = activity.findViewById(R.id.webView);
        ((MyJavascriptInterface) Shadows.shadowOf(webView).getJavascriptInterface("ANDROID_SCRIPT")).pageUnloaded();
        assertEquals(List.of(), urls(activity));
        // A new page that only requests a stylesheet adds nothing, and the counter is hidden, not
        // left showing zero.
        browse(activity, "other.html", "style.css");
        assertEquals(List.of(), urls(activity));
        assertEquals(View.GONE, button.counterView.getVisibility());
    }

    @Test
    public void failedProbesAndUnreachableHostsFindNothing() throws Exception {
        BrowserActivity activity = open();
        // Names without a video ending are probed: a 404, a refused connection and a plain page give
        // nothing, the MP4 bytes under a neutral type are found by their "ftyp" box.
        browse(activity, "page.html", "missing", "http://127.0.0.1:9/media", "other.html", "noheader");
        assertEquals(List.of(MediaServer.start() + "noheader"), urls(activity));
    }

    @Test
    public void magicBytesNameTheFormat() throws Exception {
        // Only detectMagicFormat is used, so the URL, null and bare client just satisfy the
        // constructor.
        MediaTypeDetector detector = new MediaTypeDetector("http://127.0.0.1/x", null, new OkHttpClient());
        // Each row pairs leading bytes with the expected format, and the last row shows that page
        // markup is reported as Invalid.
        Object[][] cases = {
                {MediaServer.mp4(), VideoFormat.Mp4},
                {"#EXTM3U\n#EXT-X-VERSION:3\n".getBytes(), VideoFormat.Hls},
                {new byte[] {0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, 1, 0, 0, 0, 0, 0, 0, 0x1F}, VideoFormat.Webm},
                {"RIFF\0\0\0\0AVI LIST".getBytes(), VideoFormat.Avi},
                {"FLV\1\5\0\0\0\11\0\0\0".getBytes(), VideoFormat.Flv},
                {"<html><body>".getBytes(), VideoFormat.Invalid},
        };
        for (Object[] c : cases) {
            // A fresh Buffer per case keeps one case's bytes from reaching another.
            assertEquals(c[1], detector.detectMagicFormat(new Buffer().write((byte[]) c[0])));
        }
    }

    @Test
    public void hlsSizeIsEstimatedFromTheFirstSegment() throws Exception {
        VideoInfoHelper helper = new VideoInfoHelper(MediaServer.start() + "low.m3u8", new java.util.HashMap<>(), new OkHttpClient());
        // From Java, the suspend function is called with the lambda's continuation, and
        // runBlocking gives back its result as an Object.
        Object size = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.estimateHlsSize((Continuation) cont));
        // The expected value is written as a long so it equals the boxed Kotlin Long result.
        assertEquals(300_000L, size);
    }
}
