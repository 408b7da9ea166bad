/*
 * Holds one game element's fixed key and resource ids, with a changeable slot for its resolved
 * display name.
 */
package alchemy;

/**
 * One element of the game: its key and the resources of its name and picture. cachedName holds the
 * localised name once a name filter has resolved it.
 */
public final class Element {
    public final String id;
    public final int nameRes;
    public final int iconRes;
    /**
     * Null until set from outside; the other three fields never change after construction.
     */
    public String cachedName;

    public Element(String id, int nameRes, int iconRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}
