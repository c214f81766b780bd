package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every non-static field is bound, so all twelve appear in propOrder; a field added without a
 * propOrder entry stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSpcEngineOptionsResponse", propOrder = {
    "standardsDisplayModeRequired",
    "spcExpressionsSupported",
    "shortRunSupported",
    "shortRunRangeSupported",
    "chartTemplateSupported",
    "chartUrlStored",
    "chartWidth",
    "singleChartHeight",
    "dualChartHeight",
    "spcChartTypesList",
    "defaultMessageType",
    "indivChartSampleSize"
})
public class GetSpcEngineOptionsResponse implements Serializable
{
	private static final long serialVersionUID = 1001L;
   // The six Boolean flags get their values from field initializers, which run in every
   // constructor, so a new instance starts with standards display mode and chart templates off and
   // the other four flags on. Each @XmlElement defaultValue matches its initializer; change both
   // together.
   public GetSpcEngineOptionsResponse()
   {
   }
   
   /**
    * Minimum-arg constructor
    * 
    */
   public GetSpcEngineOptionsResponse(String chartWidth, String singleChartHeight, String dualChartHeight)
   {
      // Sets only the three dimension strings, which are required in the XML and limited to 8
      // characters each; the flags keep their initial values, and the message type, sample size
      // and chart type list stay null.
      this.chartWidth = chartWidth;
      this.singleChartHeight = singleChartHeight;
      this.dualChartHeight = dualChartHeight;
   }
   
   
   /**
    * Indicates whether standards display mode is required by the SPC engine
    */
   @XmlElement(defaultValue = "false")
   protected Boolean standardsDisplayModeRequired = false;
   
   /**
    * Indicates whether user defined SPC expressions are supported by the SPC engine
    */
   @XmlElement(defaultValue = "true")
   protected Boolean spcExpressionsSupported = true;
   
   /**
    * Indicates whether user short run charts are supported by the SPC engine
    */
   @XmlElement(defaultValue = "true")
   protected Boolean shortRunSupported = true;
   
   /**
    * Indicates whether user short run range is supported by the SPC engine
    */
   @XmlElement(defaultValue = "true")
   protected Boolean shortRunRangeSupported = true;
   
   /**
    * Indicates whether chart templates are supported by the SPC engine
    */
   @XmlElement(defaultValue = "false")
   protected Boolean chartTemplateSupported = false;

   /**
    * Indicates whether SPC chart urls are stored
    */
   @XmlElement(defaultValue = "true")
   protected Boolean chartUrlStored = true;

   /**
    * The default chart width
    */
   @XmlElement(required = true)
   @MaxLength(8)
   protected String chartWidth;
   
   /**
    * The default single chart height
    */
   @XmlElement(required = true)
   @MaxLength(8)
   protected String singleChartHeight;
   
   /**
    * The default dual chart height
    */
   @XmlElement(required = true)
   @MaxLength(8)
   protected String dualChartHeight;
   
   /**
    * List of possible SPC chart types
    */
   @CollectionElementType(value = ChartType.class)
   protected List<ChartType> spcChartTypesList;
   
   /**
    * The default message type
    */
   @MaxLength(128)
   protected String defaultMessageType;
   
   /**
    * The default indivChartSampleSize
    */
   @MinLength(value = 1)
   protected BigDecimal indivChartSampleSize;
   
   /**
    * Gets the value of the standardsDisplayModeRequired property.
    * 
    */
   public Boolean isStandardsDisplayModeRequired()
   {
      // The flags are Boolean wrappers and every setter accepts null, so this may return null;
      // unboxing it without a check throws NullPointerException.
      return standardsDisplayModeRequired;
   }
   
   /**
    * Sets the value of the standardsDisplayModeRequired property.
    * 
    */
   public void setStandardsDisplayModeRequired(Boolean value)
   {
      // Passing null leaves the field null; it does not restore the initial false.
      this.standardsDisplayModeRequired = value;
   }
   
   /**
    * Gets the value of the spcExpressionsSupported property.
    * 
    */
   public Boolean isSpcExpressionsSupported()
   {
      return spcExpressionsSupported;
   }
   
   /**
    * Sets the value of the spcExpressionsSupported property.
    * 
    */
   public void setSpcExpressionsSupported(Boolean value)
   {
      this.spcExpressionsSupported = value;
   }
   
   /**
    * Gets the value of the shortRunSupported property.
    * 
    */
   public Boolean isShortRunSupported()
   {
      return shortRunSupported;
   }
   
   /**
    * Sets the value of the shortRunSupported property.
    * 
    */
   public void setShortRunSupported(Boolean value)
   {
      this.shortRunSupported = value;
   }
   
   /**
    * Gets the value of the shortRunRangeSupported property.
    * 
    */
   public Boolean isShortRunRangeSupported()
   {
      return shortRunRangeSupported;
   }
   
   /**
    * Sets the value of the shortRunRangeSupported property.
    * 
    */
   public void setShortRunRangeSupported(Boolean value)
   {
      this.shortRunRangeSupported = value;
   }
   
   /**
    * Gets the value of the chartTemplateSupported property.
    * 
    */
   public Boolean isChartTemplateSupported()
   {
      return chartTemplateSupported;
   }
   
   /**
    * Sets the value of the chartTemplateSupported property.
    * 
    */
   public void setChartTemplateSupported(Boolean value)
   {
      this.chartTemplateSupported = value;
   }
       
   /**
    * Gets the value of the chartUrlStored property.
    * 
    */
   public Boolean isChartUrlStored()
   {
      return chartUrlStored;
   }

   /**
    * Sets the value of the chartUrlStored property.
    * 
    */
   public void setChartUrlStored(Boolean value)
   {
      this.chartUrlStored = value;
   }
 
  /**
   * Gets the value of the chartWidth property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getChartWidth()
  {
     return chartWidth;
  }
 
  /**
   * Sets the value of the chartWidth property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setChartWidth(String value)
  {
     this.chartWidth = value;
  }
 
  /**
   * Gets the value of the SingleChartHeight property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSingleChartHeight()
  {
     return singleChartHeight;
  }
 
  /**
   * Sets the value of the singleChartHeight property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSingleChartHeight(String value)
  {
     this.singleChartHeight = value;
  }
 
  /**
   * Gets the value of the dualChartHeight property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDualChartHeight()
  {
     return dualChartHeight;
  }
 
  /**
   * Sets the value of the dualChartHeight property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDualChartHeight(String value)
  {
     this.dualChartHeight = value;
  }

   /**
   * Gets the value of the spcChartTypesList property.
   * 
   */
   @CollectionElementType(value = ChartType.class)
   public List<ChartType> getSpcChartTypesList()
   {
      // Created on first read, so the result is never null and entries can be added to it
      // directly.
      if (spcChartTypesList == null)
      {
         spcChartTypesList = new ArrayList<ChartType>();
      }
      return this.spcChartTypesList;
   }

   /**
   * Gets the value of the defaultMessageType property.
   * 
   */
   public String getDefaultMessageType()
   {
      return defaultMessageType;
   }

   /**
   * Sets the value of the defaultMessageType property.
   * 
   */
   public void setDefaultMessageType(String defaultMessageType)
   {
      this.defaultMessageType = defaultMessageType;
   }
   
   /**
   * Gets the value of the indivChartSampleSize property.
   * 
   */
   public BigDecimal getIndivChartSampleSize()
   {
      // No lower bound is checked here; the value is stored as given, null included.
      return indivChartSampleSize;
   }

   /**
   * Sets the value of the indivChartSampleSize property.
   * 
   */
   public void setIndivChartSampleSize(BigDecimal indivChartSampleSize)
   {
      this.indivChartSampleSize = indivChartSampleSize;
   }
   
   // The get forms below read the same fields as the is forms above and return identical values,
   // null included.
   public Boolean getStandardsDisplayModeRequired()
   {
      return this.standardsDisplayModeRequired;
   }
   
   public Boolean getSpcExpressionsSupported()
   {
      return this.spcExpressionsSupported;
   }
   
   public Boolean getShortRunSupported()
   {
      return this.shortRunSupported;
   }
   
   public Boolean getShortRunRangeSupported()
   {
      return this.shortRunRangeSupported;
   }
   
   public Boolean getChartTemplateSupported()
   {
      return this.chartTemplateSupported;
   }
       
   public Boolean getChartUrlStored()
   {
      return this.chartUrlStored;
   }

// Stores the given list reference; a null here is replaced by an empty list on the next get.
public void setSpcChartTypesList(List<ChartType> spcChartTypesList) {
	this.spcChartTypesList = spcChartTypesList;
}
}
