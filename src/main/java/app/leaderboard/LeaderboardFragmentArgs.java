/*
 * Typed view of a navigation argument Bundle with one required string, leaderboardId, and two
 * optional ones, leaderboardCode and gameCode. fromBundle validates them and copies them into a
 * map, and the getters read them back from that map with a cast. equals, hashCode and toString all
 * work from those same getters.
 */
package app.leaderboard;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class LeaderboardFragmentArgs implements NavArgs {
  /**
   * Values keyed by argument name; after fromBundle all three keys are present, though the
   * optional ones may map to null.
   */
  public final HashMap arguments = new HashMap();
  public LeaderboardFragmentArgs() {
  }
  @SuppressWarnings("unchecked")
  public static LeaderboardFragmentArgs fromBundle(Bundle bundle) {
    LeaderboardFragmentArgs __result = new LeaderboardFragmentArgs();
    // The bundle's class loader is set to this class's before any value is read, so any
    // unparcelling uses the app's loader.
    bundle.setClassLoader(LeaderboardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leaderboardId")) {
      String leaderboardId;
      leaderboardId = bundle.getString("leaderboardId");
      // A key that is present but holds null is rejected just like a missing one. getString also
      // yields null when the value is not a String, so that case fails here too.
      if (leaderboardId == null) {
        throw new IllegalArgumentException("Argument \"leaderboardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leaderboardId", leaderboardId);
    } else {
      throw new IllegalArgumentException("Required argument \"leaderboardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("leaderboardCode")) {
      String leaderboardCode;
      leaderboardCode = bundle.getString("leaderboardCode");
      __result.arguments.put("leaderboardCode", leaderboardCode);
    } else {
      // An absent optional key is still stored, with null, so containsKey is true for all three
      // keys after fromBundle.
      __result.arguments.put("leaderboardCode", null);
    }
    if (bundle.containsKey("gameCode")) {
      String gameCode;
      gameCode = bundle.getString("gameCode");
      __result.arguments.put("gameCode", gameCode);
    } else {
      __result.arguments.put("gameCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLeaderboardId() {
    return (String) arguments.get("leaderboardId");
  }

  @SuppressWarnings("unchecked")
  public String getLeaderboardCode() {
    return (String) arguments.get("leaderboardCode");
  }

  @SuppressWarnings("unchecked")
  public String getGameCode() {
    return (String) arguments.get("gameCode");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeaderboardFragmentArgs that = (LeaderboardFragmentArgs) object;
    // Key presence is compared along with the value, so a missing key and a key mapped to null
    // count as different.
    if (arguments.containsKey("leaderboardId") != that.arguments.containsKey("leaderboardId")) {
      return false;
    }
    if (getLeaderboardId() != null ? !getLeaderboardId().equals(that.getLeaderboardId()) : that.getLeaderboardId() != null) {
      return false;
    }
    if (arguments.containsKey("leaderboardCode") != that.arguments.containsKey("leaderboardCode")) {
      return false;
    }
    if (getLeaderboardCode() != null ? !getLeaderboardCode().equals(that.getLeaderboardCode()) : that.getLeaderboardCode() != null) {
      return false;
    }
    if (arguments.containsKey("gameCode") != that.arguments.containsKey("gameCode")) {
      return false;
    }
    if (getGameCode() != null ? !getGameCode().equals(that.getGameCode()) : that.getGameCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 31 for each field and counts null as 0: three null values give
    // 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getLeaderboardId() != null ? getLeaderboardId().hashCode() : 0);
    result = 31 * result + (getLeaderboardCode() != null ? getLeaderboardCode().hashCode() : 0);
    result = 31 * result + (getGameCode() != null ? getGameCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LeaderboardFragmentArgs{"
        + "leaderboardId=" + getLeaderboardId()
        + ", leaderboardCode=" + getLeaderboardCode()
        + ", gameCode=" + getGameCode()
        + "}";
  }
}
