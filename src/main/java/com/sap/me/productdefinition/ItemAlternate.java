package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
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
 * <p>Java class for ItemAlternate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemAlternate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="alternateItemRef" type="{http://www.sap.com/me/productdefinition}AlternateItemRef" />
 *       &lt;attribute name="sequence" use="required" type="{http://www.sap.com/me/common}iPos" />
 *       &lt;attribute name="substitute" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="itemRef" type="{http://www.sap.com/me/productdefinition}ItemRef" />
 *       &lt;attribute name="itemGroupRef" type="{http://www.sap.com/me/productdefinition}ItemGroupRef" />
 *       &lt;attribute name="requiredSubstitute" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="validAssembly" type="{http://www.sap.com/me/common}ExtendedName" />
 *       &lt;attribute name="validEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="validRevision" type="{http://www.sap.com/me/common}Revision" />
 *       &lt;attribute name="validStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemAlternate", propOrder = {

})
public class ItemAlternate implements Serializable {
	// Data object mapped to XML by field access. The empty propOrder leaves element order
	// unconstrained. Changing serialVersionUID makes instances serialized earlier fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;

    // alternateItemRef, itemRef and itemGroupRef share the 412-character limit. Only
    // alternateItemRef is tagged with the ITEM reference type.
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String alternateItemRef;
    // The only required value. The one-argument constructor sets just this field.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal sequence;
    // Boxed Booleans keep three states: null means the value was not supplied, which is distinct
    // from false.
    protected Boolean substitute;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String itemGroupRef;
    protected Boolean requiredSubstitute;
    @MaxLength(256)
    protected String validAssembly;
    // In XML the dates travel as strings, and Adapter1 converts them to and from
    // DateTimeInterface. The same applies to validStartDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    protected DateTimeInterface validEndDate;
    // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so "  A  B " reads as "A
    // B". The key pattern admits only digits, upper case letters, space and the listed symbols, so
    // lower case does not match.
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    @MaxLength(20)
    protected String validRevision;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    protected DateTimeInterface validStartDate;

    // JAXB needs this constructor to create instances before filling their fields.
    public ItemAlternate() {
    }

    // Sets only the required sequence; every other field stays null.
    public ItemAlternate(BigDecimal sequence) {
        this.sequence = sequence;
    }

    /**
     * Gets the value of the alternateItemRef property.
     */
    public String getAlternateItemRef() {
        return alternateItemRef;
    }

    /**
     * Sets the value of the alternateItemRef property.
     */
    public void setAlternateItemRef(String value) {
        this.alternateItemRef = value;
    }

    /**
     * Gets the value of the sequence property.
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the substitute property.
     */
    public Boolean isSubstitute() {
        // isSubstitute and getSubstitute return the same field, and either can return null.
        return substitute;
    }

    /**
     * Sets the value of the substitute property.
     */
    public void setSubstitute(Boolean value) {
        this.substitute = value;
    }

    /**
     * Gets the value of the itemRef property.
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     */
    public Boolean isRequiredSubstitute() {
        // Shares its field with getRequiredSubstitute; both return null when unset.
        return requiredSubstitute;
    }

    /**
     * Sets the value of the requiredSubstitute property.
     */
    public void setRequiredSubstitute(Boolean value) {
        this.requiredSubstitute = value;
    }

    /**
     * Gets the value of the validAssembly property.
     */
    public String getValidAssembly() {
        return validAssembly;
    }

    /**
     * Sets the value of the validAssembly property.
     */
    public void setValidAssembly(String value) {
        this.validAssembly = value;
    }

    /**
     * Gets the value of the validEndDate property.
     */
    public DateTimeInterface getValidEndDate() {
        return validEndDate;
    }

    /**
     * Sets the value of the validEndDate property.
     */
    public void setValidEndDate(DateTimeInterface value) {
        this.validEndDate = value;
    }

    /**
     * Gets the value of the validRevision property.
     */
    public String getValidRevision() {
        return validRevision;
    }

    /**
     * Sets the value of the validRevision property.
     */
    public void setValidRevision(String value) {
        this.validRevision = value;
    }

    /**
     * Gets the value of the validStartDate property.
     */
    public DateTimeInterface getValidStartDate() {
        return validStartDate;
    }

    /**
     * Sets the value of the validStartDate property.
     */
    public void setValidStartDate(DateTimeInterface value) {
        this.validStartDate = value;
    }

    /**
     * Gets the value of the substitute property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean getSubstitute() {
        // Returns the same field as isSubstitute. Changing one without the other would give
        // callers different answers.
        return substitute;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean getRequiredSubstitute() {
        // Returns the same field as isRequiredSubstitute, so the two must stay in step.
        return requiredSubstitute;
    }

}
