/*
 * Marks EventTrigger as a Trigger subtype, with its own type IRI and EventTriggerImpl as its
 * default implementation.
 */
package com.fentalix.workflows.api.ontologies.workflows;

public interface EventTrigger extends Trigger, Workflows_Thing {

    String TYPE = "http://mobi.solutions/ontologies/workflows#EventTrigger";

    Class<? extends EventTrigger> DEFAULT_IMPL = EventTriggerImpl.class;

}
