package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping the list of attached hook point members.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookPointAttachmentResponse", propOrder = {
    "hookPointMemberList"
})
public class HookPointAttachmentResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(HookPointAttachmentMember.class)
    protected List<HookPointAttachmentMember> hookPointMemberList;

    /**
     * Gets the value of the hookPointMemberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHookPointMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HookPointAttachmentMember }
     * 
     * 
     */
    @CollectionElementType(HookPointAttachmentMember.class)
    public List<HookPointAttachmentMember> getHookPointMemberList() {
        // Lazy creation means this getter never returns null, even after the setter stored null.
        // An empty response yields an empty list.
        if (hookPointMemberList == null) {
            hookPointMemberList = new ArrayList<HookPointAttachmentMember>();
        }
        return this.hookPointMemberList;
    }

    // Keeps the caller's list itself, so later changes to it show through the getter.
    public void setHookPointMemberList(List<HookPointAttachmentMember> hookPointMemberList)
    {
        this.hookPointMemberList = hookPointMemberList;
    }
}
