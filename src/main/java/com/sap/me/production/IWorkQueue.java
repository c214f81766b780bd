/*
 * Describes a work queue entry as a bean of paired getters and setters: SFC, job number, work
 * center, end item, description, quantity, status, due date-time, a risk event and an information
 * status from the product definition package.
 */
package com.sap.me.production;

import com.sap.me.productdefinition.IRiskEvent;
import com.zaltero.globalization.util.DateTimeInterface;

public interface IWorkQueue
{

    public IRiskEvent getRiskEvent();

    public void setRiskEvent(IRiskEvent riskEvent);

    public String getWorkCenter();

    public void setWorkCenter(String workCenter);

    public String getJobNumber();

    public void setJobNumber(String jobNumber);

    public String getSfc();

    public void setSfc(String sfc);

    public int getQuantity();

    public void setQuantity(int quantity);

    public String getStatus();

    public void setStatus(String status);

    public String getEndItem();

    public void setEndItem(String endItem);

    public String getDescription();

    public void setDescription(String description);

    public DateTimeInterface getDueDateTime();

    public void setDueDateTime(DateTimeInterface dueDateTime);

    /**
     * Fully qualified because this package declares its own IInformationStatus interface, whose
     * simple name would otherwise be used here.
     */
    public com.sap.me.productdefinition.IInformationStatus getInformationStatus();

    public void setInformationStatus(com.sap.me.productdefinition.IInformationStatus informationStatus);

}
