package lifecycle.bridge;

import androidx.lifecycle.q0_2;

import java.util.ArrayList;

public final class ObserverHolder {

    public final q0_2 savedStateHandle;
    /**
     * Starts empty; the raw ArrayList leaves element types unchecked.
     */
    public final ArrayList pending;

    public ObserverHolder(q0_2 handle) {
        this.savedStateHandle = handle;
        this.pending = new ArrayList<>();
    }
}
