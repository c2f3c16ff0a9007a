/*
 * The direction of a location notification; the test expects a WSDL LEAVING to arrive here as
 * LEAVING.
 */
package garvaza.px_spec_v2_1.components.common.tl;

/**
 * Entering or leaving, by the constant names of the WSDL's EnteringLeavingCriteria.
 */
public enum Criteria {
    ENTERING, LEAVING
}
