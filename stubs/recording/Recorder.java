package recording;

/** Named only as a constructor parameter type of app.support.TaggedHolder (kind 12). */
public class Recorder {
}
