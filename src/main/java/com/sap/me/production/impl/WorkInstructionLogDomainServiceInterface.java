/*
 * Declares the work instruction log domain service: the generic domain operations plus a count of
 * logs for one work instruction over a list of SFC references.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.WorkInstructionLogDO;

import java.util.List;

public interface WorkInstructionLogDomainServiceInterface extends DomainServiceInterface<WorkInstructionLogDO>{

    public int getWorkIntructionLogCount(String workInstructionRef, List<String> sfcRefs);
}
