/*
 * Holds a terminal status error: the notification's correlator, the terminal address it concerns,
 * and the schema's ServiceError as the reason. All three are stored as given, and the bean has no
 * setters.
 */
package garvaza.px_spec_v2_1.components.common.ts;

import org.csapi.schema.parlayx.common.v2_1.ServiceError;

/**
 * A terminal status error, with the correlator of its notification.
 */
public class TsServiceErrorInfoBean {

    private String correlator;
    private String address;
    private ServiceError reason;

    public TsServiceErrorInfoBean(String correlator, String address, ServiceError reason) {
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
