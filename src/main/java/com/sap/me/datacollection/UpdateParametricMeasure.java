package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateParametricMeasure complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateParametricMeasure", propOrder = {"parametricMeasureRef", "actual", "dcComment", "parametricMeasureCustomList"} )
public class UpdateParametricMeasure implements Serializable
{

    // Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricMeasureRef;

    // Required and held as a string of up to 1024 characters, not as a number.
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String actual;

    // Optional; stays null unless set.
    @MaxLength(256)
    protected String dcComment;

	// Optional list with no XmlElement; the constructors leave it null until the getter or setter
	// runs.
	@CollectionElementType( UpdateParametricMeasureCustom.class )
	protected List<UpdateParametricMeasureCustom> parametricMeasureCustomList;

    /**
     * Default constructor.
     */
    public UpdateParametricMeasure()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param parametricMeasureRef Required field.
     * @param actual               Required field.
     */
    public UpdateParametricMeasure( String parametricMeasureRef, String actual )
    {
        this.parametricMeasureRef = parametricMeasureRef;
        this.actual = actual;
    }


    /**
     * Gets the value of the parametricMeasureRef property.
     */
    public String getParametricMeasureRef()
    {
        return parametricMeasureRef;
    }

    /**
     * Sets the value of the parametricMeasureRef property.
     */
    public void setParametricMeasureRef( String value )
    {
        parametricMeasureRef = value;
    }

    /**
     * Gets the value of the actual property.
     */
    public String getActual()
    {
        return actual;
    }

    /**
     * Sets the value of the actual property.
     */
    public void setActual( String value )
    {
        actual = value;
    }
    /**
     * Gets the value of the dcComment property.
     */
    public String getDcComment()
    {
        return dcComment;
    }

    /**
     * Sets the value of the dcComment property.
     */
    public void setDcComment( String value )
    {
        dcComment = value;
    }

	@CollectionElementType( UpdateParametricMeasureCustom.class )
	public List<UpdateParametricMeasureCustom> getParametricMeasureCustomList()
	{
		// Created empty on first access, so callers can add to the returned list directly and
		// never see null. The list returned is the field itself, so changes to it change this
		// object.
		if( parametricMeasureCustomList == null ) {
            parametricMeasureCustomList = new ArrayList<UpdateParametricMeasureCustom>();
        }
		return parametricMeasureCustomList;
	}

	// Stores the given list reference as is. Passing null resets it, and the next get returns a
	// new empty list.
	public void setParametricMeasureCustomList( List<UpdateParametricMeasureCustom> parametricMeasureCustomList )
	{
		this.parametricMeasureCustomList = parametricMeasureCustomList;
	}


}
