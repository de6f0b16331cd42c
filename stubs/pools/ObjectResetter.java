package pools;

import com.bumptech.glide.util.pool.FactoryPools;

/** Glide's FactoryPools.Resetter under the name the code implements (reset(item)). */
public interface ObjectResetter extends FactoryPools.Resetter<Object> {
}
