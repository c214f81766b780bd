package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identifies a process lot of an object by the context fields/values of the lot,
 * together with the hook point and site.
 * 
 * 
 * <p>Java class for ProcessLotHookDTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProcessLotHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextList" type="contextList"/>
 *         &lt;element name="hookPoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="site" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sfcBO" type="boHandleReference" minOccurs="0"/>
 *         &lt;element name="memberGBO" type="boHandleReference" minOccurs="0"/>
 *         &lt;element name="plmCreationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotHookDTO", propOrder = {
	"contextList", "hookPoint", "site", "sfcBO", "memberGBO", "plmCreationTime" })
public class ProcessLotHookDTO implements Serializable {

	// Fixed serialization version; changing it makes previously serialized instances unreadable.
	private final static long serialVersionUID = 1001L;
	
	/**
	 * List containing keys and values which make-up an SFC's process lot context.
	 */
    @XmlElement(required = true)
    protected ContextList contextList;

    /**
     * The hook point.
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    
    /**
     * The site.
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    
    /**
     * The SFC for which lot control is defined.
     */
    protected BoHandleReference sfcBO;
    
    /**
     * The member GBO.
     */
    protected BoHandleReference memberGBO;
    
    /**
     * The PLM creation time.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface plmCreationTime;

    /**
     * Instantiates a new process lot hook dto.
     */
    public ProcessLotHookDTO() {
        // JAXB needs this no-argument constructor to create instances when unmarshalling. All
        // fields start null, including the required ones.
        super();
    }

    /**
     * Instantiates a new process lot hook dto.
     *
     * @param contextList the context list
     * @param hookPoint the hook point
     * @param site the site
     */
    public ProcessLotHookDTO(ContextList contextList, String hookPoint, String site) {
    	// Sets only the three elements the schema marks required. sfcBO, memberGBO and
    	// plmCreationTime stay null until their setters are called.
    	super();
    	this.contextList = contextList;
    	// Stored as given. The 20-character limit and the uppercase key pattern in the annotations
    	// are not checked here.
    	this.hookPoint = hookPoint;
    	// The site is limited to 6 characters by its annotation, which this constructor does not
    	// enforce either.
    	this.site = site;
    }
    
    /**
     * Gets the value of the contextList property.
     * 
     * @return
     *     possible object is
     *     {@link ContextList }
     *     
     */
    public ContextList getContextList() {
        // Returns the held list itself, not a copy, so changes made by the caller show up in this
        // object.
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextList }
     *     
     */
    public void setContextList(ContextList value) {
        // No null check here; the required flag only describes the XML element.
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHookPoint(String value) {
        // CollapsedStringAdapter trims and collapses whitespace only during XML binding. A value
        // set here is kept exactly as passed.
        this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        // Same as hookPoint: no length or pattern check, and whitespace is collapsed only during
        // XML binding.
        this.site = value;
    }

    /**
     * Gets the value of the sfcBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getSfcBO() {
        // Optional element (minOccurs 0), so null means no SFC was given.
        return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    /**
     * Gets the value of the memberGBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getMemberGBO() {
        // Optional element (minOccurs 0), so null is a normal value.
        return memberGBO;
    }

    /**
     * Sets the value of the memberGBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setMemberGBO(BoHandleReference value) {
        this.memberGBO = value;
    }

    /**
     * Gets the value of the plmCreationTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getPlmCreationTime() {
        // Converted to and from its XML string form by Adapter1, only during binding.
        return plmCreationTime;
    }

    /**
     * Sets the value of the plmCreationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setPlmCreationTime(DateTimeInterface value) {
        // Optional element; null leaves it out of the XML.
        this.plmCreationTime = value;
    }

}
