/*
 * Base interface over Thing that WorkflowRecordImpl implements; declares no methods.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.Thing;

public interface Workflows_Thing extends Thing {

}
