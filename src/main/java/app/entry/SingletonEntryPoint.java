package app.entry;

/** Entry point into the singleton component; the component is cast to SingletonComponentImpl. */
public interface SingletonEntryPoint {
}
