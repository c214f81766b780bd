package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationStatusEnum")
@XmlEnum
public enum OperationStatusEnum {

	@XmlEnumValue("EMPTY")
	EMPTY,

	@XmlEnumValue("NEW")
	NEW,

	@XmlEnumValue("BYPASSED")
	BYPASSED,
	/**
	*  The Operation has not yet been started for SFC.
*/
	@XmlEnumValue("IN_QUEUE")
	IN_QUEUE,
	/**
	 * The operation has been started and is currently in progress for the SFC.
*/
	@XmlEnumValue("IN_WORK")
	IN_WORK,
	/**
	* A terminal state for activity on an SFC..
*/
	@XmlEnumValue("COMPLETE")
	COMPLETE,
	/**
	* A waiting state for SFCs after the operation has been signaled complete. 
	* 
	* Waiting for all tracking steps of the operation to report as complete. 
	* 
	* Used only when an operation has a mix of Tracked and Untracked steps. 
	* 
	* NB: The OperationStepStatus of TRACKED steps are set to complete and left complete. 
	* 
	* No further changes are allowed for ATTENTION and FINALATTTENTION steps.
*/
	@XmlEnumValue("COMPLETE_PENDING")
	COMPLETE_PENDING,

	/**
	 * The REWORK and REJECT groups repeat IN_QUEUE, IN_WORK and COMPLETE_PENDING only. Neither
	 * group has a COMPLETE variant.
	 */
	@XmlEnumValue("IN_QUEUE_REWORK")
	IN_QUEUE_REWORK,

	@XmlEnumValue("IN_WORK_REWORK")
	IN_WORK_REWORK,

	@XmlEnumValue("COMPLETE_PENDING_REWORK")
	COMPLETE_PENDING_REWORK,

	@XmlEnumValue("IN_QUEUE_REJECT")
	IN_QUEUE_REJECT,

	@XmlEnumValue("IN_WORK_REJECT")
	IN_WORK_REJECT,

	@XmlEnumValue("COMPLETE_PENDING_REJECT")
	COMPLETE_PENDING_REJECT;

    public String value() {
        return name();
    }

    public static OperationStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
