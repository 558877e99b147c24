package unnamed;

/** The bound installer account, when one is known. */
public final class BindAccountCache {
    public static AdminUserInfo bindAccount;
}
