package app.alchemy.ui;

import java.util.HashSet;

/**
 * Name set alias.
 */
@SuppressWarnings("serial")
public final class NameSet extends HashSet<String> {
}
