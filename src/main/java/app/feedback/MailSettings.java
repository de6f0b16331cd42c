/*
 * Immutable value holder for the feedback e-mail: recipient, subject, optional body text and an
 * optional toast message. Serializable so instances can go into a Bundle or Intent extra. Equality
 * and hash both cover all four fields.
 */
package app.feedback;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MailSettings implements Serializable {
    public final String mailAddress;
    public final String subject;
    /**
     * text and errorToastMessage may be null. mailAddress and subject must be non-null, because
     * hashCode dereferences them.
     */
    public final String text;
    public final String errorToastMessage;

    public MailSettings(String mailAddress, String subject, String text, String errorToastMessage) {
        this.mailAddress = mailAddress;
        this.subject = subject;
        this.text = text;
        this.errorToastMessage = errorToastMessage;
    }

    /**
     * Default recipient and subject, with no body text and no toast message.
     */
    public MailSettings() {
        this("feedback@mail.example", "Neo Video Downloader: Feedback", null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MailSettings)) return false;
        MailSettings mailSettings = (MailSettings) obj;
        // Intrinsics.areEqual compares null-safely, so two instances with null text are equal.
        if (!Intrinsics.areEqual(this.mailAddress, mailSettings.mailAddress)) return false;
        if (!Intrinsics.areEqual(this.subject, mailSettings.subject)) return false;
        if (!Intrinsics.areEqual(this.text, mailSettings.text)) return false;
        if (!Intrinsics.areEqual(this.errorToastMessage, mailSettings.errorToastMessage)) return false;
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order, with a null optional
        // field contributing 0. For example, with hashes a and b and both optional fields null,
        // the result is ((a*31 + b)*31 + 0)*31 + 0.
        int hash = this.mailAddress.hashCode() * 31;
        int subjectHash = (hash + this.subject.hashCode()) * 31;
        String str = this.text;
        int iHashCode = (subjectHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorToastMessage;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MailSettings(mailAddress=");
        sb.append(this.mailAddress);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", errorToastMessage=");
        sb.append(this.errorToastMessage);
        sb.append(")");
        return sb.toString();
    }
}
