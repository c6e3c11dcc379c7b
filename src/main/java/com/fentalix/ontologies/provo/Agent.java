/*
 * Marker interface for a mapped subject; declares no methods beyond Thing.
 */
package com.fentalix.ontologies.provo;

public interface Agent extends _Thing {

}
