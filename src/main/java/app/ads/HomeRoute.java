/*
 * Empty subclass of ItemSet that declares no fields or methods of its own.
 */
package app.ads;

public final class HomeRoute extends ItemSet {}
