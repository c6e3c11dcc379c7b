/*
 * Wires every factory the example needs into one registry and builds a workflow in a single model.
 * The workflow has an event trigger and an HTTP request action, which carries two headers and a
 * child test action. It then prints what the getters read back. Reading goes through getExisting
 * on the same model and registry, so the printout shows only statements the setters actually
 * wrote.
 */
package com.fentalix.workflows.api.example;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.conversion.impl.DefaultValueConverterRegistry;
import com.fentalix.workflows.api.ontologies.actions.HTTPRequestAction;
import com.fentalix.workflows.api.ontologies.actions.HTTPRequestActionFactory;
import com.fentalix.workflows.api.ontologies.actions.Header;
import com.fentalix.workflows.api.ontologies.actions.HeaderFactory;
import com.fentalix.workflows.api.ontologies.actions.TestAction;
import com.fentalix.workflows.api.ontologies.actions.TestActionFactory;
import com.fentalix.workflows.api.ontologies.workflows.Action;
import com.fentalix.workflows.api.ontologies.workflows.ActionFactory;
import com.fentalix.workflows.api.ontologies.workflows.EventTriggerFactory;
import com.fentalix.workflows.api.ontologies.workflows.TriggerFactory;
import com.fentalix.workflows.api.ontologies.workflows.Workflow;
import com.fentalix.workflows.api.ontologies.workflows.WorkflowFactory;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;

/**
 * Builds a workflow in one model and prints what the getters read back: mvn -B -q test-compile exec:java
 */
public class WorkflowExample {

    /**
     * Does the OSGi container's part: creates the registry, hands it to each factory and registers each factory as
     * the converter of its type.
     */
    public static ValueConverterRegistry wire(AbstractOrmFactory<?>... factories) {
        ValueConverterRegistry registry = new DefaultValueConverterRegistry();
        // With no factories the registry comes back empty, and any later conversion fails, as
        // OrmTest shows for Double.
        for (AbstractOrmFactory<?> factory : factories) {
            factory.setValueConverterRegistry(registry);
            registry.registerValueConverter(factory);
        }
        return registry;
    }

    public static void main(String[] args) {
        WorkflowFactory workflowFactory = new WorkflowFactory();
        EventTriggerFactory eventTriggerFactory = new EventTriggerFactory();
        HTTPRequestActionFactory httpRequestActionFactory = new HTTPRequestActionFactory();
        TestActionFactory testActionFactory = new TestActionFactory();
        HeaderFactory headerFactory = new HeaderFactory();
        // The Trigger and Action factories get no variable; they are wired so the registry can
        // turn the trigger and action values read back below into objects.
        ValueConverterRegistry registry = wire(workflowFactory, new TriggerFactory(), eventTriggerFactory, new ActionFactory(), httpRequestActionFactory,
                testActionFactory, headerFactory);

        ValueFactory vf = SimpleValueFactory.getInstance();
        Model model = new LinkedHashModel();
        String ns = "http://example.com/workflows/";
        Workflow workflow = workflowFactory.createNew(vf.createIRI(ns + "workflow"), model);
        // The trigger is created in the same model; WorkflowsTest shows that a trigger described
        // in another model is not returned by getHasTrigger.
        workflow.setHasTrigger(eventTriggerFactory.createNew(vf.createIRI(ns + "trigger"), model));

        HTTPRequestAction request = httpRequestActionFactory.createNew(vf.createIRI(ns + "request"), model);
        request.setHasHttpUrl("http://localhost:8080/hook");
        request.setHasHttpMethod("POST");
        request.setHasHttpTimeout(30);
        String[][] headers = {{"Accept", "application/json"}, {"X-Workflow", "example"}};
        for (String[] pair : headers) {
            // Header IRIs are built from the header name, so two headers with the same name would
            // share one resource, and the later name and value would replace the earlier ones.
            Header header = headerFactory.createNew(vf.createIRI(ns + "header-" + pair[0]), model);
            header.setHasHeaderName(pair[0]);
            header.setHasHeaderValue(pair[1]);
            request.addHasHeader(header);
        }
        TestAction test = testActionFactory.createNew(vf.createIRI(ns + "test"), model);
        test.setTestMessage("Hello from the child action");
        request.addHasChildAction(test);
        workflow.addHasAction(request);

        System.out.println("Workflow " + workflow.getResource());
        // orElseThrow succeeds only because the trigger was set above in this model.
        System.out.println("  trigger: " + workflow.getHasTrigger().orElseThrow().getResource());
        for (Action action : workflow.getHasAction()) {
            // Each action is re-read through the HTTP request factory to reach the HTTP getters.
            // This works because the only action added is the request; an action not typed as a
            // request would make orElseThrow throw.
            HTTPRequestAction read = httpRequestActionFactory.getExisting(action.getResource(), model, vf, registry)
                    .orElseThrow();
            System.out.println("  action " + read.getResource() + ": " + read.getHasHttpMethod().orElseThrow() + " "
                    + read.getHasHttpUrl().orElseThrow() + ", timeout " + read.getHasHttpTimeout().orElseThrow());
            for (Header header : read.getHasHeader()) {
                System.out.println("    header " + header.getHasHeaderName().orElseThrow() + ": "
                        + header.getHasHeaderValue().orElseThrow());
            }
            for (Action child : read.getHasChildAction()) {
                // The child is re-read through the TestAction factory to get its message, since
                // getHasChildAction yields plain Action objects.
                System.out.println("    child action " + child.getResource() + ": " + testActionFactory
                        .getExisting(child.getResource(), model, vf, registry).orElseThrow().getTestMessage().orElseThrow());
            }
        }
    }
}
