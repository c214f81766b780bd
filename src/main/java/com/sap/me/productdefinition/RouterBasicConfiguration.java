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
 * <p>Java class for RouterBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="routerType" type="{http://www.sap.com/me/common}RouterType"/>
 *         &lt;element name="entryRouterStep" type="{http://www.sap.com/manufacturing/pdm}Name_Type" minOccurs="0"/>
 *         &lt;element name="copiedFromRouterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="router" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="relaxedFlow" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="temporaryRouter" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="displayType" type="{http://www.sap.com/manufacturing/pdm}RouterDisplayType" minOccurs="0"/>
 *         &lt;element name="originalStatusRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.sap.com/manufacturing/pdm}RouterStatus" minOccurs="0"/>
 *         &lt;element name="holdId" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="originalTransferKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common}Name_Type" minOccurs="0"/>
 *         &lt;element name="dispositionGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}Description_Type" minOccurs="0"/>
 *         &lt;element name="hasBeenReleased" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/common}Name_Type"/>
 *         &lt;element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="effectiveStartDate" type="{http://www.zaltero.com/globalization/language}DateTimeIso" minOccurs="0"/>
 *         &lt;element name="effectiveEndDate" type="{http://www.zaltero.com/globalization/language}DateTimeIso" minOccurs="0"/>
 *         &lt;element name="sendAsShared" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="sentToErp" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="erpChangeNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bomRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterBasicConfiguration", propOrder = {
    "ref",
    "routerType",
    "entryRouterStep",
    "copiedFromRouterRef",
    "router",
    "relaxedFlow",
    "temporaryRouter",
    "displayType",
    "originalStatusRef",
    "status",
    "holdId",
    "originalTransferKey",
    "site",
    "dispositionGroupRef",
    "description",
    "hasBeenReleased",
    "revision",
    "currentRevision",
    "effectiveStartDate",
    "effectiveEndDate",
    "sendAsShared",
    "sentToErp",
    "erpChangeNumber",
    "bomRef"
})
public class RouterBasicConfiguration
    implements Serializable
{

    // RouterConfiguration declares the same serialVersionUID. Changing either one breaks reading
    // instances serialized before the change. With field access, JAXB binds these fields directly,
    // and propOrder must name every bound field, so renaming a field means updating propOrder as
    // well.
    private final static long serialVersionUID = 1001L;


    // References are capped at 412 characters, the same cap as every other ref field in this
    // class.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    protected com.sap.me.common.RouterType routerType;
    // CollapsedStringAdapter trims and folds inner whitespace on unmarshal, so " 10  A " arrives
    // as "10 A" and fits the 6-character limit. The KeyField pattern admits only digits, capitals,
    // space and the listed punctuation, so lowercase input does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String entryRouterStep;
    // ReferenceType marks this as a reference to a ROUTER object.
    @MaxLength(412)
    @ReferenceType("ROUTER")
    protected String copiedFromRouterRef;
    // Required in the schema and set by the four-argument constructor. The router ID is up to 128
    // characters, collapsed and pattern-checked like the entry step.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String router;
    // Initialised to FALSE, so a new object, or XML without this element, reads as false rather
    // than null. The setter still accepts null and the getters return Boolean, so callers that
    // unbox must allow for null after setRelaxedFlow(null).
    @XmlElement(defaultValue = "false")
    protected Boolean relaxedFlow = Boolean.FALSE;
    // Unset Boolean flags stay null, which is distinct from false, and JAXB leaves null fields out
    // when marshalling.
    protected Boolean temporaryRouter;
    protected RouterDisplayType displayType;
    // ReferenceType marks this as a reference to a STATUS object.
    @MaxLength(412)
    @ReferenceType("STATUS")
    protected String originalStatusRef;
    protected RouterStatus status;
    @MinLength(0)
    protected BigDecimal holdId;
    @MaxLength(412)
    protected String originalTransferKey;
    // Site and revision are bound in the common namespace, unlike most elements of this type. If
    // incoming XML uses another namespace, JAXB does not bind the element and the field stays
    // null.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @MaxLength(412)
    protected String dispositionGroupRef;
    // Description is up to 40 characters, in the common namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    protected Boolean hasBeenReleased;
    // Required revision, collapsed and pattern-checked like the router ID, up to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive boolean, so it defaults to false, is never null, and is always written on marshal,
    // unlike the Boolean flags.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected boolean currentRevision;
    // Carried as a string in XML. Conversion to and from DateTimeInterface goes through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface effectiveStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface effectiveEndDate;
    protected Boolean sendAsShared;
    protected Boolean sentToErp;
    // ERP change number is up to 12 characters.
    @MaxLength(12)
    protected String erpChangeNumber;
    @MaxLength(412)
    protected String bomRef;

    public RouterBasicConfiguration() {
		super();
	}

	// Sets only the schema-required fields. Everything else stays null except relaxedFlow, which
	// is already FALSE from its initialiser once this() has run.
	public RouterBasicConfiguration(com.sap.me.common.RouterType pRouterType, String pRouter, String pRevision, boolean pCurrentRevision) {
		this();
		this.routerType = pRouterType;	
		this.router = pRouter;
		this.revision = pRevision;
		this.currentRevision = pCurrentRevision;
	}

	/**
     * Gets the value of the ref property.
     * 
     *    An internal object identifier used for dosage, escalation, file load,
     *    job, MES callback, mixture, mixture name, move, named list, order,
     *    premise, process plan, recipe, recipe name, report definition, route,
     *    router, router name, saved time, SFC, shift, shop order, and time 
     *    collection rules requests.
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
        // ref alone drives equals and hashCode. Changing it on an object held in a HashSet or used
        // as a HashMap key leaves that entry unreachable.
        this.ref = value;
    }

    /**
     * Gets the value of the routerType property.
     * 
     * @return
     *     possible object is
     *     {@link com.sap.me.common.RouterType }
     *     
     */
    public com.sap.me.common.RouterType getRouterType() {
        return routerType;
    }

    /**
     * Sets the value of the routerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.sap.me.common.RouterType }
     *     
     */
    public void setRouterType(com.sap.me.common.RouterType value) {
        this.routerType = value;
    }

    /**
     * Gets the value of the entryRouterStep property.
     * 
     *  
     *             proposedClass: String
     *             resourceBundle: RouterRBundle
     *             
     *             The router step identifier information.
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryRouterStep() {
        return entryRouterStep;
    }

    /**
     * Sets the value of the entryRouterStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntryRouterStep(String value) {
        this.entryRouterStep = value;
    }

    /**
     * Gets the value of the copiedFromRouterRef property.
     * 
     *  
     *             proposedClass: String
     *             
     *             The router this router was copied from.
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopiedFromRouterRef() {
        return copiedFromRouterRef;
    }

    /**
     * Sets the value of the copiedFromRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopiedFromRouterRef(String value) {
        this.copiedFromRouterRef = value;
    }

    /**
     * Gets the value of the router property.
     * 
     *  
     *             proposedClass: String
     *             resourceBundle: RouterRBundle
     *             
     *             The router ID.
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouter() {
        return router;
    }

    /**
     * Sets the value of the router property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouter(String value) {
        this.router = value;
    }

    /**
     * Gets the value of the relaxedFlow property.
     * 
     *    Indicates if routing has relaxed flow. 
     *            
     *                   proposedClass: Boolean
     *                   resourceBundle: RouterRBundle
     *                   
     *                   Specify whether or not the routing allows relaxed flow. A value of true indicates the routing has relaxed flow. A value of false indicates the routing does not have relaxed flow. 
     *                    
     *                 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRelaxedFlow() {
        return relaxedFlow;
    }

    /**
     * Sets the value of the relaxedFlow property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRelaxedFlow(Boolean value) {
        this.relaxedFlow = value;
    }

    /**
     * Gets the value of the temporaryRouter property.
     * 
     *  
     *             proposedClass: Boolean
     *             
     *             Specify whether or not the routing to use is temporary.  A value of true indicates the routing is temporary.
     *             
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTemporaryRouter() {
        return temporaryRouter;
    }

    /**
     * Sets the value of the temporaryRouter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTemporaryRouter(Boolean value) {
        this.temporaryRouter = value;
    }

    /**
     * Gets the value of the displayType property.
     * 
     *    The routing display type. 
     *            
     *                   proposedClass: RouterDisplayType
     *                   resourceBundle: RouterRBundle
     *                   
     *                   Valid display types:
     *                   -T, tabular
     *                   -G, graphical
     *                   
     * 
     * @return
     *     possible object is
     *     {@link RouterDisplayType }
     *     
     */
    public RouterDisplayType getDisplayType() {
        return displayType;
    }

    /**
     * Sets the value of the displayType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterDisplayType }
     *     
     */
    public void setDisplayType(RouterDisplayType value) {
        this.displayType = value;
    }

    /**
     * Gets the value of the originalStatusRef property.
     * 
     *  
     *             proposedClass: String
     *             
     *             The router's original status
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalStatusRef() {
        return originalStatusRef;
    }

    /**
     * Sets the value of the originalStatusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalStatusRef(String value) {
        this.originalStatusRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link RouterStatus }
     *     
     */
    public RouterStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterStatus }
     *     
     */
    public void setStatus(RouterStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the holdId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the originalTransferKey property.
     * 
     *  
     *             proposedClass: String
     *             
     *             The original router transfer key
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalTransferKey() {
        return originalTransferKey;
    }

    /**
     * Sets the value of the originalTransferKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalTransferKey(String value) {
        this.originalTransferKey = value;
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
        this.site = value;
    }

    /**
     * Gets the value of the dispositionGroupRef property.
     * 
     *  
     *             proposedClass: String
     *             
     *             used to link the recovery process with this router
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    /**
     * Sets the value of the dispositionGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the hasBeenReleased property.
     * 
     *  
     *             proposedClass: Boolean
     *             
     *             Indicates if this routing has been released.
     *             
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasBeenReleased() {
        return hasBeenReleased;
    }

    /**
     * Sets the value of the hasBeenReleased property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasBeenReleased(Boolean value) {
        this.hasBeenReleased = value;
    }

    /**
     * Gets the value of the revision property.
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the currentRevision property.
     */
    public boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     */
    public void setCurrentRevision(boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the effectiveStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Sets the value of the effectiveStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEffectiveStartDate(DateTimeInterface value) {
        this.effectiveStartDate = value;
    }

    /**
     * Gets the value of the effectiveEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEffectiveEndDate() {
        return effectiveEndDate;
    }

    /**
     * Sets the value of the effectiveEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEffectiveEndDate(DateTimeInterface value) {
        this.effectiveEndDate = value;
    }

    /**
     * Gets the value of the sendAsShared property.
     * 
     *    Indicates whether or not the router is shared. The value 
     *            true means has been shared, and the value false means has not been shared.
     *                
     *                proposedClass:  Boolean 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSendAsShared() {
        return sendAsShared;
    }

    /**
     * Sets the value of the sendAsShared property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSendAsShared(Boolean value) {
        this.sendAsShared = value;
    }

    /**
     * Gets the value of the sentToErp property.
     * 
     *    Indicates if router is sent to the ERP system. 
     *                
     *                 proposedClass: Boolean
     *                 - Indicates that the router has been sent to the ERP system.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSentToErp() {
        return sentToErp;
    }

    /**
     * Sets the value of the sentToErp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSentToErp(Boolean value) {
        this.sentToErp = value;
    }

    /**
     * Gets the value of the erpChangeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpChangeNumber() {
        return erpChangeNumber;
    }

    /**
     * Sets the value of the erpChangeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpChangeNumber(String value) {
        this.erpChangeNumber = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     *  
     *             proposedClass: String
     *             
     *             Bill of material reference for the router
     *             
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

	// Equality rests on ref alone. The same ref means equal whatever the router, revision or
	// flags, and two objects with a null ref are always equal. Because of instanceof and
	// inheritance, a RouterConfiguration can equal a RouterBasicConfiguration with the same ref.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterBasicConfiguration)) {
			return false;
		}
		RouterBasicConfiguration compareValue = (RouterBasicConfiguration) value;
		// Reads the other side through getRef(), so a subclass that overrides getRef is honoured
		// there.
		if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
			return false;
		}
		if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	// Hashes ref only, matching equals. A null ref hashes to 0, so every object without a ref
	// lands in the same bucket.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result = result + this.ref.hashCode();
		}
		return result;
	}
	
    // JavaBeans introspection recognises the is prefix only for primitive boolean. These get forms
    // expose the Boolean properties to bean-based tooling, and each returns the same field as its
    // is twin.
    public Boolean getRelaxedFlow() {
        return relaxedFlow;
    }

    public Boolean getTemporaryRouter() {
        return temporaryRouter;
    }

    public Boolean getHasBeenReleased() {
        return hasBeenReleased;
    }

    public Boolean getSendAsShared() {
        return sendAsShared;
    }

    public Boolean getSentToErp() {
        return sentToErp;
    }
    
}
