package app.support;

/** The provider module appended after the given modules (kind 0 of TaggedHolder). */
public class Loader implements PluginModule {
}
