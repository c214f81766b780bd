/*
 * Positions components from the per-widget expression trees held in Constraints objects.
 * addLayoutComponent registers a component under its widget ID and checks its size and location
 * expressions with the method visitors. layoutContainer evaluates every width and height tree
 * first, then the location trees, so location terms read sizes already set in the same pass.
 * Expression leaves call back into invoke, which resolves a widget ID through nameToComponent and
 * calls one of the single-letter geometry methods found once by reflection.
 */
package com.sap.me.frame.gui.clm;

import com.zaltero.frame.utils.AppRuntimeException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.lang.reflect.Method;
import java.util.Hashtable;

public class ConstraintLayout implements LayoutManager2
{
	// Map of widget IDs to java.awt.Component
	private Hashtable nameToComponent = null;

	// Map of java.awt.Component to Constraints
	private Hashtable componentToConstraints = null;
	
	// Map of <method names> to java.lang.reflect.Method
	private static Hashtable nameToMethod = new Hashtable();

	// Forward Reference Policy
	private ForwardReferencePolicy policy = ForwardReferencePolicy.EXIT;

	// 
	// Debug layout
	//
	private boolean debugLayout = false;

	public void setDebugFlag(boolean debug)
	{
		debugLayout = debug;
	}

	//
	// Method names used in layout expressions
	//
	private static final String LEFT   = "l";
	private static final String RIGHT  = "r";
	private static final String TOP    = "t";
	private static final String BOTTOM = "b";
	private static final String X      = "x";
	private static final String Y      = "y";
	private static final String WIDTH  = "w";
	private static final String HEIGHT = "h";

	//
	// Names of the methods looked up by reflection
	//
	public static final String[] methodNames =
	{
		LEFT,
		RIGHT,
		TOP,
		BOTTOM,
		X,
		Y,
		WIDTH,
		HEIGHT
	};

	//
	// Set up the Reflection objects
	//
	static 
	{
		// The argument types to all methods is a Component
		Class[] parameterTypes = new Class[] { Component.class };

		// Declared outside the try so the error message can name the method whose lookup failed.
		int i = 0;
		
		try
		{
			Class c = ConstraintLayout.class;
			
			for (; i < methodNames.length; i++)
			{
				nameToMethod.put(methodNames[i], c.getMethod(methodNames[i], parameterTypes));
			}
		}
		catch(Exception e)
		{
			
			throw new AppRuntimeException("ConstraintLayout: Couldn't lookup method: [" + 
					methodNames[i] + "]");
		}
	}

	public ConstraintLayout(ForwardReferencePolicy policy)
	{
		this.policy = policy;
		nameToComponent = new Hashtable();
		componentToConstraints = new Hashtable();
	}
	
	public ConstraintLayout()
	{
		this(ForwardReferencePolicy.EXIT);
	}

	public static boolean isValidMethod(String name)
	{
		return (nameToMethod.get(name) != null);
	}
	
	public static boolean isLocationMethod(String name)
	{
		// Width and height are left out, so only edge and center references count as location
		// methods for LocationMethodVisitor.
		return (name.equals(LEFT)   || name.equals(RIGHT) ||
			    name.equals(TOP)    || name.equals(BOTTOM) ||
			    name.equals(X)      || name.equals(Y));
	}
	
	/**
	 * Adds the component to the layout, associating it with the Constraints
	 *
	 * @param component       the component to be added
	 * @param constraints     Constraints for sizing and location
	 */	
	public void addLayoutComponent(Component component, Object constraints)
	{
		if (!(constraints instanceof Constraints))
			throw new Error("ConstraintLayout: Object is not of type Constraints");
		
		Constraints theConstraints = (Constraints) constraints;
		String widgetID = theConstraints.getWidgetID();
		Component c = (Component) nameToComponent.get(widgetID);

		if (c != null)
		{
			throw new Error("ConstraintLayout: widget[" + widgetID + "] already defined");
		}
		
		// Map widgetID to component
		nameToComponent.put(theConstraints.getWidgetID(),component);
		
		//
		// Ensure that all references are valid
		//
		MethodVisitor sizeVisitor = new SizeMethodVisitor(nameToComponent, widgetID, policy);
		MethodVisitor locationVisitor = new LocationMethodVisitor(nameToComponent, widgetID, policy);

		// The ID is registered before these walks, so the visitors find this widget's own ID in
		// the table. Width and height go through the size visitor; x and y go through the location
		// visitor.
		theConstraints.getWidth().accept(sizeVisitor);
		theConstraints.getHeight().accept(sizeVisitor);
		
		theConstraints.getX().accept(locationVisitor);
		theConstraints.getY().accept(locationVisitor);

		componentToConstraints.put(component,theConstraints);
	}
	
	public void addLayoutComponent(String s, Component c)
	{
		throw new Error("ConstraintLayout: incompatible method call\nuse addLayoutComponent(Component, Object) instead");
	}
	
	public void removeLayoutComponent(Component c)
	{
		// An unknown component throws instead of being ignored. Clearing both maps lets the widget
		// ID be reused.
		Constraints constraints = (Constraints) componentToConstraints.get(c);
		
		if (constraints == null)
		{
			throw new Error("ConstraintLayout: attempt to remove unknown Component("+c.toString()+")");
		}
		
		nameToComponent.remove(constraints.getWidgetID());
		componentToConstraints.remove(c);
	}
	
	/**
	 * No sizes are cached, so there is nothing to discard.
	 */
	public void invalidateLayout(Container parent) {}
	
	public float getLayoutAlignmentX(Container parent)
	{
		return .5f;
	}
	
	public float getLayoutAlignmentY(Container parent)
	{
		return .5f;
	}
	
	public Dimension maximumLayoutSize(Container parent)
	{
		return null;
	}
	
	public Dimension preferredLayoutSize(Container parent)
	{
		return new Dimension(0,0);
	}
	
	public Dimension minimumLayoutSize(Container parent)
	{
		return null;
	}
		
	public void layoutContainer(Container parent)
	{
		// Expressions can refer to the container as "parent". "this" is rebound to each component
		// before its trees run.
		nameToComponent.put("parent",parent);

		Component[] array = parent.getComponents();
		int[] widths = new int[array.length];
		int[] heights = new int[array.length];
		
		for (int i = 0; i < array.length; i++)
		{
			nameToComponent.put("this",array[i]);

			Constraints c = (Constraints) componentToConstraints.get(array[i]);
			// Adding 0.5 before the int cast rounds non-negative values to the nearest integer:
			// 12.5 becomes 13 and 12.4 becomes 12.
			widths[i] = (int)(c.getWidth().execute(this) + 0.5);
			heights[i] = (int)(c.getHeight().execute(this) + 0.5);
			
			// If an expression yields 0 in either dimension, the component keeps its preferred
			// size in that dimension.
			if (widths[i] == 0 || heights[i] == 0)
			{
				Dimension d = array[i].getPreferredSize();
				if (widths[i] == 0)
					widths[i] = d.width;
				if (heights[i] == 0)
					heights[i] = d.height;
			}
			if (debugLayout)
			{
				System.out.println("Size:" + widths[i] + "," + heights[i] + " " + c);
			}
			array[i].setSize(widths[i],heights[i]);
		}
		
		for (int i = 0; i < array.length; i++)
		{
			nameToComponent.put("this",array[i]);

			Constraints c = (Constraints) componentToConstraints.get(array[i]);
			// Runs in child order, so l, r, x and the like on a later sibling read the location it
			// had before this pass. Sizes, by contrast, are already current.
			int x = (int)(c.getX().execute(this) + 0.5);
			int y = (int)(c.getY().execute(this) + 0.5);
			
			int left = x;
			int top = y;
			Align align = c.getAlign();
			String hString = align.getHorizAlign();
			String vString = align.getVertAlign();

			// Align says which point of the component sits at (x, y). With CC, x=100 and width 41,
			// left becomes 100-20=80.
			if (hString.equals(Align.CENTER))
			{
				left -= (widths[i]/2);
			}
			else if (hString.equals(Align.RIGHT))
			{
				left -= widths[i];
			}

			if (vString.equals(Align.CENTER))
			{
				top -= (heights[i]/2);
			}
			else if (vString.equals(Align.BOTTOM))
			{
				top -= (heights[i]);
			}

			array[i].setLocation(left,top);
		}
	}
	
	//
	// The following methods are invoked by reflection
	//
	public double l(Component c)
	{
		Point p = c.getLocation();
		return p.x;
	}
	
	public double t(Component c)
	{
		Point p = c.getLocation();
		return p.y;
	}

	public double r(Component c)
	{
		Point p = c.getLocation();
		Dimension d = c.getSize();
		return p.x + d.width;
	}
	
	public double b(Component c)
	{
		Point p = c.getLocation();
		Dimension d = c.getSize();
		return p.y + d.height;
	}

	public double x(Component c)
	{
		Point p = c.getLocation();
		Dimension d = c.getSize();
		// Integer division: width 41 gives an offset of 20, not 20.5.
		return p.x + d.width/2;
	}
	
	public double y(Component c)
	{
		Point p = c.getLocation();
		Dimension d = c.getSize();
		return p.y + d.height/2;
	}

	public double w(Component c)
	{
		Dimension d = c.getSize();
		return d.width;
	}

	public double h(Component c)
	{
		Dimension d = c.getSize();
		return d.height;
	}

	//
	// Invoke the named method on the widget with this widgetID
	//
	public double invoke(String widgetID, String methodName)
	{
		double value = 0.0d;
		Component c = (Component) nameToComponent.get(widgetID);
		if (c == null)
		{
			throw new Error("ConstraintLayout: invoke: No such component[" + widgetID + "]");
		}
		
		try
		{
			Object[] args = new Object[] { c };
			Method m = (Method) nameToMethod.get(methodName);
			// Method.invoke boxes the double result as a Double. An unknown method name gives a
			// null Method here, and that failure, like any other reflection error, is rethrown as
			// an Error naming the widget and method.
			value = ((Double)m.invoke(this, args)).doubleValue();
		}
		catch(Exception e)
		{
			throw new Error("ConstraintLayout: invoke failed for [" +
				widgetID + "." + methodName + "]");
		}
		
		return value;
	}
}
