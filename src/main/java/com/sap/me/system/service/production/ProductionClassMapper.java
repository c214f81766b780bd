package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.BOMRef;
import com.zaltero.model.CustomField;
import com.zaltero.model.DispositionGroupMemberRef;
import com.zaltero.model.IncidentNumberRef;
import com.zaltero.model.ItemRef;
import com.zaltero.model.NCCodeRef;
import com.zaltero.model.NCDataRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.RouterRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.ShopOrderRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

/**
 * Extended class handles some of commonly used property mappings from Business Object to Value Object in production module domain.
 */
public class ProductionClassMapper extends GenericClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    /**
     * Defaults to true, so every subclass gets the ACTIVITY default unless it turns this off.
     */
    private boolean activityRequired = true;

    /**
     * <code>ProductionClassMapper</code> constructor.
     */
    public ProductionClassMapper() {
        // These registrations are keyed by class, so they apply to every property of that type,
        // whatever its name.
        registerClassPrivatePM( SFCRef.class, new BOHandlePropertyMapper( "SFC_BO" ) );
        registerClassPrivatePM( StatusRef.class , new BOHandlePropertyMapper( "STATUS_BO" ));

        BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper( "USER_BO" );
        // Pairs the handle field USER with the VO field USER_ID.
        userPropMapper.addMappingHandleField2voField( "USER", "USER_ID" );
        registerClassPrivatePM(UserRef.class, userPropMapper );

        registerClassPrivatePM(WorkCenterRef.class, new BOHandlePropertyMapper( "WORK_CENTER_BO" ));
        BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper( "RESOURCE_BO");
        // Pairs the handle field RESOURCE with the VO field RESRCE.
        resourceMapper.addMappingHandleField2voField("RESOURCE", "RESRCE");
        registerClassPrivatePM(ResourceRef.class, resourceMapper );
        registerClassPrivatePM(OperationRef.class, new BOHandlePropertyMapper( "OPERATION_BO" ) );

        registerClassPrivatePM( ShopOrderRef.class, new BOHandlePropertyMapper( "SHOP_ORDER_BO") );
        // An ActivityRef keeps only its ACTIVITY value, stored under ACTIVITY. This is the key
        // that the default in mapVOToData checks.
        registerClassPrivatePM( ActivityRef.class, new VORef2StringPropertyMapper( "ACTIVITY", "ACTIVITY" ) );
        registerClassPrivatePM( NCCodeRef.class, new BOHandlePropertyMapper( "NC_CODE_BO") );
        registerClassPrivatePM( ItemRef.class, new BOHandlePropertyMapper( "ITEM_BO") );
        registerClassPrivatePM( BOMRef.class, new BOHandlePropertyMapper( "BOM_BO") );
        registerClassPrivatePM( IncidentNumberRef.class, new BOHandlePropertyMapper( "INCIDENT_NUMBER_BO") );
        registerClassPrivatePM( RouterRef.class, new BOHandlePropertyMapper( "ROUTER_BO") );
        // NC data references use the dedicated mapper that builds and parses NCDataBOHandle.
        registerClassPrivatePM( NCDataRef.class, new NCDataPropertyMapper() );
        registerClassPrivatePM( DispositionGroupMemberRef.class, new DispositionGroupMemberPropertyMapper() );

        // customField also mapped as assy
        registerClassPrivatePM( CustomField[].class , new ArrayPropertyMapper( "AssyDataMapper" ) );
    }

    /**
     * @see GenericClassMapper#mapVOToData(Object)
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        // Mapping runs first, so the check below sees whether a property already supplied
        // ACTIVITY.
        Data ret = super.mapVOToData(vo);

        // default entry operation activity to XML if it's not explicitly set
        if (isActivityRequired() && (ret.get("ACTIVITY") == null) ) {
            ret.put("ACTIVITY", "XML");
        }
        return ret;
    }

    /**
     * Some activities do not require an activity.
     * @return true if this mapper is required to supply a default activity if one is not &#060;set&#062; explicitly
     */
    public boolean isActivityRequired() {
        return activityRequired;
    }

    /**
     * Some activities do not require an activity.
     * By default this flag is set to true. Set to false if activity is NOT required in request object
     * @param activityRequired
     */
    public void setActivityRequired(boolean activityRequired) {
        this.activityRequired = activityRequired;
    }
}
