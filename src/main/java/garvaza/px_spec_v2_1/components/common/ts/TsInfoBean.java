/*
 * Pairs one terminal's schema StatusInformation with the notification's correlator. In the test,
 * two entries sent under c5 each arrive as a bean carrying c5.
 */
package garvaza.px_spec_v2_1.components.common.ts;

import org.csapi.schema.parlayx.terminal_status.v2_2.StatusInformation;

/**
 * One terminal's status, with the correlator of its notification.
 */
public class TsInfoBean {

    private String correlator;
    private StatusInformation statusInformation;

    public TsInfoBean(String correlator, StatusInformation statusInformation) {
        this.correlator = correlator;
        this.statusInformation = statusInformation;
    }

    public String getCorrelator() {
        return correlator;
    }

    public StatusInformation getStatusInformation() {
        return statusInformation;
    }

}
