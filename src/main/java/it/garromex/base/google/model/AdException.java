package it.garromex.base.google.model;

import a5.a_2;

public class AdException extends Exception {
	
	// Constructors
	
	public AdException(a_2 error) {
		// The message is the error's toString() text, and no cause is attached.
		super(error.toString());
	}
	
	public AdException(String message) {
		super(message);
	}
	
}
