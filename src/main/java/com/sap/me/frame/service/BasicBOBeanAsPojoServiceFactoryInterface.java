package com.sap.me.frame.service;

import com.zaltero.frame.service.ServiceFactoryInterface;

/**
 * Service factory interface for creating <tt>BasicBOBean</tt>
 * instances as POJO services.
 * 
 */
public interface BasicBOBeanAsPojoServiceFactoryInterface 
   extends ServiceFactoryInterface
{

}
