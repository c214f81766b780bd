package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each node holds one NC and a list of secondary nodes of the same type, so the XML can nest to
 * any depth.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNCResponseNode", propOrder = {
    "nc",
    "secondaries"
})
public class ReadNCResponseNode
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ReadNCResponse nc;
    @CollectionElementType(ReadNCResponseNode .class)
    protected List<ReadNCResponseNode> secondaries;

    /**
     * Default non-arg constructor
     * 
     */
    public ReadNCResponseNode() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ReadNCResponseNode(ReadNCResponse nc) {
        // Only nc is set here. secondaries stays null until getSecondaries first creates it.
        super();
        this.nc = nc;
    }

    /**
     * Gets the value of the nc property.
     * 
     * @return
     *     possible object is
     *     {@link ReadNCResponse }
     *     
     */
    public ReadNCResponse getNc() {
        return nc;
    }

    /**
     * Sets the value of the nc property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReadNCResponse }
     *     
     */
    public void setNc(ReadNCResponse value) {
        this.nc = value;
    }

    /**
     * Gets the value of the secondaries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecondaries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReadNCResponseNode }
     * 
     * 
     */
    @CollectionElementType(ReadNCResponseNode.class)
    public List<ReadNCResponseNode> getSecondaries() {
        // Created lazily so the getter never returns null and callers can add to it directly.
        // After setSecondaries(null), the next call starts a new empty list.
        if (secondaries == null) {
            secondaries = new ArrayList<ReadNCResponseNode>();
        }
        return secondaries;
    }

    /**
     * @param secondaries the secondaries to set
     */
    public void setSecondaries(List<ReadNCResponseNode> secondaries){
        // Stores the caller's list itself, so later changes to that list show up in this node.
        this.secondaries = secondaries;
    }
}
