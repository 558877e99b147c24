package unnamed;

/**
 * A part of the play page that owns operation items; its operationListener receives what their
 * clicks ask for (each item casts it to the listener type it needs).
 */
public class PlayComponent {
    public Object operationListener;
}
