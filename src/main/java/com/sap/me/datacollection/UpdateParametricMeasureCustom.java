package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateParametricMeasureCustom complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateParametricMeasureCustom", propOrder = {"parametricMeasureCustomRef", "propertyValue"} )
public class UpdateParametricMeasureCustom implements Serializable
{

    // Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
    private static final long serialVersionUID = 1001L;

    // Required reference, up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricMeasureCustomRef;

    // Required, and capped at 25 characters, far shorter than the 1024 allowed for a measure's
    // actual value.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String propertyValue;

    /**
     * Default constructor.
     */
    public UpdateParametricMeasureCustom()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param parametricMeasureCustomRef Required field.
     * @param propertyValue              Required field.
     */
    public UpdateParametricMeasureCustom( String parametricMeasureCustomRef, String propertyValue )
    {
        // Sets both required fields; the default constructor leaves them null.
        this.parametricMeasureCustomRef = parametricMeasureCustomRef;
        this.propertyValue = propertyValue;
    }


    /**
     * Gets the value of the parametricMeasureCustomRef property.
     */
    public String getParametricMeasureCustomRef()
    {
        return parametricMeasureCustomRef;
    }

    /**
     * Sets the value of the parametricMeasureCustomRef property.
     */
    public void setParametricMeasureCustomRef( String value )
    {
        parametricMeasureCustomRef = value;
    }

    /**
     * Gets the value of the propertyValue property.
     */
    public String getPropertyValue()
    {
        return propertyValue;
    }

    /**
     * Sets the value of the propertyValue property.
     */
    public void setPropertyValue( String value )
    {
        propertyValue = value;
    }


}
