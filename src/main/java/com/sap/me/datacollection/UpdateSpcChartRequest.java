package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for UpdateSpcChartRequest complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateSpcChartRequest", propOrder = {"spcChartData", "spcDisplay", "missingValue", "currentTime", "contextUrl", "ruleTipsList", "spcRuleList"} )
public class UpdateSpcChartRequest implements Serializable
{

    // Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
    private static final long serialVersionUID = 1001L;

    // Required; set by the two-argument constructor.
    @XmlElement(required = true)
    protected SpcChartContextData spcChartData;

    // Starts as FALSE to match the schema default, but it is a Boolean, so setSpcDisplay(null) is
    // possible and unboxing it would throw NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean spcDisplay = Boolean.FALSE;

    // Optional; null when not supplied.
    protected BigDecimal missingValue;

    // Bound as a string through the named adapter; unlike the chart configuration timestamps, no
    // schema type is given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface currentTime;

    // Required, up to 256 characters.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String contextUrl;
    
    // Optional list; null until the getter or setter runs.
    @CollectionElementType( RuleTip.class )
    protected List<RuleTip> ruleTipsList;
    
    // Marked required, but no constructor sets it.
    @XmlElement( required = true )
    @CollectionElementType( SpcRule.class )
    protected List<SpcRule> spcRuleList;

    /**
     * Default constructor.
     */
    public UpdateSpcChartRequest()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param spcChartData Required field.
     * @param contextUrl   Required field.
     */
    public UpdateSpcChartRequest( SpcChartContextData spcChartData, String contextUrl )
    {
        this.spcChartData = spcChartData;
        this.contextUrl = contextUrl;
    }


    /**
     * Gets the value of the spcChartData property.
     */
    public SpcChartContextData getSpcChartData()
    {
        return spcChartData;
    }

    /**
     * Sets the value of the spcChartData property.
     */
    public void setSpcChartData( SpcChartContextData value )
    {
        spcChartData = value;
    }

    /**
     * Gets the value of the spcDisplay property.
     */
    public Boolean isSpcDisplay()
    {
        return spcDisplay;
    }

    /**
     * Sets the value of the spcDisplay property.
     */
    public void setSpcDisplay( Boolean value )
    {
        spcDisplay = value;
    }

    /**
     * Gets the value of the missingValue property.
     */
    public BigDecimal getMissingValue()
    {
        return missingValue;
    }

    /**
     * Sets the value of the missingValue property.
     */
    public void setMissingValue( BigDecimal value )
    {
        missingValue = value;
    }

    /**
     * Gets the value of the currentTime property.
     */
    public DateTimeInterface getCurrentTime()
    {
        return currentTime;
    }

    /**
     * Sets the value of the currentTime property.
     */
    public void setCurrentTime( DateTimeInterface value )
    {
        currentTime = value;
    }

    /**
     * Gets the value of the contextUrl property.
     */
    public String getContextUrl()
    {
        return contextUrl;
    }

    /**
     * Sets the value of the contextUrl property.
     */
    public void setContextUrl( String value )
    {
        contextUrl = value;
    }

    @CollectionElementType( RuleTip.class )
    public List<RuleTip> getRuleTipsList()
    {
        // Created empty on first access; the returned list is the live field.
        if( ruleTipsList == null ) {
            ruleTipsList = new ArrayList<RuleTip>();
        }
        return ruleTipsList;
    }

    @CollectionElementType( SpcRule.class )
    public List<SpcRule> getSpcRuleList()
    {
        // Same lazy creation: callers may add rules to the returned list directly.
        if( spcRuleList == null ) {
            spcRuleList = new ArrayList<SpcRule>();
        }
        return spcRuleList;
    }

    // Reads the same field as isSpcDisplay, so both names always return the same value.
    public Boolean getSpcDisplay() {
        return spcDisplay;
    }

	// Stores the caller's list. Null makes the next get return a new empty list.
	public void setRuleTipsList( List<RuleTip> ruleTipsList )
	{
		this.ruleTipsList = ruleTipsList;
	}

	// Stores the caller's list. Null makes the next get return a new empty list.
	public void setSpcRuleList( List<SpcRule> spcRuleList )
	{
		this.spcRuleList = spcRuleList;
	}

}
