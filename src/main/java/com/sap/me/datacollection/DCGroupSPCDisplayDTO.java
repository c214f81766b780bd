/*
 * Collects seven raw lists and one Exception into a single result object whose accessors only
 * store and return references. No list is created here, so each getter returns null until its
 * setter runs. java.util.List is used without type parameters, so element types are whatever the
 * filling code puts in. An error is kept as a value beside the lists rather than thrown.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;

public class DCGroupSPCDisplayDTO extends BaseDTO {
    private java.util.List chartDataList;
    private java.util.List dcGroupList;
    private java.util.List dcParameterList;
    private java.util.List operationList;
    private java.util.List spcChartList;
    private java.util.List resourceList;
    private java.util.List urlList;
    /**
     * Stored and never thrown here; a caller has to read it through getSpcException to notice it,
     * and the lists may still be set alongside it.
     */
    private Exception spcException;

    public java.util.List getChartDataList() {
        return chartDataList;
    }

    public void setChartDataList(java.util.List chartDataList) {
        this.chartDataList = chartDataList;
    }

    public java.util.List getDcGroupList() {
        return dcGroupList;
    }

    public void setDcGroupList(java.util.List dcGroupList) {
        this.dcGroupList = dcGroupList;
    }

    public java.util.List getDcParameterList() {
        return dcParameterList;
    }

    public void setDcParameterList(java.util.List dcParameterList) {
        this.dcParameterList = dcParameterList;
    }

    public java.util.List getOperationList() {
        return operationList;
    }

    public void setOperationList(java.util.List operationList) {
        this.operationList = operationList;
    }

    public java.util.List getSpcChartList() {
        return spcChartList;
    }

    public void setSpcChartList(java.util.List spcChartList) {
        this.spcChartList = spcChartList;
    }

    public java.util.List getResourceList() {
        return resourceList;
    }

    public void setResourceList(java.util.List resourceList) {
        this.resourceList = resourceList;
    }

    public java.util.List getUrlList() {
        return urlList;
    }

    public void setUrlList(java.util.List urlList) {
        this.urlList = urlList;
    }

    public Exception getSpcException() {
        return spcException;
    }

    public void setSpcException(Exception spcException) {
        this.spcException = spcException;
    }
}
