/*
 * Leaf expression node that evaluates to the fixed number it was built with.
 */
package com.sap.me.frame.gui.clm;

public class ConstantNode extends Node
{
	private double value = 0d;

	public ConstantNode(double value)
	{
		this.value = value;
	}
	
	public void accept(Visitor v)
	{
		v.visited(this);
	}
	
	public String toString()
	{
		return "" + value;
	}

	public double execute(ConstraintLayout layout)
	{
		return value;
	}
}
