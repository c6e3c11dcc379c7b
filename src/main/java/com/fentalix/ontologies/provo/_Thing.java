/*
 * Base interface over Thing for this package; declares no methods.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.Thing;

public interface _Thing extends Thing {

}
