/*
 * Calls the helper classes directly on the media server's files and on fixed inputs: format
 * probing, HLS info, playlist loading, size, duration and name formatting, the download folder,
 * asset reading and the site update adapter. Suspend functions are run to completion through
 * await, which wraps runBlocking. Network calls share one OkHttpClient.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.os.Environment;

import app.data.Site;
import app.data.SiteDao;
import app.data.SiteRepository;
import app.data.SiteUpsertAdapter;
import app.media.MediaHelper;
import app.media.MediaSupport;
import app.video.MediaTypeDetector;
import app.video.VideoFormat;
import app.video.VideoInfoHelper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The helpers no screen's test already takes, on the media server's files and real names. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * One client is passed to every helper and used for the HEAD requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Runs a suspend call to its end. */
    private static Object await(Function<Continuation, Object> call) throws InterruptedException {
        // The block's own continuation is passed to the suspend function's compiled form, so its
        // result, whether it returns at once or after suspending, becomes the result of
        // runBlocking.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply((Continuation) cont));
    }

    /** The server's answer to a HEAD request: its headers, no body. */
    private static Response head(String url) throws Exception {
        // The response carries only the headers, so probing it shows what the content type alone
        // decides.
        return client.newCall(new Request.Builder().url(url).head().build()).execute();
    }

    @Test
    public void theContentTypeNamesTheFormatBeforeAnyBytesAreRead() throws Exception {
        String base = MediaServer.start();
        MediaTypeDetector detector = new MediaTypeDetector(base + "clip", null, client);
        Response mp4 = head(base + "clip.mp4");
        Response playlist = head(base + "low.m3u8");
        // Both formats come from the HEAD responses of clip.mp4 and low.m3u8.
        assertEquals(VideoFormat.Mp4, await(c -> detector.probeFormat(mp4, c)));
        assertEquals(VideoFormat.Hls, await(c -> detector.probeFormat(playlist, c)));
        // An image type is refused without fetching (the URL answers the MP4's bytes).
        Response image = new Response.Builder().request(new Request.Builder().url(base + "noheader").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").header("Content-Type", "image/png").build();
        MediaTypeDetector imageDetector = new MediaTypeDetector(base + "noheader", null, client);
        // Invalid, even though fetching the URL would return MP4 bytes, shows that the header
        // alone decided.
        assertEquals(VideoFormat.Invalid, await(c -> imageDetector.probeFormat(image, c)));
    }

    @Test
    public void anHlsLinkGivesItsPlaylistsLengthAndSizeAndAnImageLinkNothing() throws Exception {
        String base = MediaServer.start();
        VideoInfoHelper hls = new VideoInfoHelper(base + "master.m3u8", new HashMap<>(), client);
        assertEquals(VideoFormat.Hls, await(hls::getVideoType));
        // The master playlist gives a duration of 30 and a content length of 300,000.
        assertEquals(30L, await(hls::getVideoDuration));
        assertEquals(300_000L, await(hls::getContentLength));
        // Refused by its ending alone: the server would answer this link with the MP4.
        VideoInfoHelper image = new VideoInfoHelper(base + "noheader?name=poster.JPG", new HashMap<>(), client);
        // A refused link gives Invalid, 0 and 0.
        assertEquals(VideoFormat.Invalid, await(image::getVideoType));
        assertEquals(0L, await(image::getVideoDuration));
        assertEquals(0L, await(image::getContentLength));
    }

    @Test
    public void aMediaPlaylistOrAPageIsItsOwnOnlyPlaylistUrlAndAPageHasNoSegments() throws Exception {
        String base = MediaServer.start();
        MediaSupport support = new MediaSupport(6);
        // A media playlist, and also an HTML page, each give a list holding only their own URL.
        assertEquals(List.of(base + "low.m3u8"), await(c -> support.loadPlaylistUrls(base + "low.m3u8", null, client, c)));
        assertEquals(List.of(base + "page.html"), await(c -> support.loadPlaylistUrls(base + "page.html", null, client, c)));
        // A page parses to no segments, so the result is an empty list rather than an error.
        assertEquals(List.of(), await(c -> support.loadHlsSegments(base + "page.html", null, client, c)));
    }

    @Test
    public void sizesStepBy1024WithOneDecimal() {
        // Zero bytes is written without a decimal, while 1023 stays in bytes with one decimal.
        assertEquals("0 B", MediaHelper.formatFileSize(0));
        assertEquals("1023.0 B", MediaHelper.formatFileSize(1023));
        // 1536 / 1024 = 1.5 KB; 1 << 20 is one MiB, shown as 1.0 MB; 5 << 29 = 2.5 × 2^30, shown
        // as 2.5 GB.
        assertEquals("1.5 KB", MediaHelper.formatFileSize(1536));
        assertEquals("1.0 MB", MediaHelper.formatFileSize(1L << 20));
        assertEquals("2.5 GB", MediaHelper.formatFileSize(5L << 29));
    }

    @Test
    public void durationsAreHoursMinutesSeconds() {
        // 95 s is 1 min 35 s, and 3725 s = 3600 + 120 + 5.
        assertEquals("00:01:35", MediaHelper.formatDuration(95));
        assertEquals("01:02:05", MediaHelper.formatDuration(3725));
        // 360,000 s is 100 hours, and the hours field widens to three digits instead of wrapping.
        assertEquals("100:00:00", MediaHelper.formatDuration(360_000));
        assertEquals("00:00:00", MediaHelper.formatDuration(0));
    }

    @Test
    public void namesLoseReservedCharactersAndAreCutAt127Bytes() {
        // The colon, the slashes and the question mark each become an underscore, while the dot
        // and the equals sign are kept.
        assertEquals("https___example.com_watch_v=1", MediaHelper.sanitizeFilename("https://example.com/watch?v=1"));
        // The backslash, pipe, star, angle brackets and double quote each become an underscore,
        // and the extension's dot is kept.
        assertEquals("a_b_c_d_e_f_.mp4", MediaHelper.sanitizeFilename("a\\b|c*d<e\"f>.mp4"));
        assertEquals("", MediaHelper.sanitizeFilename(""));
        String ascii = "a".repeat(127);
        // A name of 127 ASCII bytes is kept whole, and 129 bytes are cut back to 127.
        assertEquals(ascii, MediaHelper.truncateFilename(ascii));
        assertEquals(ascii, MediaHelper.truncateFilename(ascii + "bc"));
        // Bytes count, not characters: 42 three-byte characters and "ab" make 128 bytes.
        assertEquals("日".repeat(42) + "a", MediaHelper.truncateFilename("日".repeat(42) + "ab"));
        assertEquals("", MediaHelper.truncateFilename(""));
    }

    @Test
    public void downloadsGoToVideoDownloadsOnEveryAndroid() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The expected path is VideoDownloads under the public Downloads directory.
        String expected = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/VideoDownloads";
        assertEquals(expected, MediaHelper.getDownloadPath(context));
        int sdk = Build.VERSION.SDK_INT;
        // The same path is checked at API 29 (Q), and the real SDK_INT is restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            assertEquals(expected, MediaHelper.getDownloadPath(context));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void anAssetIsReadWholeAndAMissingOneBecomesALogLine() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The asset must equal the source file read from disk, decoded with the default charset.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/fetch_video.js"))), MediaHelper.readAsset(context, "fetch_video.js"));
        // A missing asset does not throw; it returns a javascript: URL that logs the asset's name.
        assertEquals("javascript:console.log( \"missing.js  Not Found\")", MediaHelper.readAsset(context, "missing.js"));
    }

    @Test
    public void aSiteUpdateRewritesOnlyTheRowWithItsId() throws Exception {
        // The DAO and its database are read from the repository's fields, so the adapter writes to
        // the same database the app uses.
        SiteDao dao = (SiteDao) ((SiteRepository) HomeFragmentTest.component().siteRepositoryProvider.get()).dao;
        // insert returns each new row's id, and those ids drive the updates below.
        long cats = (Long) await(c -> dao.insert(new Site("https://cats.example.com/", "Cats", "https://cats.example.com/i.png"), c));
        long dogs = (Long) await(c -> dao.insert(new Site("https://dogs.example.com/", "Dogs", null), c));
        SiteUpsertAdapter update = new SiteUpsertAdapter(dao.database, 1);
        // A null title is stored as NULL.
        Site renamed = new Site(cats, "https://cats.example.com/new", null, "https://cats.example.com/j.png");
        // handle returns the number of rows updated: 1 for an existing id.
        assertEquals(1, (int) DownloadServiceTest.io(() -> update.handle(renamed)));
        // An id that matches no row updates nothing and inserts nothing, so the count is 0.
        assertEquals(0, (int) DownloadServiceTest.io(() -> update.handle(new Site(dogs + 100, "https://none.example.com/", "None", null))));
        // The dogs row is unchanged, and the cats row now equals renamed in every field, including
        // its null title.
        assertEquals(List.of(new Site(dogs, "https://dogs.example.com/", "Dogs", null), renamed), BrowserTest.sites());
    }
}
