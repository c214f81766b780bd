/*
 * Binds the generic default domain service to process lot objects and adds no behavior.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.ProcessLotDO;

public class ProcessLotDomainService extends DefaultDomainService<ProcessLotDO>
    implements ProcessLotDomainServiceInterface {

}
