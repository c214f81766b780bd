package com.sap.me.frame.mapping;

import com.sap.me.frame.BasicBOBeanException;

import java.rmi.RemoteException;

/**
 * Interface to Persistor CRUD business objects.
 */

public interface PersistorInterface
{
   static final String _classRevision_ = "$Revision: #1 $";

   /** Specifies CREATE data action. */
   static final String ACTION_CREATE = "CREATE";

   /** Specifies UPDATE data action. */
   static final String ACTION_UPDATE = "UPDATE";

   /**
    * Create business object.
    * @param crudVO  business object to create.
    * @return Business object.
    */    
   Object create(Object crudVO)  throws BasicBOBeanException, RemoteException ;

   /**
    * Update business object.
    * @param crudVO  business object to update.
    * @return Business object.
    */
   Object update(Object crudVO)  throws BasicBOBeanException, RemoteException ;

   /**
    * Read business object.
    * @param crudVO  business object to read.
    * @return Business object.
    */   
   Object read(Object crudVO) throws BasicBOBeanException, RemoteException;

   /**
    * Delete business object.
    * @param crudVO  business object to delete.
    * @return Business object.
    */    
   Object delete(Object crudVO) throws BasicBOBeanException, RemoteException;
   
   /**
    * Combines create and update in one call; the implementation decides which action applies.
    */
   Object createOrUpdate(Object crudVO) throws BasicBOBeanException, RemoteException;

}
