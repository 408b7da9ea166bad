/*
 * Immutable options that pair a client id with a package name and compare by value, so two
 * instances built from the same pair are equal and hash alike.
 */
package app.games.connect;

import api.ApiOptions;
import util.ViewBinder;

import java.util.Arrays;

public final class ClientOptions implements ApiOptions
{
    public final int clientId;
    public final String packageName;

    public ClientOptions(int i, String s)
    {
        clientId = i;
        packageName = s;
    }

    @Override
    public final boolean equals(Object obj)
    {
        ClientOptions clientoptions;
        if (obj == null)
        {
            return false;
        } else
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ClientOptions))
            {
                return false;
            } else
            {
                clientoptions = (ClientOptions)obj;
                return clientId == clientoptions.clientId && ViewBinder.equal(packageName, clientoptions.packageName);
            }
        }
    }

    /**
     * Hashes the same two fields that equals compares, with clientId boxed; Arrays.hashCode treats
     * a null packageName as 0, so (9, null) hashes from the array [9, null].
     */
    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(clientId), packageName
        });
    }
}
