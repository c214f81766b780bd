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
 * <p>Java class for FindProcessLotMemberDetailsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProcessLotMemberDetailsRequest", propOrder = {
        "processLotRef",
        "memberList"
})
public class FindProcessLotMemberDetailsRequest implements Serializable {

    // Keep this value fixed, or instances serialized earlier will fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String processLotRef;
    // Optional; of these two fields, only processLotRef is required.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> memberList;

    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the memberList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getMemberList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getMemberList() {
        // Created here on first use, so this never returns null, even after setMemberList(null).
        // Callers modify the returned live list.
        if (memberList == null) {
            memberList = new ArrayList<String>();
        }
        return this.memberList;
    }

    // Stores the caller's list itself, so later changes the caller makes show up here.
    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public FindProcessLotMemberDetailsRequest() {
    }

    // Sets the required reference; memberList stays null until getMemberList creates it.
    public FindProcessLotMemberDetailsRequest(String processLotRef) {
        this.processLotRef = processLotRef;
    }

}
