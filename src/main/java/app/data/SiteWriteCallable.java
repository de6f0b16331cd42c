package app.data;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 0 inserts the site and returns its row id. Other kinds run upsertAdapter.F and return the
 * unit value.
 */
public final class SiteWriteCallable implements Callable {
    public final int kind;

    public final Site site;

    public final SiteDao dao;

    public SiteWriteCallable(SiteDao dao, Site site, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.site = site;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                p1.b0_2 database = dao.database;
                database.c();
                try {
                    DaoInsertAdapter adapter = dao.insertAdapter;
                    t1.h_2 stmt = adapter.acquireStatement();
                    long rowId;
                    try {
                        adapter.bindEntity(stmt, site);
                        rowId = stmt.W();
                    } finally {
                        // The statement goes back to the adapter even if binding or execution
                        // throws.
                        adapter.releaseStatement(stmt);
                    }
                    // q runs only after the write completes. m runs in every case.
                    database.q();
                    return rowId;
                } finally {
                    database.m();
                }
            default:

                p1.b0_2 database2 = dao.database;
                database2.c();
                try {
                    SiteUpsertAdapter adapter2 = dao.upsertAdapter;
                    adapter2.F(site);
                    database2.q();
                    return Unit.INSTANCE;
                } finally {
                    database2.m();
                }
        }
    }

}
