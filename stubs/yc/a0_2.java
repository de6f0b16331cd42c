package yc;

/**
 * Stand-in for Firebase Crashlytics (not served): the AutoValue CrashlyticsReport.Session. Fields in
 * constructor order: a generator, b identifier, c startedAt, d endedAt, e crashed, f app, g user,
 * h os, i device, j events, k generatorType. R8 merged its builder into app.download.HlsDownloader; the app never runs it.
 */
public final class a0_2 extends n1_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Long d;
    public final Boolean e;
    public final z0_2 f;
    public final m1_2 g;
    public final l1_2 h;
    public final a1_2 i;
    public final p1_2 j;
    public final Integer k;

    public a0_2(String a, String b, Long c, Long d, Boolean e, z0_2 f, m1_2 g, l1_2 h, a1_2 i, p1_2 j, Integer k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
