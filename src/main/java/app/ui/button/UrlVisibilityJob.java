package app.ui.button;

import android.webkit.URLUtil;

import checks.Preconditions;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;

import java.net.URL;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.StringSearch;

/**
 * Hides the download button while the current page's host matches one of the blocked hosts, and
 * shows it otherwise.
 */
public final class UrlVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final VideoDownloadButton button;

    public UrlVisibilityJob(VideoDownloadButton button, Continuation completion) {
        super(2, completion);
        this.button = button;
    }
    
        /**
         * Typed Object. create stores obj without a check, so a non-String fails at the cast in
         * invokeSuspend and a null fails at length().
         */
        public Object url;
        
        @Override
    public final Object invoke(Object p1, Object obj) {
         String value = (String) p1;
         Continuation completion = (Continuation) obj;
         UrlVisibilityJob  glide_download_status = new UrlVisibilityJob(this.button, completion);
         glide_download_status.url = value;
                
            ((UrlVisibilityJob) glide_download_status).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        
        @Override
   public final Continuation create(Object obj, Continuation completion) {
    UrlVisibilityJob  glide_download_status = new UrlVisibilityJob(this.button, completion);
    glide_download_status.url = obj;
    
    return glide_download_status;
}


        @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            String str = (String) this.url;
            // 0 is View.VISIBLE, so empty, invalid or non-HTTP(S) URLs keep the button shown.
            int visibility = 0;
            // the button is hidden for web pages whose host matches a blocked host
            if (str.length() > 0 && URLUtil.isValidUrl(str) && (URLUtil.isHttpUrl(str) || URLUtil.isHttpsUrl(str))) {
                // MalformedURLException from here is rethrown unchanged through the catch below.
                String host = new URL(str).getHost();
                Intrinsics.checkNotNullExpressionValue(host, "URL(currentUrl).host");
                String[] strArr = Preconditions.blockedHosts;
                boolean blocked = false;
                // Only the first three blockedHosts entries are checked, so the array needs at
                // least three.
                for (int i = 0; i < 3; i++) {
                    String str2 = strArr[i];
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String lowerCase = host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (StringSearch.contains(lowerCase, str2)) {
                        blocked = true;
                        break;
                    }
                }
                if (blocked) {
                    // 4 is View.INVISIBLE, so the button keeps its layout space while hidden.
                    visibility = 4;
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
        throw (T) thrown;
    }
        
}
