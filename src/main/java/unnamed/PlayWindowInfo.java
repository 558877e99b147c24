package unnamed;

/**
 * One play window: the device it plays, whether it plays one channel of that device, and whether
 * the user is restricted from operating it.
 */
public class PlayWindowInfo {
    private final PlayDevice device;
    private final boolean channel;
    private final boolean restricted;

    public PlayWindowInfo(PlayDevice device, boolean channel, boolean restricted) {
        this.device = device;
        this.channel = channel;
        this.restricted = restricted;
    }

    public PlayDevice getDevice() {
        return device;
    }

    public boolean isChannel() {
        return channel;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
