package com.sap.me.production;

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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             The request parameters for the manage production service startSFC
 *             method.
 *          
 * 
 * <p>Java class for StartSfcRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartSfcRequest", propOrder = {
    "sfcRef",
    "itemRef",
    "operationRef",
    "resourceRef",
    "userRef",
    "workCenterRef",
    "qty",
    "rework",
    "dateTime",
    "noSfcValidation",
    "confirmed",
    "checkWorkCenterAssigment",
    "workStationRef"
})
public class StartSfcRequest implements Serializable
{

    // Changing serialVersionUID makes Java serialization reject instances written with the other
    // value. The propOrder above lists field names, so a renamed field must be renamed there too,
    // or the JAXB context fails to build.
    private static final long serialVersionUID = 1001L;
    // Marked required in the XML schema only; the no-arg constructor and the setter still allow a
    // null sfcRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MinLength(0)
    protected BigDecimal qty;
    // Boolean wrappers here have three states: null means the element was absent, which is
    // distinct from an explicit false.
    protected Boolean rework;
    // In XML this is a string; Adapter1 converts between that string and DateTimeInterface in both
    // directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    protected Boolean noSfcValidation;
    // The field initializer and the schema default must agree. An unmarshalled request without
    // this element keeps false, but setConfirmed(null) can still make it null.
    @XmlElement(defaultValue = "false")
    protected Boolean confirmed = false;
    // The misspelled name is the XML element name and is listed in propOrder, so correcting it
    // changes the wire format.
    @XmlElement(defaultValue = "false")
    protected Boolean checkWorkCenterAssigment = false;
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;

    /**
     * Default Constructor
     * 
     */
    public StartSfcRequest()
    {
    }
    
    /**
     * Constructs a StartSfcRequest
     * 
     * @param sfcRef The sfcRef
     */
    public StartSfcRequest(String sfcRef)
    {
        // Only sfcRef is set here; confirmed and checkWorkCenterAssigment stay false and every
        // other field stays null.
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     */
    public String getResourceRef()
    {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     */
    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     */
    public String getUserRef()
    {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     */
    public void setUserRef(String value)
    {
        this.userRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     */
    public String getWorkCenterRef()
    {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     */
    public void setWorkCenterRef(String value)
    {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     */
    public BigDecimal getQty()
    {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     */
    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     */
    public Boolean isRework()
    {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     */
    public void setRework(Boolean value)
    {
        this.rework = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     */
    public DateTimeInterface getDateTime()
    {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     */
    public void setDateTime(DateTimeInterface value)
    {
        this.dateTime = value;
    }

    /**
     * Gets the value of the noSfcValidation property.
     * 
     */
    public Boolean isNoSfcValidation()
    {
        return noSfcValidation;
    }

    /**
     * Sets the value of the noSfcValidation property.
     * 
     */
    public void setNoSfcValidation(Boolean value)
    {
        this.noSfcValidation = value;
    }

    /**
     * Gets the value of the confirmed property.
     * 
     */
    public Boolean isConfirmed()
    {
        return confirmed;
    }

    /**
     * Sets the value of the confirmed property.
     * 
     */
    public void setConfirmed(Boolean value)
    {
        this.confirmed = value;
    }

    /**
     * Gets the value of the checkWorkCenterAssigment property.
     * 
     */
    public Boolean isCheckWorkCenterAssigment()
    {
        return checkWorkCenterAssigment;
    }

    /**
     * Sets the value of the checkWorkCenterAssigment property.
     * 
     */
    public void setCheckWorkCenterAssigment(Boolean value)
    {
        this.checkWorkCenterAssigment = value;
    }

    /**
     * Gets the value of the workStationRef property.
     * 
     */
    public String getWorkStationRef()
    {
        return workStationRef;
    }

    /**
     * Sets the value of the workStationRef property.
     * 
     */
    public void setWorkStationRef(String value)
    {
        this.workStationRef = value;
    }

	// JavaBeans introspection recognises the "is" prefix only for primitive boolean, so this
	// Boolean property also needs a "get" form. Both accessors return the same field, and XML
	// mapping uses fields, not these methods.
	public Boolean getRework() 
	{
		return rework;
	}

	// Same field as isNoSfcValidation, exposed under a "get" name for bean tools.
	public Boolean getNoSfcValidation() 
	{
		return noSfcValidation;
	}

	// Same field as isConfirmed; it can be null if setConfirmed(null) was called.
	public Boolean getConfirmed() 
	{
		return confirmed;
	}

	// Same field as isCheckWorkCenterAssigment, with the same spelling.
	public Boolean getCheckWorkCenterAssigment() 
	{
		return checkWorkCenterAssigment;
	}
}
