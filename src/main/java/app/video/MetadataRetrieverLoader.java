package app.video;

/**
 * The runBlocking block of VideoInfoHelper's lazy metadata retriever (kind 1) as ServiceProvider builds it: runs the
 * suspend function MetadataRetrieverLoader() on the helper and returns its value.
 */
public final class MetadataRetrieverLoader extends sf.h_2 implements xf.p_2 {
    public final VideoInfoHelper owner;
    public int label;

    public MetadataRetrieverLoader(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new MetadataRetrieverLoader(this.owner, completion);
    }

    @Override
    public Object i(Object obj, Object compl) {
        return ((MetadataRetrieverLoader) c(obj, (kotlin.coroutines.Continuation) compl)).l(mf.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        dagger.hilt.android.internal.managers.i_2.n0(obj);
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        return MetadataRetrieverLoaderKt.MetadataRetrieverLoader(this.owner, this);
    }
}
