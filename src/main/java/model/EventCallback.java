/*
 * Single-method callback that receives a GameEvent; usable as a lambda target.
 */
package model;

import events.GameEvent;

public interface EventCallback {
    void onEvent(GameEvent event);
}
