package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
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
 * <p>
 * Java class for SplitHookDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SplitHookDTO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="contextList" type="ContextList"/&gt;
 *         &lt;element name="hookPoint" type="Identifier"/&gt;
 *         &lt;element name="site" type="Site"/&gt;
 *         &lt;element name="sfcBO" type="BOHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="operationBO" type="BOHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="resourceBO" type="BOHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="sfcIdHistory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nextNumberType" type="ExtendedIdentifier" minOccurs="0"/&gt;
 *         &lt;element name="originalSfcQty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="newSfcList" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitHookDTO", propOrder = { "contextList", "hookPoint", "site", "sfcBO", "operationBO", "resourceBO",
	"sfcIdHistory", "nextNumberType", "originalSfcQty", "newSfcList" })
public class SplitHookDTO implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;

    // Required. It is listed first in propOrder, so it precedes every other element in the XML.
    @XmlElement(required = true)
    protected ContextList contextList;

    // Required hook point of at most 20 characters. The key pattern admits uppercase letters,
    // digits, space and the listed symbols, and whitespace is collapsed when read from XML.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;

    // Required site of at most 6 characters, under the same uppercase key pattern as hookPoint.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    // Optional handles. Any of these three may be null, and a null handle is left out of the XML.
    protected BoHandleReference sfcBO;

    protected BoHandleReference operationBO;

    protected BoHandleReference resourceBO;

    // Optional free-form string. No length limit or pattern is declared for it here.
    protected String sfcIdHistory;

    // Optional. Unlike the key fields, it has no whitespace collapsing and no pattern.
    protected String nextNumberType;

    // Optional quantity, kept as BigDecimal so decimal quantities round-trip exactly.
    @MinLength(0)
    protected BigDecimal originalSfcQty;

    // Optional repeated entries. Each is written as its own newSfcList element holding a newSfcBO
    // and an optional newSfcQty.
    @CollectionElementType(NewSfcList.class)
    protected List<NewSfcList> newSfcList;

    public SplitHookDTO() {
    }

    // Sets the three required elements. All handles, quantities and the list stay null.
    public SplitHookDTO(ContextList contextList, String hookPoint, String site) {
	this.contextList = contextList;
	this.hookPoint = hookPoint;
	this.site = site;
    }

    /**
     * Gets the value of the contextList property.
     * 
     * @return possible object is {@link ContextList }
     * 
     */
    public ContextList getContextList() {
	return contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value
     *            allowed object is {@link ContextList }
     * 
     */
    public void setContextList(ContextList value) {
	this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHookPoint() {
	return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHookPoint(String value) {
	this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite() {
	return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSite(String value) {
	this.site = value;
    }

    /**
     * Gets the value of the sfcBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getSfcBO() {
	return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     * 
     * @param value
     *            allowed object is {@link BoHandleReference }
     * 
     */
    public void setSfcBO(BoHandleReference value) {
	this.sfcBO = value;
    }

    /**
     * Gets the value of the operationBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getOperationBO() {
	return operationBO;
    }

    /**
     * Sets the value of the operationBO property.
     * 
     * @param value
     *            allowed object is {@link BoHandleReference }
     * 
     */
    public void setOperationBO(BoHandleReference value) {
	this.operationBO = value;
    }

    /**
     * Gets the value of the resourceBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getResourceBO() {
	return resourceBO;
    }

    /**
     * Sets the value of the resourceBO property.
     * 
     * @param value
     *            allowed object is {@link BoHandleReference }
     * 
     */
    public void setResourceBO(BoHandleReference value) {
	this.resourceBO = value;
    }

    /**
     * Gets the value of the sfcIdHistory property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcIdHistory() {
	return sfcIdHistory;
    }

    /**
     * Sets the value of the sfcIdHistory property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcIdHistory(String value) {
	this.sfcIdHistory = value;
    }

    /**
     * Gets the value of the nextNumberType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextNumberType() {
	return nextNumberType;
    }

    /**
     * Sets the value of the nextNumberType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNextNumberType(String value) {
	this.nextNumberType = value;
    }

    /**
     * Gets the value of the originalSfcQty property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getOriginalSfcQty() {
	return originalSfcQty;
    }

    /**
     * Sets the value of the originalSfcQty property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setOriginalSfcQty(BigDecimal value) {
	this.originalSfcQty = value;
    }

    /**
     * Gets the value of the newSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNewSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SplitHookDTO.NewSfcList }
     * 
     * 
     */
    @CollectionElementType(NewSfcList.class)
    public List<NewSfcList> getNewSfcList() {
	// Never returns null. Creates an empty list on first access that later calls share, so callers
	// can add entries directly.
	if (newSfcList == null) {
	    newSfcList = new ArrayList<NewSfcList>();
	}
	return newSfcList;
    }

    // Stores the caller's list itself. Null is allowed and is replaced by an empty list on the
    // next get.
    public void setNewSfcList(List<NewSfcList> newSfcList) {
	this.newSfcList = newSfcList;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="newSfcBO" type="BOHandleReference"/&gt;
     *         &lt;element name="newSfcQty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "newSfcBO", "newSfcQty" })
    public static class NewSfcList implements Serializable {

	// The empty XmlType name makes this an anonymous type inlined into each newSfcList element.
	// Its serial version is kept apart from the outer class.
	private static final long serialVersionUID = 1001L;

	// Required handle for this entry. The no-argument constructor leaves it null until it is set.
	@XmlElement(required = true)
	protected BoHandleReference newSfcBO;

	// Optional quantity. A null value leaves it out, and nothing here ties it to originalSfcQty.
	@MinLength(0)
	protected BigDecimal newSfcQty;

	public NewSfcList() {
	}

	// Sets only the required handle. The quantity stays null.
	public NewSfcList(BoHandleReference newSfcBO) {
	    this.newSfcBO = newSfcBO;
	}

	/**
	 * Gets the value of the newSfcBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getNewSfcBO() {
	    return newSfcBO;
	}

	/**
	 * Sets the value of the newSfcBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setNewSfcBO(BoHandleReference value) {
	    this.newSfcBO = value;
	}

	/**
	 * Gets the value of the newSfcQty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getNewSfcQty() {
	    return newSfcQty;
	}

	/**
	 * Sets the value of the newSfcQty property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setNewSfcQty(BigDecimal value) {
	    this.newSfcQty = value;
	}

    }

}
