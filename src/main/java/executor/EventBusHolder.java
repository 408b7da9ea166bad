/*
 * Static access point; getBus hands out the shared main-thread executor from
 * events.EventBusHolder.
 */
package executor;

import events.UiExecutor;

/**
 * The main-thread executor, and the background one created on first use.
 */
public final class EventBusHolder {

    /**
     * Nothing here assigns it.
     */
    public static volatile DefaultEventBus bus;

    public static UiExecutor getBus() {
        return events.EventBusHolder.getInstance();
    }
}
