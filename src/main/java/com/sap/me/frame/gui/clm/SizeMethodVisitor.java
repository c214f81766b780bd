package com.sap.me.frame.gui.clm;

import java.util.Hashtable;

/**
 * Checks the size methods (w, h) of size and location expressions: the widget they name must be added
 * already, or be the parent, which the layout binds when it lays out.
 */
public class SizeMethodVisitor extends MethodVisitor
{
	public SizeMethodVisitor(Hashtable widgetIDTable, String widgetID, ForwardReferencePolicy policy)
	{
		super(widgetIDTable, widgetID, policy);
	}

	public boolean isForwardReference(String target, String name)
	{
		return (!ConstraintLayout.isLocationMethod(name) && !"parent".equals(target)
				&& widgetIDTable.get(target) == null);
	}
}
