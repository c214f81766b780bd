package com.sap.me.frame.gui.clm;

import java.util.Hashtable;

/**
 * The LocationMethodVisitor is used to ensure that the widget used as the 
 * argument to any of the "location" methods refers to avalid widget.  It is 
 * called any time a new component is added to the layout.  Each constaint of
 * the new component is added to the graph and the visitor walks through the 
 * list, ensuring that if a "location" method is referenced then it refers to a 
 * widget that referenced previously in the layout.
 */
public class LocationMethodVisitor extends MethodVisitor
{
	public LocationMethodVisitor(Hashtable widgetIDTable, String widgetID,
								 ForwardReferencePolicy policy)
	{
		super(widgetIDTable, widgetID, policy);
	}

	/**
	 * Only location methods count as forward references here, and w or h never do. Known means
	 * mapped in the shared table, so "parent" is unknown until the first layout.
	 */
	public boolean isForwardReference(String target, String name)
	{
		// If the method is a location method (e.g. "l, r, t, b" etc) and
		// there is no object that this references then this is an error
		return (ConstraintLayout.isLocationMethod(name) && widgetIDTable.get(target) == null);
	}
}
