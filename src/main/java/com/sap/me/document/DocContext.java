/*
 * Holds an item reference and a router reference as a serializable value bound to the DocContext
 * XML type, with JAXB reading and writing the fields directly in the order itemRef then routerRef.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocContext complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocContext", propOrder = {
	"itemRef",
	"routerRef"
})
public class DocContext  extends Object implements Serializable {
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String routerRef;

    public DocContext() {
        super();
   }
    
    // Either argument may be null; both are stored as given, with no check against the declared
    // 412-character limit.
    public DocContext(
		String itemRef,
		String routerRef)

	{
		super();
	
	    this.itemRef = itemRef;
	    this.routerRef = routerRef;
	}
	
	public String getItemRef() {
	    return itemRef;
	}
	
	public void setItemRef(String value) {
	    this.itemRef = value;
	}
	
	public String getRouterRef() {
	    return routerRef;
	}
	
	public void setRouterRef(String value) {
	    this.routerRef = value;
	}    
}
