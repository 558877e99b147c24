package unnamed;

/**
 * The door list screen as its presenter sees it.
 */
public interface DoorListView {
    void onOperationSuccess(boolean success);

    void showToast(String message);
}
