/*
 * Marker interface over the package base type; it declares nothing further.
 */
package com.fentalix.ontologies.provo;

public interface End extends _Thing {

}
