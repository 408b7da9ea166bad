package permission;

import logging.LogTag;

public interface PermissionConstants {
    /**
     * Interface fields are implicitly public static final, so this tag is shared.
     */
    LogTag logger = new LogTag("Permission", 6);
}
