package com.sap.me.schedulingstandards.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds up to three query source references and resolves to one of them through getService. JAXB
 * binds the fields directly, so renaming a field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceGbo", propOrder = {
    "operationRef",
    "itemRef",
    "routerRef"
})

public class SourceGbo
    implements Serializable, FactoryServiceInterface
{


	private static final long serialVersionUID = 1001L;
	// Each reference is limited to 412 characters.
	@MaxLength(412)
    protected String operationRef;
	@MaxLength(412)
    protected String itemRef;
	@MaxLength(412)
    protected String routerRef;

    /**
     * Default constructor
     * 
     */
     public SourceGbo() {
		super();
    }

    /**
     * Constructor using fields
     * 
     */
     public SourceGbo(String operationRef, String itemRef, String routerRef) {
		super();
		this.operationRef = operationRef;
		this.itemRef = itemRef;
		this.routerRef = routerRef;
    }

    /**
     * If the query source is operation, this is the reference to the operation.
     * 
     */
     public String getOperationRef() {
        return operationRef;
    }

    /**
     * If the query source is operation, this is the reference to the operation.
     * 
     */
     public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * If the query source is item, this is the reference to the item.
     * 
     */
     public String getItemRef() {
        return itemRef;
    }

    /**
     * If the query source is item, this is the reference to the item.
     * 
     */
     public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * If the query source is router, this is the reference to the router.
     * 
     */
     public String getRouterRef() {
        return routerRef;
    }

    /**
     * If the query source is router, this is the reference to the router.
     * 
     */
     public void setRouterRef(String value) {
        this.routerRef = value;
    }

    // All three references take part. Two nulls count as a match. The instanceof test means a
    // subclass instance can compare equal to this one.
    @Override
     public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof SourceGbo)) {
            return (false);
        }
        SourceGbo compareValue = (SourceGbo) value;
        if (operationRef!= null) {
            if (!operationRef.equals(compareValue.getOperationRef())) {
                return (false);
            }
        }
        if ((operationRef == null)&&(compareValue.getOperationRef()!= null)) {
            return (false);
        }
        if (itemRef!= null) {
            if (!itemRef.equals(compareValue.getItemRef())) {
                return (false);
            }
        }
        if ((itemRef == null)&&(compareValue.getItemRef()!= null)) {
            return (false);
        }
        if (routerRef!= null) {
            if (!routerRef.equals(compareValue.getRouterRef())) {
                return (false);
            }
        }
        if ((routerRef == null)&&(compareValue.getRouterRef()!= null)) {
            return (false);
        }
        return (true);
    }

    // Uses the same three fields as equals, so equal objects always share a hash. Summing ignores
    // which field holds which value, e.g. operation "A" with item "B" hashes the same as operation
    // "B" with item "A".
    @Override
     public int hashCode() {
        int result = 0;
        if (operationRef!= null) {
            result += operationRef.hashCode();
        }
        if (itemRef!= null) {
            result += itemRef.hashCode();
        }
        if (routerRef!= null) {
            result += routerRef.hashCode();
        }
        return result;
    }

	/**
	 * Get the source reference, checking operation, item and router in that order.
	 * 
	 * @return the first non-null reference, or null if none is set.
	 */
	public Object getService() throws ServiceConfigurationException {
		// Only null counts as unset, so an empty operationRef still wins over a non-null itemRef.
		Object output = null;
		if (null != operationRef
				) {
			output = operationRef;
		} else if (null != itemRef) {
			output = itemRef;
		} else if (null != routerRef) {
			output = routerRef;
		}
		return output;
	}

}
