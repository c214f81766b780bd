/*
 * Holds one measurement entry as private fields with plain getters and setters: names and a
 * description, an actual value beside an original actual value, a comment, an edit flag with the
 * editing user, a sequence number and a raw list. The class keeps no link between these fields;
 * setting edited does not touch editedUserRef or originalActual, so any consistency between them
 * rests with the callers.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.ParametricMeasureRef;
import com.zaltero.model.UserRef;

import java.util.List;

public class ParametricMeasureDTO extends BaseDTO {

	private String measureName;
	private String measureGroup;
	private String description;
	/**
	 * Both actual and originalActual are free strings; no method here copies one into the other or
	 * compares them.
	 */
	private String actual;
	private String originalActual;
	private String dcComment;
	
	/**
	 * Defaults to false until setEdited is called.
	 */
	private boolean edited;
	
	private UserRef editedUserRef;
	private ParametricMeasureRef parametricMeasureRef;
	
	/**
	 * Primitive int, so an unset sequence reads 0.
	 */
	private int sequence;
	
	private List parametricMeasureCustom;
	
	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public ParametricMeasureRef getParametricMeasureRef() {
		return parametricMeasureRef;
	}

	public void setParametricMeasureRef(ParametricMeasureRef parametricMeasureRef) {
		this.parametricMeasureRef = parametricMeasureRef;
	}

	public String getMeasureName() {
		return measureName;
	}

	public void setMeasureName(String measureName) {
		this.measureName = measureName;
	}

	public String getMeasureGroup() {
		return measureGroup;
	}

	public void setMeasureGroup(String measureGroup) {
		this.measureGroup = measureGroup;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getActual() {
		return actual;
	}

	public void setActual(String actual) {
		this.actual = actual;
	}

	public String getOriginalActual() {
		return originalActual;
	}

	public void setOriginalActual(String originalActual) {
		this.originalActual = originalActual;
	}

	public String getDcComment() {
		return dcComment;
	}

	public void setDcComment(String dcComment) {
		this.dcComment = dcComment;
	}

	public boolean isEdited() {
		return edited;
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	public UserRef getEditedUserRef() {
		return editedUserRef;
	}

	public void setEditedUserRef(UserRef editedUserRef) {
		this.editedUserRef = editedUserRef;
	}

	/**
	 * Keeps the given list reference without copying it, and the raw List type leaves its element
	 * types unchecked.
	 */
	public void setParametricMeasureCustom(List parametricMeasureCustom) {
		this.parametricMeasureCustom = parametricMeasureCustom;
	}

	public List getParametricMeasureCustom() {
		return parametricMeasureCustom;
	}

}
