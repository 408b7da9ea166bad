package model;

import app.games.connect.ServiceCallOperation;

/**
 * Single-method callback that takes a ServiceCallOperation and works as a lambda target.
 */
public interface ValueCallback {
    void onResult(ServiceCallOperation operation);
}
