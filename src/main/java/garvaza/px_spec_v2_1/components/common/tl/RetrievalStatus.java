/*
 * A location's report status; the test reads NOT_RETRIEVED back by name.
 */
package garvaza.px_spec_v2_1.components.common.tl;

/**
 * A location's report status, by the constant names of the WSDL's RetrievalStatus.
 */
public enum RetrievalStatus {
    RETRIEVED, NOT_RETRIEVED, ERROR
}
