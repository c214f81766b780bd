package com.sap.me.system.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.data.MapperFactory;

import java.util.List;

/**
 * Base class for all application services. Application services take values
 * from the UI and map them to the business services.
 *
 */
public abstract class BasicApplication extends BasicApplicationBean implements ApplicationInterface {
    private boolean _inContainer = true;
    public static final String ERROR_NAME_ATTR = "NAME";

    /**
     * Thrown by getRequiredValue, with the field's display name stored under ERROR_NAME_ATTR.
     */
    public static final int ERROR_ATTRIBUTE_IS_MISSING = 16302;

    /**
     * Clear's all data in the screen
     * 
     * @param appVO
     * @see com.sap.me.system.base.ApplicationInterface#clear(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO clear(ApplicationVO appVO) throws BasicBOBeanException {
        return invokeService(appVO, getDefaultServiceName(), getClearMethodName());
    }

    /**
     * subclasses may override
     */
    @Override
    public ApplicationVO clearDetails(String tableId, ApplicationVO appVO)
            throws BasicBOBeanException {
        // The default ignores both tableId and the incoming VO and returns an empty ApplicationVO.
        return new ApplicationVO();

    }

    /**
     * subclasses may override
     */
    @Override
    public ApplicationVO acceptDetails(ApplicationVO appVO)
            throws BasicBOBeanException {
        return appVO;

    }

    /**
     * Retrieves DO from DB and sets fields in AppVO
     * 
     * @param appVO
     * @see com.sap.me.system.base.ApplicationInterface#retrieve(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO retrieve(ApplicationVO appVO)
            throws BasicBOBeanException {
        return invokeService(appVO, getDefaultServiceName(), getRetrieveMethodName());
    }

    /**
     * Updates a DO in DB
     * 
     * @param appVO
     * @see com.sap.me.system.base.ApplicationInterface#update(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO update(ApplicationVO appVO) throws BasicBOBeanException {
        return invokeService(appVO, getDefaultServiceName(), getUpdateMethodName());
    }

    /**
     * Insert's a data object into DB
     * 
     * @param appVO
     * @see com.sap.me.system.base.ApplicationInterface#insert(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO insert(ApplicationVO appVO) throws BasicBOBeanException {
        return invokeService(appVO, getDefaultServiceName(), getInsertMethodName());
    }

    /**
     * Delete's data object from DB
     * 
     * @param appVO
     * @see com.sap.me.system.base.ApplicationInterface#delete(com.sap.me.system.base.ApplicationVO)
     */
    @Override
    public ApplicationVO delete(ApplicationVO appVO) throws BasicBOBeanException {
        // The delete result is discarded. The screen is then reset through the clear service, and
        // the VO from that call is returned.
        invokeService(appVO, getDefaultServiceName(), getDeleteMethodName());
        return clear(appVO);
    }

    /**
     * Returns appVO unchanged when either the service name or the DTO class is null. Both base
     * defaults return null, so every CRUD call is a no-op until a subclass overrides both.
     */
    private ApplicationVO invokeService(ApplicationVO appVO, String serviceName, String methodName) throws BasicBOBeanException {
        Class dtoClass = getDefaultDTOClass();

        Object service = null;
        if ((serviceName != null) && (dtoClass != null)) {
            service = ServiceLocator.getServiceDelegate(serviceName);
        }

        if (service != null) {
            /* Map AppVO to DTO */
            DTOInterface inDTO = (DTOInterface) convertAppVOToDTO(appVO, dtoClass);
            // These flags are set on every call, so the service always runs custom data, hooks and
            // system rules for UI-driven operations.
            inDTO.setCustomDataFlagOn(true);
            inDTO.setHooksFlagOn(true);
            inDTO.setSystemRulesFlagOn(true);

            /* Call service */
            Class[] paramTypes = new Class[1];
            // The service method is invoked by name with exactly one argument, typed as the DTO
            // class.
            paramTypes[0] = dtoClass;
            Object[] params = new Object[1];
            params[0] = inDTO;

            BasicApplicationHelper helper = new BasicApplicationHelper();

            Object resultObj = helper.serviceInvoke(service, methodName, paramTypes, params);

            /* Map from DTO to AppVO */
            if (resultObj != null) {
                DTOInterface resultDTO = null;
                // For a List result only the first element is mapped back. An empty list leaves
                // appVO as it was.
                if ((resultObj instanceof List) && (((List) resultObj).size() > 0)) {
                    resultDTO = (DTOInterface) ((List) resultObj).get(0);
                } 
                else if (resultObj instanceof DTOInterface) {
                    resultDTO = (DTOInterface) resultObj;
                }

                // The result is mapped back only when its class is exactly dtoClass. A subclass or
                // any other type leaves appVO unchanged.
                if ((resultDTO != null) && resultDTO.getClass().equals(dtoClass)) {
                    appVO = convertDTOToAppVO(resultDTO, dtoClass, appVO);
                }
            }

            return appVO;
        } 
        else {
            return appVO;
        }
    }

    /**
     * Convenience method for converting AppVO to DTO. Uses Mapper.
     * 
     * @param appVO
     * @param dtoClass
     * @return
     * @throws BasicBOBeanException
     */
    protected Object convertAppVOToDTO(ApplicationVO appVO, Class dtoClass) throws BasicBOBeanException {

        // The mapper is chosen by DTO class, so the same class drives both directions of the
        // conversion.
        Object dtoObject = MapperFactory.instance().getMapper(dtoClass).mapAppVOToVO(appVO);

        return dtoObject;
    }

    /**
     * Convenience method for converting DTO to AppVO. Uses Mapper.
     * 
     * @param dto
     * @param dtoClass
     * @param inAppVO
     * @return
     * @throws BasicBOBeanException
     */
    protected ApplicationVO convertDTOToAppVO(Object dto, Class dtoClass, ApplicationVO inAppVO) throws BasicBOBeanException {
        ApplicationVO appVO = MapperFactory.instance().getMapper(dtoClass).mapVOToAppVO(dto, inAppVO);

        return appVO;
    }

    /**
     * Subclasses may override this method to specify the default session bean to
     * which service calls will be sent
     * 
     * @return
     */
    protected String getDefaultServiceName() {
        return null;
    }

    /**
     * Subclasses may override this method to specify the DTO that will be used
     * to map UI values into business objects
     * 
     * @return
     */
    protected Class getDefaultDTOClass() {
        return null;
    }

    /**
     * Returns the name of the method to call for clearing data
     * 
     * @return
     */
    protected String getClearMethodName() {
        return "clear";
    }

    /**
     * Returns the name of the method to call for loading data
     * 
     * @return
     */
    protected String getRetrieveMethodName() {
        return "read";
    }

    /**
     * Returns the name of the method to call for updating data
     * 
     * @return
     */
    protected String getUpdateMethodName() {
        return "update";
    }

    /**
     * Returns the name of the method to call for inserting data
     * 
     * @return
     */
    protected String getInsertMethodName() {
        return "insert";
    }

    /**
     * Returns the name of the method to call for deleting data
     * 
     * @return
     */
    protected String getDeleteMethodName() {
        return "delete";
    }

    /**
     * Marks this application as running outside the container.
     */
    @Override
    public void initLocal() {
        _inContainer = false;
    }

    /**
     * Both null and empty values throw ERROR_ATTRIBUTE_IS_MISSING. The error carries fieldName,
     * not the lookup key.
     */
    protected String getRequiredValue(ApplicationVO appVO, String key, String fieldName) throws BasicBOBeanException {
        String val = appVO.getValue(key);
        if ((val != null) && (val.length() != 0)) {
            return val;
        }

        throw new BasicBOBeanException(ERROR_ATTRIBUTE_IS_MISSING, new Data(ERROR_NAME_ATTR, fieldName));
    }
}
