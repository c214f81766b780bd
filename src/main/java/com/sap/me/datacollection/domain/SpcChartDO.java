package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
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
 * Used to specify the groups of SPC Charts and SPC Chart Details. The SPC Chart
 * groups a set of Chart Details for multi-Chart displays.
 * 
 * Keys:
 * <ul>
 * <li>SITE</li>
 * <li>SPC_CHART</li>
 * </ul>
 * 
 */

@DataObject(allowNonUnique = false, name = "SPCChartBO", prefix = "SpcChartBO", interfaceClass = "com.sap.me.datacollection.SPCChartBO", custom = false, dateValidity = false)
@Table(name = "SPC_CHART")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartDO", propOrder = { "chartType", "propagateAlarms",
		"subgroupSize", "maxPlotPoints", "chartTitle3", "spcChart", "site",
		"updateStatus", "maxDataAge", "updateTime", "endTime", "chartTitle1",
		"startTime", "url", "description", "xtickLabel", "chartTitle2",
		"spcChartDetailList" })
public class SpcChartDO 

  extends LockableObject
  
  implements Serializable
  
{
    // Changing this value makes serialized instances written under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;
      
      
    // Here and on the fields below, an annotation placed before the Javadoc still applies to the
    // field that follows it.
    @XmlElement(required = true)
        
    /**
     * Type of Chart.
     */
        
    @MaxLength(24)
        
    @Column(crudType="SPC_CHART_TYPE", globalConstraintName="SpcChartType", name = "CHART_TYPE")
        
    protected String 
    chartType;
      
      
        
    /**
     * Indicator to facilitate propagating the chart alarms to the Operator User Interface.
     */
        
    @Column(crudType="PROPAGATE_ALARMS", globalConstraintName="boolean", name = "PROPAGATE_ALARMS")
        
    protected Boolean 
    propagateAlarms;
      
      
    @XmlElement(required = true)
        
    /**
     * Subgroup size which overrides the default subgroup size defined in the specification.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_SUBGROUP_SIZE", globalConstraintName="SpcChartDetailSubgroupSize", name = "SUBGROUP_SIZE")
        
    protected BigDecimal 
    subgroupSize;
      
      
    @XmlElement(required = true)
        
    /**
     * Maximum number of Trend Chart plot points to be displayed.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_MAX_PLOT_POINTS", globalConstraintName="SpcChartDetailMaxPlotPoints", name = "MAX_PLOT_POINTS")
        
    protected BigDecimal 
    maxPlotPoints;
      
      
        
    /**
     * Customer defined third line of a user defined chart title.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_CHART_TITLE3", globalConstraintName="SpcChartChartTitle3", name = "CHART_TITLE3")
        
    protected String 
    chartTitle3;
      
      
    @XmlElement(required = true)
    
    /**
     * User defined name of Chart Detail group.
     */
    
    @MaxLength(20)
    
    @Column(keyOrder = 2, crudType="SPC_CHART", globalConstraintName="SpcChart", name = "SPC_CHART")
        
    protected String 
    spcChart;
      
      
    // The site, url and description elements are bound to the common domain namespace, not this
    // type's default namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    
    /**
     * The Site.
     */
    
    @MaxLength(6)
    
    @Column(keyOrder = 1, crudType="SITE", globalConstraintName="Site", name = "SITE")
        
    protected String 
    site;
      
      
        
    /**
     * Indicates if chart data are being updated by background jobs.
     */
        
    @Column(crudType="UPDATE_STATUS", globalConstraintName="boolean", name = "UPDATE_STATUS")
        
    protected Boolean 
    updateStatus;
      
      
        
    /**
     * Configurable limit, in hours, driving the retrieval of "looked ahead" data for Trend Chart.
     */
        
    @Column(crudType="SPC_CHART_DETAIL_MAX_DATA_AGE", globalConstraintName="SpcChartDetailMaxDataAge", name = "MAX_DATA_AGE")
        
    protected BigDecimal 
    maxDataAge;
      
      
        
    /**
     * When the Chart data is last updated.
     */
        
    @XmlElement(type = String.class)
    
    @XmlJavaTypeAdapter(Adapter1.class)
        
    @Column(crudType="UPDATE_TIME", globalConstraintName="DateTimeType", name = "UPDATE_TIME")
        
    protected DateTimeInterface 
    updateTime;
      
      
        
    /**
     * The end time for the current Chart Window when the Chart data was last updated.
     */
        
    @XmlElement(type = String.class)
    
    @XmlJavaTypeAdapter(Adapter1.class)
        
    @Column(crudType="END_TIME", globalConstraintName="DateTimeType", name = "END_TIME")
        
    protected DateTimeInterface 
    endTime;
      
      
        
    /**
     * Customer defined first line of a user defined chart title.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_CHART_TITLE1", globalConstraintName="SpcChartChartTitle1", name = "CHART_TITLE1")
        
    protected String 
    chartTitle1;
      
      
        
    /**
     * The start time for the current Chart Window when the Chart data was last updated.
     */
        
    @XmlElement(type = String.class)
    
    @XmlJavaTypeAdapter(Adapter1.class)
        
    @Column(crudType="START_TIME", globalConstraintName="DateTimeType", name = "START_TIME")
        
    protected DateTimeInterface 
    startTime;
      
      
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    
    /**
     * An optional Uniform Resource Locator (URL) associated with this entity.
     */
    
    @MaxLength(1024)
    
    @Column(crudType="URL", globalConstraintName="Url", name = "URL")
        
    protected String 
    url;
      
      
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    
    /**
     * Short 40 character description.
     */
    
    @MaxLength(40)
    
    @Column(crudType="DESCRIPTION", globalConstraintName="Description", name = "DESCRIPTION")
        
    protected String 
    description;
      
      
        
    /**
     * Defines how to control the display of the X-axis labels. For example, "5" means that only one label will be displayed for every 5 plot points; "1" means that every plot point will be labeled.
     */
        
    @MaxLength(3)
        
    @Column(crudType="SPC_CHART_DETAIL_X_TICK_LABEL", globalConstraintName="SpcChartDetailXTickLabel", name = "X_TICK_LABEL")
        
    protected String 
    xtickLabel;
      
      
        
    /**
     * Customer defined second line of a user defined chart title.
     */
        
    @MaxLength(50)
        
    @Column(crudType="SPC_CHART_CHART_TITLE2", globalConstraintName="SpcChartChartTitle2", name = "CHART_TITLE2")
        
    protected String 
    chartTitle2;
      
      
    // The XML binding marks this list as required, but the constructors never set it, so it stays
    // null until the getter or setter runs.
    @XmlElement(required = true)
        
    @CollectionElementType(SpcChartDetailDO.class)    
    
    protected List<SpcChartDetailDO> 
    spcChartDetailList;
    

    public SpcChartDO() 
    { 
    }
    
    // Takes the four scalar fields that the XML binding marks as required, plus spcChart.
    // Everything else, including the detail list, is left null.
    public SpcChartDO (
      String chartType,
      BigDecimal subgroupSize,
      BigDecimal maxPlotPoints,
      String spcChart,
      String site
      )
    { 
      this.chartType = chartType;
      this.subgroupSize = subgroupSize;
      this.maxPlotPoints = maxPlotPoints;
      this.spcChart = spcChart;
      this.site = site;
    }
    
    /**
     *  Get method for accessor chartType
     *
     * @return value of chartType
     */
    public String getChartType()
    { 
      return this.chartType;
    }
    
  	/**
  	 *  Set method for accessor chartType 
  	 *
  	 * @param value value to set to chartType
  	 */
  	public void setChartType(String value)
    { 
      this.chartType = value;
    }
    
    /**
     *  Get method for accessor propagateAlarms
     *
     * @return value of propagateAlarms
     */
    public Boolean isPropagateAlarms()
    { 
      return this.propagateAlarms;
    }
    
  	/**
  	 *  Set method for accessor propagateAlarms 
  	 *
  	 * @param value value to set to propagateAlarms
  	 */
  	public void setPropagateAlarms(Boolean value)
    { 
      this.propagateAlarms = value;
    }
    
    /**
     *  Get method for accessor subgroupSize
     *
     * @return value of subgroupSize
     */
    public BigDecimal getSubgroupSize()
    { 
      return this.subgroupSize;
    }
    
  	/**
  	 *  Set method for accessor subgroupSize 
  	 *
  	 * @param value value to set to subgroupSize
  	 */
  	public void setSubgroupSize(BigDecimal value)
    { 
      this.subgroupSize = value;
    }
    
    /**
     *  Get method for accessor maxPlotPoints
     *
     * @return value of maxPlotPoints
     */
    public BigDecimal getMaxPlotPoints()
    { 
      return this.maxPlotPoints;
    }
    
  	/**
  	 *  Set method for accessor maxPlotPoints 
  	 *
  	 * @param value value to set to maxPlotPoints
  	 */
  	public void setMaxPlotPoints(BigDecimal value)
    { 
      this.maxPlotPoints = value;
    }
    
    /**
     *  Get method for accessor chartTitle3
     *
     * @return value of chartTitle3
     */
    public String getChartTitle3()
    { 
      return this.chartTitle3;
    }
    
  	/**
  	 *  Set method for accessor chartTitle3 
  	 *
  	 * @param value value to set to chartTitle3
  	 */
  	public void setChartTitle3(String value)
    { 
      this.chartTitle3 = value;
    }
    
    /**
     *  Get method for accessor spcChart
     *
     * @return value of spcChart
     */
    public String getSpcChart()
    { 
      return this.spcChart;
    }
    
  	/**
  	 *  Set method for accessor spcChart 
  	 *
  	 * @param value value to set to spcChart
  	 */
  	public void setSpcChart(String value)
    { 
      this.spcChart = value;
    }
    
    /**
     *  Get method for accessor site
     *
     * @return value of site
     */
    public String getSite()
    { 
      return this.site;
    }
    
  	/**
  	 *  Set method for accessor site 
  	 *
  	 * @param value value to set to site
  	 */
  	public void setSite(String value)
    { 
      this.site = value;
    }
    
    /**
     *  Get method for accessor updateStatus
     *
     * @return value of updateStatus
     */
    public Boolean isUpdateStatus()
    { 
      return this.updateStatus;
    }
    
  	/**
  	 *  Set method for accessor updateStatus 
  	 *
  	 * @param value value to set to updateStatus
  	 */
  	public void setUpdateStatus(Boolean value)
    { 
      this.updateStatus = value;
    }
    
    /**
     *  Get method for accessor maxDataAge
     *
     * @return value of maxDataAge
     */
    public BigDecimal getMaxDataAge()
    { 
      return this.maxDataAge;
    }
    
  	/**
  	 *  Set method for accessor maxDataAge 
  	 *
  	 * @param value value to set to maxDataAge
  	 */
  	public void setMaxDataAge(BigDecimal value)
    { 
      this.maxDataAge = value;
    }
    
    /**
     *  Get method for accessor updateTime
     *
     * @return value of updateTime
     */
    public DateTimeInterface getUpdateTime()
    { 
      return this.updateTime;
    }
    
  	/**
  	 *  Set method for accessor updateTime 
  	 *
  	 * @param value value to set to updateTime
  	 */
  	public void setUpdateTime(DateTimeInterface value)
    { 
      this.updateTime = value;
    }
    
    /**
     *  Get method for accessor endTime
     *
     * @return value of endTime
     */
    public DateTimeInterface getEndTime()
    { 
      return this.endTime;
    }
    
  	/**
  	 *  Set method for accessor endTime 
  	 *
  	 * @param value value to set to endTime
  	 */
  	public void setEndTime(DateTimeInterface value)
    { 
      this.endTime = value;
    }
    
    /**
     *  Get method for accessor chartTitle1
     *
     * @return value of chartTitle1
     */
    public String getChartTitle1()
    { 
      return this.chartTitle1;
    }
    
  	/**
  	 *  Set method for accessor chartTitle1 
  	 *
  	 * @param value value to set to chartTitle1
  	 */
  	public void setChartTitle1(String value)
    { 
      this.chartTitle1 = value;
    }
    
    /**
     *  Get method for accessor startTime
     *
     * @return value of startTime
     */
    public DateTimeInterface getStartTime()
    { 
      return this.startTime;
    }
    
  	/**
  	 *  Set method for accessor startTime 
  	 *
  	 * @param value value to set to startTime
  	 */
  	public void setStartTime(DateTimeInterface value)
    { 
      this.startTime = value;
    }
    
    /**
     *  Get method for accessor url
     *
     * @return value of url
     */
    public String getUrl()
    { 
      return this.url;
    }
    
  	/**
  	 *  Set method for accessor url 
  	 *
  	 * @param value value to set to url
  	 */
  	public void setUrl(String value)
    { 
      this.url = value;
    }
    
    /**
     *  Get method for accessor description
     *
     * @return value of description
     */
    public String getDescription()
    { 
      return this.description;
    }
    
  	/**
  	 *  Set method for accessor description 
  	 *
  	 * @param value value to set to description
  	 */
  	public void setDescription(String value)
    { 
      this.description = value;
    }
    
    /**
     *  Get method for accessor xtickLabel
     *
     * @return value of xtickLabel
     */
    public String getXtickLabel()
    { 
      return this.xtickLabel;
    }
    
  	/**
  	 *  Set method for accessor xtickLabel 
  	 *
  	 * @param value value to set to xtickLabel
  	 */
  	public void setXtickLabel(String value)
    { 
      this.xtickLabel = value;
    }
    
    /**
     *  Get method for accessor chartTitle2
     *
     * @return value of chartTitle2
     */
    public String getChartTitle2()
    { 
      return this.chartTitle2;
    }
    
  	/**
  	 *  Set method for accessor chartTitle2 
  	 *
  	 * @param value value to set to chartTitle2
  	 */
  	public void setChartTitle2(String value)
    { 
      this.chartTitle2 = value;
    }
    
    /**
     *  Get method for accessor spcChartDetailList
     *
     * @return the list of values in spcChartDetailList
     */
    @CollectionElementType(SpcChartDetailDO.class)
    public List<SpcChartDetailDO> getSpcChartDetailList()
    { 
      // Created on first read, so this getter never returns null. Callers can add details to the
      // returned list directly, and the changes are held by this object.
      if (this.spcChartDetailList == null)
        this.spcChartDetailList = new ArrayList<>();    
      return this.spcChartDetailList;
    }
    
  	// Returns the same field as isPropagateAlarms(). Both return null when the value was never
  	// set.
  	public Boolean getPropagateAlarms() {
  		return this.propagateAlarms;
  	}

  	// Returns the same field as isUpdateStatus(). Both return null when the value was never set.
  	public Boolean getUpdateStatus() {
  		return this.updateStatus;
  	}

    @Override
    
    /**{@inheritDoc}*/
    
    public boolean equals(Object value)
    { 
      // Identity is the key pair site and spcChart only. Times, titles, flags and the detail list
      // are ignored, so two charts with different settings compare equal.
      if (value == null)
        return false;
      
      // The instanceof test also accepts subclasses of SpcChartDO.
      if (!(value instanceof SpcChartDO))
        return false;
      
      SpcChartDO compareValue = (SpcChartDO) value;
      
      // A null key on the other side makes the objects unequal when this side's key is set.
      if ((this.spcChart != null) && !(this.spcChart.equals(compareValue.getSpcChart())))
        return false;

      // Two null spcChart values count as a match, so a pair of objects with both keys null are
      // equal.
      if ((this.spcChart == null) && (compareValue.getSpcChart() != null))
        return false;
      if ((this.site != null) && !(this.site.equals(compareValue.getSite())))
        return false;

      if ((this.site == null) && (compareValue.getSite() != null))
        return false;
      return true;
    }
    
    @Override
    
    /**{@inheritDoc}*/
    
    public int hashCode()
    { 
      // Consistent with equals because it uses the same two key fields. For example, spcChart "A"
      // with site "B" and spcChart "B" with site "A" give the same sum, but they are not equal.
      // Both keys null gives 0.
      int result = 0;
      if (this.spcChart != null)
        result += this.spcChart.hashCode();
      if (this.site != null)
        result += this.site.hashCode();
      return result;
    }

	/**
	 * @param spcChartDetailList the spcChartDetailList to set
	 */
	public void setSpcChartDetailList(List<SpcChartDetailDO> spcChartDetailList) {
		// Stores the reference as given. Passing null is allowed, and the next
		// getSpcChartDetailList() call then replaces it with an empty list.
		this.spcChartDetailList = spcChartDetailList;
	}
}
