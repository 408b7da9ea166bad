/*
 * Navigation arguments carrying one required string, fragmentClass, read from a Bundle by
 * fromBundle. Parsing throws IllegalArgumentException when the key is missing or its value is
 * null, so an instance from fromBundle always holds a non-null fragmentClass. An instance made
 * with new holds no entry. equals compares key presence and the value, and hashCode uses only the
 * value, so equal instances share a hash.
 */
package app.main;

import android.os.Bundle;

import java.util.HashMap;

public final class ShowFragmentArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  public static ShowFragmentArgs fromBundle(Bundle bundle) {
    ShowFragmentArgs args = new ShowFragmentArgs();
    // The bundle must carry this class's loader before any value is read, so that it unparcels
    // with the right classes.
    bundle.setClassLoader(ShowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fragmentClass")) {
      String string = bundle.getString("fragmentClass");
      if (string == null) {
        throw new IllegalArgumentException("Argument \"fragmentClass\" is marked as non-null but was passed a null value.");
      }
      args.arguments.put("fragmentClass", string);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentClass\" is missing and does not have an android:defaultValue");
    }
    return args;
  }

  public final String getFragmentClass () {
    return (String) this.arguments.get("fragmentClass");
  }

  @Override
  public final boolean equals (Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ShowFragmentArgs.class != o.getClass()) {
      return false;
    }
    ShowFragmentArgs that = (ShowFragmentArgs) o;
    if (this.arguments.containsKey("fragmentClass") != that.arguments.containsKey("fragmentClass")) {
      return false;
    }
    // This null-safe comparison treats two null values as equal.
    if (getFragmentClass() != null ? !getFragmentClass().equals(that.getFragmentClass()) : that.getFragmentClass() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: for fragmentClass "A", the result is 31 * 1 + 65 = 96; with no value, it is 31.
    int result = 1;
    result = 31 * result + (getFragmentClass() != null ? getFragmentClass().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ShowFragmentActivityArgs{"
        + "fragmentClass="
        + getFragmentClass()
        + "}";
  }
}
