package com.sap.me.datacollection;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for UpdateSpcChartResponse complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateSpcChartResponse", propOrder = {"spcEngineChartData", "dataFound", "dataCalculated", "startTime", "endTime"} )
public class UpdateSpcChartResponse implements Serializable
{

    // Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
    private static final long serialVersionUID = 1001L;

    // Optional; null unless set. Neither constructor fills it.
    protected SpcEngineChartData spcEngineChartData;

    // A primitive, so never null: false both by field default and by schema default.
    @XmlElement(defaultValue = "false")
    protected boolean dataFound = false;

    // A primitive, so never null; defaults to false like dataFound.
    @XmlElement(defaultValue = "false")
    protected boolean dataCalculated = false;

    // Optional and bound as a string through the named adapter; null until set.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface startTime;

    // Optional and bound as a string through the named adapter; null until set.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface endTime;

    /**
     * Default constructor.
     */
    public UpdateSpcChartResponse()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param dataFound      Required field.
     * @param dataCalculated Required field.
     */
    public UpdateSpcChartResponse( boolean dataFound, boolean dataCalculated )
    {
        // Sets only the two flags; the chart data and both times stay null.
        this.dataFound = dataFound;
        this.dataCalculated = dataCalculated;
    }


    /**
     * Gets the value of the spcEngineChartData property.
     */
    public SpcEngineChartData getSpcEngineChartData()
    {
        return spcEngineChartData;
    }

    /**
     * Sets the value of the spcEngineChartData property.
     */
    public void setSpcEngineChartData( SpcEngineChartData value )
    {
        spcEngineChartData = value;
    }

    /**
     * Gets the value of the dataFound property.
     */
    public boolean isDataFound()
    {
        return dataFound;
    }

    /**
     * Sets the value of the dataFound property.
     */
    public void setDataFound( boolean value )
    {
        dataFound = value;
    }

    /**
     * Gets the value of the dataCalculated property.
     */
    public boolean isDataCalculated()
    {
        return dataCalculated;
    }

    /**
     * Sets the value of the dataCalculated property.
     */
    public void setDataCalculated( boolean value )
    {
        dataCalculated = value;
    }

    /**
     * Gets the value of the startTime property.
     */
    public DateTimeInterface getStartTime()
    {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     */
    public void setStartTime( DateTimeInterface value )
    {
        startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     */
    public DateTimeInterface getEndTime()
    {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     */
    public void setEndTime( DateTimeInterface value )
    {
        endTime = value;
    }


}
