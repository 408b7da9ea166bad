/*
 * Mutable record of a flag, a name and a data value; the copy constructor copies each field
 * reference as is.
 */
package model;

import i0.f_2;

public final class ConfigState {
    public boolean enabled;
    public String name;
    public f_2 data;

    public ConfigState(){}
    public ConfigState(ConfigState copyFrom){
        this.enabled = copyFrom.enabled;
        this.name = copyFrom.name;
        this.data = copyFrom.data;
    }
}
