package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for DispositionSelection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionSelection", propOrder = {
    "dispositionGroupMemberRef",
    "routerRef",
    "nextStepId",
    "returnStepId",
    "futureHoldStepId",
    "scrapOption"
})
public class DispositionSelection
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks reading of older serialized
    // instances.
    private final static long serialVersionUID = 1001L;
    // Every field of a selection is optional, and no value constructor exists. A caller fills only
    // the fields that apply to the chosen disposition and leaves the rest null, which omits their
    // elements.
    @MaxLength(value = 412)
    protected String dispositionGroupMemberRef;
    // This field is limited to 412 characters, like the other reference fields in this package.
    @MaxLength(value = 412)
    protected String routerRef;
    // The three step ids below follow the same rules. Whitespace is trimmed and collapsed when
    // unmarshalled, for example "  20  " becomes "20". The value must match the key pattern of
    // digits, upper-case letters, space and the listed punctuation, and must be at most 6
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextStepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String futureHoldStepId;
    // This field is optional, unlike the required scrapOption on DispositionScrapOption.
    protected ScrapOption scrapOption;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionSelection() {
        super();
    }

    /**
     * Gets the value of the dispositionGroupMemberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionGroupMemberRef() {
        return dispositionGroupMemberRef;
    }

    /**
     * Sets the value of the dispositionGroupMemberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionGroupMemberRef(String value) {
        this.dispositionGroupMemberRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the nextStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNextStepId() {
        return nextStepId;
    }

    /**
     * Sets the value of the nextStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNextStepId(String value) {
        this.nextStepId = value;
    }

    /**
     * Gets the value of the returnStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnStepId() {
        return returnStepId;
    }

    /**
     * Sets the value of the returnStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnStepId(String value) {
        this.returnStepId = value;
    }

    /**
     * Gets the value of the futureHoldStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFutureHoldStepId() {
        return futureHoldStepId;
    }

    /**
     * Sets the value of the futureHoldStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFutureHoldStepId(String value) {
        this.futureHoldStepId = value;
    }

    /**
     * Gets the value of the scrapOption property.
     * 
     * @return
     *     possible object is
     *     {@link ScrapOption }
     *     
     */
    public ScrapOption getScrapOption() {
        return scrapOption;
    }

    /**
     * Sets the value of the scrapOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScrapOption }
     *     
     */
    public void setScrapOption(ScrapOption value) {
        this.scrapOption = value;
    }

}
