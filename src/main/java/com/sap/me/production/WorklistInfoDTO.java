package com.sap.me.production;

import java.io.Serializable;

/**
 * One information state of a worklist row (buyoff, work instruction, data collection, ...): its type,
 * one of the IWlistConstants names, and whether it is active. Sorted by type.
 */
public class WorklistInfoDTO implements Serializable, Comparable<WorklistInfoDTO> {

	private static final long serialVersionUID = 1L;

	private String type;
	private boolean active;

	public WorklistInfoDTO() {
	}

	public WorklistInfoDTO(String type, boolean active) {
		this.type = type;
		this.active = active;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public int compareTo(WorklistInfoDTO other) {
		String a = type == null ? "" : type;
		String b = other.type == null ? "" : other.type;
		return a.compareTo(b);
	}
}
