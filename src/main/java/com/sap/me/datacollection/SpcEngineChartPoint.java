package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object describing a point in a chart.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcEngineChartPoint", propOrder = {
    "itemRef",
    "validSubGroup",
    "subGroup",
    "centerControlLimit",
    "lowerControlLimit",
    "upperControlLimit",
    "plotPoint",
    "spcAlarmList",
    "target",
    "lowerSpecLimit",
    "upperSpecLimit",
    "position"
})
public class SpcEngineChartPoint implements Serializable {

    // No equals or hashCode is defined, so points compare by identity.
    private static final long serialVersionUID = 1001L;

    // Because propOrder is given, every instance field must appear in it, and the declaration
    // order here follows it. The constructor does not set itemRef, so it stays null until the
    // setter is called.
    @MaxLength(412)
    protected String itemRef;

    // The default of false holds both for new objects and for XML without this element.
    @XmlElement(defaultValue = "false")
    protected boolean validSubGroup = false;

    // Every numeric value is a BigDecimal marked required in the XML, but the constructor and
    // setters accept null.
    @XmlElement(required = true)
    protected BigDecimal subGroup;

    // Nothing enforces that lowerControlLimit <= centerControlLimit <= upperControlLimit. The
    // values are stored as given.
    @XmlElement(required = true)
    protected BigDecimal centerControlLimit;

    @XmlElement(required = true)
    protected BigDecimal lowerControlLimit;

    @XmlElement(required = true)
    protected BigDecimal upperControlLimit;

    @XmlElement(required = true)
    protected BigDecimal plotPoint;

    // The capitalised XML name "SpcAlarmList" differs from the field, and the element is optional.
    @XmlElement(name = "SpcAlarmList")
    @CollectionElementType(SpcEngineAlarm.class)
    protected List<SpcEngineAlarm> spcAlarmList;

    @XmlElement(required = true)
    protected BigDecimal target;

    // No ordering against upperSpecLimit or target is checked.
    @XmlElement(required = true)
    protected BigDecimal lowerSpecLimit;

    @XmlElement(required = true)
    protected BigDecimal upperSpecLimit;

    @XmlElement(required = true)
    protected BigDecimal position;

    /**
     * Default constructor required for JAXB.
     */
    public SpcEngineChartPoint() {
    }

    /**
     * Constructor.
     * 
     * @param validSubGroup boolean
     * @param subGroup BigDecimal
     * @param centerControlLimit BigDecimal
     * @param lowerControlLimit BigDecimal
     * @param upperControlLimit BigDecimal
     * @param plotPoint BigDecimal
     * @param target BigDecimal
     * @param lowerSpecLimit BigDecimal
     * @param upperSpecLimit BigDecimal
     * @param position BigDecimal
     */
    public SpcEngineChartPoint(boolean validSubGroup, BigDecimal subGroup,
        BigDecimal centerControlLimit, BigDecimal lowerControlLimit, BigDecimal upperControlLimit,
        BigDecimal plotPoint, BigDecimal target, BigDecimal lowerSpecLimit, BigDecimal upperSpecLimit,
        BigDecimal position) {
        // Nine BigDecimal arguments are positional, so swapping two of them, such as target and
        // lowerSpecLimit, still compiles. The argument order also differs from propOrder. itemRef
        // and spcAlarmList are left null.
        super();
        this.validSubGroup = validSubGroup;
        this.subGroup = subGroup;
        this.centerControlLimit = centerControlLimit;
        this.lowerControlLimit = lowerControlLimit;
        this.upperControlLimit = upperControlLimit;
        this.plotPoint = plotPoint;
        this.target = target;
        this.lowerSpecLimit = lowerSpecLimit;
        this.upperSpecLimit = upperSpecLimit;
        this.position = position;
    }

    /**
     * Getter method for the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Setter method for the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Getter method for the value of the validSubGroup property.
     * 
     */
    public boolean isValidSubGroup() {
        return validSubGroup;
    }

    /**
     * Setter for the value of the validSubGroup property.
     * 
     */
    public void setValidSubGroup(boolean value) {
        this.validSubGroup = value;
    }

    /**
     * Getter method for the value of the subGroup property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSubGroup() {
        return subGroup;
    }

    /**
     * Setter method for the value of the subGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSubGroup(BigDecimal value) {
        this.subGroup = value;
    }

    /**
     * Getter method for the value of the centerControlLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCenterControlLimit() {
        return centerControlLimit;
    }

    /**
     * Setter method for the value of the centerControlLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCenterControlLimit(BigDecimal value) {
        this.centerControlLimit = value;
    }

    /**
     * Getter method for the value of the lowerControlLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLowerControlLimit() {
        return lowerControlLimit;
    }

    /**
     * Setter method for the value of the lowerControlLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLowerControlLimit(BigDecimal value) {
        this.lowerControlLimit = value;
    }

    /**
     * Getter method for the value of the upperControlLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUpperControlLimit() {
        return upperControlLimit;
    }

    /**
     * Setter method for the value of the upperControlLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUpperControlLimit(BigDecimal value) {
        this.upperControlLimit = value;
    }

    /**
     * Getter method for the value of the plotPoint property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPlotPoint() {
        return plotPoint;
    }

    /**
     * Setter method for the value of the plotPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPlotPoint(BigDecimal value) {
        this.plotPoint = value;
    }

    /**
     * Getter method for the value of the spcAlarmList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpcAlarmList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpcEngineAlarm }
     * 
     * 
     */
    @CollectionElementType(SpcEngineAlarm.class)
    public List<SpcEngineAlarm> getSpcAlarmList() {
        // The list is created lazily, so alarms can be added on any point. After
        // setSpcAlarmList(null), this call returns a fresh empty list.
        if (spcAlarmList == null) {
            spcAlarmList = new ArrayList<SpcEngineAlarm>();
        }
        return this.spcAlarmList;
    }

    /**
     * Getter method for the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTarget() {
        return target;
    }

    /**
     * Setter method for the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTarget(BigDecimal value) {
        this.target = value;
    }

    /**
     * Getter method for the value of the lowerSpecLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLowerSpecLimit() {
        return lowerSpecLimit;
    }

    /**
     * Setter method for the value of the lowerSpecLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLowerSpecLimit(BigDecimal value) {
        this.lowerSpecLimit = value;
    }

    /**
     * Getter method for the value of the upperSpecLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUpperSpecLimit() {
        return upperSpecLimit;
    }

    /**
     * Setter method for the value of the upperSpecLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUpperSpecLimit(BigDecimal value) {
        this.upperSpecLimit = value;
    }

    /**
     * Getter method for the value of the position property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPosition() {
        return position;
    }

    /**
     * Setter method for the value of the position property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPosition(BigDecimal value) {
        this.position = value;
    }

    /**
     * Setter method for spcAlarmList.
     * 
     *  @param spcAlarmList List<SpcEngineAlarm>
     */
    public void setSpcAlarmList(List<SpcEngineAlarm> spcAlarmList) {
        // The caller's list is stored by reference, so later changes by the caller show up here.
        this.spcAlarmList = spcAlarmList;
    }

}
