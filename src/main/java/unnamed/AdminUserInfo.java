package unnamed;

/** An installer account bound to the user. */
public class AdminUserInfo {
    private final String id;

    public AdminUserInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
