package com.sap.me.frame.gui.clm;

/**
 * Leaf expression node that names a geometry method on a widget. execute defers to
 * ConstraintLayout.invoke, so the value is read from the component at layout time.
 */
public class MethodNode extends Node
{
	private String  target = null;
	private String  name = null;

	public MethodNode(String target, String name)
	{
		this.target = target;
		this.name = name;
	}

	public String getTarget()
	{
		return target;
	}

	public String getName()
	{
		return name;
	}

	public void accept(Visitor v)
	{
		v.visited(this);
	}
	
	public String toString()
	{
		return target + "." + name;
	}
	
	public double execute(ConstraintLayout layout)
	{
		return layout.invoke(target, name);	
	}
}
