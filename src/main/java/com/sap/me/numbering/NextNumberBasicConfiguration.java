package com.sap.me.numbering;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NextNumberBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NextNumberBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}ref" minOccurs="0"/>
 *         &lt;element ref="{}reset" minOccurs="0"/>
 *         &lt;element ref="{}activity" minOccurs="0"/>
 *         &lt;element ref="{}prefix" minOccurs="0"/>
 *         &lt;element ref="{}suffix" minOccurs="0"/>
 *         &lt;element ref="{}incrementBy" minOccurs="0"/>
 *         &lt;element ref="{}warningThreshold" minOccurs="0"/>
 *         &lt;element ref="{}continuousOnImport" minOccurs="0"/>
 *         &lt;element ref="{}sequenceBase"/>
 *         &lt;element ref="{}commitImmediately" minOccurs="0"/>
 *         &lt;element ref="{}nextNumberContext"/>
 *         &lt;element ref="{}nextNumberType"/>
 *         &lt;element ref="{}minSequence" minOccurs="0"/>
 *         &lt;element ref="{}maxSequence" minOccurs="0"/>
 *         &lt;element ref="{}currentSequence"/>
 *         &lt;element ref="{}shopOrderTypeRef"/>
 *         &lt;element ref="{}sequenceLength" minOccurs="0"/>
 *         &lt;element ref="{}containerRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberBasicConfiguration", propOrder = {
    "ref",
    "reset",
    "activity",
    "prefix",
    "suffix",
    "incrementBy",
    "warningThreshold",
    "continuousOnImport",
    "sequenceBase",
    "commitImmediately",
    "nextNumberContext",
    "nextNumberType",
    "minSequence",
    "maxSequence",
    "currentSequence",
    "shopOrderTypeRef",
    "sequenceLength",
    "containerRef"
})
public class NextNumberBasicConfiguration
    implements Serializable
{

    // XML element order follows propOrder. Changing this value breaks deserialization of stored
    // instances, and each subclass declares its own.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Optional; null when the reset element is absent.
    protected ResetEnum reset;
    // A value read from XML is already trimmed and its inner whitespace runs collapsed to one
    // space. The KeyField pattern admits only uppercase letters, digits, space and the listed
    // symbols, so "op10" fails while "OP10" matches.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    @MaxLength(128)
    protected String prefix;
    @MaxLength(128)
    protected String suffix;
    // Annotated minimum is 1; the setter does not enforce it.
    @MinLength(1)
    protected BigDecimal incrementBy;
    @MinLength(0)
    protected BigDecimal warningThreshold;
    // This Boolean and commitImmediately are wrappers. Null means the element was absent, which is
    // distinct from false.
    protected Boolean continuousOnImport;
    // Required, with annotated bounds 2 to 36.
    @XmlElement(required = true)
    @MinLength(2)
    @MaxLength(36)
    protected BigDecimal sequenceBase;
    protected Boolean commitImmediately;
    @XmlElement(required = true)
    protected NextNumberContext nextNumberContext;
    @XmlElement(required = true)
    protected NextNumberTypeEnum nextNumberType;
    // minSequence and maxSequence are optional and set independently. Nothing here orders them or
    // checks currentSequence against them.
    @MinLength(0)
    protected BigDecimal minSequence;
    @MinLength(0)
    protected BigDecimal maxSequence;
    // Required, with an annotated minimum of 0.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal currentSequence;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderTypeRef;
    // Annotated bounds are 1 to 128.
    @MinLength(1)
    @MaxLength(128)
    protected BigDecimal sequenceLength;
    @MaxLength(412)
    protected String containerRef;

    /**
     * Default constructor
     * 
     */
    public NextNumberBasicConfiguration() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public NextNumberBasicConfiguration(final BigDecimal sequenceBase, final NextNumberContext nextNumberContext, final NextNumberTypeEnum nextNumberType, final BigDecimal currentSequence, final String shopOrderTypeRef) {
    	// Sets the five required elements; every optional field stays null.
    	super();
    	this.sequenceBase = sequenceBase;
    	this.nextNumberContext = nextNumberContext;
    	this.nextNumberType = nextNumberType;
    	this.currentSequence = currentSequence;
    	this.shopOrderTypeRef = shopOrderTypeRef;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the reset property.
     * 
     * @return
     *     possible object is
     *     {@link ResetEnum }
     *     
     */
    public ResetEnum getReset() {
        return reset;
    }

    /**
     * Sets the value of the reset property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResetEnum }
     *     
     */
    public void setReset(ResetEnum value) {
        this.reset = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the incrementBy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getIncrementBy() {
        return incrementBy;
    }

    /**
     * Sets the value of the incrementBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setIncrementBy(BigDecimal value) {
        this.incrementBy = value;
    }

    /**
     * Gets the value of the warningThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWarningThreshold() {
        return warningThreshold;
    }

    /**
     * Sets the value of the warningThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWarningThreshold(BigDecimal value) {
        this.warningThreshold = value;
    }

    /**
     * Gets the value of the continuousOnImport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isContinuousOnImport() {
        return continuousOnImport;
    }

    /**
     * Sets the value of the continuousOnImport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setContinuousOnImport(Boolean value) {
        this.continuousOnImport = value;
    }

    /**
     * Gets the value of the sequenceBase property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequenceBase() {
        return sequenceBase;
    }

    /**
     * Sets the value of the sequenceBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequenceBase(BigDecimal value) {
        this.sequenceBase = value;
    }

    /**
     * Gets the value of the commitImmediately property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCommitImmediately() {
        return commitImmediately;
    }

    /**
     * Sets the value of the commitImmediately property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCommitImmediately(Boolean value) {
        this.commitImmediately = value;
    }

    /**
     * Gets the value of the nextNumberContext property.
     * 
     * @return
     *     possible object is
     *     {@link NextNumberContext }
     *     
     */
    public NextNumberContext getNextNumberContext() {
        return nextNumberContext;
    }

    /**
     * Sets the value of the nextNumberContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link NextNumberContext }
     *     
     */
    public void setNextNumberContext(NextNumberContext value) {
        this.nextNumberContext = value;
    }

    /**
     * Gets the value of the nextNumberType property.
     * 
     * @return
     *     possible object is
     *     {@link NextNumberTypeEnum }
     *     
     */
    public NextNumberTypeEnum getNextNumberType() {
        return nextNumberType;
    }

    /**
     * Sets the value of the nextNumberType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NextNumberTypeEnum }
     *     
     */
    public void setNextNumberType(NextNumberTypeEnum value) {
        this.nextNumberType = value;
    }

    /**
     * Gets the value of the minSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinSequence() {
        return minSequence;
    }

    /**
     * Sets the value of the minSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinSequence(BigDecimal value) {
        this.minSequence = value;
    }

    /**
     * Gets the value of the maxSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxSequence() {
        return maxSequence;
    }

    /**
     * Sets the value of the maxSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxSequence(BigDecimal value) {
        this.maxSequence = value;
    }

    /**
     * Gets the value of the currentSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrentSequence() {
        return currentSequence;
    }

    /**
     * Sets the value of the currentSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrentSequence(BigDecimal value) {
        this.currentSequence = value;
    }

    /**
     * Gets the value of the shopOrderTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the value of the shopOrderTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

    /**
     * Gets the value of the sequenceLength property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequenceLength() {
        return sequenceLength;
    }

    /**
     * Sets the value of the sequenceLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequenceLength(BigDecimal value) {
        this.sequenceLength = value;
    }

    /**
     * Gets the value of the containerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerRef() {
        return containerRef;
    }

    /**
     * Sets the value of the containerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }

    // Reads the same field as isContinuousOnImport, and either accessor may return null.
    public Boolean getContinuousOnImport() {
		return continuousOnImport;
	}

	// Reads the same field as isCommitImmediately and may return null.
	public Boolean getCommitImmediately() {
		return commitImmediately;
	}

	// Equality rests on ref alone. Because of instanceof, a subclass instance with the same ref
	// equals a base instance. Any two instances with null ref are equal whatever their other
	// fields hold.
	public boolean equals(Object ref) {
    	if (ref==null) return false;

    	if (!(ref instanceof NextNumberBasicConfiguration))
    	    return false;

    	NextNumberBasicConfiguration compareRef = ((NextNumberBasicConfiguration)ref);

    	if (this.ref!=null && !this.ref.equals(compareRef.getRef()))
    	    return false;

    	if (this.ref==null && compareRef.getRef()!=null)
    	    return false;

    	return true;
    }

    // Consistent with equals by hashing only ref; a null ref gives 0.
    public int hashCode() {
    	int hashcode = 0;

    	if (ref!=null)
    	    hashcode += ref.hashCode();

    	return hashcode;
     }
}
