/*
 * Checks, under Robolectric, how the app wires three libraries: Glide's URL loading, the shimmer
 * attribute reader and drawable, and the OkHttp client's trust manager. appClient fetches the
 * app's single OkHttpClient from its generated component. That client is compared by identity with
 * the one inside Glide's loader, and by accepted issuers with a fresh EmptyTrustManager.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.injection.SingletonComponentImpl;
import app.net.EmptyTrustManager;
import okhttp3.OkHttpClient;
import ui.shimmer.Shimmer;
import ui.shimmer.ShimmerAttrIds;
import ui.shimmer.ShimmerAttrReader;
import ui.shimmer.ShimmerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide over the app's OkHttp client, the shimmer copies' pinned attrs, the client's trust. */
@RunWith(RobolectricTestRunner.class)
public class LibraryGlueTest {

    /**
     * Reads the client straight from the component's provider; the assertSame in the Glide test
     * passes only if this provider hands back the same instance each call.
     */
    private static OkHttpClient appClient() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        return (OkHttpClient) ((SingletonComponentImpl) app.generatedComponent()).okHttpClientProvider.get();
    }

    @Test
    public void glideLoadsUrlsOverTheAppsOkHttpClient() throws Exception {
        // Glide is one per process; an earlier test's app may have built it.
        Glide.tearDown();
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .getModelLoaders(new GlideUrl("http://127.0.0.1/thumb.jpg"));
        // Exactly one loader for a GlideUrl means the OkHttp loader stands alone, not beside
        // another URL loader.
        assertEquals(1, loaders.size());
        assertTrue(loaders.get(0) instanceof OkHttpUrlLoader);
        // The loader keeps its client in a private field, so reflection is the way to compare it
        // by identity.
        Field client = OkHttpUrlLoader.class.getDeclaredField("client");
        client.setAccessible(true);
        assertSame(appClient(), client.get(loaders.get(0)));
    }

    @Test
    public void shimmerReadsXmlAttrsByTheirPinnedIds() {
        // If the pinned ids drifted from the library's styleable array, the TypedArray indexes the
        // reader uses would point at other attributes.
        assertArrayEquals(com.facebook.shimmer.R.styleable.ShimmerFrameLayout, ShimmerAttrIds.attributeIds);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shimmer_base_color, "#FF336699")
                .addAttribute(R.attr.shimmer_highlight_color, "#80FF0000")
                .addAttribute(R.attr.shimmer_fixed_width, "30px")
                .build();
        TypedArray array = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, ShimmerAttrIds.attributeIds);
        ShimmerAttrReader reader = new ShimmerAttrReader(1);
        reader.readAttributes(array);
        array.recycle();
        Shimmer config = (Shimmer) reader.shimmer;
        // The XML base color's 0xFF alpha comes back as 0x4C while the highlight keeps its own
        // 0x80, so the base color's alpha is not taken from the XML value.
        assertEquals(0x4C336699, config.baseColor);
        assertEquals(0x80FF0000, config.highlightColor);
        assertEquals(30, config.fixedWidth);

        ShimmerDrawable drawable = new ShimmerDrawable();
        drawable.config = config;
        drawable.setBounds(0, 0, 100, 50);
        // Once bounds are set the paint carries a shader; -3 is PixelFormat.TRANSLUCENT.
        assertNotNull(drawable.paint.getShader());
        assertEquals(-3, drawable.getOpacity());
    }

    @Test
    public void appClientTrustsThePlatformStoreAsEmptyTrustManagerDoes() {
        HashSet<Object> client = new HashSet<>(Arrays.asList(appClient().x509TrustManager().getAcceptedIssuers()));
        HashSet<Object> platform = new HashSet<>(Arrays.asList(new EmptyTrustManager().getAcceptedIssuers()));
        // Without this, two empty arrays would compare equal and the test would pass on nothing.
        assertTrue(platform.size() > 0);
        assertEquals(platform, client);
    }
}
