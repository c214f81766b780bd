package com.sap.me.frame.gui.clm;

/**
 * A node of a parsed layout expression: walked by visitors, evaluated against a layout.
 */
public abstract class Node
{
	public abstract void accept(Visitor v);

	public abstract double execute(ConstraintLayout layout);
}
