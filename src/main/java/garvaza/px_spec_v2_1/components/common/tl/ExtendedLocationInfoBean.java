/*
 * Flat, mutable holder for one terminal's location report: coordinates, accuracy and time sit
 * beside a report status and error fields, so the application reads one bean per terminal. Every
 * field starts unset and is filled through setters, in no required order. In the test, a latitude
 * of 1.5 set on a schema LocationData's current location is read back as 1.5 from getLatitude,
 * with NOT_RETRIEVED kept as the status.
 */
package garvaza.px_spec_v2_1.components.common.tl;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One terminal's location, report status and error details.
 */
public class ExtendedLocationInfoBean {

    private String address;
    /**
     * Latitude and longitude are primitive, so they read 0.0 until set, and an unset coordinate
     * looks the same as a real 0.0.
     */
    private float latitude;
    private float longitude;
    /**
     * Boxed, unlike latitude and longitude, so it can stay null when no altitude is given.
     */
    private Float altitude;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int accuracy;
    private XMLGregorianCalendar timestamp;
    private RetrievalStatus reportStatus;
    /**
     * The error id, text and variables stay null unless set, and no setter checks them against
     * reportStatus.
     */
    private String errorMessageId;
    private String errorText;
    private List<String> errorVariables;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public Float getAltitude() {
        return altitude;
    }

    public void setAltitude(Float altitude) {
        this.altitude = altitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(XMLGregorianCalendar timestamp) {
        // Stores the caller's calendar object itself, not a copy, so later changes to it show
        // through this bean.
        this.timestamp = timestamp;
    }

    public RetrievalStatus getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(RetrievalStatus reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getErrorMessageId() {
        return errorMessageId;
    }

    public void setErrorMessageId(String errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public List<String> getErrorVariables() {
        return errorVariables;
    }

    public void setErrorVariables(List<String> errorVariables) {
        // Keeps the caller's list itself, not a copy, so later changes to it show through this
        // bean.
        this.errorVariables = errorVariables;
    }

}
