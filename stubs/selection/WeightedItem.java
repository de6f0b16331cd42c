package selection;

/**
 * Stand-in for a Google Play services internal weighted candidate (not served): a location with a
 * priority (lower sorts first) and a weight for the random pick.
 */
public class WeightedItem {
    public final String location;
    public final int priority;
    public final Integer weight;

    public WeightedItem(String location, int priority, Integer weight) {
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}
