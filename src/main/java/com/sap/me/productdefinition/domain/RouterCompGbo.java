/*
 * Holds seven optional string references, and JAXB binds the fields directly in the propOrder
 * sequence. equals and hashCode both use all seven references, so two instances are equal only
 * when every reference matches, null included. getService hands back a single reference: the first
 * non-null one in a fixed priority order. Instances carry no other state, so callers fill fields
 * through the constructor or setters before calling getService.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterCompGbo", propOrder = {
    "routerHoldStepRef",
    "routerScrapStepRef",
    "routerReturnStepRef",
    "routerOperationRef",
    "routerLinkRef",
    "routerDoneStepRef",
    "routerStepGroupRef"
})

public class RouterCompGbo
    implements Serializable, FactoryServiceInterface
{

    // Keeps Java serialization compatible only while the value stays at 1001. Changing it makes
    // previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
	// All seven references are declared with the same 412-character MaxLength and have no
	// XmlElement. JAXB therefore treats each as an element named after its field, and none is
	// marked required.
	@MaxLength(412)
    protected String routerHoldStepRef;
	@MaxLength(412)
    protected String routerScrapStepRef;
	@MaxLength(412)
    protected String routerReturnStepRef;
	@MaxLength(412)
    protected String routerOperationRef;
	@MaxLength(412)
    protected String routerLinkRef;
	@MaxLength(412)
    protected String routerDoneStepRef;
	@MaxLength(412)
    protected String routerStepGroupRef;

    /**
     * Creates a new instance of RouterCompGbo
     */
    public RouterCompGbo() {
        // The class extends only Object, so this call runs just Object's constructor and every
        // reference starts as null.
        super();
    }

    /**
     * Creates a parameterized new instance of RouterCompGbo
     */
    public RouterCompGbo(String routerHoldStepRef, String routerScrapStepRef, String routerReturnStepRef, String routerOperationRef, String routerLinkRef, String routerDoneStepRef, String routerStepGroupRef) {
    	// Arguments are stored as given, with no null or length check. Passing all nulls yields an
    	// instance whose getService returns null.
    	this.routerHoldStepRef = routerHoldStepRef;
    	this.routerScrapStepRef = routerScrapStepRef;
    	this.routerReturnStepRef = routerReturnStepRef;
    	this.routerOperationRef = routerOperationRef;
    	this.routerLinkRef = routerLinkRef;
    	this.routerDoneStepRef = routerDoneStepRef;
    	this.routerStepGroupRef = routerStepGroupRef;
    }

    /**
     * Gets the value of the routerHoldStepRef property.
     * 
     */
    public String getRouterHoldStepRef() {
        return routerHoldStepRef;
    }

    /**
     * Sets the value of the routerHoldStepRef property.
     * 
     */
    public void setRouterHoldStepRef(String value) {
        this.routerHoldStepRef = value;
    }

    /**
     * Gets the value of the routerScrapStepRef property.
     * 
     */
    public String getRouterScrapStepRef() {
        return routerScrapStepRef;
    }

    /**
     * Sets the value of the routerScrapStepRef property.
     * 
     */
    public void setRouterScrapStepRef(String value) {
        this.routerScrapStepRef = value;
    }

    /**
     * Gets the value of the routerReturnStepRef property.
     * 
     */
    public String getRouterReturnStepRef() {
        return routerReturnStepRef;
    }

    /**
     * Sets the value of the routerReturnStepRef property.
     * 
     */
    public void setRouterReturnStepRef(String value) {
        this.routerReturnStepRef = value;
    }

    /**
     * Gets the value of the routerOperationRef property.
     * 
     */
    public String getRouterOperationRef() {
        return routerOperationRef;
    }

    /**
     * Sets the value of the routerOperationRef property.
     * 
     */
    public void setRouterOperationRef(String value) {
        this.routerOperationRef = value;
    }

    /**
     * Gets the value of the routerLinkRef property.
     * 
     */
    public String getRouterLinkRef() {
        return routerLinkRef;
    }

    /**
     * Sets the value of the routerLinkRef property.
     * 
     */
    public void setRouterLinkRef(String value) {
        this.routerLinkRef = value;
    }

    /**
     * Gets the value of the routerDoneStepRef property.
     * 
     */
    public String getRouterDoneStepRef() {
        return routerDoneStepRef;
    }

    /**
     * Sets the value of the routerDoneStepRef property.
     * 
     */
    public void setRouterDoneStepRef(String value) {
        this.routerDoneStepRef = value;
    }

    /**
     * Gets the value of the routerStepGroupRef property.
     * 
     */
    public String getRouterStepGroupRef() {
        return routerStepGroupRef;
    }

    /**
     * Sets the value of the routerStepGroupRef property.
     * 
     */
    public void setRouterStepGroupRef(String value) {
        this.routerStepGroupRef = value;
    }

    // Compares all seven references null-safely and returns false at the first mismatch. The
    // instanceof test lets a subclass instance compare equal, and the other side's values are read
    // through its getters.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterCompGbo)) {
            return false;
        }
        RouterCompGbo compareValue = ((RouterCompGbo) value);
        // A null here matches only a null on the other side. The same pattern repeats for each
        // reference below.
        if (routerHoldStepRef!= null) {
            if (!routerHoldStepRef.equals(compareValue.getRouterHoldStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterHoldStepRef() != null) {
                return false;
            }
        }
        if (routerScrapStepRef!= null) {
            if (!routerScrapStepRef.equals(compareValue.getRouterScrapStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterScrapStepRef() != null) {
                return false;
            }
        }
        if (routerReturnStepRef!= null) {
            if (!routerReturnStepRef.equals(compareValue.getRouterReturnStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterReturnStepRef() != null) {
                return false;
            }
        }
        if (routerOperationRef!= null) {
            if (!routerOperationRef.equals(compareValue.getRouterOperationRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterOperationRef() != null) {
                return false;
            }
        }
        if (routerLinkRef!= null) {
            if (!routerLinkRef.equals(compareValue.getRouterLinkRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterLinkRef() != null) {
                return false;
            }
        }
        if (routerDoneStepRef!= null) {
            if (!routerDoneStepRef.equals(compareValue.getRouterDoneStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterDoneStepRef() != null) {
                return false;
            }
        }
        if (routerStepGroupRef!= null) {
            if (!routerStepGroupRef.equals(compareValue.getRouterStepGroupRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterStepGroupRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Adds the hash codes of the non-null references, so equal instances always hash alike. Int
    // addition wraps on overflow, and the sum ignores which field holds a value: an instance with
    // only hold "A" and one with only scrap "A" hash the same while being unequal.
    public int hashCode() {
        int result = 0;
        if (routerHoldStepRef!= null) {
            result += routerHoldStepRef.hashCode();
        }
        if (routerScrapStepRef!= null) {
            result += routerScrapStepRef.hashCode();
        }
        if (routerReturnStepRef!= null) {
            result += routerReturnStepRef.hashCode();
        }
        if (routerOperationRef!= null) {
            result += routerOperationRef.hashCode();
        }
        if (routerLinkRef!= null) {
            result += routerLinkRef.hashCode();
        }
        if (routerDoneStepRef!= null) {
            result += routerDoneStepRef.hashCode();
        }
        if (routerStepGroupRef!= null) {
            result += routerStepGroupRef.hashCode();
        }
        return result;
    }

    // Returns the first non-null reference in the order hold, scrap, return, operation, link,
    // done, step group, or null when all seven are null. For example, with hold null, scrap "S1"
    // and link "L1", the result is "S1". An empty string counts as set and is returned. The body
    // itself raises no ServiceConfigurationException.
    public Object getService()
        throws ServiceConfigurationException
    {
        // The hold step wins over every other reference, so setting it masks the rest whatever
        // their values.
        if (null!= this.routerHoldStepRef) {
            return this.routerHoldStepRef;
        }
        if (null!= this.routerScrapStepRef) {
            return this.routerScrapStepRef;
        }
        if (null!= this.routerReturnStepRef) {
            return this.routerReturnStepRef;
        }
        if (null!= this.routerOperationRef) {
            return this.routerOperationRef;
        }
        if (null!= this.routerLinkRef) {
            return this.routerLinkRef;
        }
        if (null!= this.routerDoneStepRef) {
            return this.routerDoneStepRef;
        }
        // The step group has the lowest priority and is returned only when the six references
        // above are all null.
        if (null!= this.routerStepGroupRef) {
            return this.routerStepGroupRef;
        }
        // Reached only when every reference is null, so callers receive null rather than an
        // exception.
        return null;
    }

}
