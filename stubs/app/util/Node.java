package app.util;

/** A node type named only as a parameter type of app.util.Listener; no member of it is used. */
public class Node {
}
