package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
    The Router Substep entity object represents a substep of a Router, with its type, timer, text
    and the BOM components it references.
 * <p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p/>
 * <pre>
 * &lt;complexType name="RouterSubstep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="substep" type="{http://www.sap.com/me/common}UniqueIdType"/>
 *         &lt;element name="substepId" type="{http://www.sap.com/me/common}ExternalIdType"/>
 *         &lt;element name="group" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}DescriptionType" minOccurs="0"/>
 *         &lt;element name="substepType" type="{http://www.sap.com/me/productdefinition}SubstepTypeEnum"/>
 *         &lt;element name="timer" type="{http://www.sap.com/me/common}DurationType" minOccurs="0"/>
 *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bomComponentList" type="{http://www.sap.com/me/productdefinition}RouterSubstepComponent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstep", propOrder = {"substep", "substepId", "group", "description", "substepType",
        "timer", "text", "bomComponentList"})
public class RouterSubstep implements Serializable {

    // Changing this value makes instances serialized with the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // This element is in the common namespace, while unannotated siblings fall under the package
    // namespace. Only upper-case letters, digits, space and the listed symbols match the key
    // pattern, so lower-case input is rejected.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)    // This adapter trims and collapses whitespace in the element value.
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // This is limited to 6 characters, with the same character set as substep. It has no namespace
    // attribute, so it takes the package namespace.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)    // This adapter trims and collapses whitespace in the element value.
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    // With no XmlElement, this element is optional. Its element name is the field name.
    @MaxLength(30)
    protected String group;
    // Optional, and qualified with the common namespace like substep and timer.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required in XML and limited to the SubstepTypeEnum constants. Java code can still leave it
    // null.
    @XmlElement(required = true)
    protected SubstepTypeEnum substepType;
    // Optional duration in the common namespace. A null value produces no element.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MinLength(0)
    protected BigDecimal timer;
    @MaxLength(1024)
    protected String text;
    // Each entry is written as its own bomComponentList element. A null list and an empty list
    // both produce no elements.
    @CollectionElementType(RouterSubstepComponent.class)
    protected List<RouterSubstepComponent> bomComponentList;

    /**
     * Creates a new RouterSubstep object.
     */
    public RouterSubstep() {
    }

    /**
     * Creates a new RouterSubstep object with the specified field values.
     *
     * @param substep        the substep.
     * @param substepId      the unique Router substep identifier.
     * @param substepType     the type of substep.
     */
    public RouterSubstep(final String substep, final String substepId, 
    		final SubstepTypeEnum substepType) {

        // The optional fields stay null and the component list is created on first access.
        this.substep = substep;
        this.substepId = substepId;
        this.substepType = substepType;
    }

    /**
     * Gets the substep value for this RouterSubstep object.
     *
     * @return substep   the substep name.
     */
    public String getSubstep() {

        return substep;
    }

    /**
     * Sets the substep value for this RouterSubstep object.
     *
     * @param value   the substep name.
     */
    public void setSubstep(final String value) {
        substep = value;
    }

    /**
     * The unique Router substep identifier.
     *
     * @return substepId our Router substep identifier
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the substepId value for this RouterSubstep object.
     *
     * @param value the unique Router substep identifier.
     */
    public void setSubstepId(final String value) {
        substepId = value;
    }

    /**
     * Gets the group value for this RouterSubstep object.
     *
     * @return group     the substep group name, maximum length of 30 characters.
     */
    public String getGroup() {

        return group;
    }

    /**
     * Sets the group value for this RouterSubstep object.
     *
     * @param value     the substep group name.
     */
    public void setGroup(final String value) {
        group = value;
    }

    /**
     * Gets the description value for this RouterSubstep object.
     *
     * @return description     the detailed information, maximum length of 40 characters.
     */
    public String getDescription() {

        return description;
    }

    /**
     * Sets the description value for this RouterSubstep object.
     *
     * @param value     the detailed information.
     */
    public void setDescription(final String value) {
        description = value;
    }

    /**
     * Gets the substepType value for this RouterSubstep object.
     *
     * @return substepType     the type of substep.
     */
    public SubstepTypeEnum getSubstepType() {

        return substepType;
    }

    /**
     * Sets the substepType value for this RouterSubstep object.
     *
     * @param value     the type of substep.
     */
    public void setSubstepType(final SubstepTypeEnum value) {
        substepType = value;
    }

    /**
     * Gets the timer value for this RouterSubstep object.
     *
     * @return timer     the timer value for substep.
     */
    public BigDecimal getTimer() {

        return timer;
    }

    /**
     * Sets the timer value for this RouterSubstep object.
     *
     * @param value     the timer value for substep.
     */
    public void setTimer(final BigDecimal value) {
        timer = value;
    }

    /**
     * Gets the text value for this RouterSubstep object.
     *
     * @return text     the text value for substep, maximum length of 1024 characters
     */
    public String getText() {

        return text;
    }
    

    /**
     * Sets the text value for this RouterSubstep object.
     *
     * @param value     the text value for substep, maximum length of 1024 characters
     */
    public void setText(final String value) {
        text = value;
    }

    /**
     * Gets the bomComponentList value for this RouterSubstep object.
     *
     * @return bomComponentList     the BOM components referenced by the substep. The bomComponentList  is the type of List<RouterSubstepComponent>. 
     * Gets the value of the bomComponentList property of this RouterSubstep object. This method
     * returns a reference to the live  bomComponentList list, not a snapshot.
     * Making a call to this method will ensure that a non-null value
     * is returned.
     */
    @CollectionElementType(RouterSubstepComponent.class)
    public List<RouterSubstepComponent> getBomComponentList() {
        // The list is created lazily, so callers can always add to the returned list directly.
        // Changes to it change this object.
        if (this.bomComponentList == null) {
            this.bomComponentList = new ArrayList<RouterSubstepComponent>();
        }
        return this.bomComponentList;
    }

    /**
     * Sets the bomComponentList value for this RouterSubstep object.
     *
     * @param bomComponentList     the BOM components referenced by the substep. The bomComponentList  is the type of List<RouterSubstepComponent>.
     */
    
    public void setBomComponentList(final List<RouterSubstepComponent> bomComponentList) {
    	// The caller's list is stored as is, so later edits to it show up here. Passing null
    	// brings back lazy creation on the next get.
    	this.bomComponentList= bomComponentList;
    }


}
