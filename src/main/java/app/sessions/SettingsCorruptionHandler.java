/*
 * Shared handler given a CorruptionException from the settings store. It logs a warning that names
 * the current process and returns a new MutablePrefs built with true.
 */
package app.sessions;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import app.reflect.LambdaBase;

import checks.NullChecks;

import datastore.MutablePrefs;

import functions.UnaryFunction;

import process.ProcessNames;

public final class SettingsCorruptionHandler extends LambdaBase implements UnaryFunction {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler();

    public SettingsCorruptionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        var ex = (CorruptionException) arg;
        NullChecks.checkParameter(ex, "ex");
        
        var sb = new StringBuilder("CorruptionException in settings DataStore in ");
        String processName;
        // From API 33 the name comes straight from Process. Below 28 the || skips
        // Application.getProcessName, which needs 28; that case, and a null from it, fall back to
        // ProcessNames and then to an empty string. On 28 to 32 with a non-null name, the
        // assignment inside the condition has already set processName.
        if (Build.VERSION.SDK_INT >= 33) {
            processName = Process.myProcessName();
            NullChecks.checkValue(processName, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessNames.currentName();
            if (processName == null) {
                processName = "";
            }
        }
        Log.w("SessionsSettings",
            sb.append(processName)
            .append('.')
            .toString(), ex);
        
        return new MutablePrefs(true);
    }
}
