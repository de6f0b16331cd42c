/*
 * Packs several two-argument callbacks into one class, chosen by kind. Kind 0 takes a folder
 * picked in a dialog, shows its absolute path as the preference summary and stores it under the
 * preference key. Kind 1 writes a sanitized filename built from dialog text into a TextView. Any
 * other kind is a fold step over a coroutine context. That step checks each element against a
 * SafeCollector's collect context and counts the matches.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.Preference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import app.media.MediaHelper;

import kotlin.coroutines.CoroutineContext;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlinx.coroutines.flow.internal.SafeCollector;

import java.io.File;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.Unit;

public final class SettingsDialogLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. With 0 and 1 handled explicitly, every other value falls to
     * the context-fold branch.
     */
    public final int kind;
    /**
     * Its type must fit kind: a Preference for 0, a TextView for 1, a SafeCollector otherwise. A
     * mismatch fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    public SettingsDialogLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                MaterialDialog dialog = (MaterialDialog) first;
                File folder = (File) second;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(folder, "folder");
                Preference preference = (Preference) captured;
                SharedPreferences.Editor editor;
                // The summary is set before the storage checks, so it updates even when the value
                // cannot be saved.
                preference.setSummary(folder.getAbsolutePath());
                SharedPreferences preferences = preference.getSharedPreferences();
                // A Preference may return no SharedPreferences. In that case only the summary
                // changes and nothing is persisted.
                if (preferences != null) {
                    editor = preferences.edit();
                    if (editor != null) {
                        String value;
                        value = folder.getAbsolutePath().toString();
                        SharedPreferences.Editor putString = editor.putString(preference.getKey(), value);
                        if (putString != null) {
                            // apply writes asynchronously. The new path is visible to readers of
                            // these preferences at once, even before it reaches disk.
                            putString.apply();
                        }
                    }
                }
                return result;
            }
            case 1: {
                MaterialDialog dialog = (MaterialDialog) first;
                CharSequence text = (CharSequence) second;
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(text, "text");
                ((TextView) captured).setText(MediaHelper.sanitizeFilename(text.toString()));
                return result;
            }
            default: {
                // Running count of matching elements, threaded through the fold by the caller.
                int accumulator = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                // Null when the collect context holds no element under this key.
                CoroutineContext.Element existing = ((SafeCollector) captured).collectContext.get(key);
                // Job elements are compared by ancestry, not equality. The emitting job must be
                // the collector's job, reached by walking up through scope coroutines.
                if (key == Job.Key) {
                    Job original = (Job) existing;
                    Job emitter = (Job) element;
                    // Walk up through scope coroutines to the job that really emits.
                    while (true) {
                        // The walk ran off the top without meeting the collector's job.
                        if (emitter == null) {
                            emitter = null;
                            break;
                        }
                        if (emitter == original || !(emitter instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle parentHandle = ((ScopeCoroutine) emitter).getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            emitter = parentHandle.getParent();
                            continue;
                        }
                        // A scope coroutine with no parent handle ends the walk as if no job was
                        // found.
                        emitter = null;
                    }
                    // Example: the emitter is a scope coroutine whose parent handle leads to the
                    // collector's job. The walk stops there, the two match and the count rises by
                    // one. If the walk ends at null while the collector has a job, this throws.
                    if (emitter != original) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + original + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    } else if (original != null) {
                        // When neither context has a job both sides are null. That passes the
                        // check but adds nothing to the count.
                        accumulator++;
                    }
                } else if (element != existing) {
                    // Any other mismatched element pins the count at Integer.MIN_VALUE. Later
                    // increments from there keep it negative, so a single mismatch shows in the
                    // final result.
                    accumulator = Integer.MIN_VALUE;
                } else {
                    accumulator++;
                }
                return accumulator;
            }
        }
    }
}
