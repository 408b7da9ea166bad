/*
 * Immutable value holding one snapshot of session settings, with every field nullable. equals
 * compares all five fields with null-aware checks, and hashCode and toString cover the same
 * fields, so two snapshots match only when every field does.
 */
package app.sessions;

import checks.NullChecks;

public final class SessionConfigs {

  public final Boolean sessionEnabled;

  public final Double sessionSamplingRate;

  public final Integer sessionRestartTimeout;

  public final Integer cacheDuration;

  public final Long cacheUpdatedTime;

  public SessionConfigs(
      Boolean sessionEnabled,
      Double sessionSamplingRate,
      Integer sessionRestartTimeout,
      Integer cacheDuration,
      Long cacheUpdatedTime) {
    this.sessionEnabled = sessionEnabled;
    this.sessionSamplingRate = sessionSamplingRate;
    this.sessionRestartTimeout = sessionRestartTimeout;
    this.cacheDuration = cacheDuration;
    this.cacheUpdatedTime = cacheUpdatedTime;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      // The class is final, so instanceof admits only SessionConfigs itself.
      if (!(o instanceof SessionConfigs)) return false;
      SessionConfigs other = (SessionConfigs) o;
    
      if (!NullChecks.areEqual(this.sessionEnabled, other.sessionEnabled)) return false;
      if (!NullChecks.areEqual(this.sessionSamplingRate, other.sessionSamplingRate)) return false;
      if (!NullChecks.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout)) return false;
      if (!NullChecks.areEqual(this.cacheDuration, other.cacheDuration)) return false;
      if (!NullChecks.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime)) return false;
    
      return true;
  }

  @Override
  public int hashCode() {
      // Starts at 0 and folds each field in by 31, counting null as 0, so all-null gives 0. With
      // only sessionEnabled TRUE (hash 1231) the result is 1231 times 31 to the fourth,
      // 1136854351.
      int result = 0;
      result = 31 * result + (sessionEnabled == null ? 0 : sessionEnabled.hashCode());
      result = 31 * result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode());
      result = 31 * result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode());
      result = 31 * result + (cacheDuration == null ? 0 : cacheDuration.hashCode());
      result = 31 * result + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
      return result;
  }

  @Override
  public String toString() {
      return "SessionConfigs(" +
          "sessionEnabled=" + sessionEnabled + ", " +
          "sessionSamplingRate=" + sessionSamplingRate + ", " +
          "sessionRestartTimeout=" + sessionRestartTimeout + ", " +
          "cacheDuration=" + cacheDuration + ", " +
          "cacheUpdatedTime=" + cacheUpdatedTime +
          ")";
  }
}
