package unnamed;

/** Receives the live alarm button's click. */
public interface LiveAlarmListener {
    void onLiveAlarmClick();
}
