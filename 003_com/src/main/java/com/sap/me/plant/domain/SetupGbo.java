/*
 * Holds five string references, to an item, an operation, a shop order, a tool number and a slot
 * configuration, as one serializable, XML-bound value. equals and hashCode both cover all five
 * fields, so two instances match only when every reference matches, nulls included. getService
 * picks a single reference from them in a fixed order, and the first non-null one wins.
 */
package com.sap.me.plant.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly rather than the getters.
 * Each propOrder entry must therefore name a field exactly, and renaming a field means renaming
 * its entry here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupGbo", propOrder = {
    "itemRef",
    "operationRef",
    "shopOrderRef",
    "toolNumberRef",
    "slotConfigRef"
})


public class SetupGbo
    implements Serializable, FactoryServiceInterface
{

    // Kept fixed so that instances serialized earlier still deserialize; changing it makes Java
    // serialization reject those streams with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // All five references carry the same length limit, and none is marked as a required XML
    // element.
    @MaxLength(value = 412)
    protected String itemRef;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String shopOrderRef;
    @MaxLength(value = 412)
    protected String toolNumberRef;
    @MaxLength(value = 412)
    protected String slotConfigRef;

    /**
     * default constructor
     * 
     */
    public SetupGbo() {
        super();
    }

    /**
     * constructor for required fields
     * 
     * @param slotConfigRef
     * @param itemRef
     * @param toolNumberRef
     * @param operationRef
     * @param shopOrderRef
     */
    public SetupGbo(
        final String itemRef, final String operationRef,
        final String shopOrderRef, final String toolNumberRef,
        final String slotConfigRef)
    {
        // Arguments are stored as given with no null or length checks, in the same order as the
        // XML property order.
        super();
        this.itemRef = itemRef;
        this.operationRef = operationRef;
        this.shopOrderRef = shopOrderRef;
        this.toolNumberRef = toolNumberRef;
        this.slotConfigRef = slotConfigRef;
    }

    /**
     * returns the generated itemRef
     * 
     * @return itemRef
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * sets the generated value itemRef
     * 
     * @param value
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * returns the generated operationRef
     * 
     * @return operationRef
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * sets the generated value operationRef
     * 
     * @param value
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * returns the generated shopOrderRef
     * 
     * @return shopOrderRef
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * sets the generated value shopOrderRef
     * 
     * @param value
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * returns the generated toolNumberRef
     * 
     * @return toolNumberRef
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * sets the generated value toolNumberRef
     * 
     * @param value
     */
    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }

    /**
     * returns the generated slotConfigRef
     * 
     * @return slotConfigRef
     */
    public String getSlotConfigRef() {
        return slotConfigRef;
    }

    /**
     * sets the generated value slotConfigRef
     * 
     * @param value
     */
    public void setSlotConfigRef(String value) {
        this.slotConfigRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // The instanceof test alone also rejects null, and it lets subclass instances compare
        // equal when their five fields match.
        if(!(value instanceof SetupGbo)) {
        	return false;
        }
        SetupGbo compareValue = (SetupGbo)value;

        // Each block compares one field null-safely: two nulls match, a null against a non-null
        // does not, and otherwise String.equals decides. The first differing field returns false
        // at once.
        if (this.itemRef != null) {
            if (!this.itemRef.equals(compareValue.getItemRef())) {
                return false;
            }
        } else {
            if (compareValue.getItemRef() != null) {
            return false;
            }
        }

        if (this.operationRef != null) {
            if (!this.operationRef.equals(compareValue.getOperationRef())) {
                return false;
            }
        } else {
            if (compareValue.getOperationRef() != null) {
            return false;
            }
        }

        if (this.shopOrderRef != null) {
            if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
                return false;
            }
        } else {
            if (compareValue.getShopOrderRef() != null) {
            return false;
            }
        }

        if (this.toolNumberRef != null) {
            if (!this.toolNumberRef.equals(compareValue.getToolNumberRef())) {
                return false;
            }
        } else {
            if (compareValue.getToolNumberRef() != null) {
            return false;
            }
        }

        if (this.slotConfigRef != null) {
            if (!this.slotConfigRef.equals(compareValue.getSlotConfigRef())) {
                return false;
            }
        } else {
            if (compareValue.getSlotConfigRef() != null) {
            return false;
            }
        }

        // Reached only when all five references matched, with null against null counting as a
        // match.
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the hash of each non-null field and skips nulls, so equal objects always give equal
        // sums. The sum ignores which field holds which value: itemRef "A" (65) with operationRef
        // "B" (66) gives 131, and so does the swapped pair, although those two objects are
        // unequal.
        int result = 0;
        if(this.itemRef != null) {
            result += this.itemRef.hashCode();
        }
        if(this.operationRef != null) {
            result += this.operationRef.hashCode();
        }
        if(this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }
        if(this.toolNumberRef != null) {
            result += this.toolNumberRef.hashCode();
        }
        if(this.slotConfigRef != null) {
            result += this.slotConfigRef.hashCode();
        }
        // int addition wraps on overflow, so the result can be negative.
        return result;
    }

	// Returns the first non-null reference in the order item, operation, shop order, tool number,
	// slot configuration. For example, with itemRef null, operationRef "X" and shopOrderRef "Y"
	// the result is "X".
	@Override
	public Object getService() throws ServiceConfigurationException {
		if(null != itemRef) {
		    return itemRef;
		}
		if(null != operationRef) {
		    return operationRef;
		}
		if(null != shopOrderRef) {
		    return shopOrderRef;
		}
		if(null != toolNumberRef) {
		    return toolNumberRef;
		}
		if(null != slotConfigRef) {
		    return slotConfigRef;
		}
		// Only when all five references are null does the caller get null back.
		return null;
	}
}
