/*
 * Types the generic domain service contract to process lot objects without adding methods.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.ProcessLotDO;

public interface ProcessLotDomainServiceInterface extends DomainServiceInterface<ProcessLotDO>{

}
