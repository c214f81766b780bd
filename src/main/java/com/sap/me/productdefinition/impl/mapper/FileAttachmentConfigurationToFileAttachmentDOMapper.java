/*
 * Copies file-attachment data between the persistence object FileAttachmentDO and the
 * configuration transfer objects, in whichever direction the pair of arguments implies. map picks
 * the direction by checking the runtime types of both arguments and then delegates to mapDoToDto
 * or mapDtoToDo. Those methods copy plain fields one by one, translate the two enums and the
 * attachment point, and always create a fresh detail object on the target. Pairs involving a full
 * configuration also copy the modified timestamp.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.FileAttachmentBasicConfiguration;
import com.sap.me.productdefinition.FileAttachmentConfiguration;
import com.sap.me.productdefinition.FileAttachmentDetail;
import com.sap.me.productdefinition.FileAttachmentFullConfiguration;
import com.sap.me.productdefinition.StateEnum;
import com.sap.me.productdefinition.StorageTypeEnum;
import com.sap.me.productdefinition.domain.AttachmentToGbo;
import com.sap.me.productdefinition.domain.FileAttachmentDO;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;
import com.sap.me.productdefinition.domain.State;
import com.sap.me.productdefinition.domain.StorageType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

/**
 * This class represents a FileAttachment Mapper Map from FileAttachmentDO to
 * FileAttachemnt and from FileAttachment to FileAttachmentDO.
 *
 */

public class FileAttachmentConfigurationToFileAttachmentDOMapper<A, B> implements BeanMapperInterface<A, B> {

	/**
	 * Type tokens exposed only through the accessors below; map does not read them.
	 */
	private Class<A> classA;
	private Class<B> classB;

	@Override
	public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags) {

		// The branch order matters: FileAttachmentFullConfiguration is tested before the broader
		// basic and configuration types so that full configurations get the modified timestamp,
		// while pairs that only match a later test get just the shared fields.
		if (objectA instanceof FileAttachmentDO && objectB instanceof FileAttachmentFullConfiguration) {
			mapDoToDto((FileAttachmentDO) objectA, (FileAttachmentConfiguration) objectB);
			((FileAttachmentFullConfiguration) objectB)
					.setModifiedDateTime(((FileAttachmentDO) objectA).getModifiedDateTime());

		} else if (objectA instanceof FileAttachmentFullConfiguration && objectB instanceof FileAttachmentDO) {
			mapDtoToDo((FileAttachmentConfiguration) objectA, (FileAttachmentDO) objectB);
			((FileAttachmentDO) objectB)
					.setModifiedDateTime(((FileAttachmentFullConfiguration) objectA).getModifiedDateTime());
		} else if (objectA instanceof FileAttachmentDO && objectB instanceof FileAttachmentBasicConfiguration) {
			// A basic target receives every shared field but no detail object, because mapDoToDto
			// sets the detail only on FileAttachmentConfiguration instances.
			mapDoToDto((FileAttachmentDO) objectA, (FileAttachmentBasicConfiguration) objectB);

		} else if (objectA instanceof FileAttachmentConfiguration && objectB instanceof FileAttachmentDO) {
			// Any configuration source that is not a full configuration is mapped into the DO
			// without the modified timestamp.
			mapDtoToDo((FileAttachmentConfiguration) objectA, (FileAttachmentDO) objectB);
		} else {
			// Reached for any other pairing, including null arguments, because instanceof is false
			// for null.
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}

	/**
	 * The method maps from FileAttachmentDO to FileAttachmentConfiguration class.
	 *
	 * @param doObject
	 * @param dtoObject
	 *
	 */
	private void mapDoToDto(FileAttachmentDO doObject, FileAttachmentBasicConfiguration dtoObject) {
		// mapping of two classes.
		dtoObject.setFileName(doObject.getFileName());
		dtoObject.setCreatedDateTime(doObject.getCreatedDateTime());
		dtoObject.setFileSize(doObject.getFileSize());
		dtoObject.setInternalId(doObject.getInternalId());
		dtoObject.setExternalId(doObject.getExternalId());
		dtoObject.setRef(doObject.getId());
		dtoObject.setFileMimeType(doObject.getFileMimeType());
		dtoObject.setLocked(doObject.getLocked());
		dtoObject.setUrl(doObject.getUrl());
		dtoObject.setDescription(doObject.getDescription());
		dtoObject.setSequence(doObject.getSequence());
		dtoObject.setUserRef(doObject.getUserRef());
		// In this direction enums are converted by constant name, and in the other direction by
		// value(). The storage type must therefore be non-null here, while state is optional and
		// is left unset when it is missing.
		dtoObject.setStorageType(StorageTypeEnum.valueOf(doObject.getStorageType().name()));
		if(doObject.getState() != null)
			dtoObject.setState(StateEnum.valueOf(doObject.getState().name()));
		dtoObject.setDeletedBy(doObject.getDeletedBy());
		// The DO's attachment point must be non-null. The first non-null reference wins, in the
		// order DcGroupRef, ParametricMeasureRef, ProductionCommentRef, MessageRef, NcDataRef,
		// SfcRef, ShopOrderRef, UserRef. If all of them are null, the DTO's attachment point keeps
		// whatever value it had.
		if (doObject.getFileAttachmentPoint().getDcGroupRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getDcGroupRef());
		else if (doObject.getFileAttachmentPoint().getParametricMeasureRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getParametricMeasureRef());
		else if (doObject.getFileAttachmentPoint().getProductionCommentRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getProductionCommentRef());
		else if (doObject.getFileAttachmentPoint().getMessageRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getMessageRef());
		else if (doObject.getFileAttachmentPoint().getNcDataRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getNcDataRef());
		else if (doObject.getFileAttachmentPoint().getSfcRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getSfcRef());
		else if (doObject.getFileAttachmentPoint().getShopOrderRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getShopOrderRef());
		else if (doObject.getFileAttachmentPoint().getUserRef() != null)
			dtoObject.setFileAttachmentPoint(doObject.getFileAttachmentPoint().getUserRef());

		// A detail object is always set on a configuration, even when the DO has none; in that case its
		// content stays unset.
		FileAttachmentDetail fileAttachmentDetail = new FileAttachmentDetail();
		if (doObject.getFileAttachmentDetail() != null) {
			fileAttachmentDetail.setFileContent(doObject.getFileAttachmentDetail().getFileContent());
		}
		if (dtoObject instanceof FileAttachmentConfiguration) {
			((FileAttachmentConfiguration) dtoObject).setFileAttachmentDetail(fileAttachmentDetail);
		}

	}

	/**
	 * The method maps from FileAttachmentConfiguration to FileAttachmentDO class.
	 *
	 * @param dtoObject
	 * @param doObject
	 *
	 */
	private void mapDtoToDo(FileAttachmentConfiguration dtoObject, FileAttachmentDO doObject ) {
		// mapping of two classes.
		AttachmentToGbo fileAttachmentPointGBO = new AttachmentToGbo();
		// The attachment point string is routed by its prefix into the one matching reference
		// field of a new AttachmentToGbo, and the whole string is kept, prefix included; for
		// example, a value starting with "SFCBO:" lands in sfcRef. A null point or an unrecognised
		// prefix leaves the DO's existing attachment point untouched.
		if (dtoObject.getFileAttachmentPoint()!= null && dtoObject.getFileAttachmentPoint().startsWith("DcGroupBO:")) {
			fileAttachmentPointGBO.setDcGroupRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("MessageDO:")) {
			fileAttachmentPointGBO.setMessageRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("ProductionCommentBO:")) {
			fileAttachmentPointGBO.setProductionCommentRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("PM:")) {
			fileAttachmentPointGBO.setParametricMeasureRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("NCDataBO:")) {
			fileAttachmentPointGBO.setNcDataRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("SFCBO:")) {
			fileAttachmentPointGBO.setSfcRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("ShopOrderBO:")) {
			fileAttachmentPointGBO.setShopOrderRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		} else if (dtoObject.getFileAttachmentPoint() != null && dtoObject.getFileAttachmentPoint().startsWith("UserBO:")) {
			fileAttachmentPointGBO.setUserRef(dtoObject.getFileAttachmentPoint());
			doObject.setFileAttachmentPoint(fileAttachmentPointGBO);
		}
		doObject.setDescription(dtoObject.getDescription());
		doObject.setFileName(dtoObject.getFileName());
		doObject.setFileSize(dtoObject.getFileSize());
		// The DTO's ref and the DO's id carry the same value, mirroring setRef(getId()) in
		// mapDoToDto.
		doObject.setId(dtoObject.getRef());
		doObject.setSequence(dtoObject.getSequence());
		doObject.setInternalId(dtoObject.getInternalId());
		doObject.setExternalId(dtoObject.getExternalId());
		doObject.setUrl(dtoObject.getUrl());
		doObject.setUserRef(dtoObject.getUserRef());
		doObject.setFileMimeType(dtoObject.getFileMimeType());
		doObject.setLocked(dtoObject.getLocked());
		// The storage type is also required in this direction because its value() is read without
		// a guard; state is converted only when present.
		doObject.setStorageType(StorageType.fromValue((dtoObject.getStorageType().value())));
		if(dtoObject.getState() != null)
			doObject.setState(State.fromValue(dtoObject.getState().value()));
		doObject.setDeletedBy(dtoObject.getDeletedBy());

		// A new detail DO always replaces whatever detail the target held, so a DTO with no detail
		// produces an empty detail rather than keeping the old content.
		FileAttachmentDetailDO fileAttachmentDetailDO = new FileAttachmentDetailDO();
		if (dtoObject.getFileAttachmentDetail() != null) {
			fileAttachmentDetailDO.setFileContent(dtoObject.getFileAttachmentDetail().getFileContent());
		}
		doObject.setFileAttachmentDetail(fileAttachmentDetailDO);
	}

	public Class<A> getClassA() {
		return classA;
	}

	public void setClassA(Class<A> classA) {
		this.classA = classA;
	}

	public Class<B> getClassB() {
		return classB;
	}

	public void setClassB(Class<B> classB) {
		this.classB = classB;
	}

}
