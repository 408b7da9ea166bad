package lifecycle.bridge;

import streams.StreamHelper;

/**
 * Pairs a receiver with the converter for its saved values; both are fixed at construction.
 */
public final class RegisteredCallback {

    // REGION: Fields and Properties

    public final ValueReceiver callback;

    public final StreamHelper converter;


    // ENDREGION


    // REGION: Constructors

    public RegisteredCallback(ValueReceiver callback, StreamHelper converter) {
        this.callback = callback;
        this.converter = converter;
    }

    // ENDREGION

}
