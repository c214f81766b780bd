package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubstepBasicConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}SubstepKeyData">
 *       &lt;sequence>
 *         &lt;element name="currentRevision" type="{http://www.sap.com/me/common}CurrentRevision" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}string40" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/productdefinition}SubstepStatusEnum"/>
 *         &lt;element name="group" type="{http://www.sap.com/me/common}ShortDescription" minOccurs="0"/>
 *         &lt;element name="type" type="{http://www.sap.com/me/productdefinition}SubstepTypeEnum"/>
 *         &lt;element name="timer" type="{http://www.sap.com/me/common}integer" minOccurs="0"/>
 *         &lt;element name="text" type="{http://www.sap.com/me/common}LongDescription" minOccurs="0"/>
 *         &lt;element name="substepCategory" type="{http://www.sap.com/me/productdefinition}SubstepCategoryEnum" default="NONE"/>
 *         &lt;element name="ncCodeRef" type="{http://www.sap.com/me/productdefinition}Ref412" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepBasicConfiguration", propOrder = {
        "currentRevision",
        "description",
        "status",
        "group",
        "type",
        "timer",
        "text",
        "substepCategory",
        "ncCodeRef"
})
public class SubstepBasicConfiguration extends SubstepKeyData implements Serializable {
    /**
     * generated SUID
     */
    private static final long serialVersionUID = 1001L;
    // Boxed, so an absent element stays null rather than false. This field, description and timer
    // are bound in the common namespace, unlike the other elements of this type.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected Boolean currentRevision;

    @MaxLength(40)
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected String description;
    // Required in XML. The four-argument constructor sets it along with type.
    @XmlElement(required = true)
    protected SubstepStatusEnum status;

    // The limit of 30 applies to the schema type ShortDescription.
    @MaxLength(30)
    protected String group;
    // Required in XML, like status. The annotation applies to the field below despite the blank
    // line.
    @XmlElement(required = true)

    protected SubstepTypeEnum type;
    // The schema type is integer, but the value is held as a BigDecimal. It is null when the
    // element is absent.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MinLength(0)
    protected BigDecimal timer;
    // The limit of 1024 applies to the schema type LongDescription.
    @MaxLength(1024)
    protected String text;
    // NONE is the schema default for this element. A newly constructed object still holds null
    // here until it is set or unmarshalled.
    @XmlElement(defaultValue = "NONE")
    protected SubstepCategoryEnum substepCategory;
    // The length 412 matches the schema type Ref412.
    @MaxLength(412)
    protected String ncCodeRef;

    // Used when unmarshalling. Every field, including the required status and type, starts null.
    public SubstepBasicConfiguration() {
        /*
         * Default constructor
         */
    }

    // Passes substep and revision to SubstepKeyData and sets the two required fields. All optional
    // fields, including substepCategory, stay null.
    public SubstepBasicConfiguration(final String substep, final String revision, final SubstepStatusEnum status, final SubstepTypeEnum type) {
        super(substep, revision);
        this.status = status;
        this.type = type;
    }

    /**
     * indicates that substep - resource relation is valid for current revision if true or valid for all previous revisions if false
     * 
     * @return current revision
     */
    public Boolean isCurrentRevision() {
        // May return null when the element was absent, so unboxing the result can throw.
        return this.currentRevision;
    }

    /**
     * indicates that substep - resource relation is valid for current revision if true or valid for all previous revisions if false
     * 
     */
    public void setCurrentRevision(final Boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *         possible object is {@link SubstepStatusEnum }
     * 
     */
    public SubstepStatusEnum getStatus() {
        return this.status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link SubstepStatusEnum }
     * 
     */
    public void setStatus(final SubstepStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the group property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getGroup() {
        return this.group;
    }

    /**
     * Sets the value of the group property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroup(final String value) {
        this.group = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *         possible object is {@link SubstepTypeEnum }
     * 
     */
    public SubstepTypeEnum getType() {
        return this.type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link SubstepTypeEnum }
     * 
     */
    public void setType(final SubstepTypeEnum value) {
        this.type = value;
    }

    /**
     * Gets the value of the timer property.
     * 
     * @return
     *         possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTimer() {
        return this.timer;
    }

    /**
     * Sets the value of the timer property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setTimer(final BigDecimal value) {
        this.timer = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getText() {
        return this.text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setText(final String value) {
        this.text = value;
    }

    /**
     * Gets the value of the substepCategory property.
     * 
     * @return
     *         possible object is {@link SubstepCategoryEnum }
     * 
     */
    public SubstepCategoryEnum getSubstepCategory() {
        return this.substepCategory;
    }

    /**
     * Sets the value of the substepCategory property.
     * 
     * @param value
     *            allowed object is {@link SubstepCategoryEnum }
     * 
     */
    public void setSubstepCategory(final SubstepCategoryEnum value) {
        this.substepCategory = value;
    }

    /**
     * @return the NC Code
     */
    public String getNcCodeRef() {
        return this.ncCodeRef;
    }

    /**
     * NC Code
     * 
     * @param value
     */
    public void setNcCodeRef(final String value) {
        this.ncCodeRef = value;
    }

    // Returns the same field as isCurrentRevision. JavaBeans introspection treats an is-prefixed
    // method as a getter only for a primitive boolean, so this get form is what exposes the
    // Boolean property.
    public Boolean getCurrentRevision() {
        return this.currentRevision;
    }

}
