/*
 * Serializable holder that pairs a hook point name with its description, both set and read through
 * plain accessors and null until set.
 */
package com.sap.me.production;

import java.io.Serializable;

/**
 * Simple class for holding values of Hook Points.
 * 
 */
public class HookPointDTO implements Serializable
{
	/**
	 * Fixed so that serialized forms stay compatible across builds.
	 */
	private static final long serialVersionUID = 1528106208414562232L;

	private String hookPoint;
	private String description;

	public String getHookPoint()
	{
		return hookPoint;
	}

	public void setHookPoint(String hookPoint)
	{
		this.hookPoint = hookPoint;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

}
