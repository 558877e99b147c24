package hik.business.os.cloudacs.bluetooth.present;

import unnamed.DoorListView;

/**
 * The door list's presenter; view is the attached screen, null when none is attached.
 */
public class DoorlistPresent {
    public DoorListView view;
}
