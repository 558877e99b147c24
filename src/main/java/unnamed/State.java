package unnamed;

/**
 * The state that a StateHolder holds.
 */
public class State {
}
