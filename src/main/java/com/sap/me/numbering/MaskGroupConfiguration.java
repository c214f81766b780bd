package com.sap.me.numbering;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Manages configuration data for mask group.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for MaskGroupConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="MaskGroupConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/numbering}MaskGroupBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="maskGroupMemberList" type="{http://www.sap.com/me/numbering}MaskGroupMember" maxOccurs="unbounded"/>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupConfiguration", propOrder = {
    "maskGroupMemberList",
    "customData"
})
public class MaskGroupConfiguration
    extends MaskGroupBasicConfiguration
    implements Serializable
{
	private static final long serialVersionUID = 1001L;

    // The schema requires at least one member. getMaskGroupMemberList still returns an empty list
    // instead of null, so a configuration with no members can be built here.
    @XmlElement(required = true)
    @CollectionElementType(MaskGroupMember.class)
    protected List<MaskGroupMember> maskGroupMemberList;

    // Optional. getCustomData creates the list on first use, so the field itself may be null.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public MaskGroupConfiguration() {
		super();
	}

    /**
     * Constructor for MaskGroupConfiguration OI.
     * 
     * @param maskGroup Mask group of the collection of characters and wildcard specifications that a value for a given field must match.
     */
    public MaskGroupConfiguration(String maskGroup) {
		// Sets only the key. The member list and custom data stay null until their getters create
		// them.
		super(maskGroup);
	}

    /**
	 * Gets the value of the maskGroupMemberList property.
	 * 
	 * This is accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMaskGroupMemberList().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MaskGroupMember }
	 * 
	 * 
	 * @return List of mask group members.
	 * 
	 */
    @CollectionElementType(MaskGroupMember.class)
    public List<MaskGroupMember> getMaskGroupMemberList() {
		// Lazy creation means this getter never returns null, even after
		// setMaskGroupMemberList(null).
		if (maskGroupMemberList == null) {
			maskGroupMemberList = new ArrayList<MaskGroupMember>();
		}
		return this.maskGroupMemberList;
    }

    /**
	 * Gets the value of the customData property.
	 * 
	 * This is accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CustomValue }
	 * 
	 * 
	 * @return List of custom values.
	 * 
	 */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
		// Lazy creation means this getter never returns null, even after setCustomData(null).
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
    }

    /**
     * Sets the value of maskGroupMemberList property.
     * 
     * @param maskGroupMemberList List of mask group members
     */
    public void setMaskGroupMemberList(List<MaskGroupMember> maskGroupMemberList) {
        // Stores the caller's list itself, so later changes to it show here. Null is allowed and
        // is replaced on the next get.
        this.maskGroupMemberList = maskGroupMemberList;
    }


    /**
     * Sets the value of customData property.
     * 
     * @param customData List of custom data
     */
    public void setCustomData(List<CustomValue> customData) {
        // Stores the caller's list itself. Null is allowed and is replaced on the next
        // getCustomData call.
        this.customData = customData;
    }
}
