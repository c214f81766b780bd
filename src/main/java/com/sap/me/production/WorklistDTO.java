/*
 * Carries one worklist row: the unit's site, sfc, work center, item, router, status, dates and
 * quantity, plus a custom-data holder and a map of WorklistInfoDTO entries keyed by type name.
 * Display helpers join fields into strings, such as item with revision or status with rework flag.
 * Other helpers turn the info map into IInformationStatus objects, either for one named type or
 * for all entries sorted together. Identity for equals and hashCode is the site, sfc and work
 * center triple, and compareTo orders rows by comparing those three, concatenated, through the
 * user's text globalization service.
 */
package com.sap.me.production;

import com.sap.me.customdata.ICustomData;
import com.sap.me.customdata.ICustomDataHolder;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WorklistDTO implements ICustomDataHolder, Serializable, Comparable
{
    public static final long serialVersionUID = 3414311223374809401L;

    private String site = null;

    private String sfc = null;

    /**
     * Starts at -99 until setPriority is called; the setter stores any int with no range check.
     */
    private int priority = -99;

    private BigDecimal qty = null;

    private String item = null;

    private String itemRev = null;

    private String itemGroup = null;

    private String itemDescrip = null;

    private String endUnitNumber = null;

    private String statusCode = null;

    private String statusDescrip = null;

    private String reworkFlag = null;

    private String shopOrder = null;

    private String workCenter = null;

    private DateTimeInterface scheduledStartDatetime = null;

    private DateTimeInterface datetimeQueued = null;

    private DateTimeInterface dueDatetime = null;

    private String router = null;

    private String routerType = null;

    private String routerRevision = null;

    private int routerSequence = 0;

    private String rmaNumber = null;

    private String processLot = null;

    private String laborChargeCode = null;

    // customer attributes
    private String customer = null;

    private String customerOrder = null;

    /**
     * Has no setter in this class, so only code in this package or a subclass can change it from
     * false; isCollectParentSn and getCollectParentSn return the same value, as do the two getters
     * for snDataCollectDone.
     */
    protected boolean collectParentSn = false;

    protected boolean snDataCollectDone = false;

    /**
     * Keyed by info type name such as BUY_OFF or RISK_EVENT; findInfoStat and getInformationStates
     * cast its values to WorklistInfoDTO, so a value of another type fails there with
     * ClassCastException.
     */
    private Map infoStats = null;

    private ICustomData customData = null;

    /**
     * Starts with an empty info map and an empty CustomDataDTO so the getters return usable
     * objects before any setter runs; setInfoStats or setCustomData can later replace them, even
     * with null.
     */
    public WorklistDTO()
    {
        infoStats = new HashMap();
        customData = new CustomDataDTO();
    }

    public String getCustomer()
    {
        return customer;
    }

    public void setCustomer( String customer )
    {
        this.customer = customer;
    }

    public String getCustomerOrder()
    {
        return customerOrder;
    }

    public void setCustomerOrder( String customerOrder )
    {
        this.customerOrder = customerOrder;
    }

    public String getItemGroup()
    {
        return itemGroup;
    }

    public void setItemGroup( String itemGroup )
    {
        this.itemGroup = itemGroup;
    }

    public ICustomData getCustomData()
    {
        return customData;
    }

    public void setCustomData( ICustomData customData )
    {
        this.customData = customData;
    }

    public String getEndUnitNumber()
    {
        return endUnitNumber;
    }

    public void setEndUnitNumber( String endUnitNumber )
    {
        this.endUnitNumber = endUnitNumber;
    }

    /**
     * Returns the live map, not a copy, so a caller that adds entries changes what the
     * information-state getters report.
     */
    public Map getInfoStats()
    {
        return this.infoStats;
    }

    /**
     * A null or empty map makes every information-state getter return null.
     */
    public void setInfoStats( Map infoStats )
    {
        this.infoStats = infoStats;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem( String item )
    {
        this.item = item;
    }

    public String getItemDescrip()
    {
        return itemDescrip;
    }

    public void setItemDescrip( String itemDescrip )
    {
        this.itemDescrip = itemDescrip;
    }

    public String getItemRev()
    {
        return itemRev;
    }

    public void setItemRev( String itemRev )
    {
        this.itemRev = itemRev;
    }

    /**
     * Builds item/revision with ? for a blank revision: item A100 with revision B gives A100/B,
     * with a null revision A100/?. A null or blank item gives null, and a non-blank item is
     * appended untrimmed.
     */
    public String getItemAndRev()
    {
        StringBuffer buf = new StringBuffer();

        if ( ( item != null ) && ( item.trim().length() != 0 ) )
        {
            buf.append( item );
            buf.append( "/" );

            if ( ( itemRev != null ) && ( itemRev.trim().length() != 0 ) )
            {
                buf.append( itemRev );
            }
            else
            {
                buf.append( "?" );
            }

            return buf.toString();
        }
        else
        {
            return null;
        }
    }

    /**
     * Ignores its argument; getItemAndRev always derives its value from item and itemRev.
     */
    public void setItemAndRev( String itemAndRev )
    {
    }

    public String getLaborChargeCode()
    {
        return laborChargeCode;
    }

    public void setLaborChargeCode( String laborChargeCode )
    {
        this.laborChargeCode = laborChargeCode;
    }

    public int getPriority()
    {
        return priority;
    }

    public void setPriority( int priority )
    {
        this.priority = priority;
    }

    public String getProcessLot()
    {
        return processLot;
    }

    public void setProcessLot( String processLot )
    {
        this.processLot = processLot;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty( BigDecimal qty )
    {
        this.qty = qty;
    }

    public String getRmaNumber()
    {
        return rmaNumber;
    }

    public void setRmaNumber( String rmaNumber )
    {
        this.rmaNumber = rmaNumber;
    }

    public String getRouter()
    {
        return router;
    }

    public void setRouter( String router )
    {
        this.router = router;
    }

    public String getRouterRevision()
    {
        return routerRevision;
    }

    public void setRouterRevision( String routerRevision )
    {
        this.routerRevision = routerRevision;
    }

    /**
     * Follows the same rule as getItemAndRev: router R1 with a blank revision gives R1/?, and a
     * blank router gives null.
     */
    public String getRouterAndRev()
    {
        StringBuffer buf = new StringBuffer();

        if ( ( router != null ) && ( router.trim().length() != 0 ) )
        {
            buf.append( router );
            buf.append( "/" );

            if ( ( routerRevision != null ) && ( routerRevision.trim().length() != 0 ) )
            {
                buf.append( routerRevision );
            }
            else
            {
                buf.append( "?" );
            }

            return buf.toString();
        }
        else
        {
            return null;
        }
    }

    /**
     * Ignores its argument; the value always comes from router and routerRevision.
     */
    public void setRouterAndRev( String routerAndRev )
    {
    }

    public String getRouterType()
    {
        return routerType;
    }

    public void setRouterType( String routerType )
    {
        this.routerType = routerType;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc( String sfc )
    {
        this.sfc = sfc;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder( String shopOrder )
    {
        this.shopOrder = shopOrder;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite( String site )
    {
        this.site = site;
    }

    public String getStatusDescrip()
    {
        return statusDescrip;
    }

    public void setStatusDescrip( String statusDescrip )
    {
        this.statusDescrip = statusDescrip;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode( String statusCode )
    {
        this.statusCode = statusCode;
    }

    public String getWorkCenter()
    {
        return workCenter;
    }

    public void setWorkCenter( String workCenter )
    {
        this.workCenter = workCenter;
    }

    public DateTimeInterface getScheduledStartDatetime()
    {
        return scheduledStartDatetime;
    }

    public void setScheduledStartDatetime( DateTimeInterface scheduledStartDatetime )
    {
        this.scheduledStartDatetime = scheduledStartDatetime;
    }

    public DateTimeInterface getDatetimeQueued()
    {
        return datetimeQueued;
    }

    public void setDatetimeQueued( DateTimeInterface datetimeQueued )
    {
        this.datetimeQueued = datetimeQueued;
    }

    public DateTimeInterface getDueDatetime()
    {
        return dueDatetime;
    }

    public void setDueDatetime( DateTimeInterface dueDatetime )
    {
        this.dueDatetime = dueDatetime;
    }

    public boolean isCollectParentSn()
    {
        return collectParentSn;
    }

    public boolean getCollectParentSn()
    {
        return collectParentSn;
    }

    public boolean isSnDataCollectDone()
    {
        return snDataCollectDone;
    }

    public boolean getSnDataCollectDone()
    {
        return snDataCollectDone;
    }

    public String getReworkFlag()
    {
        return reworkFlag;
    }

    public void setReworkFlag( String reworkFlag )
    {
        this.reworkFlag = reworkFlag;
    }

    /**
     * Appends the rework flag with no separator: description Active with flag R gives ActiveR. A
     * null or blank description yields null even when a rework flag is set.
     */
    public String getStatus()
    {
        if ( ( statusDescrip == null ) || ( statusDescrip.trim().length() == 0 ) )
        {
            return null;
        }

        StringBuffer buf = new StringBuffer( statusDescrip );

        if ( reworkFlag != null )
        {
            buf.append( reworkFlag );
        }

        return buf.toString();
    }

    /**
     * Copying the values into a set keeps one instance of an entry stored under several keys; the
     * survivors are then sorted by WorklistInfoDTO's natural order.
     */
    public IInformationStatus getInformationStates()
    {
        if ( ( infoStats == null ) || ( infoStats.isEmpty() ) )
        {
            return null;
        }

        Set infoset = new HashSet( infoStats.values() );
        WorklistInfoDTO[] infos = (WorklistInfoDTO[]) infoset.toArray( new WorklistInfoDTO[0] );
        Arrays.sort( infos );
        // the first risk event entry is left out of the combined states
        for ( int i = 0; i < infos.length; i++ )
        {
            if ( infos[i] != null )
            {
                String type = infos[i].getType();
                if ( ( type != null ) && ( type.equalsIgnoreCase( "RISK_EVENT" ) ) )
                {
                    infos[i] = null;
                    break;
                }
            }
        }
        InformationStates states = new InformationStates( infos );
        return states;
    }

    /**
     * Each single-state getter looks up one exact, case-sensitive map key; unlike
     * getInformationStates, it does return a RISK_EVENT entry.
     */
    public IInformationStatus getBuyoffInformationState()
    {
        return findInfoStat( "BUY_OFF" );
    }

    public IInformationStatus getWorkInstrInformationState()
    {
        return findInfoStat( "WORK_INTRUCT" );
    }

    public IInformationStatus getDataCollecInformationState()
    {
        return findInfoStat( "DC_GROUP" );
    }

    public IInformationStatus getToolsInformationState()
    {
        return findInfoStat( "TOOL_LIST" );
    }

    public IInformationStatus getComplistInformationState()
    {
        return findInfoStat( "COMP_LIST" );
    }

    public IInformationStatus getPSNCollectionInformationState()
    {
        return findInfoStat( "COLLECT_PARENT_SERIAL" );
    }

    public IInformationStatus getRiskEventInformationState()
    {
        return findInfoStat( "RISK_EVENT" );
    }

    /**
     * Combines sfc, site and work center with multiplier 31, the same three fields that equals
     * compares, so equal rows share a hash code; a null field counts as 0.
     */
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ( ( sfc == null ) ? 0 : sfc.hashCode() );
        result = PRIME * result + ( ( site == null ) ? 0 : site.hashCode() );
        result = PRIME * result + ( ( workCenter == null ) ? 0 : workCenter.hashCode() );

        return result;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a plain WorklistDTO even
     * with matching fields; each of the three fields must be null on both sides or equal.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null || getClass() != obj.getClass() )
            return false;

        WorklistDTO other = (WorklistDTO) obj;
        if ( this.sfc == null )
        {
            if ( other.sfc != null )
                return false;
        }
        else if ( !this.sfc.equals( other.sfc ) )
            return false;

        if ( this.site == null )
        {
            if ( other.site != null )
                return false;
        }
        else if ( !this.site.equals( other.site ) )
            return false;

        if ( this.workCenter == null )
        {
            if ( other.workCenter != null )
                return false;
        }
        else if ( !this.workCenter.equals( other.workCenter ) )
            return false;

        return true;

    }

    /**
     * Casting comes before the null check, so a non-WorklistDTO argument throws ClassCastException
     * while null returns 1; rows equal by site, sfc and work center return 0 before any service
     * lookup.
     */
    public int compareTo( Object obj )
    {
        WorklistDTO another = (WorklistDTO) obj;

        if ( another == null )
            return 1;

        if ( this.equals( another ) )
        {
            return 0;
        }

        // A null field becomes the text null in the concatenation: site S1, sfc null and work
        // center WC give S1nullWC.
        String s1 = site + sfc + workCenter;

        String s2 = another.site + another.sfc + another.workCenter;

        // The text service is fetched from GlobalizationService on every comparison, and the order
        // follows that service's compare for the current user.
        LocalizedServiceInterface service = GlobalizationService.getUserService( "com.zaltero.globalization.TextGlobalizationService" );

        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) service;

        return textService.compare( s1, s2 );

    }

    /**
     * Returns null for a null or blank name, a null or empty map, or a missing key; otherwise it
     * wraps the single entry in a one-element array for InformationStates.
     */
    private IInformationStatus findInfoStat( String name )
    {
        if ( ( name == null ) || ( name.trim().length() == 0 ) )
        {
            return null;
        }

        if ( ( infoStats == null ) || ( infoStats.isEmpty() ) )
        {
            return null;
        }

        InformationStates state = null;
        WorklistInfoDTO info = null;
        info = (WorklistInfoDTO) infoStats.get( name );

        if ( info != null )
        {
            WorklistInfoDTO[] infos = new WorklistInfoDTO[1];
            infos[0] = info;
            state = new InformationStates( infos );
        }

        return state;
    }

    public int getRouterSequence()
    {
        return routerSequence;
    }

    public void setRouterSequence( int routerSequence )
    {
        this.routerSequence = routerSequence;
    }

    /**
     * Shows only the class name, site and sfc, for example com.sap.me.production.WorklistDTO:
     * site=S1, sfc=null; all other fields are left out.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append( getClass().getName() + ": " );

        buf.append( "site=" + site + ", sfc=" + sfc );

        return buf.toString();
    }
}
