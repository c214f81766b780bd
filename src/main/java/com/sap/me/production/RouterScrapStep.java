package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**


A scrap step in a router.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterScrapStep", propOrder = {
    "routerStepRef",
    "sfcStatusRef",
    "scrapAll",
    "scrapParent",
    "scrapAndReturnComponent"
})
public class RouterScrapStep implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required in XML. The one-argument constructor sets it, while the no-argument one leaves it
    // null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    // Optional status reference, capped at 412 characters.
    @MaxLength(412)
    protected String sfcStatusRef;
    // Three nullable flags. Unset means null, not false, so both the is and get accessors can
    // return null, and unboxing them throws NullPointerException.
    protected Boolean scrapAll;
    protected Boolean scrapParent;
    protected Boolean scrapAndReturnComponent;

    // Needed by JAXB. It leaves the required step reference null.
    public RouterScrapStep() {
    }

    // Sets only the step reference. The three flags stay null.
    public RouterScrapStep(String routerStepRef) {
        this.routerStepRef = routerStepRef;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the sfcStatusRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSfcStatusRef() {
        return sfcStatusRef;
    }

    /**
     * Sets the value of the sfcStatusRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setSfcStatusRef(String value) {
        this.sfcStatusRef = value;
    }

    /**
     * Gets the value of the scrapAll property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isScrapAll() {
        return scrapAll;
    }

    /**
     * Sets the value of the scrapAll property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setScrapAll(Boolean value) {
        this.scrapAll = value;
    }

    /**
     * Gets the value of the scrapParent property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isScrapParent() {
        return scrapParent;
    }

    /**
     * Sets the value of the scrapParent property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setScrapParent(Boolean value) {
        this.scrapParent = value;
    }

    /**
     * Gets the value of the scrapAndReturnComponent property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isScrapAndReturnComponent() {
        return scrapAndReturnComponent;
    }

    /**
     * Sets the value of the scrapAndReturnComponent property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setScrapAndReturnComponent(Boolean value) {
        this.scrapAndReturnComponent = value;
    }

    /**
     * Gets the value of the scrapAll property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getScrapAll() {
        // The get-prefixed twins of the is accessors read the same fields. Keep both forms in step
        // if a field is renamed.
        return scrapAll;
    }

    /**
     * Gets the value of the scrapParent property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getScrapParent() {
        return scrapParent;
    }

    /**
     * Gets the value of the scrapAndReturnComponent property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getScrapAndReturnComponent() {
        return scrapAndReturnComponent;
    }

}
