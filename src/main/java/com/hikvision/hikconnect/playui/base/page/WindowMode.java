package com.hikvision.hikconnect.playui.base.page;

/**
 * The layout mode of the play windows, handed to each operation item's updateView.
 */
public final class WindowMode {
}
