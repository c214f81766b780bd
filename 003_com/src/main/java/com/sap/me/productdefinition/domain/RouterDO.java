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

/**
 * Each mapped field must appear in propOrder. JAXB rejects the class if a field is added or
 * renamed without updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterDO", propOrder = { "prevSite", "routerType", "entryRouterStepRef", "copiedFromRouterRef", "router", "temporaryRouter", "displayType", "site", "originalStatusRef", "guiRepresentation", "statusRef", "holdId", "originalTransferKey", "dispositionGroupRef", "description", "hasBeenReleased", "effStartDate", "effEndDate", "sendAsShared", "sentToErp", "erpChangeNumber", "routerStepList", "documentLinkList" })
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = true, dateValidity = false, prefix = "RouterBO")
@Table(name = "ROUTER")
public class RouterDO extends RevisionableObject implements Serializable
{
    // Changing this value makes instances serialized under the old one fail to deserialize.
    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "PREV_SITE", crudType = "PREV_SITE", globalConstraintName = "PrevSite")
    protected String prevSite;
    
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain", required = true)
    @Column(name = "ROUTER_TYPE", keyOrder = 3, crudType = "ROUTER_TYPE", globalConstraintName = "RouterType")
    protected RouterType routerType;
    
    @MaxLength(value = 412)
    @Column(name = "ENTRY_ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String entryRouterStepRef;
    
    @MaxLength(value = 412)
    @Column(name = "COPIED_FROM_ROUTER_BO", crudType = "COPIED_FROM_ROUTER_BO", globalConstraintName = "Handle")
    protected String copiedFromRouterRef;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 128)
    @Column(name = "ROUTER", keyOrder = 2, crudType = "ROUTER", globalConstraintName = "Router")
    protected String router;
    
    @Column(name = "TEMPORARY_ROUTER", crudType = "TEMPORARY_ROUTER", globalConstraintName = "boolean")
    protected Boolean temporaryRouter;
    
    @MaxLength(value = 1)
    @Column(name = "DISPLAY_TYPE", crudType = "DISPLAY_TYPE", globalConstraintName = "string")
    protected String displayType;
    
    // site, router and routerType form the key in keyOrder 1, 2, 3, and equals and hashCode depend
    // on exactly these three.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    
    @MaxLength(value = 412)
    @Column(name = "ORIGINAL_STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String originalStatusRef;
    
    @Column(name = "GUI_REPRESENTATION", crudType = "GUI_REPRESENTATION", globalConstraintName = "string")
    protected String guiRepresentation;
    
    // statusRef points to a StatusDO row through its Handle. originalStatusRef is a separate
    // column with no parent declared.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    
    @Column(name = "HOLD_ID", crudType = "HOLD_ID", globalConstraintName = "decimal")
    protected BigDecimal holdId;
    
    @MaxLength(value = 412)
    @Column(name = "ORIGINAL_TRANSFER_KEY", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String originalTransferKey;
    
    @MaxLength(value = 412)
    @Column(name = "DISPOSITION_GROUP_BO", parent = "DispositionGroupDO", crudType = "DISPOSITION_GROUP_BO", globalConstraintName = "Handle")
    protected String dispositionGroupRef;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    
    @Column(name = "HAS_BEEN_RELEASED", crudType = "HAS_BEEN_RELEASED", globalConstraintName = "boolean")
    protected Boolean hasBeenReleased;
    
    // The date is written to XML as a String through Adapter1. The effective start and end dates
    // are independent fields, and nothing here checks that the start comes before the end.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "EFF_START_DATE", crudType = "EFF_START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface effStartDate;
    
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "EFF_END_DATE", crudType = "EFF_END_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface effEndDate;
    
    @Column(name = "SEND_AS_SHARED", crudType = "SEND_AS_SHARED", globalConstraintName = "boolean")
    protected Boolean sendAsShared;
    
    @Column(name = "SENT_TO_ERP", crudType = "SENT_TO_ERP", globalConstraintName = "boolean")
    protected Boolean sentToErp;
    
    @MaxLength(value = 12)
    @Column(name = "ERP_CHANGE_NUMBER", crudType = "ERP_CHANGE_NUMBER", globalConstraintName = "string")
    protected String erpChangeNumber;
    
    // The step list has no column of its own. Its element type is declared here and again on the
    // getter, and both must change together.
    @XmlElement(required = true)
    @CollectionElementType(value = RouterStepDO.class)
    protected List<RouterStepDO> routerStepList;
    
    @XmlElement(required = true)
    @CollectionElementType(value = DocumentLinkDO.class)
    protected List<DocumentLinkDO> documentLinkList;

    public RouterDO()
    {
        // no-arg constructor required for JAXB
    }

    // This fills the three key columns and statusRef, the field-backed elements marked required
    // for XML. Every other field starts null and both lists start unset.
    public RouterDO(RouterType routerType, String router, String site, String statusRef)
    {
        this.routerType = routerType;
        this.router = router;
        this.site = site;
        this.statusRef = statusRef;
    }

    /**
     * Gets the value of the prevSite
     * @return
     */
    public String getPrevSite()
    {
        return prevSite;
    }

    /**
     * Sets the value of the prevSite
     * @param value
     */
    public void setPrevSite(String value)
    {
        prevSite = value;
    }

    /**
     * Gets the value of the routerType
     * @return
     */
    public RouterType getRouterType()
    {
        return routerType;
    }

    /**
     * Sets the value of the routerType
     * @param value
     */
    public void setRouterType(RouterType value)
    {
        routerType = value;
    }

    /**
     * Gets the value of the entryRouterStepRef
     * @return
     */
    public String getEntryRouterStepRef()
    {
        return entryRouterStepRef;
    }

    /**
     * Sets the value of the entryRouterStepRef
     * @param value
     */
    public void setEntryRouterStepRef(String value)
    {
        entryRouterStepRef = value;
    }

    /**
     * Gets the value of the copiedFromRouterRef
     * @return
     */
    public String getCopiedFromRouterRef()
    {
        return copiedFromRouterRef;
    }

    /**
     * Sets the value of the copiedFromRouterRef
     * @param value
     */
    public void setCopiedFromRouterRef(String value)
    {
        copiedFromRouterRef = value;
    }

    /**
     * Gets the value of the router
     * @return
     */
    public String getRouter()
    {
        return router;
    }

    /**
     * Sets the value of the router
     * @param value
     */
    public void setRouter(String value)
    {
        router = value;
    }

    /**
     * Gets the value of the temporaryRouter
     * @return
     */
    public Boolean isTemporaryRouter()
    {
        return temporaryRouter;
    }

    /**
     * Sets the value of the temporaryRouter
     * @param value
     */
    public void setTemporaryRouter(Boolean value)
    {
        temporaryRouter = value;
    }

    /**
     * Gets the value of the displayType
     * @return
     */
    public String getDisplayType()
    {
        return displayType;
    }

    /**
     * Sets the value of the displayType
     * @param value
     */
    public void setDisplayType(String value)
    {
        displayType = value;
    }

    /**
     * Gets the value of the site
     * @return
     */
    public String getSite()
    {
        return site;
    }

    /**
     * Sets the value of the site
     * @param value
     */
    public void setSite(String value)
    {
        site = value;
    }

    /**
     * Gets the value of the originalStatusRef
     * @return
     */
    public String getOriginalStatusRef()
    {
        return originalStatusRef;
    }

    /**
     * Sets the value of the originalStatusRef
     * @param value
     */
    public void setOriginalStatusRef(String value)
    {
        originalStatusRef = value;
    }

    /**
     * Gets the value of the guiRepresentation
     * @return
     */
    public String getGuiRepresentation()
    {
        return guiRepresentation;
    }

    /**
     * Sets the value of the guiRepresentation
     * @param value
     */
    public void setGuiRepresentation(String value)
    {
        guiRepresentation = value;
    }

    /**
     * Gets the value of the statusRef
     * @return
     */
    public String getStatusRef()
    {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef
     * @param value    
     */
    public void setStatusRef(String value)
    {
        statusRef = value;
    }

    /**
     * Gets the value of the holdId
     * @return
     */
    public BigDecimal getHoldId()
    {
        return holdId;
    }

    /**
     * Sets the value of the holdId
     * @param value
     */
    public void setHoldId(BigDecimal value)
    {
        holdId = value;
    }

    /**
     * Gets the value of the originalTransferKey
     * @return
     */
    public String getOriginalTransferKey()
    {
        return originalTransferKey;
    }

    /**
     * Sets the value of the originalTransferKey
     * @param value
     */
    public void setOriginalTransferKey(String value)
    {
        originalTransferKey = value;
    }

    /**
     * Gets the value of the dispositionGroupRef
     * @return
     */
    public String getDispositionGroupRef()
    {
        return dispositionGroupRef;
    }

    /**
     * Sets the value of the dispositionGroupRef
     * @param value
     */
    public void setDispositionGroupRef(String value)
    {
        dispositionGroupRef = value;
    }

    /**
     * Gets the value of the description
     * @return
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description
     * @param value
     */
    public void setDescription(String value)
    {
        description = value;
    }

    /**
     * Gets the value of the hasBeenReleased
     * @return
     */
    public Boolean isHasBeenReleased()
    {
        return hasBeenReleased;
    }

    /**
     * Sets the value of the hasBeenReleased
     * @param value
     */
    public void setHasBeenReleased(Boolean value)
    {
        hasBeenReleased = value;
    }

    /**
     * Gets the value of the effStartDate
     * @return
     */
    public DateTimeInterface getEffStartDate()
    {
        return effStartDate;
    }

    /**
     * Sets the value of the effStartDate
     * @param value
     */
    public void setEffStartDate(DateTimeInterface value)
    {
        effStartDate = value;
    }

    /**
     * Gets the value of the effEndDate
     * @return
     */
    public DateTimeInterface getEffEndDate()
    {
        return effEndDate;
    }

    /**
     * Sets the value of the effEndDate
     * @param value
     */
    public void setEffEndDate(DateTimeInterface value)
    {
        effEndDate = value;
    }

    /**
     * Gets the value of the sendAsShared
     * @return
     */
    public Boolean isSendAsShared()
    {
        return sendAsShared;
    }

    /**
     * Sets the value of the sendAsShared
     * @param value
     */
    public void setSendAsShared(Boolean value)
    {
        sendAsShared = value;
    }

    /**
     * Gets the value of the sentToErp
     * @return
     */
    public Boolean isSentToErp()
    {
        return sentToErp;
    }

    /**
     * Sets the value of the sentToErp
     * @param value
     */
    public void setSentToErp(Boolean value)
    {
        sentToErp = value;
    }

    /**
     * Gets the value of the erpChangeNumber
     * @return
     */
    public String getErpChangeNumber()
    {
        return erpChangeNumber;
    }

    /**
     * Sets the value of the erpChangeNumber
     * @param value
     */
    public void setErpChangeNumber(String value)
    {
        erpChangeNumber = value;
    }

    // This never returns null. A missing list is replaced with an empty ArrayList stored in the
    // field, so callers can add steps to the returned list and the router keeps them.
    @CollectionElementType(value = RouterStepDO.class)
	public List<RouterStepDO> getRouterStepList()
	{
		// With field access, JAXB and the persistence layer may leave the field null until this
		// getter first runs.
		if (routerStepList == null)
		{
			routerStepList = new ArrayList<RouterStepDO>();
		}
		return routerStepList;
	}

    @CollectionElementType(value = DocumentLinkDO.class)
	public List<DocumentLinkDO> getDocumentLinkList()
	{
		if (documentLinkList == null)
		{
			documentLinkList = new ArrayList<DocumentLinkDO>();
		}
		return documentLinkList;
	}

	// This returns the same field as isTemporaryRouter. JavaBeans introspection recognises the
	// "is" prefix only for primitive boolean, so a Boolean property also needs a "get" form. The
	// value may be null, so unboxing it into boolean throws NullPointerException.
	public Boolean getTemporaryRouter()
	{
		return temporaryRouter;
	}

	public Boolean getHasBeenReleased()
	{
		return hasBeenReleased;
	}

	public Boolean getSendAsShared()
	{
		return sendAsShared;
	}

	public Boolean getSentToErp()
	{
		return sentToErp;
	}

    // Two routers are equal when the inherited state matches and site, router and routerType
    // match, which are the three key columns. All other fields, including status, dates and both
    // lists, are ignored. A null field equals only a null field.
    @Override
    public boolean equals(Object value)
    {
    	if (value == null)
    	{
    		return false;
    	}
    	// The instanceof test also accepts subclasses, so equality across a subclass depends on
    	// super.equals staying symmetric.
    	if (! (value instanceof RouterDO))
    	{
    		return false;
    	}
    	// The inherited comparison runs before the key fields, so two routers with the same key
    	// can still differ through state held in RevisionableObject.
    	if (! super.equals(value))
    	{
    		return false;
    	}
    	
    	RouterDO compareValue = (RouterDO)value;
		// Each key field is compared in its null-safe form: a non-null value uses its own equals,
		// and a null value matches only another null.
		if (this.routerType != null)
		{
    		if (! this.routerType.equals(compareValue.getRouterType()))
    		{
    			return false;
    		}
		}
		else if (compareValue.getRouterType() != null)
		{
			return false;
		}
		if (this.router != null)
		{
    		if (! this.router.equals(compareValue.getRouter()))
    		{
    			return false;
    		}
		}
		else if (compareValue.getRouter() != null)
		{
			return false;
		}
		if (this.site != null)
		{
    		if (! this.site.equals(compareValue.getSite()))
    		{
    			return false;
    		}
		}
		else if (compareValue.getSite() != null)
		{
			return false;
		}
		return true;
    }

    // The hash uses exactly the fields that equals compares, so equal routers always hash alike. A
    // null field adds 0, and int overflow wraps silently.
    @Override
    public int hashCode()
    {
        int result = 0;
        // Adding the parts means order does not count. Swapping the router and site values gives
        // the same hash, which is allowed but collides.
        result += super.hashCode();
        if (this.routerType != null)
        {
            result += this.routerType.hashCode();
        }
        if (this.router != null)
        {
            result += this.router.hashCode();
        }
        if (this.site != null)
        {
            result += this.site.hashCode();
        }
        return result;
    }

	// The caller's list is stored by reference, not copied, so later changes to it show through
	// this router. Passing null makes the next getter create a fresh empty list.
	public void setRouterStepList(List<RouterStepDO> routerStepList)
	{
		this.routerStepList = routerStepList;
	}

	public void setDocumentLinkList(List<DocumentLinkDO> documentLinkList)
	{
		this.documentLinkList = documentLinkList;
	}

}
