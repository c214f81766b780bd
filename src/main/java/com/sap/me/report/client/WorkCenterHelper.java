package com.sap.me.report.client;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Help WorkCenter related functionality
 * 
 *
 */
public class WorkCenterHelper 
{
   public static final String _classRevision_ = "$Revision$"; 

    /**
     * Gets the child work centers of the passed workcenter   
     * @param site - The site.
     * @param workCenter - The work center for which we will find the 
     *                     child work centers.
     * @param supportWildCards boolean - whether reporting wildcards in workCenter are converted
     * @return the child work centers, or null if there are none or site or workCenter is null
     * @throws BasicBOBeanException 
     * @throws CreateException 
     * @throws NamingException
     */
    public static Data getChildWorkCenters(String site, String workCenter, boolean supportWildCards) throws NamingException, CreateException,
                                                                    BasicBOBeanException
    {
        // The SystemBase is created before the null check, so it is made even when null is
        // returned.
        final SystemBase sysBase = SystemBase.createDefaultSystemBase();
        if ((site == null) || (workCenter == null)) 
        {
            return null;
        }
        // Turns reporting '*' into '%' before the work center goes into the handle passed to
        // getChildren.
        if (supportWildCards)
            workCenter = ReportFormatHelper.changeReportWildcardsToDB(workCenter);

        Data result = new Data();
        
        // First find all work center members of work centers in the site
        DynamicQuery query = DynamicQueryFactory.newInstance();
        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        StringBuffer orderPart = new StringBuffer();

        selectPart.append("select ");
        selectPart.append("WORK_CENTER_BO, ");
        selectPart.append("WORK_CENTER_OR_RESOURCE_GBO ");
        fromPart.append("from WORK_CENTER_MEMBER ");
        // Uses "%" as the work center name so the like clause matches every work center handle of
        // the site.
        final WorkCenterBOHandle anySiteWCHandle = new WorkCenterBOHandle(site, "%");
        wherePart.append("where WORK_CENTER_BO like ").appendHandle(anySiteWCHandle).append(" ");
        // Keeps only members that are work centers; resource members are left out.
        wherePart.append("and WORK_CENTER_OR_RESOURCE_GBO like 'WorkCenterBO:%' ");
        orderPart.append("order by WORK_CENTER_BO ");
        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(orderPart);

        // The whole site's work center hierarchy, ordered by parent, is passed to getChildren, so
        // this is one query however deep the tree is.
        Data siteMemberWorkCenters = sysBase.executeQuery(query);

        // If the query yields null, an empty Data is returned rather than null. Callers see both
        // forms.
        if (siteMemberWorkCenters != null)
        {
            WorkCenterBOInterface wcBO;
            wcBO =  (WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");

            BOHandle workCenterBO;
                        
            WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(site, workCenter);

            Data childrenData = wcBO.getChildren(wcHandle, siteMemberWorkCenters);

            // Null here, not empty Data, when the work center has no children.
            if ((childrenData == null) || (childrenData.size() == 0))
                return null;

            for (int i = 0; i < childrenData.size(); i++)
            {
                //get the child work center member of work center
                workCenterBO = childrenData.getHandle("WORK_CENTER_OR_RESOURCE_GBO", i);
                // Each child handle is stored under WORK_CENTER_BO at the same index, so callers
                // read children by that key.
                result.put("WORK_CENTER_BO",workCenterBO, i);
            }
        }

        return result;

    }
}
