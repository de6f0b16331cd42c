package app.support;

/** A module of the component list app.support.TaggedHolder (kind 0) assembles; named only as a type. */
public interface PluginModule {
}
