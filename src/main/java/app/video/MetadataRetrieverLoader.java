/*
 * A concrete VideoInfoBlock. create returns a new MetadataRetrieverLoader bound to the same
 * helper, and obj plays no part. run calls MetadataRetrieverLoaderKt.loadMetadataRetriever with
 * this block as continuation, so any suspension resumes through VideoInfoBlock.invokeSuspend.
 */
package app.video;

/** VideoInfoHelper's lazy metadata retriever (kind 1) block: runs loadMetadataRetriever() on the helper. */
public final class MetadataRetrieverLoader extends VideoInfoBlock {
    public MetadataRetrieverLoader(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(owner, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new MetadataRetrieverLoader(this.owner, completion);
    }

    @Override
    protected Object run() {
        return MetadataRetrieverLoaderKt.loadMetadataRetriever(this.owner, this);
    }
}
