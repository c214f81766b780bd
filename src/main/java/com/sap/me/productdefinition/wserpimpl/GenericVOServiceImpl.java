package com.sap.me.productdefinition.wserpimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.PersistorInterface;
import com.sap.me.productdefinition.wserpimpl.persister.PersisterFactory;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;

import java.rmi.RemoteException;

/**
 * This class defines the implementation of create, read, update, delete and createOrUpdate functions. Based on the
 * instance class the appropriate Persister is selected for persistence and the action is performed.
 */
public class GenericVOServiceImpl implements GenericVOServiceInterface {

    /**
     * All operations share the same error pattern: a RemoteException becomes BusinessException
     * code 10001 with its message, and a BasicBOBeanException is converted by the adapter.
     */
    @Override
    public Object create(Object vo) throws BusinessException {
        try {
            return getPersistor(vo).create(vo);
        } catch (RemoteException ex) {
            throw new BusinessException(10001, ex.getMessage(), ex);
        } catch (BasicBOBeanException e) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(e);
        }
    }

    @Override
    public Object read(Object voRef) throws BusinessException {
        try {
            return getPersistor(voRef).read(voRef);
        } catch (RemoteException ex) {
            throw new BusinessException(10001, ex.getMessage(), ex);
        } catch (BasicBOBeanException e) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(e);
        }
    }

    @Override
    public void delete(Object voRef) throws BusinessException {
        try {
            getPersistor(voRef).delete(voRef);
        } catch (RemoteException ex) {
            throw new BusinessException(10001, ex.getMessage(), ex);
        } catch (BasicBOBeanException e) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(e);
        }
    }

    @Override
    public Object update(Object vo) throws BusinessException {
        try {
            return getPersistor(vo).update(vo);
        } catch (RemoteException ex) {
            throw new BusinessException(10001, ex.getMessage(), ex);
        } catch (BasicBOBeanException e) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(e);
        }
    }

    /**
     * Perform create or update depending on the condition, if object exists call to update is fired or create is called.
     * This is useful in an environment where the creation or updation of an entity is unknown. This method throws
     * BusinessException, hence to know the root cause the BusinessException metadata should be read. Details might be
     * found in BusinessException[SUBSYSTEM_ERROR_CODE] number or in BusinessException.getMessage().
     * 
     * @param vo
     *        object of any type.
     * @return vo persisted object of any type.
     * @throws BusinessException
     *         data structure in case of exception.
     */
    @Override
    public Object createOrUpdate(Object vo) throws BusinessException {
        try {
            return getPersistor(vo).createOrUpdate(vo);
        } catch (RemoteException ex) {
            // Only createOrUpdate logs the failure before rethrowing it.
            Utils.errorMsg(ex);
            throw new BusinessException(10001, ex.getMessage(), ex);
        } catch (BasicBOBeanException e) {
            Utils.errorMsg(e);
            throw BasicBOBeanExceptionAdapter.toBusinessException(e);
        }
    }

    // A reference class ("...Ref") is resolved to its value object class before looking up the persister.
    private PersistorInterface getPersistor(Object instance) throws BasicBOBeanException {

        // The instance must not be null, because its runtime class selects the persister.
        Class<?> voCls = instance.getClass();

        String clsName = voCls.getName();
        // A reference class name ending in "Ref" loses those three characters. For example,
        // com.sap.xi.me.BOMRef becomes com.sap.xi.me.BOM, so reads and deletes by reference use
        // the BOM persister.
        if (clsName.endsWith("Ref")) {
            try {
                voCls = Class.forName(clsName.substring(0, clsName.length() - 3));
            } catch (ClassNotFoundException e) {
                // A Ref class with no matching value object class fails here, and the public
                // methods turn that failure into a BusinessException.
                throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
            }
        }

        // The shared factory chooses the persister from the value object class, never from the Ref
        // class.
        return PersisterFactory.instance().getPersister(voCls);
    }

}
