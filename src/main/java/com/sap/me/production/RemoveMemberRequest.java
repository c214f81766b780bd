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
 * Java class for RemoveMemberRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveMemberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="processLotRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="memberList" type="{http://me.sap.com/svc/bs/types}EntityReference" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveMemberRequest", propOrder = { "processLotRef", "memberList" })
public class RemoveMemberRequest implements Serializable {

	// Fixed serial version for this request type.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String processLotRef;

	// Required with maxOccurs unbounded and the default minOccurs of 1, so at least one member
	// reference is expected; each is a reference string.
	@XmlElement(required = true)
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> memberList;

	/**
	 * Default constructor in which results of removing members from existing process lots can be saved.
	 */
	public RemoveMemberRequest() {
	}

	/**
	 * Constructor that initializes the object.
	 */
	public RemoveMemberRequest(String processLotRef) {
		// Sets only the process lot; memberList stays null until getMemberList creates it or
		// setMemberList assigns one.
		this.processLotRef = processLotRef;
	}

	/**
	 * Gets the value of the processLotRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getProcessLotRef() {
		return processLotRef;
	}

	/**
	 * Sets the value of the processLotRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setProcessLotRef(String value) {
		this.processLotRef = value;
	}

	/**
	 * Gets the value of the memberList property.
	 * <p>
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * <p>
	 * not a snapshot. Therefore any modification you make to the
	 * <p>
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * <pre>
	 *    getMemberList().add(newItem);
	 * </pre>
	 * <p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 * @return list
	 */
	@CollectionElementType(String.class)
	public List<String> getMemberList() {
		// Lazily creates the list, so getMemberList never returns null even after
		// setMemberList(null).
		if (memberList == null) {
			memberList = new ArrayList<String>();
		}
		return this.memberList;
	}

	// Keeps the caller's list by reference rather than copying it.
	public void setMemberList(List<String> memberList) {
		this.memberList = memberList;
	}
}
