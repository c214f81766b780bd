package com.sap.me.production;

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
 * Fields are bound directly, and propOrder fixes the element order. Every bound field must appear
 * in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveMemberRequest", propOrder = {
    "fromProcessLotRef",
    "toProcessLotRef",
    "memberList",
    "memberPositionList"
})
public class MoveMemberRequest implements Serializable {

    // Fixed serial version; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String fromProcessLotRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String toProcessLotRef;
    // A required list whose elements are each limited to 412 characters by framework metadata;
    // nothing here checks that limit.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
    protected List<String> memberList;
    // Optional. An absent element and an empty list both read back as an empty list through the
    // getter.
    @CollectionElementType(ProcessLotMemberPosition.class)
    protected List<ProcessLotMemberPosition> memberPositionList;

    public MoveMemberRequest() {
        super();
    }

    // Sets only the two lot references. Both lists stay null until a getter creates them or a
    // setter fills them.
    public MoveMemberRequest(String fromProcessLotRef, String toProcessLotRef) {
        super();
        this.fromProcessLotRef = fromProcessLotRef;
        this.toProcessLotRef = toProcessLotRef;
    }

    /**
     * ruft den Wert der fromProcessLotRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFromProcessLotRef() {
        return fromProcessLotRef;
    }

    /**
     * legt den Wert der fromProcessLotRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFromProcessLotRef(String value) {
        this.fromProcessLotRef = value;
    }

    /**
     * ruft den Wert der toProcessLotRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToProcessLotRef() {
        return toProcessLotRef;
    }

    /**
     * legt den Wert der toProcessLotRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToProcessLotRef(String value) {
        this.toProcessLotRef = value;
    }

    /**
     * Gets the value of the memberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the memberList property.
     */
    @CollectionElementType(String.class)
    public List<String> getMemberList() {
        // Created lazily, so this getter never returns null and callers can add to it directly.
        if (memberList == null) {
            memberList = new ArrayList<String>();
        }
        return this.memberList;
    }

    /**
     * Gets the value of the memberPositionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberPositionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProcessLotMemberPosition }
     * 
     * 
     * @return
     *     The value of the memberPositionList property.
     */
    @CollectionElementType(ProcessLotMemberPosition.class)
    public List<ProcessLotMemberPosition> getMemberPositionList() {
        // Created lazily in the same way, so this getter never returns null either.
        if (memberPositionList == null) {
            memberPositionList = new ArrayList<ProcessLotMemberPosition>();
        }
        return this.memberPositionList;
    }

    // Stores the caller's reference, not a copy. After a null, the next get creates a new empty
    // list.
    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public void setMemberPositionList(List<ProcessLotMemberPosition> memberPositionList) {
        this.memberPositionList = memberPositionList;
    }

}
