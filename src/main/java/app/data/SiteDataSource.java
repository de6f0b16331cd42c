package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the [Site] history table (implemented by SiteDao over Room). Members taking a
 * Continuation are suspend functions in Java form: they return the result, or COROUTINE_SUSPENDED
 * and resume the continuation later.
 */
public interface SiteDataSource extends storage.SiteQueries {

    /** Inserts the site (id 0 gets a new id) and gives back its row id (a Long). */
    Object insert(Site site, Continuation<? super Long> continuation);

    /** Deletes the row with the site's id. */
    Object delete(Site site, Continuation<? super kotlin.Unit> continuation);

    /** Every site, newest first; emits again whenever the Site table changes. */
    Flow<List<Site>> getAllSortedDescending();

    /** Deletes every site. Blocking: call it off the main thread. */
    void deleteAll();
}
