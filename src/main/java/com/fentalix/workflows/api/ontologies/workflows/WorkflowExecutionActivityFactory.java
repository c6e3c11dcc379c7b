/*
 * OSGi component that turns RDF resources typed as WorkflowExecutionActivity into
 * WorkflowExecutionActivityImpl objects. getExisting looks in the model for the type statement
 * whose IRI getTypeIRI builds from the interface's TYPE constant. getParentTypeIRIs lists the PROV
 * Activity and OWL Thing supertypes.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Statement;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

@Component( immediate = true, service = {OrmFactory.class,ValueConverter.class,WorkflowExecutionActivityFactory.class} )
public class WorkflowExecutionActivityFactory extends AbstractOrmFactory<WorkflowExecutionActivity> {

    public WorkflowExecutionActivityFactory() {
        super(WorkflowExecutionActivity.class, WorkflowExecutionActivityImpl.class);
    }

    @Override
    public Optional<WorkflowExecutionActivity> getExisting(Resource resource, Model model, ValueFactory valueFactory,
               ValueConverterRegistry valueConverterRegistry) {
        // A resource with no rdf:type statement naming exactly this IRI gives an empty Optional,
        // even when it is typed as a PROV Activity.
        Set<Statement> typeStatements = model.filter(resource, RDF.TYPE, getTypeIRI());
        if (typeStatements.isEmpty()) {
            return Optional.empty();
        }

        // Only the type is checked, so the wrapped activity may have no succeeded flag, no action
        // executions and no logs.
        return Optional.of(new WorkflowExecutionActivityImpl(resource, model, valueFactory, valueConverterRegistry));
    }

    /**
     * Returns the IRI of the WorkflowExecutionActivity type.
     *
     * @return The IRI http://mobi.solutions/ontologies/workflows#WorkflowExecutionActivity
     */
    public IRI getTypeIRI() {
        return valueFactory.createIRI(WorkflowExecutionActivity.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // The three owl:Thing adds create equal IRIs, and the HashSet keeps only one copy. The
        // returned set therefore holds two entries: prov:Activity and owl:Thing.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://www.w3.org/ns/prov#Activity"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
