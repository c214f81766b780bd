/*
 * Exposes user-group maintenance as web-service operations. Each operation maps the incoming
 * web-service object to a generic Data record with the "WebServiceGenericClassMapper" mapper,
 * fetches the "UserGroupBO" business object from the ServiceLocator and calls one of its DX
 * methods. Any BasicBOBeanException from the business object is rethrown as a BusinessException
 * through the adapter. updateUserGroup joins the lookup with the create or change path to form an
 * upsert. The class has no fields, so each call fetches its mapper and service anew.
 */
package com.sap.me.user.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.user.UserGroupBOInterface;
import com.sap.me.user.UserGroupServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.UserGroup;
import com.sap.xi.me.UserGroupIn;
import com.sap.xi.me.UserGroupRef;

public class UserGroupServiceHandler
    implements
    UserGroupServiceInterface
{

    /**
     * Creates a group from the full UserGroupIn. Callers that do not know whether the group exists
     * can use updateUserGroup instead, which picks this method or changeUserGroup.
     */
    public void createUserGroup(
        final UserGroupIn userGroup)
        throws BusinessException
    {
        ClassMapper mapper = 
            MapperFactory.instance().getMapper( 
                UserGroupIn.class , "WebServiceGenericClassMapper" 
            );
        Data inData = mapper.mapVOToData(userGroup);
        UserGroupBOInterface userGroupBO = 
            (UserGroupBOInterface) ServiceLocator.getService("UserGroupBO"); 
        try 
        {
            userGroupBO.DXImportCreate(inData, null, true);
        }
        catch(BasicBOBeanException ex)
        {
            // The adapter's result is thrown, so the method ends here and the checked
            // BasicBOBeanException never passes the declared throws BusinessException.
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }

    }

    /**
     * Uses the same mapping and error handling as createUserGroup. Only the business-object call
     * differs: DXImportUpdate instead of DXImportCreate.
     */
    public void changeUserGroup(
        final UserGroupIn userGroup)
        throws BusinessException
    {
        ClassMapper mapper = 
            MapperFactory.instance().getMapper( 
                UserGroupIn.class , "WebServiceGenericClassMapper" 
            );
        Data inData = mapper.mapVOToData(userGroup);
        UserGroupBOInterface userGroupBO = 
            (UserGroupBOInterface) ServiceLocator.getService("UserGroupBO"); 
        try 
        {
            userGroupBO.DXImportUpdate(inData, null, true);
        }
        catch(BasicBOBeanException ex)
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
    }

    public String updateUserGroup(
        final UserGroupIn userGroup)
        throws BusinessException
    {
        // Builds a key-only reference from the group name and the site, so the existence check
        // reads none of the input's other fields. getUserGroup() must not be null, or the
        // getValue() unwrap throws NullPointerException.
        UserGroupRef userGroupRef = new UserGroupRef();
        userGroupRef.setUserGroup(userGroup.getUserGroup().getValue());
        userGroupRef.setSiteRef(userGroup.getSiteRef());
        
        UserGroup existedUserGroup = findUserGroupByBasicData(userGroupRef);
        // A null result means DXExport returned no data for the key. For example, if no data comes
        // back for group "G1" at the site, createUserGroup runs and "CREATE" is returned.
        // Otherwise changeUserGroup runs and "UPDATE" is returned.
        if ( existedUserGroup == null )
        {
            createUserGroup( userGroup );
            return "CREATE";
        }
        else
        {
            changeUserGroup( userGroup );
            return "UPDATE";
        }
    }

    /**
     * Only the reference is mapped, not a full UserGroupIn, so DXDelete receives just the
     * identifying data.
     */
    public void deleteUserGroup(
        UserGroupRef userGroupRef)
        throws BusinessException
    {
        ClassMapper mapper = 
            MapperFactory.instance().getMapper( 
                UserGroupRef.class , "WebServiceGenericClassMapper" 
            );
        Data inData = mapper.mapVOToData(userGroupRef);
        UserGroupBOInterface userGroupBO = 
            (UserGroupBOInterface) ServiceLocator.getService("UserGroupBO"); 
        try 
        {
            userGroupBO.DXDelete(inData, null, true);
        }
        catch(BasicBOBeanException ex)
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
    }

    public UserGroup findUserGroupByBasicData(
        UserGroupRef userGroupDataRef)
        throws BusinessException
    {
        ClassMapper mapper = 
            MapperFactory.instance().getMapper( 
                UserGroupRef.class , "WebServiceGenericClassMapper" 
            );
        Data inData = mapper.mapVOToData(userGroupDataRef);
        UserGroupBOInterface userGroupBO = 
            (UserGroupBOInterface) ServiceLocator.getService("UserGroupBO"); 
        // Starts as null so that out is definitely assigned after the try. The catch always
        // throws, so any code past it sees the DXExport result.
        Data out = null;
        try 
        {
            out = userGroupBO.DXExport(inData, null);
        }
        catch(BasicBOBeanException ex)
        {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
        
        UserGroup userGroup = null;
        // A null export gives a null UserGroup rather than an exception. updateUserGroup relies on
        // this to choose the create path.
        if ( out != null )
        {
            // The output is mapped back with the dedicated "UserGroupMapper", not the generic
            // web-service mapper used for the input.
            ClassMapper userGroupMapper = 
                MapperFactory.instance().getMapper( 
                    UserGroup.class , "UserGroupMapper" 
                );
            userGroup = (UserGroup) userGroupMapper.mapDataToVO(out);
        }
        return userGroup;
    }

}
