package com.sap.me.productdefinition.wserpimpl.bom;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMComponentBOInterface;
import com.sap.me.productdefinition.wserpimpl.DefaultValuesStrategy;

/**
 * An adapter implementation that populates default values of a BOM and its components through the BOM business
 * objects.
 * 
 */
public class BOMDefaultValuesStrategy implements DefaultValuesStrategy {

    public static final String _classRevision_ = "$Revision$";

    /**
     * The order matters here: reference designator components are exploded first, so the component
     * defaults below also cover the exploded rows.
     */
    @Override
    public Data populateDefaultValues(Data data) throws BasicBOBeanException {

        // before populating default values, explode the reference designator components
        BOMServiceHelper.explodeAndReSeqeunceBOMRefDesComponents(data);

        // The data is only turned into a string when trace level 99 is on.
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("BOMDefaultValuesStrategy.populateDefaultValues(): The data after explosion is: \r\n" + data);
        }

        // invoke the BOMBO populateDefaultValues method
        BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
        bomBO.populateDefaultValues(data);

        // lets also call the same method for the components, after copying the BOM site to each of them

        String site;

        // Without a BOM_COMPONENT entry, only the BOM itself receives defaults.
        Data bomComponents = (Data)data.get("BOM_COMPONENT");
        if (bomComponents != null) {
            site = data.getString("SITE", null);
            for (int i = 0; i < bomComponents.size(); i++) {
                // SITE is read after the BOM defaults are populated, and every component row gets
                // that same value, which is null if SITE is absent.
                bomComponents.put("SITE", site, i);
                // lets set the Assemble As Req attribute to false if no value was specified
                if (bomComponents.get("ASSEMBLE_AS_REQ", i) == null) {
                    // Only a missing value is replaced, so an explicit true or false is kept.
                    bomComponents.put("ASSEMBLE_AS_REQ", Boolean.FALSE, i);
                }
            }

            BOMComponentBOInterface bomComponentBO = (BOMComponentBOInterface)ServiceLocator.getService("BOMComponentBO");
            bomComponentBO.populateDefaultValues(bomComponents);
        }

        return data;
    }

}
