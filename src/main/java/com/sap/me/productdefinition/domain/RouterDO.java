/*
 * Holds one router record for both database persistence and XML binding, with site, router and
 * router type as its key columns (key order 1, 2, 3). The column, length and element-order
 * annotations on the fields drive how the mapping framework and JAXB read and write each value.
 * The child collections of steps, document links and selection rules are plain lists that start as
 * null and are created empty by their getters on first access. Equality and hash code combine the
 * inherited result with the three key fields, so non-key fields such as description or status
 * never affect them.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.document.domain.DocumentLinkDO;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/*
<p>The Router model corresponds to the Router on the shop floor.  It is uniquely identified by the combination of site, router and router type attributes. <br/>
		Router contains a list of router steps, document links and router selection rules.</p>
*/


@DataObject (
	name="RouterBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.productdefinition.RouterBO",
	custom=true,
	dateValidity=false,
	prefix="RouterBO"
)
@Table(name="ROUTER")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name="RouterDO",
	propOrder={"prevSite","routerType","entryRouterStepRef","copiedFromRouterRef","router","relaxedFlow","temporaryRouter","displayType","site","originalStatusRef","guiRepresentation","statusRef","holdId","originalTransferKey","dispositionGroupRef","bomRef","description","hasBeenReleased","effStartDate","effEndDate","sendAsShared","sentToErp","erpChangeNumber","routerStepList","documentLinkList","routerSelectionRuleList"}
)
public class RouterDO extends RevisionableObject implements Serializable {

	// Fixed serialization version; changing it makes previously serialized RouterDO instances fail
	// to deserialize with an InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// jaxb needs a no arg constructor
	public RouterDO() {
	}
    
	// Sets only the three key fields and the status reference, which is a required XML element.
	// Every other field stays null, and the three lists stay null until their getters run.
	public RouterDO (RouterType routerType, String router, String site, String statusRef) {
		this.routerType=routerType;
		this.router=router;
		this.site=site;
		this.statusRef=statusRef;
	}


    /**
    * Prev Site
    *	    */
	@MaxLength(6)
    @XmlElement (namespace="http://www.sap.com/me/common/domain")
	@Column(name="PREV_SITE",crudType="PREV_SITE", globalConstraintName="PrevSite")
	protected String prevSite;
	
	/**
    * Router Type
    *    */
	@XmlElement(namespace="http://www.sap.com/me/productdefinition/domain",required=true)
	@Column(name="ROUTER_TYPE",keyOrder=3,crudType="ROUTER_TYPE",globalConstraintName="RouterType")
	protected RouterType routerType;
    
	/**
    * Entry Router Step
    *    */
	@MaxLength(412)
	@Column(name="ENTRY_ROUTER_STEP_BO",parent="RouterStepDO",crudType="ROUTER_STEP_BO", globalConstraintName="Handle")
	protected String entryRouterStepRef;
	

    /**
    * Copied From Router
    *    */
	@MaxLength(412)
	@Column(name="COPIED_FROM_ROUTER_BO",parent="RouterDO",crudType="COPIED_FROM_ROUTER_BO", globalConstraintName="Handle")
	protected String copiedFromRouterRef;
	 

    /**
    * Router
    *    */
	@XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
	@MaxLength(128)
	@Column(name="ROUTER",keyOrder=2,crudType="ROUTER",globalConstraintName="Router")
	protected String router;
    
	/**
    * Relaxed Flow
    *    */
	@Column(name="RELAXED_FLOW",crudType="RELAXED_FLOW",globalConstraintName="boolean")
	protected Boolean relaxedFlow;
    
	/**
    * Temporary Router
    *    */
	@Column(name="TEMPORARY_ROUTER",crudType="TEMPORARY_ROUTER",globalConstraintName="boolean")
	protected Boolean temporaryRouter;
    
	/**
    * Display Type
    *    */
	@MaxLength(1)
	@Column(name="DISPLAY_TYPE",crudType="DISPLAY_TYPE",globalConstraintName="string")
	protected String displayType;
    
	/**
    * Site
    *	    */
	@XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
	@MaxLength(6)
	@Column(name="SITE",keyOrder=1,crudType="SITE", globalConstraintName="Site")
	protected String site;
    
	/**
    * Original Status
    *    */
	@MaxLength(412)
	@Column(name="ORIGINAL_STATUS_BO",parent="StatusDO",crudType="STATUS_BO", globalConstraintName="Handle")
	protected String originalStatusRef;
    
	/**
    * Gui Representation
    *    */
	@Column(name="GUI_REPRESENTATION",crudType="GUI_REPRESENTATION",globalConstraintName="string")
	protected String guiRepresentation;
    
	/**
    * Status
    *    */
	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name="STATUS_BO",parent="StatusDO",crudType="STATUS_BO", globalConstraintName="Handle")
	protected String statusRef;
    
	/**
    * Hold Id
    *    */
	@Column(name="HOLD_ID",crudType="HOLD_ID",globalConstraintName="decimal")
	protected BigDecimal holdId;
    
	/**
    * Original Transfer Key
    *    */
	@MaxLength(412)
	@Column(name="ORIGINAL_TRANSFER_KEY",crudType="HANDLE", globalConstraintName="Handle")
	protected String originalTransferKey;
    
	/**
    * Disposition Group
    *    */
	@MaxLength(412)
	@Column(name="DISPOSITION_GROUP_BO",parent="DispositionGroupDO",crudType="DISPOSITION_GROUP_BO", globalConstraintName="Handle")
	protected String dispositionGroupRef;
    
	/**
    * Bom
    *    */
	@MaxLength(412)
	@Column(name="BOM_BO",parent="BomDO",crudType="BOM_BO", globalConstraintName="Handle")
	protected String bomRef;
    
	/**
    * Description
    *	    */
	@MaxLength(40)
    @XmlElement (namespace="http://www.sap.com/me/common/domain")
	@Column(name="DESCRIPTION",crudType="DESCRIPTION", globalConstraintName="Description")
	protected String description;
    
	/**
    * Has Been Released
    *    */
	@Column(name="HAS_BEEN_RELEASED",crudType="HAS_BEEN_RELEASED",globalConstraintName="boolean")
	protected Boolean hasBeenReleased;
    
	/**
    * Effective Start Date
    *	    */
	@XmlElement(type=String.class)
 	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name="EFF_START_DATE",crudType="EFF_START_DATE",globalConstraintName="DateTimeType")
	protected DateTimeInterface effStartDate;
    
	/**
    * Effective End Date
    *	    */
	@XmlElement(type=String.class)
 	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name="EFF_END_DATE",crudType="EFF_END_DATE",globalConstraintName="DateTimeType")
	protected DateTimeInterface effEndDate;
    
	/**
    * Send As Shared
    *    */
	@Column(name="SEND_AS_SHARED",crudType="SEND_AS_SHARED",globalConstraintName="boolean")
	protected Boolean sendAsShared;
    
	/**
    * Sent To Erp
    *    */
	@Column(name="SENT_TO_ERP",crudType="SENT_TO_ERP",globalConstraintName="boolean")
	protected Boolean sentToErp;
    
	/**
    * Erp Change Number
    *    */
	@MaxLength(12)
	@Column(name="ERP_CHANGE_NUMBER",crudType="ERP_CHANGE_NUMBER",globalConstraintName="string")
	protected String erpChangeNumber;
    
	/**
	* Router Step
	* 
	*/
	@XmlElement(required=true)
	@CollectionElementType(RouterStepDO.class)
	protected List<RouterStepDO> routerStepList;	
	/**
	* Document Link
	* 
	*/
	@XmlElement(required=true)
	@CollectionElementType(DocumentLinkDO.class)
	protected List<DocumentLinkDO> documentLinkList;	
	/**
	* Router Selection Rule
	* 
	*/
	@XmlElement(required=true)
	@CollectionElementType(RouterSelectionRuleDO.class)
	protected List<RouterSelectionRuleDO> routerSelectionRuleList;	

	/**
    * Prev Site
    *	    */
	public String getPrevSite() {
		return prevSite;
	}
	
	/**
    * Prev Site
    *	    */
	public void setPrevSite (String value) {
		this.prevSite = value;
	} 

	/**
    * Router Type
    *    */
	public RouterType getRouterType() {
		// Router type is part of the key, so its value feeds equals and hashCode.
		return routerType;
	}
	
	/**
    * Router Type
    *    */
	public void setRouterType (RouterType value) {
		// Changing a key field after the object has been added to a HashSet or used as a HashMap
		// key changes its hash code, and the collection can then no longer find it.
		this.routerType = value;
	} 

	/**
    * Entry Router Step
    *    */
	public String getEntryRouterStepRef() {
		return entryRouterStepRef;
	}

	/**
    * Entry Router Step
    *    */
	public void setEntryRouterStepRef (String value) {
		// The value is not checked here; the 412-character limit on the field is an annotation for
		// the framework, so an over-long handle is only rejected, if at all, when the mapping
		// layer applies it.
		entryRouterStepRef = value;
	} 

	/**
    * Copied From Router
    *    */
	public String getCopiedFromRouterRef() {
		return copiedFromRouterRef;
	}

	/**
    * Copied From Router
    *    */
	public void setCopiedFromRouterRef (String value) {
		copiedFromRouterRef = value;
	} 

	/**
    * Router
    *	    */
	public String getRouter() {
		return router;
	}
	
	/**
    * Router
    *	    */
	public void setRouter (String value) {
		// Key field; the same hash-collection caution as for setRouterType applies.
		this.router = value;
	} 

	/**
    * Relaxed Flow
    *    */
	public Boolean isRelaxedFlow() {
		// Returns the wrapper Boolean, which is null until set; unboxing it straight into a
		// boolean throws NullPointerException, so callers should compare with Boolean.TRUE.
		return relaxedFlow;
	}
	
	/**
    * Relaxed Flow
    *    */
	public void setRelaxedFlow (Boolean value) {
		this.relaxedFlow = value;
	} 

	/**
    * Temporary Router
    *    */
	public Boolean isTemporaryRouter() {
		return temporaryRouter;
	}
	
	/**
    * Temporary Router
    *    */
	public void setTemporaryRouter (Boolean value) {
		this.temporaryRouter = value;
	} 

	/**
    * Display Type
    *    */
	public String getDisplayType() {
		return displayType;
	}
	
	/**
    * Display Type
    *    */
	public void setDisplayType (String value) {
		this.displayType = value;
	} 

	/**
    * Site
    *	    */
	public String getSite() {
		return site;
	}
	
	/**
    * Site
    *	    */
	public void setSite (String value) {
		// Key field, first in key order; the same hash-collection caution as for setRouterType
		// applies.
		this.site = value;
	} 

	/**
    * Original Status
    *    */
	public String getOriginalStatusRef() {
		return originalStatusRef;
	}
	
	/**
    * Original Status
    *    */
	public void setOriginalStatusRef (String value) {
		this.originalStatusRef = value;
	} 

	/**
    * Gui Representation
    *    */
	public String getGuiRepresentation() {
		return guiRepresentation;
	}
	
	/**
    * Gui Representation
    *    */
	public void setGuiRepresentation (String value) {
		this.guiRepresentation = value;
	} 

	/**
    * Status
    *    */
	public String getStatusRef() {
		return statusRef;
	}
	
	/**
    * Status
    *    */
	public void setStatusRef (String value) {
		this.statusRef = value;
	} 

	/**
    * Hold Id
    *    */
	public BigDecimal getHoldId() {
		return holdId;
	}
	
	/**
    * Hold Id
    *    */
	public void setHoldId (BigDecimal value) {
		this.holdId = value;
	} 

	/**
    * Original Transfer Key
    *    */
	public String getOriginalTransferKey() {
		return originalTransferKey;
	}
	
	/**
    * Original Transfer Key
    *    */
	public void setOriginalTransferKey (String value) {
		this.originalTransferKey = value;
	} 

	/**
    * Disposition Group
    *    */
	public String getDispositionGroupRef() {
		return dispositionGroupRef;
	}
	
	/**
    * Disposition Group
    *    */
	public void setDispositionGroupRef (String value) {
		this.dispositionGroupRef = value;
	} 

	/**
    * Bom
    *    */
	public String getBomRef() {
		return bomRef;
	}
	
	/**
    * Bom
    *    */
	public void setBomRef (String value) {
		this.bomRef = value;
	} 

	/**
    * Description
    *	    */
	public String getDescription() {
		return description;
	}
	
	/**
    * Description
    *	    */
	public void setDescription (String value) {
		this.description = value;
	} 

	/**
    * Has Been Released
    *    */
	public Boolean isHasBeenReleased() {
		return hasBeenReleased;
	}
	
	/**
    * Has Been Released
    *    */
	public void setHasBeenReleased (Boolean value) {
		this.hasBeenReleased = value;
	} 

	/**
    * Effective Start Date
    *	    */
	public DateTimeInterface getEffStartDate() {
		// In XML this date is written and read as a string through Adapter1, as declared on the
		// field; in Java it stays a DateTimeInterface.
		return effStartDate;
	}
	
	/**
    * Effective Start Date
    *	    */
	public void setEffStartDate (DateTimeInterface value) {
		this.effStartDate = value;
	} 

	/**
    * Effective End Date
    *	    */
	public DateTimeInterface getEffEndDate() {
		return effEndDate;
	}
	
	/**
    * Effective End Date
    *	    */
	public void setEffEndDate (DateTimeInterface value) {
		this.effEndDate = value;
	} 

	/**
    * Send As Shared
    *    */
	public Boolean isSendAsShared() {
		return sendAsShared;
	}
	
	/**
    * Send As Shared
    *    */
	public void setSendAsShared (Boolean value) {
		this.sendAsShared = value;
	} 

	/**
    * Sent To Erp
    *    */
	public Boolean isSentToErp() {
		return sentToErp;
	}
	
	/**
    * Sent To Erp
    *    */
	public void setSentToErp (Boolean value) {
		this.sentToErp = value;
	} 

	/**
    * Erp Change Number
    *    */
	public String getErpChangeNumber() {
		return erpChangeNumber;
	}
	
	/**
    * Erp Change Number
    *    */
	public void setErpChangeNumber (String value) {
		this.erpChangeNumber = value;
	} 

	/**
	* Router Step
	* 
	* @return the List of RouterStepDO, created empty on first access
	*/
	@CollectionElementType(RouterStepDO.class)
	public List<RouterStepDO> getRouterStepList() {
		// Returns the live list, not a copy, so callers add and remove steps directly on the
		// object. A null field, whether after construction or after setRouterStepList(null), is
		// replaced with a new empty ArrayList, so this getter never returns null.
		if (routerStepList == null ) {
			routerStepList = new ArrayList <RouterStepDO>();
		}
		return routerStepList;		
	}

 
	/**
	* Document Link
	* 
	* @return the List of DocumentLinkDO, created empty on first access
	*/
	@CollectionElementType(DocumentLinkDO.class)
	public List<DocumentLinkDO> getDocumentLinkList() {
		// Same lazy rule as the step list: the first call on a null field stores and returns a new
		// empty list, and later calls return that same instance.
		if (documentLinkList == null ) {
			documentLinkList = new ArrayList <DocumentLinkDO>();
		}
		return documentLinkList;		
	}

 
	/**
	* Router Selection Rule
	* 
	* @return the List of RouterSelectionRuleDO, created empty on first access
	*/
	@CollectionElementType(RouterSelectionRuleDO.class)
	public List<RouterSelectionRuleDO> getRouterSelectionRuleList() {
		// Same lazy creation; callers can append selection rules to the returned list without a
		// null check.
		if (routerSelectionRuleList == null ) {
			routerSelectionRuleList = new ArrayList <RouterSelectionRuleDO>();
		}
		return routerSelectionRuleList;		
	}

 
	// 'get' variants of the Boolean 'is' getters
 
	public Boolean getRelaxedFlow() {
		// Reads the same field as isRelaxedFlow, so the two accessors always agree, including
		// returning null when unset.
		return relaxedFlow;
	} 

	// Mirrors isTemporaryRouter over the same field.
	public Boolean getTemporaryRouter() {
		return temporaryRouter;
	} 

	// Mirrors isHasBeenReleased over the same field.
	public Boolean getHasBeenReleased() {
		return hasBeenReleased;
	} 

	// Mirrors isSendAsShared over the same field.
	public Boolean getSendAsShared() {
		return sendAsShared;
	} 

	// Mirrors isSentToErp over the same field.
	public Boolean getSentToErp() {
		return sentToErp;
	} 

	// equals and hashCode are based on the key fields
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		// instanceof also accepts subclasses of RouterDO, so a subclass instance with the same key
		// and inherited state compares equal.
		if (!(value instanceof RouterDO)) {
			return false;
		}
		// The inherited equality check must pass before the key fields are compared; two routers
		// with identical site, router and type can still differ here.
		if (!super.equals(value)) {
			return false;
		}
        // The cast cannot fail, because the instanceof test above has already returned false for
        // every other type.
        RouterDO compareValue = (RouterDO) value;

		// Each key field is checked with two tests that together give null-safe equality. If this
		// side is non-null, equals decides; if this side is null, the other must also be null.
		// Example: router "R1" against null reaches router.equals(null), which is false, so the
		// method returns false.
		if (routerType!= null && !routerType.equals(compareValue.getRouterType())) {
			return false;
		}
		// Covers the case the first test skips: this value null, other value non-null. Null
		// against null passes both tests.
		if (routerType== null && compareValue.getRouterType() != null) {
			return false;
		}
		if (router!= null && !router.equals(compareValue.getRouter())) {
			return false;
		}
		if (router== null && compareValue.getRouter() != null) {
			return false;
		}
		// Other's values are read through getters, so a subclass that overrides getSite takes part
		// in the comparison.
		if (site!= null && !site.equals(compareValue.getSite())) {
			return false;
		}
		if (site== null && compareValue.getSite() != null) {
			return false;
		}
		// Reached only when the inherited check and all three key fields match.
		return true;

	}

	@Override
	public int hashCode() {
		// Adds the inherited hash and the hash of each non-null key field. A null field adds
		// nothing, and int overflow simply wraps. Example: routerType null, router "A" (hash 65),
		// site null gives super.hashCode() + 65.
		int result = 0;
		// Including the inherited hash keeps hashCode consistent with equals, which also requires
		// the inherited check to pass.
		result += super.hashCode( );
		// Because the terms are summed, swapping values between fields gives the same hash. That
		// only causes collisions; equals still tells such objects apart.
		if (routerType != null ) {
			result += routerType.hashCode();
		}
		if (router != null ) {
			result += router.hashCode();
		}
		if (site != null ) {
			result += site.hashCode();
		}
		return result;
	}
	// Stores the caller's list reference itself, so later changes made through either reference
	// are shared. Passing null makes the next getDocumentLinkList call create a fresh empty list.
	public void setDocumentLinkList(List<DocumentLinkDO> documentLinkList) {
		this.documentLinkList=documentLinkList;
	}

	// Same reference-sharing rule as setDocumentLinkList; null is allowed and is replaced lazily
	// by the getter.
	public void setRouterSelectionRuleList(List<RouterSelectionRuleDO> routerSelectionRuleList) {
		this.routerSelectionRuleList=routerSelectionRuleList;
	}

	// Replaces the whole step list with the given reference; null resets it, so the next
	// getRouterStepList returns a new empty list.
	public void setRouterStepList(List<RouterStepDO> routerStepList) {
		this.routerStepList=routerStepList;
	}
}
