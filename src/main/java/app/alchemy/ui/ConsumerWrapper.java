package app.alchemy.ui;

import java.util.function.Consumer;

/**
 * Bound consumer wrapper.
 */
public final class ConsumerWrapper implements Consumer {

    /**
     * Provided value.
     */
    public final Object value;

    /**
     * Consumer type.
     */
    public final int kind;

    /**
     * Create bound consumer.
     *
     * @param value Associated value
     * @param kind  Consumer type
     */
    public ConsumerWrapper(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object instance) {
        // Both kinds behave the same: the argument must be a Consumer, and it receives the bound
        // value.
        switch (kind) {
            case 0:
                ((Consumer) instance).accept(value);
                break;
            default:
                ((Consumer) instance).accept(value);
                break;
        }
    }
}
