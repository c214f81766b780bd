/*
 * Holds the settings and state of one chart tied to a data collection group and parameter, as a
 * mutable bean that JAXB maps to and from XML through its fields, in the element order fixed
 * below. Callers fill it through either constructor and the setters. No method here checks or
 * derives a value, so the length and pattern annotations are not enforced by this class. Time
 * values pass through Adapter1 as strings. The three lists are created lazily by their getters,
 * which return the live list so callers add entries in place, and each SpcChartDetail entry
 * carries its own axis, limit and trend rule values.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access, JAXB binds every non-static, non-transient field directly. Because a
 * propOrder is given, it must name each bound field by its exact field name. A new field left out
 * of this list makes JAXB reject the class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartContextData", propOrder = { 
    "spcChartRef", 
    "dcGroupRef",
    "dcParameterRef", 
    "resourceRef", 
    "workCenterRef", 
    "chartType", 
    "description", 
    "sampleSize", 
    "parameterName",
    "expressionBuilder",
    "url",
    "spcChart", 
    "chartTitle1", 
    "chartTitle2", 
    "chartTitle3",
    "chartTemplate", 
    "xTickLabel", 
    "maxPlotPoints", 
    "maxDataAge", 
    "updateStatus", 
    "propagateAlarms",
    "triggerMessageAlarms", 
    "firstDataTime", 
    "lastDataTime", 
    "startTime", 
    "endTime", 
    "updateTime",
    "createdDateTime", 
    "modifiedDateTime",
    "itemList",
    "operationList",
    "spcChartDetailList"})
public class SpcChartContextData implements Serializable{

    // Kept fixed so that serialized instances stay readable; changing it makes older serialized
    // forms fail with InvalidClassException on deserialization.
    private static final long serialVersionUID = 1001L;

    // required = true marks the element as mandatory in the schema. JAXB does not reject a null on
    // marshalling; it simply leaves the element out. The same 412-character limit is declared on
    // every reference field and on each list entry.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String spcChartRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;

    // Third of the five required fields, all of which the five-argument constructor sets.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcParameterRef;

    
    // Has no @XmlElement, so the element is optional, and a null value is omitted from the XML.
    @MaxLength(412)
    protected String resourceRef;

    
    @MaxLength(412)
    protected String workCenterRef;

    // Required, and set by the five-argument constructor together with the three required
    // references and parameterName.
    @XmlElement(required = true)
    protected ChartType chartType;

    @MaxLength(40)
    protected String description;

    
    @MinLength(1)
    protected BigDecimal sampleSize;

    // CollapsedStringAdapter trims leading and trailing whitespace and reduces inner runs of
    // whitespace to one space when reading XML. For example, "  TEMP   A " arrives as "TEMP A".
    // The declared key pattern allows only digits, upper-case letters, underscore, space and the
    // listed symbols, so "TEMP_1" fits it and "temp" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String parameterName;

    
    @MaxLength(412)
    protected String expressionBuilder;

    // Declared limit of 256 characters; the other string fields declare 20 to 512.
    @MaxLength(256)
    protected String url;
    
    @MaxLength(20)
    protected String spcChart;

    
    // Each of the three titles declares its own 50-character limit.
    @MaxLength(50)
    protected String chartTitle1;

    @MaxLength(50)
    protected String chartTitle2;

    @MaxLength(50)
    protected String chartTitle3;
    
    @MaxLength(512)
    protected String chartTemplate;

    // The XML element name comes from the field name, which is why propOrder spells it
    // "xTickLabel".
    protected XTickLabel xTickLabel;

    // A plain BigDecimal with no annotation, so a null value leaves the element out of the XML;
    // maxDataAge below behaves the same way.
    protected BigDecimal maxPlotPoints;

    protected BigDecimal maxDataAge;

    // A Boolean wrapper, so null means unset and is distinct from false. Both isUpdateStatus and
    // getUpdateStatus read this field, and the two alarm flags below follow the same pattern.
    protected Boolean updateStatus;

    protected Boolean propagateAlarms;

    protected Boolean triggerMessageAlarms;

    // The schema type is string, and Adapter1 converts between that string and DateTimeInterface.
    // All seven time fields use this same mapping.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface firstDataTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface lastDataTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface startTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface endTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface updateTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface createdDateTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface modifiedDateTime;
    
      
    // Stays null until its getter or setter runs, and neither constructor touches it. Each entry
    // declares a 412-character limit.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> itemList;

    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> operationList;
    
        
    // Holds the per-detail chart values that SpcChartDetail defines, one object per entry.
    @CollectionElementType(SpcChartDetail.class)
    protected List<SpcChartDetail> spcChartDetailList;


    // JAXB uses this constructor to create the instance before filling its fields; every field
    // starts null.
    public SpcChartContextData() {
    }
    

    // Takes exactly the five fields marked required and stores them as given, nulls included. All
    // other scalar fields stay null, and the lists are created on the first getter call.
    public SpcChartContextData(String spcChartRef, String dcGroupRef, String dcParameterRef, ChartType chartType, String parameterName) {
        this.spcChartRef = spcChartRef;
        this.dcGroupRef = dcGroupRef;
        this.dcParameterRef = dcParameterRef;
        this.chartType = chartType;
        this.parameterName = parameterName;
    }

    
    
    public String getSpcChartRef() {
        return spcChartRef;
    }

    public void setSpcChartRef(String value) {
        this.spcChartRef = value;
    }

    public String getDcGroupRef() {
        return dcGroupRef;
    }

    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    public String getDcParameterRef() {
        return dcParameterRef;
    }

    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public void setChartType(ChartType value) {
        this.chartType = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public BigDecimal getSampleSize() {
        return sampleSize;
    }

    public void setSampleSize(BigDecimal value) {
        this.sampleSize = value;
    }

    public String getParameterName() {
        return parameterName;
    }

    // Stores the value unchanged. Whitespace collapsing happens only when the value is read from
    // XML, so a value set here keeps its spaces.
    public void setParameterName(String value) {
        this.parameterName = value;
    }

    public String getExpressionBuilder() {
        return expressionBuilder;
    }

    public void setExpressionBuilder(String value) {
        this.expressionBuilder = value;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String value) {
        this.url = value;
    }
    
    public String getSpcChart() {
        return spcChart;
    }
    
    public void setSpcChart(String value) {
        this.spcChart = value;
    }



    
    public String getChartTitle1() {
        return chartTitle1;
    }

    public void setChartTitle1(String value) {
        this.chartTitle1 = value;
    }
    
    public String getChartTitle2() {
        return chartTitle2;
    }

    public void setChartTitle2(String value) {
        this.chartTitle2 = value;
    }
    
    public String getChartTitle3() {
        return chartTitle3;
    }

    public void setChartTitle3(String value) {
        this.chartTitle3 = value;
    }
    
    public String getChartTemplate() {
        return chartTemplate;
    }

    public void setChartTemplate(String value) {
        this.chartTemplate = value;
    }
    
    public XTickLabel getXTickLabel() {
        return xTickLabel;
    }

    public void setXTickLabel(XTickLabel value) {
        this.xTickLabel = value;
    }


    public BigDecimal getMaxPlotPoints() {
        return maxPlotPoints;
    }

    public void setMaxPlotPoints(BigDecimal value) {
        this.maxPlotPoints = value;
    }

    public BigDecimal getMaxDataAge() {
        return maxDataAge;
    }

    public void setMaxDataAge(BigDecimal value) {
        this.maxDataAge = value;
    }

    // Returns the wrapper, so a caller that auto-unboxes it, as in if (d.isUpdateStatus()), throws
    // NullPointerException on a freshly built object.
    public Boolean isUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(Boolean value) {
        this.updateStatus = value;
    }

    public Boolean isPropagateAlarms() {
        return propagateAlarms;
    }

    public void setPropagateAlarms(Boolean value) {
        this.propagateAlarms = value;
    }

    public Boolean isTriggerMessageAlarms() {
        return triggerMessageAlarms;
    }

    public void setTriggerMessageAlarms(Boolean value) {
        this.triggerMessageAlarms = value;
    }

    public DateTimeInterface getFirstDataTime() {
        return firstDataTime;
    }

    public void setFirstDataTime(DateTimeInterface value) {
        this.firstDataTime = value;
    }

    public DateTimeInterface getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(DateTimeInterface value) {
        this.lastDataTime = value;
    }

    public DateTimeInterface getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTimeInterface value) {
        this.startTime = value;
    }

    public DateTimeInterface getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTimeInterface value) {
        this.endTime = value;
    }

    public DateTimeInterface getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(DateTimeInterface value) {
        this.updateTime = value;
    }

    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }
    
    // Creates an empty ArrayList on the first call and returns the same list afterwards. For
    // example, getItemList().add("X") on a new object leaves a one-entry list stored in the field.
    @CollectionElementType(String.class)
    public List<String> getItemList() {
        if (this.itemList == null) {
            this.itemList = new ArrayList<String>();
        }
        return this.itemList;
    }
    
    @CollectionElementType(String.class)
    public List<String> getOperationList() {
        if (this.operationList == null) {
            this.operationList = new ArrayList<String>();
        }
        return this.operationList;
    }
    
    @CollectionElementType(SpcChartDetail.class)
    public List<SpcChartDetail> getSpcChartDetailList() {
        if (this.spcChartDetailList == null) {
            this.spcChartDetailList = new ArrayList<SpcChartDetail>();
        }
        return this.spcChartDetailList;
    }

    // Reads the same field as isUpdateStatus. The next two getters pair with isPropagateAlarms and
    // isTriggerMessageAlarms in the same way.
    public Boolean getUpdateStatus() {
        return updateStatus;
    }

    public Boolean getPropagateAlarms() {
        return propagateAlarms;
    }
    
    public Boolean getTriggerMessageAlarms() {
        return triggerMessageAlarms;
    }

    // Stores the caller's list by reference, so later changes to that list show up here. Passing
    // null makes the next getItemList call create a fresh empty list.
    public void setItemList(List<String> value) {
        this.itemList = value;
    }

    public void setOperationList(List<String> value) {
        this.operationList = value;
    }

    public void setSpcChartDetailList(List<SpcChartDetail> value) {
        this.spcChartDetailList = value;
    }   
}
