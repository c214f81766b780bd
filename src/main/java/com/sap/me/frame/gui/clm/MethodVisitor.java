package com.sap.me.frame.gui.clm;

import java.util.Hashtable;

/**
 * Checks the methods an expression calls as a widget is added: a reference that the subclass calls a
 * forward reference is ignored, reported or refused, as the layout's ForwardReferencePolicy says.
 */
public abstract class MethodVisitor extends Visitor
{
	protected Hashtable widgetIDTable = null;
	protected String widgetID = null;
	protected ForwardReferencePolicy policy = null;

	public MethodVisitor(Hashtable widgetIDTable, String widgetID, ForwardReferencePolicy policy)
	{
		this.widgetIDTable = widgetIDTable;
		this.widgetID = widgetID;
		this.policy = policy;
	}

	public abstract boolean isForwardReference(String target, String name);

	public void visited(MethodNode n)
	{
		if (policy == ForwardReferencePolicy.IGNORE || !isForwardReference(n.getTarget(), n.getName()))
		{
			return;
		}
		String message = "ConstraintLayout: widget[" + widgetID + "] refers to unknown widget[" + n + "]";
		if (policy == ForwardReferencePolicy.EXIT)
		{
			throw new Error(message);
		}
		System.err.println(message);
	}
}
