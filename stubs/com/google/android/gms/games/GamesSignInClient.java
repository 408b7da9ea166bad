// Stand-in for Play Games Services v2 com.google.android.gms.games.GamesSignInClient. Offline, the
// silent check (isAuthenticated) finds no player until signIn() has signed in the local player.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesSignInClient {
    Task<AuthenticationResult> isAuthenticated();

    Task<AuthenticationResult> signIn();
}
