/*
 * Closed set of three policies, IGNORE, WARN and EXIT, that ConstraintLayout hands to its method
 * visitors. EXIT is the layout's default.
 */
package com.sap.me.frame.gui.clm;

public class ForwardReferencePolicy
{
	private String s = null;
		
	private ForwardReferencePolicy(String s)
	{
		this.s = s;
	}
		
	public String toString()
	{
		return s;
	}
		
	public static ForwardReferencePolicy IGNORE = new ForwardReferencePolicy("Ignore");
	public static ForwardReferencePolicy WARN   = new ForwardReferencePolicy("Warn");
	public static ForwardReferencePolicy EXIT   = new ForwardReferencePolicy("Exit");
}
