package requests;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's RequestManagerRetriever.RequestManagerFactory under the name the code implements; Glide's
 * build call is handed on to the app's build with the app's parameter types.
 */
public interface ManagerFactory extends RequestManagerRetriever.RequestManagerFactory {
    RequestManager build(Glide glide, LifecycleHost lifecycle, RequestNode node, Context context);

    @Override
    default RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        return build(glide, LifecycleHost.wrap(lifecycle), RequestNode.wrap(node), context);
    }
}
