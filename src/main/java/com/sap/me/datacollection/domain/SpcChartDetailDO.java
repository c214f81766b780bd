package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to define optional components of an SPC Chart.
 * 
 * Keys:
 * <ul>
 * <li>CHART_DETAIL_TYPE</li>
 * <li>SPC_CHART_BO</li>
 * </ul>
 * 
 */

@DataObject(allowNonUnique = false, name = "SPCChartBO", prefix = "SpcChartDetailBO", interfaceClass = "com.sap.me.datacollection.SPCChartBO", custom = false, dateValidity = false)
@Table(name = "SPC_CHART_DETAIL")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartDetailDO", propOrder = { "upperControlLimit",
		"centerLine", "yaxisScale", "yaxisMax", "lowerSpecLimit",
		"displaySpecLimits", "enableTrendRules", "upperSpecLimit",
		"specTarget", "chartDetailType", "spcChartRef", "yaxisLabel",
		"trendRules", "sigmaCoefficient", "xaxisLabel", "yaxisMin",
		"controlLimitUsage", "lowerControlLimit", "specLimitUsage" })
public class SpcChartDetailDO 

  extends DomainObject  
  
  implements Serializable
  
{
    private static final long serialVersionUID = 1001L;
      
      
        
    /**
     * Used to override the default value of the Upper Control Limit, as previously calculated from appropriate Chart Data e.g. Subgroup Size, Chart Type...
     */
        
    @Column(crudType="SPC_CHART_DETAIL_UPPER_CONTROL_LIMIT", globalConstraintName="SpcChartDetailUpperControlLimit", name = "UPPER_CONTROL_LIMIT")
        
    protected BigDecimal 
    upperControlLimit;
      
      
        
    /**
     * Used to override the default value of the Center Line, as previously calculated from appropriate Chart Data e.g. Subgroup Size, Chart Type...
     */
        
    @Column(crudType="SPC_CHART_DETAIL_CENTER_LINE", globalConstraintName="SpcChartDetailCenterLine", name = "CENTER_LINE")
        
    protected BigDecimal 
    centerLine;
      
      
        
    /**
     * Determines how to scale values on the Y-axis, such as linear or log.
     */
        
    @MaxLength(11)
        
    @Column(crudType="SPC_CHART_DETAIL_Y_AXIS_SCALE", globalConstraintName="SpcChartDetailYAxisScale", name = "Y_AXIS_SCALE")
        
    protected String 
    yaxisScale;
      
      
        
    /**
     * Maximum Y axis value for the display for a detail.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_Y_AXIS_MAX", globalConstraintName="SpcChartDetailYAxisMax", name = "Y_AXIS_MAX")
        
    protected BigDecimal 
    yaxisMax;
      
      
        
    /**
     * LSL to be used instead of LSL from the specification.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_LOWER_SPEC_LIMIT", globalConstraintName="SpcChartDetailLowerSpecLimit", name = "LOWER_SPEC_LIMIT")
        
    protected BigDecimal 
    lowerSpecLimit;
      
      
        
    /**
     * Indicates if the chart displays Specification Limits lines.
     */
        
    @Column(crudType="BOOLEAN", globalConstraintName="Boolean", name = "DISPLAY_SPEC_LIMITS")
        
    protected Boolean 
    displaySpecLimits;
      
      
        
    /**
     * Indicates if trend rules are evaluated.
     */
        
    @Column(crudType="BOOLEAN", globalConstraintName="Boolean", name = "ENABLE_TREND_RULES")
        
    protected Boolean 
    enableTrendRules;
      
      
        
    /**
     * USL to be used instead of USL from the specification
     */
        
    @Column(crudType="SPC_CHART_DETAIL_UPPER_SPEC_LIMIT", globalConstraintName="SpcChartDetailUpperSpecLimit", name = "UPPER_SPEC_LIMIT")
        
    protected BigDecimal 
    upperSpecLimit;
      
      
        
    /**
     * Target value to be used instead of Spec Target from the specification.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_SPEC_TARGET", globalConstraintName="SpcChartDetailSpecTarget", name = "SPEC_TARGET")
        
    protected BigDecimal 
    specTarget;
      
      
    @XmlElement(required = true)
    
    /**
     * Type of chart detail. Allowed values defined by SPC_CHART_DETAIL_TYPE CRUD_TYPE.
     */
    
    @MaxLength(1)
    
    @Column(keyOrder = 2, crudType="SPC_CHART_DETAIL_TYPE", globalConstraintName="SpcChartDetailType", name = "CHART_DETAIL_TYPE")
        
    protected String 
    chartDetailType;
      
      
    @XmlElement(required = true)
    
    /**
     * SPC Chart for which detail defined.
     */
    
    @MaxLength(412)
    
    @Column(parent = "SpcChartDO", cascade = true, keyOrder = 1, crudType="HANDLE", globalConstraintName="Handle", name = "SPC_CHART_BO")
    
    @Generated
        
    protected String 
    spcChartRef;
      
      
        
    /**
     * Defines the label for the Y-axis.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_DETAIL_Y_AXIS_LABEL", globalConstraintName="SpcChartDetailYAxisLabel", name = "Y_AXIS_LABEL")
        
    protected String 
    yaxisLabel;
      
      
        
    /**
     * Expression that defines the Trend rules to evaluate for this chart detail.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_DETAIL_TREND_RULES", globalConstraintName="SpcChartDetailTrendRules", name = "TREND_RULES")
        
    protected String 
    trendRules;
      
      
        
    /**
     * User defined sigma coefficient to be used for Control Limits.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_SIGMA_COEFFICIENT", globalConstraintName="SpcChartDetailSigmaCoefficient", name = "SIGMA_COEFFICIENT")
        
    protected BigDecimal 
    sigmaCoefficient;
      
      
        
    /**
     * Defines the label for the X-axis.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_DETAIL_X_AXIS_LABEL", globalConstraintName="SpcChartDetailXAxisLabel", name = "X_AXIS_LABEL")
        
    protected String 
    xaxisLabel;
      
      
        
    /**
     * Minimum Y axis value for the display for a detail.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_Y_AXIS_MIN", globalConstraintName="SpcChartDetailYAxisMin", name = "Y_AXIS_MIN")
        
    protected BigDecimal 
    yaxisMin;
      
      
        
    /**
     * Specifies how the control limits of the chart detail get determined.
     */
        
    @MaxLength(1)
        
    @Column(crudType="SPC_CHART_DETAIL_CONTROL_LIMIT_USAGE", globalConstraintName="SpcChartDetailControlLimitUsage", name = "CONTROL_LIMIT_USAGE")
        
    protected String 
    controlLimitUsage;

    /**
     * Specifies how the spec limits of the chart detail get determined (F fixed, T from template).
     */
    @MaxLength(1)
    @Column(crudType="SPC_CHART_DETAIL_SPEC_LIMIT_USAGE", globalConstraintName="SpcChartDetailSpecLimitUsage", name = "SPEC_LIMIT_USAGE")
    protected String specLimitUsage;
      
      
        
    /**
     * Used to override the default value of the Lower Control Limit, as previously calculated from appropriate Chart Data e.g. Subgroup Size, Chart Type...
     */
        
    @Column(crudType="SPC_CHART_DETAIL_LOWER_CONTROL_LIMIT", globalConstraintName="SpcChartDetailLowerControlLimit", name = "LOWER_CONTROL_LIMIT")
        
    protected BigDecimal 
    lowerControlLimit;
      
      
    

    public SpcChartDetailDO() 
    { 
    }
    
    public SpcChartDetailDO (
      String chartDetailType,
      String spcChartRef
      )
    { 
      this.chartDetailType = chartDetailType;
      this.spcChartRef = spcChartRef;
    }
    
    /**
     *  Get method for accessor upperControlLimit
     *
     * @return value of upperControlLimit
     */
    public BigDecimal getUpperControlLimit()
    { 
      return this.upperControlLimit;
    }
    
  	/**
  	 *  Set method for accessor upperControlLimit 
  	 *
  	 * @param value value to set to upperControlLimit
  	 */
  	public void setUpperControlLimit(BigDecimal value)
    { 
      this.upperControlLimit = value;
    }
    
    /**
     *  Get method for accessor centerLine
     *
     * @return value of centerLine
     */
    public BigDecimal getCenterLine()
    { 
      return this.centerLine;
    }
    
  	/**
  	 *  Set method for accessor centerLine 
  	 *
  	 * @param value value to set to centerLine
  	 */
  	public void setCenterLine(BigDecimal value)
    { 
      this.centerLine = value;
    }
    
    /**
     *  Get method for accessor yaxisScale
     *
     * @return value of yaxisScale
     */
    public String getYaxisScale()
    { 
      return this.yaxisScale;
    }
    
  	/**
  	 *  Set method for accessor yaxisScale 
  	 *
  	 * @param value value to set to yaxisScale
  	 */
  	public void setYaxisScale(String value)
    { 
      this.yaxisScale = value;
    }
    
    /**
     *  Get method for accessor yaxisMax
     *
     * @return value of yaxisMax
     */
    public BigDecimal getYaxisMax()
    { 
      return this.yaxisMax;
    }
    
  	/**
  	 *  Set method for accessor yaxisMax 
  	 *
  	 * @param value value to set to yaxisMax
  	 */
  	public void setYaxisMax(BigDecimal value)
    { 
      this.yaxisMax = value;
    }
    
    /**
     *  Get method for accessor lowerSpecLimit
     *
     * @return value of lowerSpecLimit
     */
    public BigDecimal getLowerSpecLimit()
    { 
      return this.lowerSpecLimit;
    }
    
  	/**
  	 *  Set method for accessor lowerSpecLimit 
  	 *
  	 * @param value value to set to lowerSpecLimit
  	 */
  	public void setLowerSpecLimit(BigDecimal value)
    { 
      this.lowerSpecLimit = value;
    }
    
    /**
     *  Get method for accessor displaySpecLimits
     *
     * @return value of displaySpecLimits
     */
    public Boolean isDisplaySpecLimits()
    { 
      return this.displaySpecLimits;
    }
    
  	/**
  	 *  Set method for accessor displaySpecLimits 
  	 *
  	 * @param value value to set to displaySpecLimits
  	 */
  	public void setDisplaySpecLimits(Boolean value)
    { 
      this.displaySpecLimits = value;
    }
    
    /**
     *  Get method for accessor enableTrendRules
     *
     * @return value of enableTrendRules
     */
    public Boolean isEnableTrendRules()
    { 
      return this.enableTrendRules;
    }
    
  	/**
  	 *  Set method for accessor enableTrendRules 
  	 *
  	 * @param value value to set to enableTrendRules
  	 */
  	public void setEnableTrendRules(Boolean value)
    { 
      this.enableTrendRules = value;
    }
    
    /**
     *  Get method for accessor upperSpecLimit
     *
     * @return value of upperSpecLimit
     */
    public BigDecimal getUpperSpecLimit()
    { 
      return this.upperSpecLimit;
    }
    
  	/**
  	 *  Set method for accessor upperSpecLimit 
  	 *
  	 * @param value value to set to upperSpecLimit
  	 */
  	public void setUpperSpecLimit(BigDecimal value)
    { 
      this.upperSpecLimit = value;
    }
    
    /**
     *  Get method for accessor specTarget
     *
     * @return value of specTarget
     */
    public BigDecimal getSpecTarget()
    { 
      return this.specTarget;
    }
    
  	/**
  	 *  Set method for accessor specTarget 
  	 *
  	 * @param value value to set to specTarget
  	 */
  	public void setSpecTarget(BigDecimal value)
    { 
      this.specTarget = value;
    }
    
    /**
     *  Get method for accessor chartDetailType
     *
     * @return value of chartDetailType
     */
    public String getChartDetailType()
    { 
      return this.chartDetailType;
    }
    
  	/**
  	 *  Set method for accessor chartDetailType 
  	 *
  	 * @param value value to set to chartDetailType
  	 */
  	public void setChartDetailType(String value)
    { 
      this.chartDetailType = value;
    }
    
    /**
     *  Get method for accessor spcChartRef
     *
     * @return value of spcChartRef
     */
    public String getSpcChartRef()
    { 
      return this.spcChartRef;
    }
    
  	/**
  	 *  Set method for accessor spcChartRef 
  	 *
  	 * @param value value to set to spcChartRef
  	 */
  	public void setSpcChartRef(String value)
    { 
      this.spcChartRef = value;
    }
    
    /**
     *  Get method for accessor yaxisLabel
     *
     * @return value of yaxisLabel
     */
    public String getYaxisLabel()
    { 
      return this.yaxisLabel;
    }
    
  	/**
  	 *  Set method for accessor yaxisLabel 
  	 *
  	 * @param value value to set to yaxisLabel
  	 */
  	public void setYaxisLabel(String value)
    { 
      this.yaxisLabel = value;
    }
    
    /**
     *  Get method for accessor trendRules
     *
     * @return value of trendRules
     */
    public String getTrendRules()
    { 
      return this.trendRules;
    }
    
  	/**
  	 *  Set method for accessor trendRules 
  	 *
  	 * @param value value to set to trendRules
  	 */
  	public void setTrendRules(String value)
    { 
      this.trendRules = value;
    }
    
    /**
     *  Get method for accessor sigmaCoefficient
     *
     * @return value of sigmaCoefficient
     */
    public BigDecimal getSigmaCoefficient()
    { 
      return this.sigmaCoefficient;
    }
    
  	/**
  	 *  Set method for accessor sigmaCoefficient 
  	 *
  	 * @param value value to set to sigmaCoefficient
  	 */
  	public void setSigmaCoefficient(BigDecimal value)
    { 
      this.sigmaCoefficient = value;
    }
    
    /**
     *  Get method for accessor xaxisLabel
     *
     * @return value of xaxisLabel
     */
    public String getXaxisLabel()
    { 
      return this.xaxisLabel;
    }
    
  	/**
  	 *  Set method for accessor xaxisLabel 
  	 *
  	 * @param value value to set to xaxisLabel
  	 */
  	public void setXaxisLabel(String value)
    { 
      this.xaxisLabel = value;
    }
    
    /**
     *  Get method for accessor yaxisMin
     *
     * @return value of yaxisMin
     */
    public BigDecimal getYaxisMin()
    { 
      return this.yaxisMin;
    }
    
  	/**
  	 *  Set method for accessor yaxisMin 
  	 *
  	 * @param value value to set to yaxisMin
  	 */
  	public void setYaxisMin(BigDecimal value)
    { 
      this.yaxisMin = value;
    }
    
    /**
     *  Get method for accessor controlLimitUsage
     *
     * @return value of controlLimitUsage
     */
    public String getControlLimitUsage()
    { 
      return this.controlLimitUsage;
    }
    
  	/**
  	 *  Set method for accessor controlLimitUsage 
  	 *
  	 * @param value value to set to controlLimitUsage
  	 */
  	public void setControlLimitUsage(String value)
    { 
      this.controlLimitUsage = value;
    }

    public String getSpecLimitUsage()
    {
      return this.specLimitUsage;
    }

    public void setSpecLimitUsage(String value)
    {
      this.specLimitUsage = value;
    }
    
    /**
     *  Get method for accessor lowerControlLimit
     *
     * @return value of lowerControlLimit
     */
    public BigDecimal getLowerControlLimit()
    { 
      return this.lowerControlLimit;
    }
    
  	/**
  	 *  Set method for accessor lowerControlLimit 
  	 *
  	 * @param value value to set to lowerControlLimit
  	 */
  	public void setLowerControlLimit(BigDecimal value)
    { 
      this.lowerControlLimit = value;
    }
    
  	public Boolean getDisplaySpecLimits() {
  		return this.displaySpecLimits;
  	}

  	public Boolean getEnableTrendRules() {
  		return this.enableTrendRules;
  	}

    @Override
    
    /**{@inheritDoc}*/
    
    public boolean equals(Object value)
    { 
      if (value == null)
        return false;
      
      if (!(value instanceof SpcChartDetailDO))
        return false;
      
      SpcChartDetailDO compareValue = (SpcChartDetailDO) value;
      
      if ((this.chartDetailType != null) && !(this.chartDetailType.equals(compareValue.getChartDetailType())))
        return false;

      if ((this.chartDetailType == null) && (compareValue.getChartDetailType() != null))
        return false;
      if ((this.spcChartRef != null) && !(this.spcChartRef.equals(compareValue.getSpcChartRef())))
        return false;

      if ((this.spcChartRef == null) && (compareValue.getSpcChartRef() != null))
        return false;
      return true;
    }
    
    @Override
    
    /**{@inheritDoc}*/
    
    public int hashCode()
    { 
      int result = 0;
      if (this.chartDetailType != null)
        result += this.chartDetailType.hashCode();
      if (this.spcChartRef != null)
        result += this.spcChartRef.hashCode();
      return result;
    }
}
