package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BatchProductionRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchProductionRequest", propOrder = {
    "sfcList"
})
public class BatchProductionRequest
    extends BaseProductionRequest
    implements Serializable
{

    // Inherits the base production fields, and JAXB writes those elements before sfcList.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(SfcIdentifier.class)
    protected List<SfcIdentifier> sfcList;

    /**
     * Default no-arg constructor
     *
     */
    public BatchProductionRequest() {
        super();
    }

    /**
     * Value constructor
     *
     * @param event
     * 
     */
    public BatchProductionRequest(final String event) {
        super(event);
    }

    /**
     * Gets the value of the sfcList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * and therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <pre>
     * getSfcList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SfcIdentifier }
     *
     *
     */
    @CollectionElementType(SfcIdentifier.class)
    public List<SfcIdentifier> getSfcList() {
        // The list is created on first read, so this getter never returns null, and callers can
        // add SFCs to the returned list directly.
        if (sfcList == null) {
            sfcList = new ArrayList<SfcIdentifier>();
        }
        return this.sfcList;
    }

    public void setSfcList(List<SfcIdentifier> sfcList) {
        // Stores the caller's list itself, not a copy. If null is stored, the next getSfcList call
        // replaces it with an empty list.
        this.sfcList = sfcList;
    }

}
