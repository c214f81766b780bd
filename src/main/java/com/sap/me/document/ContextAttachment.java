package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContextAttachment complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextAttachment", propOrder = {
	"itemRef",
	"siteRef",
	"operationRef",
	"routerRef"
})
public class ContextAttachment  extends Object implements Serializable {
	// All classes here use 1001L. Changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;
	// The 412-character limit is metadata only; the setters below store any length, including
	// null.
	@MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String siteRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerRef;

    // The no-arg constructor leaves every reference null; JAXB needs it to unmarshal.
    public ContextAttachment() {
        super();
   }
    
    // All four parameters are Strings in propOrder order, so the compiler cannot catch swapped
    // arguments. Nulls are stored as given.
    public ContextAttachment(
		String itemRef,
		String siteRef,
		String operationRef,
		String routerRef)

	{
		super();
	
	    this.itemRef = itemRef;
	    this.siteRef = siteRef;
	    this.operationRef = operationRef;
	    this.routerRef = routerRef;
	}
	

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the siteRef property.
     * 
     */
    public String getSiteRef() {
        return siteRef;
    }

    /**
     * Sets the value of the siteRef property.
     * 
     */
    public void setSiteRef(String value) {
        this.siteRef = value;
    }


    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }
    
    /**
     * Gets the value of the routerRef property.
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }        
}
