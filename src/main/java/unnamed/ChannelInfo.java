package unnamed;

/**
 * A device channel.
 */
public class ChannelInfo {
    public String channelName;
}
