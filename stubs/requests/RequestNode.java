package requests;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

/** Glide's RequestManagerTreeNode under the name the code uses; wrap hands any node in. */
public interface RequestNode extends RequestManagerTreeNode {
    static RequestNode wrap(final RequestManagerTreeNode node) {
        if (node instanceof RequestNode) {
            return (RequestNode) node;
        }
        return new RequestNode() {
            @Override
            public Set<RequestManager> getDescendants() {
                return node.getDescendants();
            }
        };
    }
}
