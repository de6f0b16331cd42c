/*
 * Sends the text typed into the feedback form by e-mail. It builds an ACTION_SENDTO intent with a
 * mailto: URI, using the host's recipient and subject and the typed message as the body. The
 * intent is started if some app can handle it; otherwise a long toast shows a string resource.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvevo.videodownloader.R;
import kotlin.jvm.internal.Intrinsics;

public final class SendFeedbackListener implements View.OnClickListener {
    public final RatingHost host;
    public final EditText feedbackInput;

    public SendFeedbackListener(RatingHost ratingHost, EditText editText) {
        this.host = ratingHost;
        this.feedbackInput = editText;
    }

    @Override
    public final void onClick(View view) {
        RatingHost ratingHost = this.host;
        EditText editText = this.feedbackInput;
        Intrinsics.checkNotNullParameter(ratingHost, "this$0");
        MailSettings mailSettings = ratingHost.mailSettings;
        // The host's mailSettings must be set. A null value throws before any intent is built.
        Intrinsics.checkNotNull(mailSettings);
        String message = editText.getText().toString();
        String mailAddress = mailSettings.mailAddress;
        Intrinsics.checkNotNullParameter(mailAddress, "mailAddress");
        String subject = mailSettings.subject;
        Intrinsics.checkNotNullParameter(subject, "subject");
        Context context = ratingHost.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // The bare mailto: data limits resolution to apps that handle that scheme. The recipient
        // goes in EXTRA_EMAIL as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{mailAddress});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", message);
        // resolveActivity returns null when nothing can handle the intent, so startActivity is
        // only reached when a handler exists.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.rd_mail_error), Toast.LENGTH_LONG).show();
        }
    }
}
