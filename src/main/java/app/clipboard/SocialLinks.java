/*
 * A fixed list of four Site entries. Each has a page URL, a display title and an icon image URL,
 * in that constructor order.
 */
package app.clipboard;

import app.data.Site;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SocialLinks {
    /**
     * The list keeps the array's order and is built once, when the class loads. The class is
     * abstract and only holds this constant.
     */
    public static final List socialSites = CollectionsKt.listOf(new Site[]{
            new Site("https://www.facebook.com", "Facebook", "https://cdn2.iconfinder.com/data/icons/social-media-2285/512/1_Facebook_colored_svg_copy-256.png"),
            new Site("https://www.instagram.com", "Instagram", "https://cdn3.iconfinder.com/data/icons/2018-social-media-logotypes/1000/2018_social_media_popular_app_logo_instagram-256.png"),
            new Site("https://vimeo.com/watch", "Vimeo", "https://cdn0.iconfinder.com/data/icons/shift-logotypes/32/Vimeo-256.png"),
            new Site("https://www.dailymotion.com/", "Dailymotion", "https://cdn1.iconfinder.com/data/icons/social-circle-3/72/Dailymotion-2-256.png")
    });
}
