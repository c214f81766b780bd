/*
 * Unchecked exception for an invalid collaboration setup. The message constructors prefix a fixed
 * phrase and append the message's toString(), so the text shows its site, action, message ID and
 * directive data.
 */
package com.sap.me.collaboration;

public class CollaborationConfigurationException	extends RuntimeException 
{
	public static String _classRevision = "$Revision: #1 $";
	private static String startMessage = "Invalid collaboration configuration: ";
	
	public CollaborationConfigurationException() 
	{
		super();
	}

	public CollaborationConfigurationException(Throwable e) 
	{
		super(e);
	}

	public CollaborationConfigurationException(String s, CollaborationMessage msg) 
	{
		super(startMessage + s + " When processing " + msg);
	}
	
	/**
	 * This form separates the text with ". When processing " where the two-argument form uses "
	 * When processing ".
	 */
	public CollaborationConfigurationException(String s, CollaborationMessage msg, Throwable e) 
	{
		super(startMessage + s + ". When processing " + msg, e);
	}
	
}
