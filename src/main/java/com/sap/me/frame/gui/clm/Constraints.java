package com.sap.me.frame.gui.clm;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

/**
 * The following describes the parameters that are be used to size and locate a 
 * widget relative to other widgets along with a rudimentary alignment.
 * 
 * Note that named references may also refer to forward references.  It is the 
 * responsibility of the person using this class to ensure that a widget with a 
 * valid referece later in the Resource file must also be added later in the source 
 * file.
 *
 * @param widgetID  unique name of the widget.  Used to for cases in which the width and 
 *                  height are derived from other widgets
 * @param sizeExpression  arithmetic expression to describe the width   
 *                              w              width of this widget
 *                              w1             width of widget "w1" 
 *                              4              constant value
 *                              "a1" w+2       width of "a1" + 2
 *
 * @param locationExpression   arithmetic or logical expression to describe the location
 *
 *                              x              x location of this widget
 *                              x1             x location of widgetID "x2"
 *                              (l+r)/2        widget is horizontally centered
 *                              b=parent.b     bottom edge of widget is the same as the parent
 *                              t=parent.b-30  top edge of widget is 30 pixels above the parent's bottom
 *                              "l1"=l         widget left edge lies the same as "l1"
 *                              "r1"=r+20      widget right eof is 20 pixels to the left of widget "r1"
 *
 * @param align    alignment of the object
 */
public class Constraints
{
	private String widgetID = null;
	private Node   width = null;
	private Node   height = null;
	private Node   x = null;
	private Node   y = null;
	private Align  align = null;
	private String left = null;
	private String right = null;

	/**
	 * Centre-centre, so by default the location expressions give the widget's centre.
	 */
	public static final Align defaultAlign = Align.CC;
	
	public Constraints(String widgetID, 
	                   String sizeString,
			   String locationString, 
			   Align align)
	throws ParseException
	{
		// The stored ID is lower-cased through the user's text globalization service, so
		// getWidgetID may differ in case from the argument.
		TextGlobalizationServiceInterface textService = 
			(TextGlobalizationServiceInterface) GlobalizationService.getUserService
			("com.zaltero.globalization.TextGlobalizationService"); 
			
		this.widgetID = textService.toLowerCase(widgetID);
		
		// Splitter turns "width,height" into two expression trees. The constructors that pass null
		// size or location depend on Splitter accepting null.
		Splitter s = new Splitter(sizeString);
		width = s.getLeft();
		height = s.getRight();
		
		s = new Splitter(locationString);
		x = s.getLeft();
		y = s.getRight();
		this.align = align;
	}
	
	public Constraints(String widgetID, 
	                   String sizeString,
					   String locationString)
	throws ParseException
	{
		this(widgetID, sizeString, locationString, defaultAlign);
	}
			
	/**
	 * A literal null as the third argument matches both this constructor and the String one, which
	 * is a compile-time ambiguity, so cast it.
	 */
	public Constraints(String widgetID, 
			   String locationString, 
					  Align align)
	throws ParseException
	{
		this(widgetID, null, locationString, align);
	}
	
	public Constraints(String widgetID)
	throws ParseException
	{
		this(widgetID, null, null, defaultAlign);
	}
	
	/**
	 * These factories state the intent that the overloads leave unclear.
	 */
	public static Constraints byLocation(String widgetID, 
	                                     String locationString)
	throws ParseException
	{
		return new Constraints(widgetID, null, locationString, defaultAlign);
	}
	
	public static Constraints bySize(String widgetID, String sizeString)
	throws ParseException
	{
		return new Constraints(widgetID, sizeString, null, defaultAlign);
	}
	
	/**
	 * Align is not included in this output.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("");
		sb.append("widgetID: " + widgetID).append('\n');
		sb.append("width   : " + width.toString()).append('\n');
		sb.append("height  : " + height.toString()).append('\n');
		sb.append("x       : " + x.toString()).append('\n');
		sb.append("y       : " + y.toString());		
		return sb.toString();
	}
	
	public String getWidgetID()
	{
		return widgetID;
	}
	
	public Node getWidth()
	{
		return width;
	}
	
	public Node getHeight()
	{
		return height;
	}
	
	public Node getX()
	{
		return x;
	}
	
	public Node getY()
	{
		return y;
	}	
	
	public Align getAlign()
	{
		return align;
	}
}
