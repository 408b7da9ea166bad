package lifecycle.bridge;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import streams.StreamHelper;

public final class SavedStateObserver implements LifecycleEventObserver {

    // REGION: Fields and Properties

    public final SavedStateBridge savedState;
    public final String key;
    public final ValueReceiver receiver;
    public final StreamHelper converter;

    // ENDREGION

    // REGION: Constructors

    public SavedStateObserver(
            SavedStateBridge savedState,
            String key,
            ValueReceiver receiver,
            StreamHelper converter
    ) {
        this.savedState = savedState;
        this.key = key;
        this.receiver = receiver;
        this.converter = converter;
    }

    // ENDREGION

    // REGION: Public Methods

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // On start the callback is registered, then any queued value and then any saved value are
        // delivered. Both can fire in one start.
        if (Lifecycle.Event.ON_START.equals(event)) {
            final SavedStateBridge _this = this.savedState;
            final String str = this.key;
            final ValueReceiver receiver = this.receiver;
            _this.registered.put(str, new RegisteredCallback(receiver, this.converter));
            HashMap<String, Object> map = _this.pending;
            if (map.containsKey(str)) {
                Object received = map.get(str);
                // Removed before receive so the same queued value is not delivered twice.
                map.remove(str);
                receiver.receive(received);
            }
            Bundle bundle = _this.savedBundle;
            // A value restored from saved state is converted with its stored key before delivery.
            // It is removed from the bundle so it is handled once.
            SavedValue savedValue = (SavedValue) bundle.getParcelable(str);
            if (savedValue != null) {
                bundle.remove(str);
                receiver.receive(converter.convert(savedValue.data, savedValue.key));
            }
            return;
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Stopping unregisters the callback but keeps the key, so a later start can register
            // again.
            this.savedState.registered.remove(this.key);
            return;
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.savedState.discard(this.key);
        }
    }

    // ENDREGION

}
