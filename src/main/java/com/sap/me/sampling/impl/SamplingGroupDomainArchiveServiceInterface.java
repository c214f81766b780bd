/*
 * Contract for archiving and unarchiving a sampling group's data per SFC reference, with each call
 * returning how many links it moved.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.sampling.domain.SamplingGroupDO;

public interface SamplingGroupDomainArchiveServiceInterface extends DomainArchiveServiceInterface<SamplingGroupDO> {
	public int archiveBySfc(String aSfcRef) throws BusinessException;
	public int unarchiveBySfc(String aSfcRef) throws BusinessException;	
}
