/*
 * Common supertype for the action and header ORM types; it extends Thing and adds no members.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.Thing;

public interface Actions_Thing extends Thing {

}
