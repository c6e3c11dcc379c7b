/*
 * Marker interface for a mapped subject, adding no methods to Thing.
 */
package com.fentalix.ontologies.provo;

public interface Entity extends _Thing {

}
