/*
 * Unlike AutoValue's generated class, this stub has public fields and no equals, hashCode or
 * toString, so sessions compare by identity.
 */
package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Firebase Crashlytics (not served): the AutoValue CrashlyticsReport.Session, fields
 * in constructor order. R8 merged its builder into app.download.HlsDownloader; the app never runs
 * it.
 */
public final class AutoValue_CrashlyticsReport_Session extends CrashlyticsReport.Session {
    public final String generator;
    public final String identifier;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final CrashlyticsReport.Session.Application app;
    public final CrashlyticsReport.Session.User user;
    public final CrashlyticsReport.Session.OperatingSystem os;
    public final CrashlyticsReport.Session.Device device;
    public final ImmutableList events;
    public final Integer generatorType;

    public AutoValue_CrashlyticsReport_Session(String generator, String identifier, Long startedAt,
            Long endedAt, Boolean crashed, CrashlyticsReport.Session.Application app,
            CrashlyticsReport.Session.User user, CrashlyticsReport.Session.OperatingSystem os,
            CrashlyticsReport.Session.Device device, ImmutableList events, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
