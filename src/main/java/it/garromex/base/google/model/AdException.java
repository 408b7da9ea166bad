/*
 * Wraps an AdError, through its string form, or a plain message as a checked exception.
 */
package it.garromex.base.google.model;

import com.google.android.gms.ads.AdError;

public class AdException extends Exception {
	
	// Constructors
	
	public AdException(AdError error) {
		super(error.toString());
	}
	
	public AdException(String message) {
		super(message);
	}
	
}
