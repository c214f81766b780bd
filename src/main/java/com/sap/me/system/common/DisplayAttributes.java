package com.sap.me.system.common;

import com.sap.me.frame.transitionutils.RadixNumber;

import java.io.Serializable;

/**
 DisplayAttributes is used to store information about how to display table objects.

 Available attributes include: disable, highlight, readonly, hidden
 */
public class DisplayAttributes implements Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Each flag is a separate bit so flags can be combined in one mask; NONE means no flag is set.
     */
    public static final int NONE         = 0;
    public static final int DISABLED     = 1;
    public static final int READ_ONLY    = 2;
    public static final int HIGHLIGHTED  = 4;
    public static final int HIDDEN       = 8;

    /**
     * -1 means the margin is unset; addAttributes and removeAttributes treat only values above -1
     * as set.
     */
    private int _leftMargin              = -1;
    private String _color                = null;
    private String _tooltip              = null;

    /** Constructs a display attributes. */
    public DisplayAttributes()
    {
    }

    /** Factory method for Constructing a display attributes. */
    public static DisplayAttributes createNone()
    {
        return new DisplayAttributes();
    }

    /**
     * Factory method for construction a readonly display attributes.
     * <p>
     * Returns the same as {@link #createDisabled()}.
     * </p>
     */
    public static final DisplayAttributes createReadOnly()
    {
        // This sets the DISABLED bit, not READ_ONLY, so isReadOnly is false and isDisabled is true
        // on the result.
        return createDisabled();
    }

    /** Factory method for construction a disabled display attributes. */
    public static DisplayAttributes createDisabled()
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setDisabled();

        return attribs;
    }

    /** Factory method for construction a highlighted display attributes. */
    public static DisplayAttributes createHighlighted()
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setHighlighted();

        return attribs;
    }

    /** Factory method for construction a left margin display attributes. */
    public static DisplayAttributes createLeftMargin(int margin)
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setLeftMargin(margin);

        return attribs;
    }
    
    /** Factory method for constructing hidden display attributes */
    public static DisplayAttributes createHidden()
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setHidden();

        return attribs;
    }

    /** Factory method for construction a colored display attributes from a string that will be interpreted as a hex value. */
    public static DisplayAttributes createColor( String color )
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setColor( color );

        return attribs;
    }

    /** Factory method for construction a tooltip display attributes. */
    public static DisplayAttributes createTooltip( String tooltip )
    {
        DisplayAttributes attribs = new DisplayAttributes();
        attribs.setTooltip( tooltip );

        return attribs;
    }

    /** Add additional attributes in the ones that are already set. */
    public void addAttributes( DisplayAttributes attribs2 )
    {
        // Flags are merged with OR, while margin and color are taken from attribs2 only where it
        // has them set. The tooltip of attribs2 is not copied.
        this._mask |= attribs2._mask;

        if ( attribs2._leftMargin > -1 )
        {
            this._leftMargin = attribs2._leftMargin;
        }

        if ( attribs2._color != null )
        {
            this._color = attribs2._color;
        }
    }

    /** Remove additional attributes for the ones that are already set. */
    public void removeAttributes( DisplayAttributes attribs2 )
    {
    	// Clears only the bits set in attribs2. Margin and color are reset when attribs2 has them
    	// set, whatever their values are here.
    	this._mask &= ~(attribs2._mask);

    	if ( attribs2._leftMargin > -1 )
        {
        	this._leftMargin = -1;
        }

        if ( attribs2._color != null )
        {
        	this._color = null;
        }
    }

    /** Returns the bit mask of set attributes. */
    public int getValue()
    {
        return _mask;
    }

    /** Set the display for an object as disabled. */
    public void setDisabled()
    {
        _mask |= DISABLED;
    }

    /** Returns true if the object is disabled. */
    public boolean isDisabled()
    {
        return testAttrib(DISABLED);
    }

    /** Set the display for an object as read only. */
    public void setReadOnly()
    {
        _mask |= READ_ONLY;
    }

    /** Returns true if the object is read only. */
    public boolean isReadOnly()
    {
        return testAttrib(READ_ONLY);
    }

    /** Set the display for an object as highlighted. */
    public void setHighlighted()
    {
        _mask |= HIGHLIGHTED;
    }

    /** Returns true if the object is highlighted. */
    public boolean isHighlighted()
    {
        return testAttrib(HIGHLIGHTED);
    }

    /**
     * Set the left margin offset for an object.
     * <p>Unit size corresponds to a single space in the view.</p>
     */
    public void setLeftMargin(int margin)
    {
        // Any int is stored, but addAttributes copies only values above -1, so a negative margin
        // is never passed on.
        _leftMargin = margin;
    }

    /**
     * Return the left margin offset for an object.
     *
     * <p>Returns -1 if not set.</p>
     */
    public int getLeftMargin()
    {
        return _leftMargin;
    }

    /** Set the display for an object as hidden. */
    public void setHidden()
    {
        _mask |= HIDDEN;
    }

    /** Returns true if the object is hidden. */
    public boolean isHidden()
    {
        return testAttrib(HIDDEN);
    }

    /** Set the tooltip for an object. */
    public void setTooltip(String key)
    {
        this._tooltip = key;
    }

    /** Returns the tooltip for an object. */
    public String getTooltip()
    {
        return this._tooltip;
    }

    /** Indicate if a tooltip has been assigned. */
    public boolean hasTooltip()
    {
        return (this._tooltip != null );
    }

    /**
     * Set the color for an object.
     * <p> The color should be valid hex string</p>
     */
    public void setColor( String color )
    {
		// Radix numbers let exception pass through
		RadixNumber.parseInt( color, 16 );

		// Reached only if the base-16 check above did not throw, so a rejected string leaves the
		// old color in place. The string is kept as given, e.g. "ff0000" is not changed to
		// "FF0000".
		_color = color;
    }

    /** Returns the color for an object. */
    public String getColor()
    {
        return this._color;
    }

    /** Indicate if a color has been assigned. */
    public boolean hasColor()
    {
        return (this._color != null );
    }

    /** Return the DisplayAttributes to its empty state. */
    public void clear()
    {
        // Resets the mask, margin, color and tooltip together.
        _mask = NONE;
        _leftMargin = -1;
        _color = null;
        _tooltip = null;
    }

    /** Returns true if no attribute bits are set. */
    public boolean isCleared()
    {
        // Only the flag bits count; a set margin, color or tooltip still reports as cleared.
        return _mask == NONE;
    }

    /** Generate a useful output string. */
    public String toString()
    {
        // Prints only the mask in decimal, e.g. HIGHLIGHTED plus HIDDEN gives "12"; margin, color
        // and tooltip are not shown.
        return "" + getValue();
    }

    /** Test if a particular attribute is set. */
    private boolean testAttrib(int attrib)
    {
        // Requires every bit in attrib, so a combined argument like DISABLED | HIDDEN is true only
        // when both bits are set.
        if ( (attrib & _mask) == attrib) return true;
        else return false;
    }

    /** Bit mask of set attributes. */
    private int _mask = NONE;
}
