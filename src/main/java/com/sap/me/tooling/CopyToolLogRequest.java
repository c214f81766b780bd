package com.sap.me.tooling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation argument type.
 *           <ul><li>sfcRef – a reference to the sfc on which the operation is performed</li><li>newSfcRefList – a list of sfcRefs for which the tool log should be copied</li></ul>
 *
 *
 * <p>Java class for CopyToolLogRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyToolLogRequest", propOrder = {
    "sfcRef",
    "newSfcRefList"
})
public class CopyToolLogRequest
    implements Serializable
{

    // This 1001L is shared by the request and response types here. Changing it makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Each element in the list, not the list itself, is limited to 412 characters. The field stays
    // null until the getter or setter is used.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> newSfcRefList;

    public CopyToolLogRequest() {
        super();
    }

    // Sets only the required sfcRef. newSfcRefList stays null until first accessed.
    public CopyToolLogRequest(final String sfcRef) {
        super();
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSfcRef(String value) {
        sfcRef = value;
    }

    /**
     * Gets the value of the newSfcRefList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNewSfcRefList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getNewSfcRefList() {
        // Created on first access, so this getter never returns null, even after
        // setNewSfcRefList(null).
        if (newSfcRefList == null) {
            newSfcRefList = new ArrayList<String>();
        }
        return this.newSfcRefList;
    }

    // Stores the given list itself, not a copy. Passing null makes the next getter call replace it
    // with an empty list.
    public void setNewSfcRefList(List<String> newSfcRefList) {
        this.newSfcRefList = newSfcRefList;
    }

}
