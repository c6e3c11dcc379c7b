/*
 * Declares the base Trigger type, its type IRI and TriggerImpl as its default implementation.
 */
package com.fentalix.workflows.api.ontologies.workflows;

public interface Trigger extends Workflows_Thing {

    String TYPE = "http://mobi.solutions/ontologies/workflows#Trigger";

    Class<? extends Trigger> DEFAULT_IMPL = TriggerImpl.class;

}
