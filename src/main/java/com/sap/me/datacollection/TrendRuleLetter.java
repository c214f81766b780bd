package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrendRuleLetter complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TrendRuleLetter", propOrder = {"letter", "description"} )
public class TrendRuleLetter implements Serializable
{

    // Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
    private static final long serialVersionUID = 1001L;

    // Required and limited to one character.
    @XmlElement(required = true)
    @MaxLength(1)
    protected String letter;

    // Required, at most 256 characters.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String description;

    /**
     * Default constructor.
     */
    public TrendRuleLetter()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param letter      Required field.
     * @param description Required field.
     */
    public TrendRuleLetter( String letter , String description )
    {
        // Sets both required fields; the no-argument constructor leaves them null.
        this.letter = letter;
        this.description = description;
    }


    /**
     * Gets the value of the letter property.
     */
    public String getLetter()
    {
        return letter;
    }

    /**
     * Sets the value of the letter property.
     */
    public void setLetter( String value )
    {
        letter = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription( String value )
    {
        description = value;
    }


}
