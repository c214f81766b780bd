/*
 * Adds custom handling for UserPermissionsKeyData to the generic Data mapping. Going from the
 * value object to Data, it decodes the user-group and activity refs through BO handles and nests
 * their key values under USER_OR_GROUP_GBO and ACTIVITY_OR_GROUP_GBO. The current site is added to
 * the user-group entry. Going back, it copies those two entries into the refs when they look like
 * handle strings.
 */
package com.sap.me.security.impl.mapper;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.security.UserPermissionsKeyData;
import com.sap.me.user.UserGroupBOHandle;

public class UserPermissionKeyDataMapper extends GenericClassMapper {
  @Override
  protected Data mapVOToDataExtension(Object obj, Data data) throws MappingException {
    // The generic mapping runs first, so the nested entries written below replace anything it
    // stored under the same two keys.
    Data resultData = super.mapVOToDataExtension(obj, data);
    Data userOrGroupData = new Data();
    Data activityOrGroupData = new Data();
    // This mapper only handles UserPermissionsKeyData. Any other object fails with a
    // MappingException rather than returning the generic result.
    if(obj instanceof UserPermissionsKeyData){
      UserPermissionsKeyData userPermissionKeyData = (UserPermissionsKeyData)obj;
      Data userGroupData = new Data();
      Data activtiyData = new Data();
      // Nest the user group key fields under the USER_OR_GROUP_GBO entry
      UserGroupBOHandle userGroupRefHandle = new UserGroupBOHandle(userPermissionKeyData.getUserGroupRef());
      String userGroup = userGroupRefHandle.getUserGroup();
      userOrGroupData.put("USER_GROUP",userGroup);
      // The site comes from CommonMethods.getSite(), not from the ref. Mapping the same key data
      // under another current site therefore yields different Data.
      userOrGroupData.put("SITE", CommonMethods.getSite());
      // The resulting path is USER_OR_GROUP_GBO, then USER_GROUP, then a Data holding USER_GROUP
      // (the group name from the handle) and SITE.
      userGroupData.put("USER_GROUP",userOrGroupData);

      // Nest the activity key field under the ACTIVITY_OR_GROUP_GBO entry
      ActivityBOHandle activityArfHandle = new ActivityBOHandle(userPermissionKeyData.getActivityRef());
      String activtiyRef = activityArfHandle.getActivity();
      activityOrGroupData.put("ACTIVITY",activtiyRef);
      // The resulting path is ACTIVITY_OR_GROUP_GBO, then ACTIVITY, then a Data holding ACTIVITY
      // (the activity name from the handle). This entry gets no site.
      activtiyData.put("ACTIVITY",activityOrGroupData);

      resultData.put("USER_OR_GROUP_GBO",userGroupData);
      resultData.put("ACTIVITY_OR_GROUP_GBO",activtiyData);
      return resultData;
    }else{
      throw new MappingException("Object is not instance of UserPermissionKeyData");
    }
  }

  @Override
  protected Object mapDataToVOExtension(Data data, Object dtoObject) throws MappingException {
    Object result = super.mapDataToVOExtension(data, dtoObject);
    if(result instanceof UserPermissionsKeyData){
      UserPermissionsKeyData userPermissionKeyData = (UserPermissionsKeyData)result;
      String userGbo = (String)data.get("USER_OR_GROUP_GBO");
      String activityGbo = (String)data.get("ACTIVITY_OR_GROUP_GBO");
      // Only a string containing "UserGroupBO" is copied. Otherwise the ref keeps whatever the
      // generic mapping set.
      if(userGbo.contains("UserGroupBO")){
        userPermissionKeyData.setUserGroupRef(userGbo);
      }
      // The activity ref is set only when the entry contains "ActivityBO", so another form leaves
      // the generic value in place.
      if(activityGbo.contains("ActivityBO")){
        userPermissionKeyData.setActivityRef(activityGbo);
      }
      return userPermissionKeyData;

    }
    // Results of other types pass through unchanged.
    return result;
  }

}
