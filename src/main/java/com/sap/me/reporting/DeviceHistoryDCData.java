package com.sap.me.reporting;

import com.sap.me.datacollection.ParametricTestStatus;
import com.sap.me.report.Adapter1;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bound by field: JAXB uses the fields, not the getters and setters. Every name in propOrder must
 * match a field exactly, and the fields are written in this order, so adding or renaming a field
 * means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryDCData", propOrder = {
    "parametericRef",
    "dcGroupRef",
    "dcGroup",
    "dcGroupRevision",
    "actual",
    "edited",
    "originalActual",
    "measureName",
    "measureDescription",
    "originalTestDateTime",
    "startTime",
    "testDateTime",
    "minValue",
    "maxValue",
    "dataType",
    "resourceRef",
    "workCenterRef",
    "routerRef",
    "user",
    "userRef",
    "operationRef",
    "operation",
    "operationRevision",
    "operationDescription",
    "status",
    "unit"
})
public class DeviceHistoryDCData
    implements Serializable
{

    // Instances serialized under a different value fail to deserialize with InvalidClassException,
    // so change it only when old serialized forms may be dropped.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String parametericRef;
    @MaxLength(412)
    protected String dcGroupRef;
    // Whitespace is collapsed only when reading XML; setDcGroup stores its argument unchanged. The
    // pattern needs at least one character, drawn only from digits, uppercase A-Z, space and _ $ !
    // / ) ( + ~ @ ^ = - * . so "GRP-01" matches but "grp-01" does not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    // Same collapsing and pattern as dcGroup, limited to 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroupRevision;
    // No pattern and no collapsing, so the value is read back from XML exactly as written, spaces
    // included.
    @MaxLength(1024)
    protected String actual;
    // A Boolean wrapper, so null means unset. Unboxing a null value into a boolean throws
    // NullPointerException.
    protected Boolean edited;
    @MaxLength(1024)
    protected String originalActual;
    @MaxLength(30)
    protected String measureName;
    @MaxLength(40)
    protected String measureDescription;
    // type = String declares the element's XML type as a string. Adapter1 converts between that
    // string and DateTimeInterface. A null value produces no element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface originalTestDateTime;
    // Same string mapping through Adapter1 as originalTestDateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startTime;
    // Same string mapping through Adapter1 as originalTestDateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface testDateTime;
    // Either bound may be null. BigDecimal keeps the scale it was given, so 1.0 and 1.00 compare
    // equal with compareTo but not with equals.
    protected BigDecimal minValue;
    protected BigDecimal maxValue;
    @MaxLength(10)
    protected String dataType;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String routerRef;
    // Same collapsing and uppercase pattern as dcGroup, up to 30 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String user;
    // Same rules as user: collapsed on read, uppercase pattern, 30 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userRef;
    // Same collapsing and pattern as dcGroup, up to 36 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationRef;
    // Same rules as operationRef.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // Same collapsing and pattern as dcGroup, up to 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationRevision;
    @MaxLength(40)
    protected String operationDescription;
    // required = true marks the element as mandatory in the schema. The no-argument constructor
    // still leaves status null until it is set.
    @XmlElement(required = true)
    protected ParametricTestStatus status;
    @MaxLength(10)
    protected String unit;

    // JAXB needs a no-argument constructor to create instances while unmarshalling. Because
    // another constructor is declared, Java would not supply this one implicitly, so removing it
    // breaks unmarshalling.
    public DeviceHistoryDCData() {
		
    }

    // Sets only status. Every other field, including edited, starts null.
    public DeviceHistoryDCData(  ParametricTestStatus status) {
    	this.status = status;
        	
    }
    
    
    /**
     * Gets the value of the parametericRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParametericRef() {
        return parametericRef;
    }

    /**
     * Sets the value of the parametericRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParametericRef(String value) {
        this.parametericRef = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the dcGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroup() {
        return dcGroup;
    }

    /**
     * Sets the value of the dcGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroup(String value) {
        this.dcGroup = value;
    }

    /**
     * Gets the value of the dcGroupRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRevision() {
        return dcGroupRevision;
    }

    /**
     * Sets the value of the dcGroupRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRevision(String value) {
        this.dcGroupRevision = value;
    }

    /**
     * Gets the value of the actual property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActual() {
        return actual;
    }

    /**
     * Sets the value of the actual property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActual(String value) {
        this.actual = value;
    }

    /**
     * Gets the value of the edited property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEdited() {
        // Returns the wrapper as stored, so the result may be null.
        return edited;
    }

    /**
     * Sets the value of the edited property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEdited(Boolean value) {
        this.edited = value;
    }

    /**
     * Gets the value of the originalActual property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalActual() {
        return originalActual;
    }

    /**
     * Sets the value of the originalActual property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalActual(String value) {
        this.originalActual = value;
    }

    /**
     * Gets the value of the measureName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasureName() {
        return measureName;
    }

    /**
     * Sets the value of the measureName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasureName(String value) {
        this.measureName = value;
    }

    /**
     * Gets the value of the measureDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasureDescription() {
        return measureDescription;
    }

    /**
     * Sets the value of the measureDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasureDescription(String value) {
        this.measureDescription = value;
    }

    /**
     * Gets the value of the originalTestDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOriginalTestDateTime() {
        return originalTestDateTime;
    }

    /**
     * Sets the value of the originalTestDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOriginalTestDateTime(DateTimeInterface value) {
        this.originalTestDateTime = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartTime(DateTimeInterface value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the testDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getTestDateTime() {
        return testDateTime;
    }

    /**
     * Sets the value of the testDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setTestDateTime(DateTimeInterface value) {
        this.testDateTime = value;
    }

    /**
     * Gets the value of the minValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinValue() {
        return minValue;
    }

    /**
     * Sets the value of the minValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinValue(BigDecimal value) {
        this.minValue = value;
    }

    /**
     * Gets the value of the maxValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxValue() {
        return maxValue;
    }

    /**
     * Sets the value of the maxValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxValue(BigDecimal value) {
        this.maxValue = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the operationRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRevision() {
        return operationRevision;
    }

    /**
     * Sets the value of the operationRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRevision(String value) {
        this.operationRevision = value;
    }

    /**
     * Gets the value of the operationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationDescription() {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationDescription(String value) {
        this.operationDescription = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ParametricTestStatus }
     *     
     */
    public ParametricTestStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParametricTestStatus }
     *     
     */
    public void setStatus(ParametricTestStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

	// Bean introspection treats an is-prefixed getter as a property reader only for primitive
	// boolean. This getter therefore exposes the Boolean edited property to such tools. It returns
	// the same field as isEdited, so it can also be null.
	public Boolean getEdited()
	{
		return edited;
	}
}
