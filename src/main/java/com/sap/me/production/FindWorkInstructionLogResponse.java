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
 * <p>
 * Java class for FindWorkInstructionLogResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindWorkInstructionLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="workInstructionViewLogList" type="{http://www.sap.com/me/production}WorkInstructionViewLog" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkInstructionLogResponse", propOrder = { "workInstructionViewLogList" })
public class FindWorkInstructionLogResponse implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// Required with unbounded repeats, so the schema expects at least one log entry. JAXB binds
	// the field directly, so a null list writes nothing.
	@XmlElement(required = true)
	@CollectionElementType(WorkInstructionViewLog.class)
	protected List<WorkInstructionViewLog>	workInstructionViewLogList;

	/**
	 * Gets the value of the workInstructionViewLogList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWorkInstructionViewLogList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link WorkInstructionViewLog }
	 * 
	 * 
	 */
	@CollectionElementType(WorkInstructionViewLog.class)
	public List<WorkInstructionViewLog> getWorkInstructionViewLogList()
	{
		// Replaces a null list with an empty one and keeps it, so callers can add entries straight
		// away.
		if (workInstructionViewLogList == null)
		{
			workInstructionViewLogList = new ArrayList<WorkInstructionViewLog>();
		}
		return this.workInstructionViewLogList;
	}

	// Keeps the caller's list reference, so later changes to it show in the response. Null is
	// allowed.
	public void setWorkInstructionViewLogList(List<WorkInstructionViewLog> workInstructionViewLogList)
	{
		this.workInstructionViewLogList = workInstructionViewLogList;
	}
}
