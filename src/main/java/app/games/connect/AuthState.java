/*
 * Names four authentication stages, from uninitialized through to success or failure.
 */
package app.games.connect;

public enum AuthState
{
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED;
}
