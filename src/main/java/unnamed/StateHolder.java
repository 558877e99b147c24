/*
 * Holds one non-null State, exposed to Kotlin as a field through @JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
    @JvmField
    @NotNull
    public final State state;

    public StateHolder(@NotNull State state) {
        this.state = state;
    }
}
