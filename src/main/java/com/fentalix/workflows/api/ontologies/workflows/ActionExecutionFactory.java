/*
 * Registers an OSGi component that builds ActionExecution objects over an RDF model. The
 * constructor gives AbstractOrmFactory the interface and ActionExecutionImpl as its
 * implementation, and getExisting wraps a resource only when the model types it as an
 * ActionExecution.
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
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

/**
 * Activated immediately and published under three service types, so it can be looked up as a
 * general ORM factory, as a value converter or by its own class.
 */
@Component(
  immediate = true,
  service = { OrmFactory.class, ValueConverter.class, ActionExecutionFactory.class }
)
public class ActionExecutionFactory extends AbstractOrmFactory<ActionExecution> {

    public ActionExecutionFactory() {
        super(ActionExecution.class, ActionExecutionImpl.class);
    }

    public Optional<ActionExecution> getExisting(Resource resource, Model model,
         ValueFactory vf, ValueConverterRegistry vcr) {
	   // Only an rdf:type triple with this exact IRI counts; a resource typed only as some other
	   // class yields empty.
	   return model.filter(resource, RDF.TYPE, getTypeIRI()).isEmpty() ? Optional.empty()
		   : Optional.of(new ActionExecutionImpl(resource, model, vf, vcr));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#ActionExecution");
    }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> set = new HashSet<>();
	    set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
	    return set;
    }

}
