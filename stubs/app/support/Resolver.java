package app.support;

/** The provider module appended last (kind 0 of TaggedHolder). */
public class Resolver implements PluginModule {
}
