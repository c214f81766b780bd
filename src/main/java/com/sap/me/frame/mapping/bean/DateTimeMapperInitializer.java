/*
 * On initialize, registers a DateTimeBeanMapper with the shared bean property mapper factory under
 * the DateTimeInterface class name; deInitialize does nothing, so the registration stays in place.
 */
package com.sap.me.frame.mapping.bean;

import com.zaltero.frame.mapping.bean.BeanPropertyMapperFactory;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.globalization.util.DateTimeInterface;

public class DateTimeMapperInitializer implements ServiceInitializerInterface
{
   public void deInitialize()
   {
   }

   public void initialize()
   {
      BeanPropertyMapperFactory.instance().registerPropertyMapper(DateTimeInterface.class.getName(), new DateTimeBeanMapper());
   }

}
