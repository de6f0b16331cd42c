/*
 * Shows or hides a VideoDownloadButton depending on the current page URL: an http or https URL
 * whose host contains one of the restricted host strings makes the button invisible, and every
 * other URL makes it visible. create and invoke each make a copy holding the URL and the
 * continuation, and invokeSuspend decides and applies the visibility.
 */
package app.ui.button;

import android.view.View;
import android.webkit.URLUtil;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;

import java.net.URL;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.browser.RestrictedHosts;

public final class UrlVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final VideoDownloadButton button;

    public UrlVisibilityJob(VideoDownloadButton button, Continuation completion) {
        super(2, completion);
        this.button = button;
    }
    
        /**
         * Typed Object because create stores its argument without a cast; invokeSuspend casts it
         * to String.
         */
        public Object url;
        
        @Override
    public final Object invoke(Object p1, Object obj) {
         // A non-String argument fails here with ClassCastException, while create defers that cast
         // to invokeSuspend.
         String value = (String) p1;
         Continuation completion = (Continuation) obj;
         UrlVisibilityJob  job = new UrlVisibilityJob(this.button, completion);
         job.url = value;
                
            job.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        
        @Override
   public final Continuation create(Object obj, Continuation completion) {
    UrlVisibilityJob  job = new UrlVisibilityJob(this.button, completion);
    job.url = obj;
    
    return job;
}


        @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            String url = (String) this.url;
            // Empty, invalid or non-HTTP(S) URLs keep the button shown.
            int visibility = View.VISIBLE;
            // the button is hidden for web pages whose host matches a blocked host
            if (url.length() > 0 && URLUtil.isValidUrl(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
                String host = new URL(url).getHost();
                Intrinsics.checkNotNullExpressionValue(host, "URL(currentUrl).host");
                String[] strArr = RestrictedHosts.hosts;
                boolean blocked = false;
                // Only the first three entries of RestrictedHosts.hosts are checked, and the array
                // must hold at least three.
                for (int i = 0; i < 3; i++) {
                    String blockedHost = strArr[i];
                    // The host is lowercased, but entries are matched as they are,
                    // case-sensitively.
                    String lowerCase = host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Substring test, so an entry "example.com" matches "m.example.com" and also
                    // "notexample.com".
                    if (StringsKt.contains(lowerCase, blockedHost, false)) {
                        blocked = true;
                        break;
                    }
                }
                if (blocked) {
                    // INVISIBLE, not GONE, so the button keeps its layout space while hidden.
                    visibility = View.INVISIBLE;
                }
            }
            this.button.setVisibility(visibility);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        }

    // rethrows checked exceptions such as MalformedURLException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable can be thrown without being declared;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
        
}
