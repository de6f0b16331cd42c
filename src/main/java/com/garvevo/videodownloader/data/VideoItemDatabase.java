/*
 * Declares the database entry point that hands out the site and video item data access objects.
 */
package com.garvevo.videodownloader.data;

import room.BaseDatabase;

import storage.SiteQueries;
import storage.VideoItemQueries;

public abstract class VideoItemDatabase extends BaseDatabase {
    public abstract app.data.SiteDao getSiteDao();

    public abstract app.data.VideoItemDao getVideoItemDao();
}
