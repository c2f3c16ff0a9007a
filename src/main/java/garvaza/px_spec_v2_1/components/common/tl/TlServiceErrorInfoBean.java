/*
 * Holds a location error: the notification's correlator, the terminal address it concerns, and the
 * schema's ServiceError as the reason. All three are stored as given, and the bean has no setters.
 */
package garvaza.px_spec_v2_1.components.common.tl;

import org.csapi.schema.parlayx.common.v2_1.ServiceError;

/**
 * A location error, with the correlator of its notification.
 */
public class TlServiceErrorInfoBean {

    private String correlator;
    private String address;
    private ServiceError reason;

    public TlServiceErrorInfoBean(String correlator, String address, ServiceError reason) {
        this.correlator = correlator;
        this.address = address;
        this.reason = reason;
    }

    public String getCorrelator() {
        return correlator;
    }

    public String getAddress() {
        return address;
    }

    public ServiceError getReason() {
        return reason;
    }

}
