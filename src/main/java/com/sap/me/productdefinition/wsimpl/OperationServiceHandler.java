/*
 * Exposes operation lookup, create, change, delete and create-or-update to web-service callers.
 * Each method maps the XI bean into a generic Data record with a ClassMapper from MapperFactory
 * and passes it to the OperationBO business object fetched from the ServiceLocator. Any
 * BasicBOBeanException is converted to a BusinessException. updateOperation chooses between create
 * and change by looking up the operation first. The class keeps no state; the mapper and the
 * business object are fetched anew on every call.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.productdefinition.CreateOrUpdateInterface;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.OperationServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.Operation;
import com.sap.xi.me.OperationIn;
import com.sap.xi.me.OperationRef;

import java.util.logging.Logger;

public class OperationServiceHandler implements OperationServiceInterface, CreateOrUpdateInterface
{
    public static final String _classRevision_ = "$Revision$";
    
    protected static final Logger log = Logger.getLogger(OperationServiceHandler.class.getName());
    
    public OperationServiceHandler()
    {
        // ----------------------------------------------------
        // Operation: Default constructor
        // ----------------------------------------------------
        
    }
    
    @Override
    public Operation findOperationByBasicData(final OperationRef operationRef) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "findOperationByBasicData",operationRef!=null?operationRef.getOperation()+"/"+operationRef.getRevision():"null");
        // The generic web-service mapper turns the ref into the Data record used as the export
        // key.
        ClassMapper operationRefMapper = MapperFactory.instance().getMapper(OperationRef.class, "WebServiceGenericClassMapper");
        Data in = operationRefMapper.mapVOToData(operationRef);
        OperationBOInterface operationBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
        Data out = null;
        try
        {
            // The export runs with null as its second argument; a null result means no matching
            // operation.
            out = operationBO.DXExport(in, null);
        }
        catch (BasicBOBeanException ex)
        {
            // Business-object errors reach the caller only as BusinessException, converted by the
            // adapter.
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
        Operation operation = null;
        if (out!=null)
        {
            // Output goes through the dedicated "OperationMapper" rather than the generic one used
            // for input.
            ClassMapper operationMapper = MapperFactory.instance().getMapper(Operation.class, "OperationMapper");
            // The method returns null when the export found nothing.
            operation = (Operation) operationMapper.mapDataToVO(out);
        }
        log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "findOperationByBasicData");
        return operation;
    }
    
    public void changeOperation(final OperationIn operation) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "changeOperation", operation != null ? operation.getOperation() + "/" + operation.getRevision() : "null");
        ClassMapper operationMapper = MapperFactory.instance().getMapper(OperationIn.class, "WebServiceGenericClassMapper");
        Data in = operationMapper.mapVOToData(operation);
        OperationBOInterface operationBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
        try
        {
            // The update is handed the whole mapped input, with null and true as the remaining
            // arguments.
            operationBO.DXImportUpdate(in, null, true);
        }
        catch (BasicBOBeanException ex)
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
        log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "changeOperation");
    }
    
    public void createOperation(final OperationIn operation) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "createOperation", operation != null ? operation.getOperation() + "/" + operation.getRevision() : "null");
        try
        {
            // A missing current-revision flag is set to false before mapping, so the Data record
            // always carries a value.
            if(operation != null && operation.getCurrentRevision()==null)
            {
                operation.setCurrentRevision(false);
            }
            
            // The validator returns the illegal characters found in the operation key, or null
            // when there are none. The 1012 error is thrown inside the try, so it is converted
            // like any business-object error.
            String illegalChars = StringValidator.validateKeyFieldValue(operation.getOperation());
            if (illegalChars != null)
            {
                // 1012: illegal characters in key field
                throw new BasicBOBeanException(1012, new Data("CHARS", illegalChars));
            }
    
            ClassMapper operationMapper = MapperFactory.instance().getMapper(OperationIn.class, "WebServiceGenericClassMapper");
            Data in = operationMapper.mapVOToData(operation);
            OperationBOInterface operationBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
            // Creation happens only after the key passes validation.
            operationBO.DXImportCreate(in, null, true);
        }
        catch (BasicBOBeanException ex)
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
        log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "createOperation");
    }
    
    public void deleteOperation(final OperationRef operationRef) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "deleteOperation", operationRef != null ? operationRef.getOperation() + "/" + operationRef.getRevision() : "null");
        try 
        {
            ClassMapper operationMapper = MapperFactory.instance().getMapper(OperationRef.class, "WebServiceGenericClassMapper");
            Data in = operationMapper.mapVOToData(operationRef);
            OperationBOInterface operationBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
            // The delete takes the mapped ref with the same null and true arguments as the update.
            operationBO.DXDelete(in, null, true);
        } 
        catch (BasicBOBeanException ex) 
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
        log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "deleteOperation");
    }
    
    /**
     * Creates or updates data of an Operation
     * @param operation Operation data
     * @return "CREATE" or "UPDATE"
     */
    public String updateOperation(final OperationIn operation) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "updateOperation", operation != null ? operation.getOperation() + "/" + operation.getRevision() : "null");
        // The lookup ref takes operation, revision and site from the input, so existence is judged
        // for that revision at that site.
        OperationRef operRef = new OperationRef();
        operRef.setOperation(operation.getOperation());
        operRef.setRevision(operation.getRevision());
        operRef.setSiteRef(operation.getSiteRef());
        // A found operation sends the input to changeOperation, and a null result sends it to
        // createOperation; the returned text names the path taken.
        Operation existedOperation = findOperationByBasicData(operRef);
        if (existedOperation == null) {
            createOperation(operation);
            log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "updateOperation");
            return "CREATE";
        } else {
            changeOperation(operation);
            log.exiting("com.sap.me.productdefinition.wsimpl.OperationServiceHandler", "updateOperation");
            return "UPDATE";
        }
    }
    
}
