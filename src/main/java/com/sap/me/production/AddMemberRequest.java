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
 * <p>Java class for AddMemberRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddMemberRequest", propOrder = {
    "processLotRef",
    "memberList",
    "memberPositionList"
})
public class AddMemberRequest
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized requests stay compatible across builds.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String processLotRef;
    // memberList is required in the schema but starts null. The one-argument constructor does not
    // fill it, so members are added through getMemberList().
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(value= String.class )
    protected List<String> memberList;
    // The member positions are optional and may stay absent when no positions are given.
    @CollectionElementType(value= ProcessLotMemberPosition.class )
    protected List<ProcessLotMemberPosition> memberPositionList;

    /**
     * Empty Constructor
     * 
     */
    public AddMemberRequest() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param processLotRef
     * 		
     * 
     */
    public AddMemberRequest(String processLotRef) {
        // Only the lot reference is set here, and both lists remain null until read or set.
        this.processLotRef = processLotRef;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the memberList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(value= String.class )
    public List<String> getMemberList() {
        // A null list becomes a new empty list here, so callers always get a list they can add to.
        if (memberList == null) {
            memberList = new ArrayList<String>();
        }
        return this.memberList;
    }

    /**
     * Gets the value of the memberPositionList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMemberPositionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ProcessLotMemberPosition }
     * 
     * 
     */
    @CollectionElementType(value= ProcessLotMemberPosition.class )
    public List<ProcessLotMemberPosition> getMemberPositionList() {
        // This uses the same lazy creation as getMemberList, so the getter never returns null.
        if (memberPositionList == null) {
            memberPositionList = new ArrayList<ProcessLotMemberPosition>();
        }
        return this.memberPositionList;
    }

    /**
     * Sets the value of the MemberList property.
     * 
     * @param memberList
     *     allowed objects are
     *     {@link String }
     *     
     */
    public void setMemberList(List<String> memberList) {
		// The caller's list is stored by reference. Null is allowed and shows up as an empty list
		// from the getter, so null and empty cannot be told apart through it.
		this.memberList = memberList;
    }

    /**
     * Sets the value of the MemberPositionList property.
     * 
     * @param memberPositionList
     *     allowed objects are
     *{@link ProcessLotMemberPosition }
     *     
     */
    public void setMemberPositionList(List<ProcessLotMemberPosition> memberPositionList) {
		// The list is stored as given, with the same null-to-empty behaviour on the next read.
		this.memberPositionList = memberPositionList;
    }

}
