/*
 * Names three sign-in modes: automatic, automatic pending explicit, and explicit.
 */
package app.games.connect;

public enum SignInType
{
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT,
}
