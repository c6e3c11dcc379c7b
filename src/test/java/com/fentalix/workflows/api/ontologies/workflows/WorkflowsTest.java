/*
 * Checks the workflow ontology classes: workflow, trigger and action links, execution records, the
 * provenance activity and the catalog record. Each test writes through createNew and setters into
 * model and then reads back, often via getExisting. The second model, elsewhere, holds things
 * whose type statements never reach model. Linking to them writes only the IRI, so the typed
 * getter returns nothing while the _resource getter still shows the link. Every factory whose type
 * appears as a value is wired into one registry, since converting to a type with no converter
 * fails.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import static com.fentalix.workflows.api.example.WorkflowExample.wire;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.ontologies.provo.ActivityFactory;
import com.fentalix.ontologies.provo.AgentFactory;
import com.fentalix.ontologies.provo.Entity;
import com.fentalix.ontologies.provo.EntityFactory;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.vfs.ontologies.documents.BinaryFileFactory;

import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.junit.jupiter.api.Test;

class WorkflowsTest {

    private final ValueFactory vf = SimpleValueFactory.getInstance();
    private final Model model = new LinkedHashModel();
    /**
     * Holds objects whose descriptions must stay out of model; every gone IRI below is created
     * here.
     */
    private final Model elsewhere = new LinkedHashModel();
    private final OffsetDateTime start = OffsetDateTime.parse("2026-12-10T10:00:00Z");
    /**
     * end carries a +01:00 offset, unlike start, so the read-back equality shows the offset is
     * kept, because OffsetDateTime equality compares offsets.
     */
    private final OffsetDateTime end = OffsetDateTime.parse("2026-12-10T10:05:30+01:00");

    private final WorkflowFactory workflows = new WorkflowFactory();
    private final TriggerFactory triggers = new TriggerFactory();
    private final EventTriggerFactory eventTriggers = new EventTriggerFactory();
    private final ActionFactory actions = new ActionFactory();
    private final ActionExecutionFactory executions = new ActionExecutionFactory();
    private final WorkflowExecutionActivityFactory activities = new WorkflowExecutionActivityFactory();
    private final WorkflowRecordFactory records = new WorkflowRecordFactory();
    private final BinaryFileFactory files = new BinaryFileFactory();
    private final ActivityFactory provActivities = new ActivityFactory();
    private final AgentFactory agents = new AgentFactory();
    private final EntityFactory entities = new EntityFactory();
    /**
     * The provenance and file factories are included because logs, agents, entities and informing
     * activities are converted to their types when read.
     */
    private final ValueConverterRegistry registry = wire(workflows, triggers, eventTriggers, actions, executions,
            activities, records, files, provActivities, agents, entities);

    private IRI iri(String name) {
        return vf.createIRI("http://example.com/" + name);
    }

    private static Set<Resource> resources(Set<? extends Thing> things) {
        return things.stream().map(Thing::getResource).collect(Collectors.toSet());
    }

    @Test
    void workflowHoldsItsTriggerAndDescribedActions() {
        Workflow workflow = workflows.createNew(iri("workflow"), model);
        workflow.setHasTrigger(triggers.createNew(iri("trigger"), model));
        assertEquals(iri("trigger"), workflow.getHasTrigger().orElseThrow().getResource());
        // Replaces the trigger with one from elsewhere; the link is written but does not resolve
        // to an object.
        workflow.setHasTrigger(triggers.createNew(iri("gone"), elsewhere));
        assertTrue(workflow.getHasTrigger().isEmpty());
        assertEquals(Optional.of(iri("gone")), workflow.getHasTrigger_resource());
        // Clearing reports true because the link to gone was still present.
        assertTrue(workflow.clearHasTrigger());
        assertTrue(workflow.getHasTrigger_resource().isEmpty());

        Action first = actions.createNew(iri("first"), model);
        // setHasAction keeps both links even though gone is not described in model.
        workflow.setHasAction(Set.of(first, actions.createNew(iri("gone"), elsewhere)));
        assertTrue(workflow.addHasAction(actions.createNew(iri("second"), model)));
        assertEquals(Set.of(iri("first"), iri("second")), resources(workflow.getHasAction()));
        // Three linked IRIs here, while getHasAction above resolved only the two that are typed in
        // model.
        assertEquals(Set.of(iri("first"), iri("second"), iri("gone")), workflow.getHasAction_resource());
        assertTrue(workflow.removeHasAction(first));
        // A second removal reports false because the model no longer holds the link.
        assertFalse(workflow.removeHasAction(first));
        assertEquals(Set.of(iri("second")), resources(workflow.getHasAction()));
        assertTrue(workflow.clearHasAction());
        assertTrue(workflow.getHasAction_resource().isEmpty());
    }

    @Test
    void eventTriggerIsFoundAsATrigger() {
        eventTriggers.createNew(iri("event"), model);
        triggers.createNew(iri("plain"), model);
        assertTrue(eventTriggers.getExisting(iri("event"), model, vf, registry).isPresent());
        // The Trigger factory finds an event trigger, but the event trigger factory rejects a
        // plain trigger.
        assertTrue(triggers.getExisting(iri("event"), model, vf, registry).isPresent());
        assertTrue(eventTriggers.getExisting(iri("plain"), model, vf, registry).isEmpty());
    }

    @Test
    void actionExecutionRecordsItsRun() {
        ActionExecution execution = executions.createNew(iri("execution"), model);
        execution.setSucceeded(true);
        execution.setStartedAt(start);
        execution.setEndedAt(end);
        // As with the other links, aboutAction pointing at a thing from elsewhere keeps the IRI
        // but resolves to empty.
        execution.setAboutAction(actions.createNew(iri("gone"), elsewhere));
        assertTrue(execution.getAboutAction().isEmpty());
        assertEquals(Optional.of(iri("gone")), execution.getAboutAction_resource());
        // Setting it again replaces the unresolved link, so the read below sees only action.
        execution.setAboutAction(actions.createNew(iri("action"), model));
        assertTrue(execution.addLogs(files.createNew(iri("log"), model)));

        ActionExecution read = executions.getExisting(iri("execution"), model, vf, registry).orElseThrow();
        assertEquals(Optional.of(true), read.getSucceeded());
        assertEquals(Optional.of(start), read.getStartedAt());
        assertEquals(Optional.of(end), read.getEndedAt());
        assertEquals(iri("action"), read.getAboutAction().orElseThrow().getResource());
        assertEquals(Set.of(iri("log")), resources(read.getLogs()));
    }

    @Test
    void workflowExecutionActivityIsAProvActivity() {
        WorkflowExecutionActivityImpl activity =
                (WorkflowExecutionActivityImpl) activities.createNew(iri("activity"), model);
        activity.setSucceeded(false);
        activity.addHasActionExecution(executions.createNew(iri("execution"), model));
        activity.addHasActionExecution(executions.createNew(iri("gone"), elsewhere));
        activity.addLogs(files.createNew(iri("log"), model));
        activity.addStartedAtTime(start);
        activity.addEndedAtTime(end);
        activity.addWasAssociatedWith(agents.createNew(iri("agent"), model));
        Entity input = entities.createNew(iri("input"), model);
        activity.addUsed(input);
        // The same entity is linked through both used and influenced, and each getter returns it
        // separately.
        activity.addInfluenced(input);
        activity.addWasInformedBy(provActivities.createNew(iri("earlier"), model));

        // createNew also typed the activity as a provenance Activity, so that factory finds it.
        assertTrue(provActivities.getExisting(iri("activity"), model, vf, registry).isPresent());
        assertEquals(Optional.of(false), activity.getSucceeded());
        assertEquals(Set.of(iri("execution")), resources(activity.getHasActionExecution()));
        // Adding a link does not check its type: the gone execution is linked and is dropped only
        // when the getter resolves objects.
        assertEquals(Set.of(iri("execution"), iri("gone")), activity.getHasActionExecution_resource());
        assertEquals(Set.of(iri("log")), resources(activity.getLogs()));
        // Start and end times are multi-valued here and are read back as sets of OffsetDateTime.
        assertEquals(Set.of(start), activity.getStartedAtTime());
        assertEquals(Set.of(end), activity.getEndedAtTime());
        assertEquals(Set.of(iri("agent")), resources(activity.getWasAssociatedWith()));
        assertEquals(Set.of(iri("input")), resources(activity.getUsed()));
        assertEquals(Set.of(iri("input")), resources(activity.getInfluenced()));
        assertEquals(Set.of(iri("earlier")), resources(activity.getWasInformedBy()));
    }

    @Test
    void workflowRecordIsACatalogRecordWithItsLatestActivity() {
        WorkflowRecord record = records.createNew(iri("record"), model);
        // createNew types the record with each of these catalog classes as well as its own class.
        for (String type : new String[] {"VersionedRDFRecord", "VersionedRecord", "Record"}) {
            assertTrue(model.contains(iri("record"), RDF.TYPE, vf.createIRI("http://fentalix.com/ontologies/catalog#" + type)));
        }
        record.setActive(true);
        record.setSucceeded(false);
        // workflowIRI holds a plain IRI, which is read back unchanged rather than as an object.
        record.setWorkflowIRI(iri("workflow"));
        record.setLatestActivity(activities.createNew(iri("gone"), elsewhere));
        assertTrue(record.getLatestActivity().isEmpty());
        assertEquals(Optional.of(iri("gone")), record.getLatestActivity_resource());
        // Replacing the unresolved activity with one described in model lets the read below
        // resolve it.
        record.setLatestActivity(activities.createNew(iri("activity"), model));

        WorkflowRecord read = records.getExisting(iri("record"), model, vf, registry).orElseThrow();
        assertEquals(Optional.of(true), read.getActive());
        assertEquals(Optional.of(false), read.getSucceeded());
        assertEquals(Optional.of(iri("workflow")), read.getWorkflowIRI());
        assertEquals(iri("activity"), read.getLatestActivity().orElseThrow().getResource());
    }
}
